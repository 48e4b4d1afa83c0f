/*
 * Defines the on-device SQLite schema of eleven tables behind the abstract AppDataSource, and
 * hands out ten DAO objects that are built on first use. createOpenHelper wraps a delegate in
 * RoomOpenHelper. That helper calls createAllTables on a new file, dropAllTables then
 * createAllTables on a destructive rebuild, validateMigration after migrations, and onOpen on
 * every open. onOpen stores the handle in the inherited mDatabase and starts change tracking.
 * createInvalidationTracker names the same eleven tables so writes to them reach observers, and
 * clearAllTables empties them in one transaction. The DAO getters share this object and its lock,
 * and each builds its implementation at most once.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every table created in createAllTables also appears in dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables. Adding, renaming or removing a table means editing
 * all five places, or the skipped step will act on a different set of tables than the schema has.
 */
@SuppressWarnings("unchecked")
public class AppDataSource_Impl extends AppDataSource {
  /**
   * Volatile, so a thread that reads the field outside the lock in userDao sees either null or a
   * fully built UserDao_Impl, never a half-constructed one. The nine DAO fields below rely on the
   * same guarantee in their getters.
   */
  private volatile UserDao _userDao;

  private volatile PersonalDao _personalDao;

  private volatile TagDao _tagDao;

  private volatile ArticleDao _articleDao;

  private volatile BlockedAuthorDao _blockedAuthorDao;

  private volatile FavoriteArticleDao _favoriteArticleDao;

  private volatile ArticleCommnetDao _articleCommnetDao;

  private volatile ArticleVotetDao _articleVotetDao;

  private volatile EnergyRecordDao _energyRecordDao;

  private volatile MailDao _mailDao;

  /**
   * The RoomDatabase base class calls this during initialisation. It builds the open helper whose
   * callback creates, upgrades, validates and opens this schema, and returns it for the base class
   * to keep as its single helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room's RoomOpenHelper checks the stored hash in room_master_table against the string given
    // as its last argument before calling onOpen, and a mismatch stops the open. The 24 is the
    // schema version stamped on the file. A column change for installed users is reached only
    // through a higher version with a matching migration or a destructive fallback, with the hash
    // string updated to match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // Runs on a brand-new file, and again after dropAllTables on a destructive rebuild. IF NOT
      // EXISTS keeps each statement from failing when its table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In personal, id is the sole primary key, and name and token are the only columns allowed
        // to be NULL. Any other field left unset on insert violates a NOT NULL constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `donates` INTEGER NOT NULL, `name` TEXT, `uv` INTEGER NOT NULL, `email` TEXT NOT NULL, `alpha_value` INTEGER NOT NULL, `vc` INTEGER NOT NULL, `regist_date` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `balance` REAL NOT NULL, `icon` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        // Unlike personal, user has no lang or token column and declares name as NOT NULL, so the
        // same name value that personal accepts as null is rejected here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`donates` INTEGER NOT NULL, `name` TEXT NOT NULL, `uv` INTEGER NOT NULL, `email` TEXT NOT NULL, `alpha_value` INTEGER NOT NULL, `vc` INTEGER NOT NULL, `regist_date` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `balance` REAL NOT NULL, `id` INTEGER NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A code and name pair keyed by an integer id; both text columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The columns prefixed article_auther_ repeat the full autherprofile column set, so each
        // article row carries its own copy of those author fields next to author_id.
        // article_auther_name is the only nullable column. create_time is REAL here, while
        // articlecomment stores its create_time as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`author` TEXT NOT NULL, `weight` INTEGER NOT NULL, `view_count` INTEGER NOT NULL, `on_publish` INTEGER NOT NULL, `price` REAL NOT NULL, `is_original` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `www_url` TEXT NOT NULL, `ranking_value` INTEGER NOT NULL, `free_percent` INTEGER NOT NULL, `id` INTEGER NOT NULL, `contents` TEXT NOT NULL, `lang` TEXT NOT NULL, `doc_type` TEXT NOT NULL, `title` TEXT NOT NULL, `create_time` REAL NOT NULL, `author_id` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `resource_type` TEXT NOT NULL, `editorschoice` INTEGER NOT NULL, `syncTs` INTEGER NOT NULL, `article_auther_lang` TEXT NOT NULL, `article_auther_donates` INTEGER NOT NULL, `article_auther_name` TEXT, `article_auther_uv` INTEGER NOT NULL, `article_auther_email` TEXT NOT NULL, `article_auther_alpha_value` INTEGER NOT NULL, `article_auther_vc` INTEGER NOT NULL, `article_auther_regist_date` INTEGER NOT NULL, `article_auther_follower_count` INTEGER NOT NULL, `article_auther_balance` REAL NOT NULL, `article_auther_id` INTEGER NOT NULL, `article_auther_icon` TEXT NOT NULL, `article_auther_hp` INTEGER NOT NULL, `article_auther_id_num` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the personal columns without token, plus hp and id_num. name is the only nullable
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `autherprofile` (`lang` TEXT NOT NULL, `donates` INTEGER NOT NULL, `name` TEXT, `uv` INTEGER NOT NULL, `email` TEXT NOT NULL, `alpha_value` INTEGER NOT NULL, `vc` INTEGER NOT NULL, `regist_date` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `balance` REAL NOT NULL, `id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `hp` INTEGER NOT NULL, `id_num` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // BlockedAuthor and FavoriteArticle each hold a bare id. The primary key lets a given id
        // appear at most once, and inserting it twice hits the key constraint unless the DAO uses
        // a conflict strategy. These two names keep their mixed case, and every other list in this
        // class spells them the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedAuthor` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteArticle` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The comment_poster_ columns mirror autherprofile. Besides comment_poster_name,
        // content_type and choice are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articlecomment` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `cid` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `content_type` INTEGER, `choice` TEXT, `comment_poster_lang` TEXT NOT NULL, `comment_poster_donates` INTEGER NOT NULL, `comment_poster_name` TEXT, `comment_poster_uv` INTEGER NOT NULL, `comment_poster_email` TEXT NOT NULL, `comment_poster_alpha_value` INTEGER NOT NULL, `comment_poster_vc` INTEGER NOT NULL, `comment_poster_regist_date` INTEGER NOT NULL, `comment_poster_follower_count` INTEGER NOT NULL, `comment_poster_balance` REAL NOT NULL, `comment_poster_id` INTEGER NOT NULL, `comment_poster_icon` TEXT NOT NULL, `comment_poster_hp` INTEGER NOT NULL, `comment_poster_id_num` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer eid, while content_id, comment_id, user_id and choice are TEXT, so
        // lookups on those must bind strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articleuservote` (`eid` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `comment_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `choice` TEXT NOT NULL, `cid` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`eid`))");
        // The only table here whose primary key is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `energyrecord` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `target_id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `chn` INTEGER NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Sender and receiver are each stored as a name, id and icon under the mail_sender_ and
        // mail_reciever_ prefixes. Only the two name columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mail` (`id` INTEGER NOT NULL, `message` TEXT NOT NULL, `ref` TEXT NOT NULL, `content_type` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `mail_sender_name` TEXT, `mail_sender_id` INTEGER NOT NULL, `mail_sender_icon` TEXT NOT NULL, `mail_reciever_name` TEXT, `mail_reciever_id` INTEGER NOT NULL, `mail_reciever_icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table is read by RoomOpenHelper on each open. Creating it here means it
        // exists after a fresh create and after a destructive rebuild alike.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed row id keeps exactly one row, so running createAllTables
        // again overwrites the stored hash instead of adding a second row. The literal must equal
        // the one passed to RoomOpenHelper, or the next open fails its check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"63ab806d0744fd515d1b25c1298760d1\")");
      }

      // Called on the destructive path, just before createAllTables rebuilds the schema.
      // room_master_table is left in place, and its single row is then refreshed by the INSERT OR
      // REPLACE above.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed even when an older file never had a given table.
        _db.execSQL("DROP TABLE IF EXISTS `personal`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `autherprofile`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockedAuthor`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteArticle`");
        _db.execSQL("DROP TABLE IF EXISTS `articlecomment`");
        _db.execSQL("DROP TABLE IF EXISTS `articleuservote`");
        _db.execSQL("DROP TABLE IF EXISTS `energyrecord`");
        _db.execSQL("DROP TABLE IF EXISTS `mail`");
      }

      // Runs after createAllTables on a brand-new file. It leaves the schema alone and only
      // forwards to the callbacks registered on the database builder, in the order they were
      // added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when the builder added no callbacks, so the loop is skipped rather
        // than throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity check passes. The handle goes into mDatabase before
      // anything else because the base class reads that field. internalInitInvalidationTracker
      // then prepares the tracker on this connection, so a callback's onOpen that writes already
      // has its changes tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations run. For each of the eleven tables it builds the expected layout
      // (columns, no foreign keys, no indices), reads the live layout from the file, and compares
      // the two. The first difference throws IllegalStateException with both layouts printed, so
      // the open fails. Tables not named here are not compared.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity 13 equals the column count. Column takes the name, declared type,
        // NOT NULL flag and position in the primary key, where 0 means not part of it. So id with
        // 1 is the single key column, and name with false matches the missing NOT NULL on name in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(13);
        _columnsPersonal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonal.put("lang", new TableInfo.Column("lang", "TEXT", true, 0));
        _columnsPersonal.put("donates", new TableInfo.Column("donates", "INTEGER", true, 0));
        _columnsPersonal.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPersonal.put("uv", new TableInfo.Column("uv", "INTEGER", true, 0));
        _columnsPersonal.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsPersonal.put("alpha_value", new TableInfo.Column("alpha_value", "INTEGER", true, 0));
        _columnsPersonal.put("vc", new TableInfo.Column("vc", "INTEGER", true, 0));
        _columnsPersonal.put("regist_date", new TableInfo.Column("regist_date", "INTEGER", true, 0));
        _columnsPersonal.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0));
        _columnsPersonal.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsPersonal.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        _columnsPersonal.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        // Both sets are empty because none of these tables declares a foreign key or index. A
        // migration that adds one would also need these sets updated, or the comparison below
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(_db, "personal");
        // Equality compares content, not declaration order. For example, if a migration left
        // personal.token as TEXT NOT NULL, its read Column would carry notNull true against the
        // expected false, and this branch throws.
        if (! _infoPersonal.equals(_existingPersonal)) {
          throw new IllegalStateException("Migration didn't properly handle personal(org.galrato.alphabrowser.data.room.Personal).\n"
                  + " Expected:\n" + _infoPersonal + "\n"
                  + " Found:\n" + _existingPersonal);
        }
        // Here name is marked true (NOT NULL), unlike personal's false. That matches the user
        // CREATE statement, and both must change together.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("donates", new TableInfo.Column("donates", "INTEGER", true, 0));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsUser.put("uv", new TableInfo.Column("uv", "INTEGER", true, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsUser.put("alpha_value", new TableInfo.Column("alpha_value", "INTEGER", true, 0));
        _columnsUser.put("vc", new TableInfo.Column("vc", "INTEGER", true, 0));
        _columnsUser.put("regist_date", new TableInfo.Column("regist_date", "INTEGER", true, 0));
        _columnsUser.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0));
        _columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(org.galrato.alphabrowser.data.room.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Three columns, all required, with id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(3);
        _columnsTag.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (! _infoTag.equals(_existingTag)) {
          throw new IllegalStateException("Migration didn't properly handle tag(org.galrato.alphabrowser.data.room.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // 36 entries, one per column of the article CREATE statement. Within the article_auther_
        // block, only article_auther_name has notNull false, and any new author field must be
        // added to both places with the same flags.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(36);
        _columnsArticle.put("author", new TableInfo.Column("author", "TEXT", true, 0));
        _columnsArticle.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0));
        _columnsArticle.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0));
        _columnsArticle.put("on_publish", new TableInfo.Column("on_publish", "INTEGER", true, 0));
        _columnsArticle.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsArticle.put("is_original", new TableInfo.Column("is_original", "INTEGER", true, 0));
        _columnsArticle.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        _columnsArticle.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0));
        _columnsArticle.put("www_url", new TableInfo.Column("www_url", "TEXT", true, 0));
        _columnsArticle.put("ranking_value", new TableInfo.Column("ranking_value", "INTEGER", true, 0));
        _columnsArticle.put("free_percent", new TableInfo.Column("free_percent", "INTEGER", true, 0));
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsArticle.put("contents", new TableInfo.Column("contents", "TEXT", true, 0));
        _columnsArticle.put("lang", new TableInfo.Column("lang", "TEXT", true, 0));
        _columnsArticle.put("doc_type", new TableInfo.Column("doc_type", "TEXT", true, 0));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        // The declared type REAL must match the CREATE statement exactly, or this column alone
        // makes the whole article check throw.
        _columnsArticle.put("create_time", new TableInfo.Column("create_time", "REAL", true, 0));
        _columnsArticle.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0));
        _columnsArticle.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsArticle.put("resource_type", new TableInfo.Column("resource_type", "TEXT", true, 0));
        _columnsArticle.put("editorschoice", new TableInfo.Column("editorschoice", "INTEGER", true, 0));
        _columnsArticle.put("syncTs", new TableInfo.Column("syncTs", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_lang", new TableInfo.Column("article_auther_lang", "TEXT", true, 0));
        _columnsArticle.put("article_auther_donates", new TableInfo.Column("article_auther_donates", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_name", new TableInfo.Column("article_auther_name", "TEXT", false, 0));
        _columnsArticle.put("article_auther_uv", new TableInfo.Column("article_auther_uv", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_email", new TableInfo.Column("article_auther_email", "TEXT", true, 0));
        _columnsArticle.put("article_auther_alpha_value", new TableInfo.Column("article_auther_alpha_value", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_vc", new TableInfo.Column("article_auther_vc", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_regist_date", new TableInfo.Column("article_auther_regist_date", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_follower_count", new TableInfo.Column("article_auther_follower_count", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_balance", new TableInfo.Column("article_auther_balance", "REAL", true, 0));
        _columnsArticle.put("article_auther_id", new TableInfo.Column("article_auther_id", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_icon", new TableInfo.Column("article_auther_icon", "TEXT", true, 0));
        _columnsArticle.put("article_auther_hp", new TableInfo.Column("article_auther_hp", "INTEGER", true, 0));
        _columnsArticle.put("article_auther_id_num", new TableInfo.Column("article_auther_id_num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        if (! _infoArticle.equals(_existingArticle)) {
          throw new IllegalStateException("Migration didn't properly handle article(org.galrato.alphabrowser.data.room.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // 14 entries: the 12 personal columns other than token, plus hp and id_num, with only name
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsAutherprofile = new HashMap<String, TableInfo.Column>(14);
        _columnsAutherprofile.put("lang", new TableInfo.Column("lang", "TEXT", true, 0));
        _columnsAutherprofile.put("donates", new TableInfo.Column("donates", "INTEGER", true, 0));
        _columnsAutherprofile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAutherprofile.put("uv", new TableInfo.Column("uv", "INTEGER", true, 0));
        _columnsAutherprofile.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsAutherprofile.put("alpha_value", new TableInfo.Column("alpha_value", "INTEGER", true, 0));
        _columnsAutherprofile.put("vc", new TableInfo.Column("vc", "INTEGER", true, 0));
        _columnsAutherprofile.put("regist_date", new TableInfo.Column("regist_date", "INTEGER", true, 0));
        _columnsAutherprofile.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0));
        _columnsAutherprofile.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsAutherprofile.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAutherprofile.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        _columnsAutherprofile.put("hp", new TableInfo.Column("hp", "INTEGER", true, 0));
        _columnsAutherprofile.put("id_num", new TableInfo.Column("id_num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutherprofile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutherprofile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutherprofile = new TableInfo("autherprofile", _columnsAutherprofile, _foreignKeysAutherprofile, _indicesAutherprofile);
        final TableInfo _existingAutherprofile = TableInfo.read(_db, "autherprofile");
        if (! _infoAutherprofile.equals(_existingAutherprofile)) {
          throw new IllegalStateException("Migration didn't properly handle autherprofile(org.galrato.alphabrowser.data.room.AutherProfile).\n"
                  + " Expected:\n" + _infoAutherprofile + "\n"
                  + " Found:\n" + _existingAutherprofile);
        }
        // A single-column table whose id is both required and the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsBlockedAuthor = new HashMap<String, TableInfo.Column>(1);
        _columnsBlockedAuthor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockedAuthor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockedAuthor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedAuthor = new TableInfo("BlockedAuthor", _columnsBlockedAuthor, _foreignKeysBlockedAuthor, _indicesBlockedAuthor);
        final TableInfo _existingBlockedAuthor = TableInfo.read(_db, "BlockedAuthor");
        if (! _infoBlockedAuthor.equals(_existingBlockedAuthor)) {
          throw new IllegalStateException("Migration didn't properly handle BlockedAuthor(org.galrato.alphabrowser.data.room.BlockedAuthor).\n"
                  + " Expected:\n" + _infoBlockedAuthor + "\n"
                  + " Found:\n" + _existingBlockedAuthor);
        }
        // Same layout as BlockedAuthor, checked under its own case-sensitive table name.
        final HashMap<String, TableInfo.Column> _columnsFavoriteArticle = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteArticle = new TableInfo("FavoriteArticle", _columnsFavoriteArticle, _foreignKeysFavoriteArticle, _indicesFavoriteArticle);
        final TableInfo _existingFavoriteArticle = TableInfo.read(_db, "FavoriteArticle");
        if (! _infoFavoriteArticle.equals(_existingFavoriteArticle)) {
          throw new IllegalStateException("Migration didn't properly handle FavoriteArticle(org.galrato.alphabrowser.data.room.FavoriteArticle).\n"
                  + " Expected:\n" + _infoFavoriteArticle + "\n"
                  + " Found:\n" + _existingFavoriteArticle);
        }
        // 20 entries, with three nullable columns: content_type, choice and comment_poster_name.
        // Everything else is required.
        final HashMap<String, TableInfo.Column> _columnsArticlecomment = new HashMap<String, TableInfo.Column>(20);
        _columnsArticlecomment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsArticlecomment.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsArticlecomment.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsArticlecomment.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsArticlecomment.put("content_type", new TableInfo.Column("content_type", "INTEGER", false, 0));
        _columnsArticlecomment.put("choice", new TableInfo.Column("choice", "TEXT", false, 0));
        _columnsArticlecomment.put("comment_poster_lang", new TableInfo.Column("comment_poster_lang", "TEXT", true, 0));
        _columnsArticlecomment.put("comment_poster_donates", new TableInfo.Column("comment_poster_donates", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_name", new TableInfo.Column("comment_poster_name", "TEXT", false, 0));
        _columnsArticlecomment.put("comment_poster_uv", new TableInfo.Column("comment_poster_uv", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_email", new TableInfo.Column("comment_poster_email", "TEXT", true, 0));
        _columnsArticlecomment.put("comment_poster_alpha_value", new TableInfo.Column("comment_poster_alpha_value", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_vc", new TableInfo.Column("comment_poster_vc", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_regist_date", new TableInfo.Column("comment_poster_regist_date", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_follower_count", new TableInfo.Column("comment_poster_follower_count", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_balance", new TableInfo.Column("comment_poster_balance", "REAL", true, 0));
        _columnsArticlecomment.put("comment_poster_id", new TableInfo.Column("comment_poster_id", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_icon", new TableInfo.Column("comment_poster_icon", "TEXT", true, 0));
        _columnsArticlecomment.put("comment_poster_hp", new TableInfo.Column("comment_poster_hp", "INTEGER", true, 0));
        _columnsArticlecomment.put("comment_poster_id_num", new TableInfo.Column("comment_poster_id_num", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlecomment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlecomment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlecomment = new TableInfo("articlecomment", _columnsArticlecomment, _foreignKeysArticlecomment, _indicesArticlecomment);
        final TableInfo _existingArticlecomment = TableInfo.read(_db, "articlecomment");
        if (! _infoArticlecomment.equals(_existingArticlecomment)) {
          throw new IllegalStateException("Migration didn't properly handle articlecomment(org.galrato.alphabrowser.data.type.ArticleComment).\n"
                  + " Expected:\n" + _infoArticlecomment + "\n"
                  + " Found:\n" + _existingArticlecomment);
        }
        // The key column is eid (position 1), not id, and the three *_id columns are expected as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsArticleuservote = new HashMap<String, TableInfo.Column>(7);
        _columnsArticleuservote.put("eid", new TableInfo.Column("eid", "INTEGER", true, 1));
        _columnsArticleuservote.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0));
        _columnsArticleuservote.put("comment_id", new TableInfo.Column("comment_id", "TEXT", true, 0));
        _columnsArticleuservote.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0));
        _columnsArticleuservote.put("choice", new TableInfo.Column("choice", "TEXT", true, 0));
        _columnsArticleuservote.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsArticleuservote.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleuservote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleuservote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleuservote = new TableInfo("articleuservote", _columnsArticleuservote, _foreignKeysArticleuservote, _indicesArticleuservote);
        final TableInfo _existingArticleuservote = TableInfo.read(_db, "articleuservote");
        if (! _infoArticleuservote.equals(_existingArticleuservote)) {
          throw new IllegalStateException("Migration didn't properly handle articleuservote(org.galrato.alphabrowser.data.type.ArticleUserVote).\n"
                  + " Expected:\n" + _infoArticleuservote + "\n"
                  + " Found:\n" + _existingArticleuservote);
        }
        final HashMap<String, TableInfo.Column> _columnsEnergyrecord = new HashMap<String, TableInfo.Column>(6);
        // The TEXT type with key position 1 mirrors the CREATE statement; an INTEGER here would
        // fail the check on every migrated file.
        _columnsEnergyrecord.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsEnergyrecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsEnergyrecord.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsEnergyrecord.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        _columnsEnergyrecord.put("chn", new TableInfo.Column("chn", "INTEGER", true, 0));
        _columnsEnergyrecord.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnergyrecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnergyrecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnergyrecord = new TableInfo("energyrecord", _columnsEnergyrecord, _foreignKeysEnergyrecord, _indicesEnergyrecord);
        final TableInfo _existingEnergyrecord = TableInfo.read(_db, "energyrecord");
        if (! _infoEnergyrecord.equals(_existingEnergyrecord)) {
          throw new IllegalStateException("Migration didn't properly handle energyrecord(org.galrato.alphabrowser.data.type.EnergyRecord).\n"
                  + " Expected:\n" + _infoEnergyrecord + "\n"
                  + " Found:\n" + _existingEnergyrecord);
        }
        // 13 entries; the two name columns are the only ones with notNull false.
        final HashMap<String, TableInfo.Column> _columnsMail = new HashMap<String, TableInfo.Column>(13);
        _columnsMail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMail.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsMail.put("ref", new TableInfo.Column("ref", "TEXT", true, 0));
        _columnsMail.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0));
        _columnsMail.put("post_time", new TableInfo.Column("post_time", "INTEGER", true, 0));
        _columnsMail.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsMail.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0));
        _columnsMail.put("mail_sender_name", new TableInfo.Column("mail_sender_name", "TEXT", false, 0));
        _columnsMail.put("mail_sender_id", new TableInfo.Column("mail_sender_id", "INTEGER", true, 0));
        _columnsMail.put("mail_sender_icon", new TableInfo.Column("mail_sender_icon", "TEXT", true, 0));
        _columnsMail.put("mail_reciever_name", new TableInfo.Column("mail_reciever_name", "TEXT", false, 0));
        _columnsMail.put("mail_reciever_id", new TableInfo.Column("mail_reciever_id", "INTEGER", true, 0));
        _columnsMail.put("mail_reciever_icon", new TableInfo.Column("mail_reciever_icon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMail = new TableInfo("mail", _columnsMail, _foreignKeysMail, _indicesMail);
        final TableInfo _existingMail = TableInfo.read(_db, "mail");
        if (! _infoMail.equals(_existingMail)) {
          throw new IllegalStateException("Migration didn't properly handle mail(org.galrato.alphabrowser.data.room.Mail).\n"
                  + " Expected:\n" + _infoMail + "\n"
                  + " Found:\n" + _existingMail);
        }
      }
    }, "63ab806d0744fd515d1b25c1298760d1");
    // Uses the context and file name given to the Room builder, and the RoomOpenHelper above as
    // callback, so every create, upgrade and open of this file goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete helper class is chosen
    // there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the eleven tables listed. Writes to a table missing from the list
   * would not notify any observer.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "personal","user","tag","article","autherprofile","BlockedAuthor","FavoriteArticle","articlecomment","articleuservote","energyrecord","mail");
  }

  @Override
  public void clearAllTables() {
    // Room 1.1's RoomDatabase asks for this: empties every table in one transaction.
    super.assertNotMainThread();
    // One writable handle serves both the transaction and the checkpoint and VACUUM steps that
    // follow it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's beginTransaction also syncs the tracker's triggers, so observers learn of
      // the deletions once the outermost transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the deletion order has no effect. If any DELETE
      // throws, setTransactionSuccessful is never reached and endTransaction rolls back all
      // earlier deletions.
      _db.execSQL("DELETE FROM `personal`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `autherprofile`");
      _db.execSQL("DELETE FROM `BlockedAuthor`");
      _db.execSQL("DELETE FROM `FavoriteArticle`");
      _db.execSQL("DELETE FROM `articlecomment`");
      _db.execSQL("DELETE FROM `articleuservote`");
      _db.execSQL("DELETE FROM `energyrecord`");
      _db.execSQL("DELETE FROM `mail`");
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so a failed DELETE still releases the transaction. The checkpoint and
      // VACUUM then run even after a rollback, before the exception propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller had its own transaction open,
      // the database is still in a transaction after the nested endTransaction, and the file is
      // left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked creation, traced for two threads that both see null. Thread A takes the lock
   * and builds the DAO. Thread B then enters, finds it set, and returns the same object. Each
   * database object therefore holds one UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    // Once the field is set, callers return here without taking the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is this database object, shared by all ten getters, so first calls to two
      // different getters also wait on each other briefly.
      synchronized(this) {
        // The second check is what prevents a duplicate instance when two threads both passed the
        // unlocked check above.
        if(_userDao == null) {
          // The DAO is constructed with this database object, so it belongs to this instance and
          // is not shared with any other AppDataSource_Impl.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Follows userDao's pattern exactly: a fast unlocked return, then creation under the shared
   * lock, which is guarded by the volatile _personalDao.
   */
  @Override
  public PersonalDao personalDao() {
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        if(_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  /**
   * Shares the same lock and rules; once _articleDao is set it is never replaced for the life of
   * this object.
   */
  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public BlockedAuthorDao blockedAuthorDao() {
    if (_blockedAuthorDao != null) {
      return _blockedAuthorDao;
    } else {
      synchronized(this) {
        if(_blockedAuthorDao == null) {
          _blockedAuthorDao = new BlockedAuthorDao_Impl(this);
        }
        return _blockedAuthorDao;
      }
    }
  }

  /**
   * Creates FavoriteArticleDao_Impl at most once per database object; later calls return the
   * cached instance without locking.
   */
  @Override
  public FavoriteArticleDao favoriteArticleDao() {
    if (_favoriteArticleDao != null) {
      return _favoriteArticleDao;
    } else {
      synchronized(this) {
        if(_favoriteArticleDao == null) {
          _favoriteArticleDao = new FavoriteArticleDao_Impl(this);
        }
        return _favoriteArticleDao;
      }
    }
  }

  @Override
  public ArticleCommnetDao articleCommnetDao() {
    if (_articleCommnetDao != null) {
      return _articleCommnetDao;
    } else {
      synchronized(this) {
        if(_articleCommnetDao == null) {
          _articleCommnetDao = new ArticleCommnetDao_Impl(this);
        }
        return _articleCommnetDao;
      }
    }
  }

  /**
   * The second null check inside the lock again decides whether the ArticleVotetDao_Impl is built
   * or the racing thread's instance is returned.
   */
  @Override
  public ArticleVotetDao articleVotetDao() {
    if (_articleVotetDao != null) {
      return _articleVotetDao;
    } else {
      synchronized(this) {
        if(_articleVotetDao == null) {
          _articleVotetDao = new ArticleVotetDao_Impl(this);
        }
        return _articleVotetDao;
      }
    }
  }

  @Override
  public EnergyRecordDao energyRecordDao() {
    if (_energyRecordDao != null) {
      return _energyRecordDao;
    } else {
      synchronized(this) {
        if(_energyRecordDao == null) {
          _energyRecordDao = new EnergyRecordDao_Impl(this);
        }
        return _energyRecordDao;
      }
    }
  }

  /**
   * The last of the ten getters, built like the others. The field is written only inside the lock
   * and read both inside and outside it.
   */
  @Override
  public MailDao mailDao() {
    if (_mailDao != null) {
      return _mailDao;
    } else {
      synchronized(this) {
        if(_mailDao == null) {
          _mailDao = new MailDao_Impl(this);
        }
        return _mailDao;
      }
    }
  }
}

/*
 * Reads and writes rows of the article table as Article objects for ArticleDao, on top of Room's
 * SQLite support classes. The constructor prepares one insert adapter and two shared statements
 * that the write methods reuse, and insert, deleteByID, update and deleteByIDs each commit only
 * after setTransactionSuccessful inside their own transaction. Every list query binds its
 * arguments into a pooled RoomSQLiteQuery, resolves column indexes once, maps each cursor row to
 * an Article with an optional embedded AutherProfile, then closes the cursor and releases the
 * query in finally. Profile columns carry the article_auther_ prefix and are all NULL when an
 * article has no profile.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All fields are final and assigned once, so one instance serves every call. The shared statements
 * lend out a compiled statement through acquire and take it back through release, which is why
 * deleteByID and update pair those two calls in a finally block instead of keeping a statement of
 * their own.
 */
@SuppressWarnings("unchecked")
public class ArticleDao_Impl implements ArticleDao {
  /**
   * Database handle that every method goes through. Each method that begins a transaction on it
   * also ends that transaction in its own finally block, so no transaction stays open after a call
   * returns or throws, and callers never need to manage one themselves.
   */
  private final RoomDatabase __db;

  /**
   * Writes Article rows using the INSERT OR REPLACE text and the bind logic set up in the
   * constructor; only insert uses it, and it is what decides which value lands in which of the 36
   * columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfArticle;

  /**
   * Holds the single-row delete used by deleteByID; its one placeholder is the id, and the
   * compiled statement is reused across calls rather than rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Holds the on_publish update used by update; placeholder 1 is the new on_publish value and
   * placeholder 2 is the id of the row to change.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Used only by firstArticleCreateTime and lastArticleCreateTime, which pass the raw create_time
   * first through fromTimestamp to a Date and then through dateToTimestamp to the Long they
   * return, so the returned value depends entirely on those two conversions.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the three statement holders against the given database. Each anonymous subclass
   * supplies the SQL text, and the insert one also supplies how a single Article fills the
   * placeholders of that text.
   */
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // The 36 column names and the 36 placeholders must stay in the same order as the bind
        // indexes below: position 1 is author, 12 is id, 17 is create_time, 22 is syncTs, and 23
        // to 36 are the embedded profile columns. Adding a column means adding a name, a
        // placeholder and a bind call with the matching index together, or values shift into the
        // wrong columns. OR REPLACE makes a row that clashes with an existing one on a uniqueness
        // constraint replace that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `article`(`author`,`weight`,`view_count`,`on_publish`,`price`,`is_original`,`finished`,`tag`,`www_url`,`ranking_value`,`free_percent`,`id`,`contents`,`lang`,`doc_type`,`title`,`create_time`,`author_id`,`thumbnail`,`resource_type`,`editorschoice`,`syncTs`,`article_auther_lang`,`article_auther_donates`,`article_auther_name`,`article_auther_uv`,`article_auther_email`,`article_auther_alpha_value`,`article_auther_vc`,`article_auther_regist_date`,`article_auther_follower_count`,`article_auther_balance`,`article_auther_id`,`article_auther_icon`,`article_auther_hp`,`article_auther_id_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Nullable text fields go through bindNull rather than bindString, so the column is stored
        // as SQL NULL, and getString on the read side hands that back as null. The same pattern
        // repeats for www_url, contents, lang, doc_type, title, thumbnail, resource_type and the
        // profile's lang, name, email and icon.
        if (value.getAuthor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAuthor());
        }
        // Numeric article fields are bound without any null check, so every row written here
        // carries numbers in columns 2 to 8, 10 to 12, 17, 18, 21 and 22. The read side relies on
        // that by calling getInt, getLong and getDouble on those columns without first testing
        // isNull.
        stmt.bindLong(2, value.getWeight());
        stmt.bindLong(3, value.getView_count());
        stmt.bindLong(4, value.getOn_publish());
        // price is bound as a double, like create_time at index 17; both are read back with
        // getDouble, while the other article numbers go through bindLong, which widens int getters
        // without losing anything.
        stmt.bindDouble(5, value.getPrice());
        // is_original is written as a number in column 6 and read back with getInt, so it
        // round-trips as an int value rather than as a boolean.
        stmt.bindLong(6, value.is_original());
        stmt.bindLong(7, value.getFinished());
        stmt.bindLong(8, value.getTag());
        if (value.getWww_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWww_url());
        }
        // ranking_value at index 10 drives most filters below: privateArticles and the publish
        // queries sort on it, diedArticles keeps values below 1, and the billboards,
        // autherByCreateTime, articles and weekArticles need it to be 0 or more, with
        // energyBillboard also dropping exactly 10.
        stmt.bindLong(10, value.getRanking_value());
        stmt.bindLong(11, value.getFree_percent());
        // id is the 12th placeholder, not the first; its position follows the column list in
        // createQuery, so reordering either one without the other writes ids into a different
        // column.
        stmt.bindLong(12, value.getId());
        if (value.getContents() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContents());
        }
        if (value.getLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLang());
        }
        if (value.getDoc_type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoc_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        // create_time is stored as a double. The billboards, articles and weekArticles compare it
        // against a double lower bound with >=, hotArticles and weekArticles sort newest first on
        // it, and the two create-time lookups pick its smallest and largest value.
        stmt.bindDouble(17, value.getCreate_time());
        // author_id at 18 is a separate column from the embedded profile id at 33. hotArticles
        // checks author_id against blockedauthor and the billboards sort on it, while the owner
        // queries match on article_auther_id, so both must be filled for an article to behave
        // consistently across queries.
        stmt.bindLong(18, value.getAuthor_id());
        if (value.getThumbnail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumbnail());
        }
        if (value.getResource_type() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResource_type());
        }
        // editorschoice is the first sort key of hotArticles, ascending, so a row with a smaller
        // value comes before any row with a larger one regardless of how new either is.
        stmt.bindLong(21, value.getEditorschoice());
        stmt.bindLong(22, value.getSyncTs());
        // The profile is fetched into a local once so the null test and all fourteen getter calls
        // work on the same object.
        final AutherProfile _tmp;
        _tmp = value.getAuther_profile();
        // When a profile exists, columns 23 to 36 take its values. Its numeric fields are bound
        // directly, so at least those profile columns are non-NULL, which is exactly what makes
        // every query below rebuild a non-null profile from such a row.
        if (_tmp != null) {
          if (_tmp.getLang() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp.getLang());
          }
          stmt.bindLong(24, _tmp.getDonates());
          if (_tmp.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp.getName());
          }
          stmt.bindLong(26, _tmp.getUv());
          if (_tmp.getEmail() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp.getEmail());
          }
          stmt.bindLong(28, _tmp.getAlpha_value());
          stmt.bindLong(29, _tmp.getVc());
          stmt.bindLong(30, _tmp.getRegist_date());
          stmt.bindLong(31, _tmp.getFollower_count());
          // balance is the only floating-point profile column, index 32, and every query reads it
          // back with getDouble.
          stmt.bindDouble(32, _tmp.getBalance());
          // The profile id goes to article_auther_id at index 33, the column that articlesByOwner,
          // privateArticles, both publish queries and diedArticles match their owner argument
          // against.
          stmt.bindLong(33, _tmp.getId());
          if (_tmp.getIcon() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp.getIcon());
          }
          // hp goes to article_auther_hp at index 35, which hotArticles, both billboards,
          // autherByCreateTime, articles and weekArticles all require to be greater than 0; a
          // profile with hp 0 or below keeps its article out of every one of those lists.
          stmt.bindLong(35, _tmp.getHp());
          stmt.bindLong(36, _tmp.getId_num());
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
      }
    };
    // Deletes the row with the given id; when no row matches, nothing changes and no error is
    // raised.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article WHERE id = ?";
        return _query;
      }
    };
    // Changes only on_publish and leaves every other column as it was. Placeholder 1 is the new
    // value and placeholder 2 the id, and update binds them in that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update article set on_publish =? where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Article> articles) {
    __db.beginTransaction();
    try {
      // Elements are bound through bind and executed in list order, so with OR REPLACE a later
      // element that clashes with an earlier one of the same list is the one left in the table
      // after the call.
      __insertionAdapterOfArticle.insert(articles);
      // Reached only when every element was inserted without an exception; it marks the
      // transaction to be committed when it ends.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise, even when insert throws partway through the list.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final long id) {
    // The statement is acquired before the transaction begins and handed back in finally after
    // endTransaction, so it is returned even when execution throws and the next caller can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The delete has a single placeholder, so the id always goes to index 1.
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete returns the number of rows changed, which is dropped here, so a caller
      // cannot tell whether a row with that id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public void update(final int on_publish, final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // on_publish is an int widened through bindLong. Index 1 matches on_publish =? and index 2
      // matches id=?, so swapping the two would write the id into on_publish of whatever row has
      // an id equal to the on_publish value.
      _stmt.bindLong(_argIndex, on_publish);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // When no row has the id nothing is updated, yet the transaction still commits normally and
      // no error reaches the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<Article> articlesBy(final List<Long> articlesId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT * FROM article WHERE id IN (");
    final int _inputSize = articlesId.size();
    // appendPlaceholders writes one ? per element, separated by commas. For ids [5, 9, 12] the SQL
    // ends with IN (?,?,?) and arguments 1, 2 and 3 receive 5, 9 and 12.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, and acquire needs it up front so the pooled query
    // object it returns has room for that many bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at index 1. A null element is bound as NULL, and since id IN
    // (NULL) is never true, that entry matches no row. A duplicated id binds twice, yet each
    // matching row still appears only once in the result.
    for (Long _item : articlesId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // There is no ORDER BY, so rows come back in whatever order SQLite produces, not in the order
    // of articlesId; callers needing that order must rearrange the list themselves.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, instead of once per row.
      // getColumnIndexOrThrow throws when a name is missing from the result, so a table lacking
      // any of these columns fails here before a single row is mapped.
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // The list is sized to the cursor's row count up front, so adding rows never has to grow it.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      // moveToNext starts before the first row, so the body runs exactly once per row and not at
      // all for an empty result, which returns an empty list rather than null.
      while(_cursor.moveToNext()) {
        final Article _item_1;
        final String _tmpAuthor;
        // getString returns null for a NULL column, so the nullable text fields written through
        // bindNull pass back into Article as null.
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        // The profile is treated as present when any one of its fourteen columns is non-NULL. Only
        // a row where all fourteen are NULL, which is what insert writes for a null profile,
        // yields null, and this is the only one of the list queries whose WHERE clause does not
        // force a profile column to be non-NULL.
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          // Inside this branch each profile field is read straight from its column, with no
          // further null checks on the individual values.
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          // Arguments follow the AutherProfile constructor, which lists the fourteen fields in the
          // same order as columns 23 to 36 of the insert, from lang through id_num.
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        // The profile is the 17th argument, between title and create_time, although its columns
        // sit at the end of the insert list; the Article constructor's parameter order, not the
        // table's column order, decides the position here.
        _item_1 = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item_1);
      }
      // The returned list is a fresh ArrayList owned by the caller; the cursor behind it is closed
      // in finally, so none of the Article objects depend on it afterwards.
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. After release the
      // RoomSQLiteQuery can be handed to another call by acquire, so it must not be used again
      // after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> articlesByOwner(final long articles_author_id,
      final String doc_publish_type) {
    final String _sql = " SELECT * FROM article WHERE article_auther_id = ? AND doc_type = ?";
    // Two placeholders: index 1 takes the owner id and index 2 takes the doc type, in the order
    // they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articles_author_id);
    _argIndex = 2;
    // A null doc type binds NULL, and doc_type = NULL is never true in SQL, so calling this with
    // null always returns an empty list instead of ignoring the doc type filter.
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // No ORDER BY here, so the list follows SQLite's scan order; callers wanting a ranking order
      // use privateArticles or the publish queries instead.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        // Every row returned by this query matched article_auther_id = ?, so that column is
        // non-NULL and this test always succeeds, meaning every Article in the result carries a
        // non-null profile.
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> privateArticles(final long articles_author_id, final String doc_publish_type) {
    // DESC on ranking_value: for stored values 7, 2 and 9 the list comes back 9, 7, 2. Rows with
    // equal ranking_value have no defined order among themselves, and a null doc type matches
    // nothing.
    final String _sql = " SELECT * FROM article WHERE article_auther_id = ? AND doc_type = ? AND on_publish = 0 ORDER BY ranking_value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The owner id is a long bound with bindLong, matching the way insert writes the profile id at
    // index 33.
    _statement.bindLong(_argIndex, articles_author_id);
    _argIndex = 2;
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        // Because of the WHERE clause, the on_publish read here is always 0 for every returned
        // row.
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> publishASCArticles(final long articles_author_id,
      final String doc_publish_type) {
    final String _sql = " SELECT * FROM article WHERE article_auther_id = ? AND doc_type = ? AND on_publish = 1 ORDER BY ranking_value";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articles_author_id);
    _argIndex = 2;
    // As in the other owner queries, a null doc type binds NULL and the equality then matches no
    // row, so the result is empty.
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        // Because of the WHERE clause, the on_publish read here is always 1 for every returned
        // row.
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> publishDESCArticles(final long articles_author_id,
      final String doc_publish_type) {
    // Only the sort direction differs from publishASCArticles, so for distinct ranking values one
    // list is the other reversed; among equal values neither query fixes an order.
    final String _sql = " SELECT * FROM article WHERE article_auther_id = ? AND doc_type = ? AND on_publish = 1 ORDER BY ranking_value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articles_author_id);
    _argIndex = 2;
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> diedArticles(final long articles_author_id, final String doc_publish_type) {
    // ranking_value is written as an integer, so below 1 means 0 or negative. Rows at exactly 0
    // also still pass the ranking_value >= 0 test of the billboard, articles and weekArticles
    // queries, while negative ones drop out of those.
    final String _sql = " SELECT * FROM article WHERE article_auther_id = ? AND doc_type = ? AND ranking_value < 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articles_author_id);
    _argIndex = 2;
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        // Because of the WHERE clause, the ranking_value read here is always less than 1.
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> hotArticles(final String excluded_doc_type, final String filter_by_lang,
      final Integer filter_by_tag_id, final long limit) {
    // Eight placeholders in order: the excluded doc type, the language three times, the tag three
    // times, then the limit. Each optional filter reads as (value set and column matches) or value
    // unset, so a null argument turns that filter off. Sorting is editorschoice ascending first,
    // then create_time newest first: with editorschoice 0 and 1 present, every 0 row comes before
    // any 1 row.
    final String _sql = " SELECT * FROM article WHERE author_id not in(select id from blockedauthor) AND article_auther_hp > 0 AND on_publish = 1 AND  doc_type != ? AND ( (? IS NOT NULL AND lang = ?)  OR ? IS NULL) AND ( (? IS NOT NULL AND tag = ?) OR ? IS NULL) ORDER BY editorschoice, create_time DESC limit ?";
    // Eight bindings because lang and tag each appear three times in the SQL, not once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The excluded doc type is compared with !=, and doc_type != NULL is never true in SQL, so a
    // null here makes the whole query return an empty list.
    if (excluded_doc_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excluded_doc_type);
    }
    _argIndex = 2;
    // The same language value fills indexes 2, 3 and 4. With null, the first group is false and ?
    // IS NULL is true, so no language filter applies; with a value such as fr, only rows whose
    // lang equals it pass.
    if (filter_by_lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter_by_lang);
    }
    _argIndex = 3;
    if (filter_by_lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter_by_lang);
    }
    _argIndex = 4;
    if (filter_by_lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter_by_lang);
    }
    _argIndex = 5;
    // The tag filter works like the language one across indexes 5, 6 and 7. A non-null Integer is
    // unboxed and widened by bindLong; with null, every tag passes.
    if (filter_by_tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter_by_tag_id);
    }
    _argIndex = 6;
    if (filter_by_tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter_by_tag_id);
    }
    _argIndex = 7;
    if (filter_by_tag_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filter_by_tag_id);
    }
    _argIndex = 8;
    // The limit is bound last at index 8. In SQLite a limit of 0 returns no rows, and a negative
    // limit such as -1 places no upper bound on the count.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // The list is sized from the cursor count, which is already capped by the limit, so at most
      // limit Article objects are built.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        // Every row here has article_auther_hp > 0, so that column is non-NULL and this test
        // always builds a profile.
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for the energy board. article_auther_hp > 0 also keeps out articles stored
   * without a profile, whose hp column is NULL, so every returned Article carries a non-null
   * profile.
   */
  @Override
  public List<Article> energyBillboard(final double mincreate_time) {
    // Identical to countBillboard except that rows whose ranking_value is exactly 10 are left out.
    // Rows are ordered by author_id, then oldest create_time first, so each author's articles come
    // back together.
    final String _sql = " SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND ranking_value != 10 AND create_time >= ? ORDER BY author_id, create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The lower bound is bound as a double and compared with >=, so an article whose create_time
    // equals mincreate_time exactly is included.
    _statement.bindDouble(_argIndex, mincreate_time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        // Because of the WHERE clause the ranking_value read here is never negative and never
        // exactly 10.
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> countBillboard(final double mincreate_time) {
    // Same filters and ordering as energyBillboard, but rows with ranking_value 10 are kept.
    final String _sql = "SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND create_time >= ? ORDER BY author_id, create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder, the create_time lower bound, bound as a double and compared
    // inclusively.
    _statement.bindDouble(_argIndex, mincreate_time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      // Since rows are ordered by author_id and then create_time, a caller can split the list into
      // runs per author: for author_ids 3, 3, 8 the first two entries belong to author 3, older
      // first.
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> autherByCreateTime() {
    // GROUP BY author_id without an aggregate makes SQLite fill the other columns from one row of
    // that author's group, and nothing in this query fixes which row, so the Article returned for
    // an author may be any of that author's qualifying articles.
    final String _sql = " SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 GROUP BY author_id ORDER BY author_id DESC limit 12";
    // The query text has no placeholders, so the pooled query is acquired with zero bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // With LIMIT 12 and one row per author the list never holds more than twelve Article
      // objects, and two entries never share an author_id.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> articles(final double mincreate_time, final List<Long> articlesId,
      final String doc_publish_type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT * FROM article WHERE id IN (");
    final int _inputSize = articlesId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fixed filters are appended after the closing bracket of the IN list, so the create_time
    // and doc type placeholders always come after all the id placeholders.
    _stringBuilder.append(") AND  article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND create_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND doc_type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Bindings are the n ids plus the time plus the doc type. For three ids, the ids take indexes
    // 1, 2 and 3, the time takes 4 and the doc type takes 5, giving a count of 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : articlesId) {
      // A null id binds NULL and can match no row; duplicates bind twice but each row appears
      // once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The loop already left the index at n + 1; setting it explicitly keeps the time binding
    // correct even if the loop's counting changes.
    _argIndex = 1 + _inputSize;
    _statement.bindDouble(_argIndex, mincreate_time);
    _argIndex = 1 + _inputSize + 1;
    // A null doc type binds NULL, and doc_type = NULL never matches, so the result is then empty
    // no matter which ids were passed.
    if (doc_publish_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc_publish_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // No ORDER BY, so rows come back in SQLite's order rather than the order of articlesId.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item_1;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item_1 = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> weekArticles(final double mincreate_time, final int tag_id) {
    // Sort is create_time newest first, with ranking_value deciding only between rows sharing the
    // same create_time; LIMIT 1 then keeps just the first, so for rows at times 5.0 and 7.0 the
    // one at 7.0 wins whatever their rankings.
    final String _sql = "SELECT * FROM article WHERE article_auther_hp > 0 AND on_publish = 1 AND ranking_value >= 0 AND tag = ? AND  create_time >= ? ORDER BY create_time DESC, ranking_value DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The tag goes to index 1 and the time bound to index 2, matching their order in the SQL text,
    // which is the reverse of the parameter order of the method.
    _statement.bindLong(_argIndex, tag_id);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, mincreate_time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("view_count");
      final int _cursorIndexOfOnPublish = _cursor.getColumnIndexOrThrow("on_publish");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfIsOriginal = _cursor.getColumnIndexOrThrow("is_original");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfWwwUrl = _cursor.getColumnIndexOrThrow("www_url");
      final int _cursorIndexOfRankingValue = _cursor.getColumnIndexOrThrow("ranking_value");
      final int _cursorIndexOfFreePercent = _cursor.getColumnIndexOrThrow("free_percent");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContents = _cursor.getColumnIndexOrThrow("contents");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("doc_type");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("author_id");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
      final int _cursorIndexOfEditorschoice = _cursor.getColumnIndexOrThrow("editorschoice");
      final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
      final int _cursorIndexOfAutherProfileLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
      final int _cursorIndexOfAutherProfileDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
      final int _cursorIndexOfAutherProfileName = _cursor.getColumnIndexOrThrow("article_auther_name");
      final int _cursorIndexOfAutherProfileUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
      final int _cursorIndexOfAutherProfileEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
      final int _cursorIndexOfAutherProfileAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
      final int _cursorIndexOfAutherProfileVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
      final int _cursorIndexOfAutherProfileRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
      final int _cursorIndexOfAutherProfileFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
      final int _cursorIndexOfAutherProfileBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
      final int _cursorIndexOfAutherProfileId = _cursor.getColumnIndexOrThrow("article_auther_id");
      final int _cursorIndexOfAutherProfileIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
      final int _cursorIndexOfAutherProfileHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
      final int _cursorIndexOfAutherProfileIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
      // The list holds one Article when a row qualifies and is empty otherwise; callers must check
      // for emptiness rather than expect exactly one element.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpView_count;
        _tmpView_count = _cursor.getInt(_cursorIndexOfViewCount);
        final int _tmpOn_publish;
        _tmpOn_publish = _cursor.getInt(_cursorIndexOfOnPublish);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmp_is_original;
        _tmp_is_original = _cursor.getInt(_cursorIndexOfIsOriginal);
        final int _tmpFinished;
        _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final String _tmpWww_url;
        _tmpWww_url = _cursor.getString(_cursorIndexOfWwwUrl);
        final int _tmpRanking_value;
        _tmpRanking_value = _cursor.getInt(_cursorIndexOfRankingValue);
        final int _tmpFree_percent;
        _tmpFree_percent = _cursor.getInt(_cursorIndexOfFreePercent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContents;
        _tmpContents = _cursor.getString(_cursorIndexOfContents);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpDoc_type;
        _tmpDoc_type = _cursor.getString(_cursorIndexOfDocType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final double _tmpCreate_time;
        _tmpCreate_time = _cursor.getDouble(_cursorIndexOfCreateTime);
        final long _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getLong(_cursorIndexOfAuthorId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpResource_type;
        _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        final int _tmpEditorschoice;
        _tmpEditorschoice = _cursor.getInt(_cursorIndexOfEditorschoice);
        final long _tmpSyncTs;
        _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
        final AutherProfile _tmpAuther_profile;
        if (!_cursor.isNull(_cursorIndexOfAutherProfileLang)
          || !_cursor.isNull(_cursorIndexOfAutherProfileDonates)
          || !_cursor.isNull(_cursorIndexOfAutherProfileName)
          || !_cursor.isNull(_cursorIndexOfAutherProfileUv)
          || !_cursor.isNull(_cursorIndexOfAutherProfileEmail)
          || !_cursor.isNull(_cursorIndexOfAutherProfileAlphaValue)
          || !_cursor.isNull(_cursorIndexOfAutherProfileVc)
          || !_cursor.isNull(_cursorIndexOfAutherProfileRegistDate)
          || !_cursor.isNull(_cursorIndexOfAutherProfileFollowerCount)
          || !_cursor.isNull(_cursorIndexOfAutherProfileBalance)
          || !_cursor.isNull(_cursorIndexOfAutherProfileId)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIcon)
          || !_cursor.isNull(_cursorIndexOfAutherProfileHp)
          || !_cursor.isNull(_cursorIndexOfAutherProfileIdNum)) {
          final String _tmpLang_1;
          _tmpLang_1 = _cursor.getString(_cursorIndexOfAutherProfileLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfAutherProfileDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfAutherProfileName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfAutherProfileUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfAutherProfileEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAutherProfileAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfAutherProfileVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfAutherProfileRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfAutherProfileFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfAutherProfileBalance);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfAutherProfileId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfAutherProfileIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfAutherProfileHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfAutherProfileIdNum);
          _tmpAuther_profile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_1,_tmpIcon,_tmpHp,_tmpId_num);
        }  else  {
          _tmpAuther_profile = null;
        }
        _item = new Article(_tmpAuthor,_tmpWeight,_tmpView_count,_tmpOn_publish,_tmpPrice,_tmp_is_original,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpAuther_profile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long firstArticleCreateTime() {
    // Only the create_time column is selected, so the value sits at cursor column 0, and LIMIT 1
    // keeps just the first row of the ascending sort.
    final String _sql = "SELECT create_time FROM article ORDER BY create_time ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      // moveToFirst is false on an empty table, in which case the method returns null without
      // calling the converters.
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        // A NULL column is turned into a null Double instead of being read with getDouble, so the
        // converters receive null for it.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        final Date _tmp_1;
        // The stored double is turned into a Date and then into the returned Long; the exact value
        // returned depends on those two conversions in Converters.
        _tmp_1 = __converters.fromTimestamp(_tmp);
        _result = __converters.dateToTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long lastArticleCreateTime() {
    // DESC with LIMIT 1 keeps only the newest create_time, and the cursor again holds a single
    // column at index 0.
    final String _sql = "SELECT create_time FROM article ORDER BY create_time DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      // On an empty table the cursor has no first row and the method returns null.
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        final Date _tmp_1;
        _tmp_1 = __converters.fromTimestamp(_tmp);
        _result = __converters.dateToTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIDs(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM article WHERE id IN (");
    final int _inputSize = ids.size();
    // For ids [4, 7] the SQL becomes DELETE FROM article WHERE id IN (?,?), with 4 at index 1 and
    // 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call from the text built above rather than taken
    // from a shared holder.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; a null id binds NULL and deletes nothing,
    // and ids that are not stored are simply skipped.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs inside a transaction, and the commit is marked only after
    // executeUpdateDelete returns, so a failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell how many of the ids were
      // present.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores and reads ArticleComment rows in the articlecomment table through a Room database. Each
 * comment's optional AutherProfile poster is flattened into fourteen comment_poster_ columns of
 * the same row. The constructor builds the insert, delete and update adapters and one shared
 * delete-by-id statement, all bound to the same database. Every write method runs inside a
 * transaction that commits only if its statement finishes without throwing. The three full-row
 * reads acquire a pooled query, bind its one argument, walk the cursor and rebuild each comment
 * and its poster, then close the cursor and release the query in a finally block.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.galrato.alphabrowser.data.type.ArticleComment;

/**
 * Implements ArticleCommnetDao with statements bound by hand. All of its state lives in final
 * fields set in the constructor, so after construction its methods need no particular call order.
 */
@SuppressWarnings("unchecked")
public class ArticleCommnetDao_Impl implements ArticleCommnetDao {
  /**
   * Database that every adapter, shared statement and query below runs against. Its transaction
   * calls wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole comments with INSERT OR REPLACE, so a comment that conflicts with an existing row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfArticleComment;

  /**
   * Deletes the one row matched by the comment's id; every other field of the passed comment is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfArticleComment;

  /**
   * Rewrites all twenty columns of the row whose id matches the comment's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfArticleComment;

  /**
   * One compiled DELETE reused across deleteByID calls. Each use must acquire it and release it
   * afterward.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Builds the four statement holders around the given database. The SQL text each one returns
   * from createQuery is what the later write calls execute.
   */
  public ArticleCommnetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleComment = new EntityInsertionAdapter<ArticleComment>(__db) {
      @Override
      public String createQuery() {
        // These twenty columns, in this order, match the twenty placeholders that bind fills by
        // 1-based index. Adding a column means changing this list, the placeholder count and bind
        // together.
        return "INSERT OR REPLACE INTO `articlecomment`(`id`,`content`,`cid`,`create_time`,`content_type`,`choice`,`comment_poster_lang`,`comment_poster_donates`,`comment_poster_name`,`comment_poster_uv`,`comment_poster_email`,`comment_poster_alpha_value`,`comment_poster_vc`,`comment_poster_regist_date`,`comment_poster_follower_count`,`comment_poster_balance`,`comment_poster_id`,`comment_poster_icon`,`comment_poster_hp`,`comment_poster_id_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComment value) {
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getCid());
        stmt.bindLong(4, value.getCreate_time());
        if (value.getContent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContent_type());
        }
        if (value.getChoice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChoice());
        }
        // The poster is embedded, not a separate row: its fields go straight into the
        // comment_poster_ columns of this same row.
        final AutherProfile _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          if (_tmpPoster.getLang() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPoster.getLang());
          }
          // Numeric poster fields are bound with bindLong or bindDouble and have no null check. A
          // present poster therefore writes a number, not NULL, into each of those columns; for
          // example, donates 0 is stored as 0.
          stmt.bindLong(8, _tmpPoster.getDonates());
          if (_tmpPoster.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPoster.getName());
          }
          stmt.bindLong(10, _tmpPoster.getUv());
          if (_tmpPoster.getEmail() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPoster.getEmail());
          }
          stmt.bindLong(12, _tmpPoster.getAlpha_value());
          stmt.bindLong(13, _tmpPoster.getVc());
          stmt.bindLong(14, _tmpPoster.getRegist_date());
          stmt.bindLong(15, _tmpPoster.getFollower_count());
          // Balance is the one fractional poster field and is stored as a double.
          stmt.bindDouble(16, _tmpPoster.getBalance());
          stmt.bindLong(17, _tmpPoster.getId());
          if (_tmpPoster.getIcon() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPoster.getIcon());
          }
          stmt.bindLong(19, _tmpPoster.getHp());
          stmt.bindLong(20, _tmpPoster.getId_num());
        } else {
          // With no poster, all fourteen poster columns become NULL. The readers below turn a row
          // whose fourteen poster columns are all NULL back into a null poster, so this case
          // round-trips.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__deletionAdapterOfArticleComment = new EntityDeletionOrUpdateAdapter<ArticleComment>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a comment whose id is not in the table deletes nothing.
        return "DELETE FROM `articlecomment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfArticleComment = new EntityDeletionOrUpdateAdapter<ArticleComment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes. The id
        // is set to the value in slot 1, and the row is matched by the value in slot 21.
        return "UPDATE OR ABORT `articlecomment` SET `id` = ?,`content` = ?,`cid` = ?,`create_time` = ?,`content_type` = ?,`choice` = ?,`comment_poster_lang` = ?,`comment_poster_donates` = ?,`comment_poster_name` = ?,`comment_poster_uv` = ?,`comment_poster_email` = ?,`comment_poster_alpha_value` = ?,`comment_poster_vc` = ?,`comment_poster_regist_date` = ?,`comment_poster_follower_count` = ?,`comment_poster_balance` = ?,`comment_poster_id` = ?,`comment_poster_icon` = ?,`comment_poster_hp` = ?,`comment_poster_id_num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleComment value) {
        // Slots 1-20 are filled exactly as the insert adapter fills them, so any change there must
        // be mirrored here.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getCid());
        stmt.bindLong(4, value.getCreate_time());
        if (value.getContent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContent_type());
        }
        if (value.getChoice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChoice());
        }
        final AutherProfile _tmpPoster = value.getPoster();
        if (_tmpPoster != null) {
          if (_tmpPoster.getLang() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPoster.getLang());
          }
          stmt.bindLong(8, _tmpPoster.getDonates());
          if (_tmpPoster.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPoster.getName());
          }
          stmt.bindLong(10, _tmpPoster.getUv());
          if (_tmpPoster.getEmail() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPoster.getEmail());
          }
          stmt.bindLong(12, _tmpPoster.getAlpha_value());
          stmt.bindLong(13, _tmpPoster.getVc());
          stmt.bindLong(14, _tmpPoster.getRegist_date());
          stmt.bindLong(15, _tmpPoster.getFollower_count());
          stmt.bindDouble(16, _tmpPoster.getBalance());
          stmt.bindLong(17, _tmpPoster.getId());
          if (_tmpPoster.getIcon() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPoster.getIcon());
          }
          stmt.bindLong(19, _tmpPoster.getHp());
          stmt.bindLong(20, _tmpPoster.getId_num());
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Slot 21 feeds the WHERE clause. With id 5, the statement sets id = 5 and touches only
        // the row WHERE id = 5, so a comment not yet stored changes no row.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id, so callers need no
        // ArticleComment.
        final String _query = "DELETE FROM articlecomment WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ArticleComment comment) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ArticleComment... comments) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ArticleComment> commentList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleComment.insert(commentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ArticleComment comment) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleComment.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ArticleComment comment) {
    __db.beginTransaction();
    try {
      __updateAdapterOfArticleComment.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(long id) {
    // The shared statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  @Override
  public List<ArticleComment> commentsByTime(long time) {
    // The lower bound is inclusive: time 1000 returns rows with create_time 1000 and later. There
    // is no ORDER BY, so callers must not rely on row order.
    final String _sql = " SELECT * FROM articlecomment WHERE create_time >= ?";
    // Pooled query with one argument slot. It must be released after the cursor is closed, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are located by name once per query, so SELECT * may return them in any order. If a
      // column is absent, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfChoice = _cursor.getColumnIndexOrThrow("choice");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("comment_poster_lang");
      final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("comment_poster_donates");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("comment_poster_name");
      final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("comment_poster_uv");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("comment_poster_email");
      final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("comment_poster_alpha_value");
      final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("comment_poster_vc");
      final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("comment_poster_regist_date");
      final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("comment_poster_follower_count");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("comment_poster_balance");
      final int _cursorIndexOfId_Num = _cursor.getColumnIndexOrThrow("comment_poster_id_num");
      final int _cursorIndexOfId_Poster = _cursor.getColumnIndexOrThrow("comment_poster_id");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("comment_poster_icon");
      final int _cursorIndexOfHp = _cursor.getColumnIndexOrThrow("comment_poster_hp");
      // Presized to the row count so the list does not grow while rows are copied.
      final List<ArticleComment> _result = new ArrayList<ArticleComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleComment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final long _tmpCid;
        _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final Integer _tmpContent_type;
        // content_type is nullable, so it is checked for NULL first. Reading it with getInt alone
        // would not keep a NULL apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        }
        final String _tmpChoice;
        _tmpChoice = _cursor.getString(_cursorIndexOfChoice);
        final AutherProfile _tmpPoster;
        final boolean _tmp;
        // The poster is taken as absent only when all fourteen of its columns are NULL. The &&
        // chain stops at the first non-NULL column, and a single non-NULL column is enough to
        // build a poster.
        _tmp = _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfDonates) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUv) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAlphaValue) && _cursor.isNull(_cursorIndexOfVc) && _cursor.isNull(_cursorIndexOfRegistDate) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfId_Poster) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfHp) && _cursor.isNull(_cursorIndexOfId_Num);
        if (_tmp) {
          _tmpPoster = null;
        } else {
          // This branch runs whenever at least one poster column holds a value, and it reads every
          // poster column as a present value.
          final String _tmpLang;
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          final long _tmpId_poster;
          _tmpId_poster = _cursor.getLong(_cursorIndexOfId_Poster);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfId_Num);
          // Arguments follow the AutherProfile constructor's parameter order, which differs from
          // the column lookup order above (id_num is looked up before id). Keep both in step when
          // editing.
          _tmpPoster = new AutherProfile(_tmpLang,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_poster,_tmpIcon,_tmpHp,_tmpId_num);
        }
        _item = new ArticleComment(_tmpId,_tmpContent,_tmpCid,_tmpCreate_time,_tmpContent_type,_tmpChoice,_tmpPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArticleComment lastComment(long cid) {
    // Picks the comment with the highest id for this cid, so "last" means last by id, not by
    // create_time. With ids 3 and 9 stored for cid 7, the row with id 9 is returned.
    final String _sql = " SELECT * FROM articlecomment WHERE cid = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfChoice = _cursor.getColumnIndexOrThrow("choice");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("comment_poster_lang");
      final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("comment_poster_donates");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("comment_poster_name");
      final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("comment_poster_uv");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("comment_poster_email");
      final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("comment_poster_alpha_value");
      final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("comment_poster_vc");
      final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("comment_poster_regist_date");
      final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("comment_poster_follower_count");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("comment_poster_balance");
      final int _cursorIndexOfId_Num = _cursor.getColumnIndexOrThrow("comment_poster_id_num");
      final int _cursorIndexOfId_Poster = _cursor.getColumnIndexOrThrow("comment_poster_id");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("comment_poster_icon");
      final int _cursorIndexOfHp = _cursor.getColumnIndexOrThrow("comment_poster_hp");
      final ArticleComment _result;
      // moveToFirst is false when no comment exists for the cid, which makes the method return
      // null; callers must handle that.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final long _tmpCid;
        _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final Integer _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        }
        final String _tmpChoice;
        _tmpChoice = _cursor.getString(_cursorIndexOfChoice);
        final AutherProfile _tmpPoster;
        final boolean _tmp;
        // The same all-NULL rule used in commentsByTime decides whether the poster is null.
        _tmp = _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfDonates) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUv) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAlphaValue) && _cursor.isNull(_cursorIndexOfVc) && _cursor.isNull(_cursorIndexOfRegistDate) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfId_Poster) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfHp) && _cursor.isNull(_cursorIndexOfId_Num);
        if (_tmp) {
          _tmpPoster = null;
        } else {
          final String _tmpLang;
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          final long _tmpId_poster;
          _tmpId_poster = _cursor.getLong(_cursorIndexOfId_Poster);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfId_Num);
          _tmpPoster = new AutherProfile(_tmpLang,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_poster,_tmpIcon,_tmpHp,_tmpId_num);
        }
        _result = new ArticleComment(_tmpId,_tmpContent,_tmpCid,_tmpCreate_time,_tmpContent_type,_tmpChoice,_tmpPoster);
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
  public List<Long> commentedArticleIDs(long userID) {
    // Lists the cid of each comment whose stored poster id equals userID, newest comment first.
    // There is one entry per comment, so two comments on cid 42 put 42 in the list twice. Rows
    // stored without a poster hold NULL in comment_poster_id and never match.
    final String _sql = " SELECT cid FROM articlecomment WHERE comment_poster_id = ? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only one column is selected, so it is read at index 0 without a name lookup.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL cid becomes a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ArticleComment> comments(long cid) {
    // Returns the oldest comments first, since ORDER BY without DESC sorts ascending. Comments
    // with equal create_time have no fixed relative order.
    final String _sql = " SELECT * FROM articlecomment WHERE cid = ? ORDER BY create_time ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfChoice = _cursor.getColumnIndexOrThrow("choice");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("comment_poster_lang");
      final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("comment_poster_donates");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("comment_poster_name");
      final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("comment_poster_uv");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("comment_poster_email");
      final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("comment_poster_alpha_value");
      final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("comment_poster_vc");
      final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("comment_poster_regist_date");
      final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("comment_poster_follower_count");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("comment_poster_balance");
      final int _cursorIndexOfId_Num = _cursor.getColumnIndexOrThrow("comment_poster_id_num");
      final int _cursorIndexOfId_Poster = _cursor.getColumnIndexOrThrow("comment_poster_id");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("comment_poster_icon");
      final int _cursorIndexOfHp = _cursor.getColumnIndexOrThrow("comment_poster_hp");
      final List<ArticleComment> _result = new ArrayList<ArticleComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleComment _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final long _tmpCid;
        _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        final Integer _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        }
        final String _tmpChoice;
        _tmpChoice = _cursor.getString(_cursorIndexOfChoice);
        final AutherProfile _tmpPoster;
        final boolean _tmp;
        // Same mapping as commentsByTime: all-NULL poster columns give a null poster.
        _tmp = _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfDonates) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUv) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAlphaValue) && _cursor.isNull(_cursorIndexOfVc) && _cursor.isNull(_cursorIndexOfRegistDate) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfId_Poster) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfHp) && _cursor.isNull(_cursorIndexOfId_Num);
        if (_tmp) {
          _tmpPoster = null;
        } else {
          final String _tmpLang;
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
          final int _tmpDonates;
          _tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpUv;
          _tmpUv = _cursor.getInt(_cursorIndexOfUv);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final int _tmpAlpha_value;
          _tmpAlpha_value = _cursor.getInt(_cursorIndexOfAlphaValue);
          final int _tmpVc;
          _tmpVc = _cursor.getInt(_cursorIndexOfVc);
          final int _tmpRegist_date;
          _tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
          final int _tmpFollower_count;
          _tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          final long _tmpId_poster;
          _tmpId_poster = _cursor.getLong(_cursorIndexOfId_Poster);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          final int _tmpHp;
          _tmpHp = _cursor.getInt(_cursorIndexOfHp);
          final int _tmpId_num;
          _tmpId_num = _cursor.getInt(_cursorIndexOfId_Num);
          _tmpPoster = new AutherProfile(_tmpLang,_tmpDonates,_tmpName,_tmpUv,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_poster,_tmpIcon,_tmpHp,_tmpId_num);
        }
        _item = new ArticleComment(_tmpId,_tmpContent,_tmpCid,_tmpCreate_time,_tmpContent_type,_tmpChoice,_tmpPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIDs(List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM articlecomment WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, since the placeholder count changes from call to call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, and comparing id with NULL is never true, so that entry matches
      // no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Placeholders are 1-based and advance once per element, so the nth id lands in the nth
      // question mark.
      _argIndex ++;
    }
    // Binding finishes before the transaction opens and only execution runs inside it, so a
    // failure rolls the whole delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

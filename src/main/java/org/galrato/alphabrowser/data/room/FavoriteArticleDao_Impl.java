/*
 * Stores favourite-article ids in the FavoriteArticle table and reads them back, either as bare id
 * rows or joined with the article table as an observable list of Article objects. Writes go
 * through entity adapters or a shared delete-by-id statement, each wrapped in begin,
 * mark-successful and end calls on the database. getData runs a one-off query on the calling
 * thread, while getFavoriteArticle returns LiveData that reruns the join whenever either table
 * changes. The SQL spells the table both as `FavoriteArticle` and as favoritearticle; SQLite
 * matches table names without regard to case, so both mean the same table.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavoriteArticleDao_Impl extends FavoriteArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavoriteArticle;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteArticle;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteArticle;

  /**
   * One compiled statement is shared across calls; every acquire must be paired with a release, or
   * later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  public FavoriteArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The table has a single column, so both the insert and the conflict replacement touch only
    // the id; inserting an id that is already there leaves one row.
    this.__insertionAdapterOfFavoriteArticle = new EntityInsertionAdapter<FavoriteArticle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FavoriteArticle`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteArticle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfFavoriteArticle = new EntityDeletionOrUpdateAdapter<FavoriteArticle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteArticle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteArticle value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The new value and the WHERE value are the same id, so a successful update leaves the row as
    // it was.
    this.__updateAdapterOfFavoriteArticle = new EntityDeletionOrUpdateAdapter<FavoriteArticle>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FavoriteArticle` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteArticle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletes by a raw id, so a caller needs no FavoriteArticle object; an id with no row deletes
    // nothing and raises no error.
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favoritearticle WHERE id  = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteArticle favoriteArticle) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteArticle.insert(favoriteArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FavoriteArticle... favoriteArticles) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteArticle.insert(favoriteArticles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteArticle favoriteArticle) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteArticle.handle(favoriteArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteArticle favoriteArticle) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteArticle.handle(favoriteArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final long id) {
    // The statement is acquired before the transaction and released in the finally after it ends,
    // so it returns to the shared slot even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  @Override
  public List<FavoriteArticle> getData() {
    final String _sql = "SELECT * FROM favoritearticle";
    // Zero bind arguments, as the SQL has no placeholders; the finally releases the query back to
    // its pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The list is sized to the row count, and an empty table gives an empty list, not null.
      final List<FavoriteArticle> _result = new ArrayList<FavoriteArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteArticle _item;
        final long _tmpId;
        // Rows holding ids 7 and 12 give the list FavoriteArticle(7), FavoriteArticle(12) in
        // cursor order; with no ORDER BY, that order is whatever SQLite returns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new FavoriteArticle(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Article>> getFavoriteArticle() {
    // This is an inner join, so a favourite id with no matching article row is left out of the
    // result.
    final String _sql = "SELECT * FROM article, favoritearticle WHERE article.id = favoritearticle.id";
    // The query is acquired once for this LiveData and reused by every compute run; it is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Article>>() {
      // Keeping the observer in a field holds a strong reference for as long as this object lives,
      // since the tracker itself keeps it only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Article> compute() {
        // The observer is registered on the first compute only, so it is never added twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("article","favoritearticle") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Calling invalidate makes compute run again, so after any write to article or
              // favoritearticle the LiveData emits a freshly queried list.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData alive; once nothing else refers to it, the
          // observer can be collected and updates stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // ComputableLiveData runs compute on a background executor, so this query stays off the
        // main thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name on every run, and getColumnIndexOrThrow throws
          // IllegalArgumentException if the joined result lacks any of them.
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
          final int _cursorIndexOfAutherId = _cursor.getColumnIndexOrThrow("author_id");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resource_type");
          final int _cursorIndexOfEditorsChoice = _cursor.getColumnIndexOrThrow("editorschoice");
          final int _cursorIndexOfSyncTs = _cursor.getColumnIndexOrThrow("syncTs");
          final int _cursorIndexOfArticleAutherLang = _cursor.getColumnIndexOrThrow("article_auther_lang");
          final int _cursorIndexOfArticleAutherDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
          final int _cursorIndexOfArticleAutherName = _cursor.getColumnIndexOrThrow("article_auther_name");
          final int _cursorIndexOfArticleAutherUv = _cursor.getColumnIndexOrThrow("article_auther_uv");
          final int _cursorIndexOfArticleAutherEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
          final int _cursorIndexOfArticleAutherAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
          final int _cursorIndexOfArticleAutherVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
          final int _cursorIndexOfArticleAutherRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
          final int _cursorIndexOfArticleAutherFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
          final int _cursorIndexOfArticleAutherBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
          final int _cursorIndexOfArticleAutherId = _cursor.getColumnIndexOrThrow("article_auther_id");
          final int _cursorIndexOfArticleAutherIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
          final int _cursorIndexOfArticleAutherHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
          final int _cursorIndexOfArticleAutherIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
          // Sized to the joined row count; when no favourite has a matching article, the result is
          // an empty list.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            final int _tmpOnPublish;
            _tmpOnPublish = _cursor.getInt(_cursorIndexOfOnPublish);
            final double _tmpPrice;
            // Price is read as a double, while most numeric article fields are read as int.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpIsOriginal;
            _tmpIsOriginal = _cursor.getInt(_cursorIndexOfIsOriginal);
            final int _tmpFinished;
            _tmpFinished = _cursor.getInt(_cursorIndexOfFinished);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final String _tmpWwwUrl;
            _tmpWwwUrl = _cursor.getString(_cursorIndexOfWwwUrl);
            final int _tmpRankingValue;
            _tmpRankingValue = _cursor.getInt(_cursorIndexOfRankingValue);
            final int _tmpFreePercent;
            _tmpFreePercent = _cursor.getInt(_cursorIndexOfFreePercent);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContents;
            _tmpContents = _cursor.getString(_cursorIndexOfContents);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpDocType;
            _tmpDocType = _cursor.getString(_cursorIndexOfDocType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final double _tmpCreateTime;
            // create_time is read as a double, although syncTs two fields below is read as a long.
            _tmpCreateTime = _cursor.getDouble(_cursorIndexOfCreateTime);
            final long _tmpAutherId;
            _tmpAutherId = _cursor.getLong(_cursorIndexOfAutherId);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final int _tmpEditorsChoice;
            _tmpEditorsChoice = _cursor.getInt(_cursorIndexOfEditorsChoice);
            final long _tmpSyncTs;
            _tmpSyncTs = _cursor.getLong(_cursorIndexOfSyncTs);
            _cursor.getLong(_cursorIndexOfId_1);
            // The embedded author profile is null only when all of its columns are null.
            final AutherProfile _tmpAutherProfile;
            if (_cursor.isNull(_cursorIndexOfArticleAutherLang) && _cursor.isNull(_cursorIndexOfArticleAutherDonates)
                && _cursor.isNull(_cursorIndexOfArticleAutherName) && _cursor.isNull(_cursorIndexOfArticleAutherUv)
                && _cursor.isNull(_cursorIndexOfArticleAutherEmail) && _cursor.isNull(_cursorIndexOfArticleAutherAlphaValue)
                && _cursor.isNull(_cursorIndexOfArticleAutherVc) && _cursor.isNull(_cursorIndexOfArticleAutherRegistDate)
                && _cursor.isNull(_cursorIndexOfArticleAutherFollowerCount) && _cursor.isNull(_cursorIndexOfArticleAutherBalance)
                && _cursor.isNull(_cursorIndexOfArticleAutherId) && _cursor.isNull(_cursorIndexOfArticleAutherIcon)
                && _cursor.isNull(_cursorIndexOfArticleAutherHp) && _cursor.isNull(_cursorIndexOfArticleAutherIdNum)) {
              _tmpAutherProfile = null;
            } else {
              // Once any one of the fourteen author columns holds a value, all of them are read,
              // so a row with only article_auther_name set still produces a profile whose other
              // fields come from null columns.
              final String _tmpArticleAutherLang;
              _tmpArticleAutherLang = _cursor.getString(_cursorIndexOfArticleAutherLang);
              final int _tmpArticleAutherDonates;
              _tmpArticleAutherDonates = _cursor.getInt(_cursorIndexOfArticleAutherDonates);
              final String _tmpArticleAutherName;
              _tmpArticleAutherName = _cursor.getString(_cursorIndexOfArticleAutherName);
              final int _tmpArticleAutherUv;
              _tmpArticleAutherUv = _cursor.getInt(_cursorIndexOfArticleAutherUv);
              final String _tmpArticleAutherEmail;
              _tmpArticleAutherEmail = _cursor.getString(_cursorIndexOfArticleAutherEmail);
              final int _tmpArticleAutherAlphaValue;
              _tmpArticleAutherAlphaValue = _cursor.getInt(_cursorIndexOfArticleAutherAlphaValue);
              final int _tmpArticleAutherVc;
              _tmpArticleAutherVc = _cursor.getInt(_cursorIndexOfArticleAutherVc);
              final int _tmpArticleAutherRegistDate;
              _tmpArticleAutherRegistDate = _cursor.getInt(_cursorIndexOfArticleAutherRegistDate);
              final int _tmpArticleAutherFollowerCount;
              _tmpArticleAutherFollowerCount = _cursor.getInt(_cursorIndexOfArticleAutherFollowerCount);
              final double _tmpArticleAutherBalance;
              _tmpArticleAutherBalance = _cursor.getDouble(_cursorIndexOfArticleAutherBalance);
              final long _tmpArticleAutherId;
              _tmpArticleAutherId = _cursor.getLong(_cursorIndexOfArticleAutherId);
              final String _tmpArticleAutherIcon;
              _tmpArticleAutherIcon = _cursor.getString(_cursorIndexOfArticleAutherIcon);
              final int _tmpArticleAutherHp;
              _tmpArticleAutherHp = _cursor.getInt(_cursorIndexOfArticleAutherHp);
              final int _tmpArticleAutherIdNum;
              _tmpArticleAutherIdNum = _cursor.getInt(_cursorIndexOfArticleAutherIdNum);
              // Arguments must follow AutherProfile's constructor parameter order; swapping two of
              // its int arguments would still compile but put values in the wrong fields.
              _tmpAutherProfile = new AutherProfile(_tmpArticleAutherLang,_tmpArticleAutherDonates,_tmpArticleAutherName,_tmpArticleAutherUv,_tmpArticleAutherEmail,_tmpArticleAutherAlphaValue,_tmpArticleAutherVc,_tmpArticleAutherRegistDate,_tmpArticleAutherFollowerCount,_tmpArticleAutherBalance,_tmpArticleAutherId,_tmpArticleAutherIcon,_tmpArticleAutherHp,_tmpArticleAutherIdNum);
            }
            // The profile is passed between title and create time, so this argument order is not
            // the order in which the columns are looked up; change it by the Article constructor's
            // parameters, not by the cursor reads.
            _item = new Article(_tmpAuthor,_tmpWeight,_tmpViewCount,_tmpOnPublish,_tmpPrice,_tmpIsOriginal,_tmpFinished,_tmpTag,_tmpWwwUrl,_tmpRankingValue,_tmpFreePercent,_tmpId,_tmpContents,_tmpLang,_tmpDocType,_tmpTitle,_tmpAutherProfile,_tmpCreateTime,_tmpAutherId,_tmpThumbnail,_tmpResourceType,_tmpEditorsChoice,_tmpSyncTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the shared query stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query shared by all compute runs is returned to its pool only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}

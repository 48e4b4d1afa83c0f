/*
 * Keeps a table of blocked author ids and reads it back, both as a plain list and as observable
 * article data. The constructor prepares four reusable statements on the shared RoomDatabase:
 * insert-or-replace, delete and update adapters keyed on id, plus a shared DELETE used by
 * deleteAuther. Each write runs one statement inside a transaction that commits only on normal
 * return. getData reads every stored id synchronously. getBlockedArticle instead returns LiveData
 * whose compute step joins article with blockedAuthor, registers a table observer on its first run
 * and reruns whenever either table changes.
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

public class BlockedAuthorDao_Impl extends BlockedAuthorDao {
    private final RoomDatabase __db;
    /**
     * The adapters and the shared statement are built once in the constructor and bound anew on
     * every call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBlockedAuthor;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBlockedAuthor;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBlockedAuthor;
    /**
     * Unlike the entity adapters, this statement takes a bare id, so callers can delete without
     * building a BlockedAuthor; acquire and release lend out a cached compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAuther;

    public BlockedAuthorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlockedAuthor = new EntityInsertionAdapter<BlockedAuthor>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a unique or primary key conflict into replacement of the old
                // row rather than an error.
                return "INSERT OR REPLACE INTO `BlockedAuthor`(`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockedAuthor value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfBlockedAuthor = new EntityDeletionOrUpdateAdapter<BlockedAuthor>(__db) {
            @Override
            public String createQuery() {
                // Deletes match on id only; an id that is not stored removes nothing and raises no
                // error.
                return "DELETE FROM `BlockedAuthor` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockedAuthor value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfBlockedAuthor = new EntityDeletionOrUpdateAdapter<BlockedAuthor>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `BlockedAuthor` SET `id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockedAuthor value) {
                // Both placeholders receive the same id, so the row is found by its id and written
                // back with that same value.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAuther = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so blockedAuthor here names the same
                // table the adapters write as BlockedAuthor.
                final String _query = "DELETE FROM blockedAuthor WHERE id  = ? ";
                return _query;
            }
        };
    }

    @Override
    public void insert(BlockedAuthor auther) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfBlockedAuthor.insert(auther);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(BlockedAuthor... auther) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfBlockedAuthor.insert(auther);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(BlockedAuthor auther) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfBlockedAuthor.handle(auther);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(BlockedAuthor auther) {
        __db.beginTransaction();
        try {
            __updateAdapterOfBlockedAuthor.handle(auther);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAuther(long id) {
        // The statement is taken before the transaction and released in the finally after it ends,
        // so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuther.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The id is bound afresh on each call because the same compiled statement is reused
            // across calls.
            _stmt.bindLong(_argIndex, id);
            // executeUpdateDelete yields the number of rows removed, but that count is not
            // returned to the caller; deleting an absent id is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAuther.release(_stmt);
        }
    }

    @Override
    public List<BlockedAuthor> getData() {
        // Runs synchronously on the calling thread and returns every stored id in no set order; an
        // empty table yields an empty list.
        final String _sql = "SELECT * FROM blockedAuthor";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<BlockedAuthor> _result = new ArrayList<BlockedAuthor>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BlockedAuthor _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Each row becomes a BlockedAuthor built from the id alone, the only column read
                // here.
                _item = new BlockedAuthor(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Article>> getBlockedArticle() {
        // The join keeps article rows whose author_id equals a stored blocked id, and GROUP BY
        // author_id folds them to one row per such author, so two articles by blocked author 7 and
        // one by blocked author 9 give two results.
        final String _sql = "SELECT * FROM article, blockedAuthor WHERE article.author_id = blockedAuthor.id GROUP BY  author_id having count(author_id)  >=1 ";
        // Takes zero arguments; this query object lives as long as the LiveData wrapper and is
        // released only in finalize below, not after each compute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData runs compute on a background executor when the LiveData becomes
        // active and again after each invalidate, then posts the new list to observers.
        return new ComputableLiveData<List<Article>>() {
            // Kept in a field because the tracker holds observers only weakly; without this strong
            // reference the observer could be collected and updates would stop.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Article> compute() {
                // The observer is registered lazily on the first compute and only once, so later
                // recomputes do not add duplicates.
                if (_observer == null) {
                    // It watches both joined tables, since a new article and a newly blocked
                    // author can each change the result.
                    _observer = new InvalidationTracker.Observer("article", "blockedAuthor") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate marks the data stale and schedules a fresh compute; the
                            // set of changed tables is not inspected.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute reruns the same query object and reads a fresh cursor; only the
                // cursor is closed in the finally, while the query is kept for the next run.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are resolved by name on every run; getColumnIndexOrThrow
                    // throws if a name is absent from the joined result.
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
                    // The article_auther_ prefixed columns hold the fields of an AutherProfile
                    // flattened into the article row.
                    final int _cursorIndexOfLang_1 = _cursor.getColumnIndexOrThrow("article_auther_lang");
                    final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("article_auther_donates");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("article_auther_name");
                    final int _cursorIndexOfUV = _cursor.getColumnIndexOrThrow("article_auther_uv");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("article_auther_email");
                    final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("article_auther_alpha_value");
                    final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("article_auther_vc");
                    final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("article_auther_regist_date");
                    final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("article_auther_follower_count");
                    final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("article_auther_balance");
                    final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("article_auther_id");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("article_auther_icon");
                    final int _cursorIndexOfHp = _cursor.getColumnIndexOrThrow("article_auther_hp");
                    final int _cursorIndexOfIdNum = _cursor.getColumnIndexOrThrow("article_auther_id_num");
                    final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("id");
                    // Sized to the cursor count, so the list holds one Article per grouped row;
                    // with no blocked authors or no matching articles it is empty.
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
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        final int _tmpIsOriginal;
                        _tmpIsOriginal = _cursor.getInt(_cursorIndexOfIsOriginal);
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
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
                        final AutherProfile _tmpProfile;
                        // The profile counts as absent only when all fourteen prefixed columns are
                        // NULL; a single non-null column, such as a name with every other field
                        // NULL, still produces a profile object.
                        if (_cursor.isNull(_cursorIndexOfLang_1) && _cursor.isNull(_cursorIndexOfDonates) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUV) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAlphaValue) && _cursor.isNull(_cursorIndexOfVc) && _cursor.isNull(_cursorIndexOfRegistDate) && _cursor.isNull(_cursorIndexOfFollowerCount) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfHp) && _cursor.isNull(_cursorIndexOfIdNum)) {
                            _tmpProfile = null;
                        } else {
                            // Values are read in the order the AutherProfile constructor takes
                            // them, from lang through id_num.
                            final String _tmpLang_1;
                            _tmpLang_1 = _cursor.getString(_cursorIndexOfLang_1);
                            final int _tmpDonates;
                            _tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final int _tmpUV;
                            _tmpUV = _cursor.getInt(_cursorIndexOfUV);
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
                            final long _tmpId_2;
                            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
                            final String _tmpIcon;
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                            final int _tmpHp;
                            _tmpHp = _cursor.getInt(_cursorIndexOfHp);
                            final int _tmpId_num;
                            _tmpId_num = _cursor.getInt(_cursorIndexOfIdNum);
                            // Argument order must match the AutherProfile constructor exactly;
                            // several neighbours share a type, such as the int fields donates, uv
                            // and alpha value, so a swap would compile yet store wrong values.
                            _tmpProfile = new AutherProfile(_tmpLang_1,_tmpDonates,_tmpName,_tmpUV,_tmpEmail,_tmpAlpha_value,_tmpVc,_tmpRegist_date,_tmpFollower_count,_tmpBalance,_tmpId_2,_tmpIcon,_tmpHp,_tmpId_num);
                        }
                        // The profile, or null, is passed between title and create_time to match
                        // the Article constructor; a misordered argument of the same type would go
                        // unnoticed by the compiler.
                        _item = new Article(_tmpAuthor,_tmpWeight,_tmpViewCount,_tmpOnPublish,_tmpPrice,_tmpIsOriginal,_tmpFinished,_tmpTag,_tmpWww_url,_tmpRanking_value,_tmpFree_percent,_tmpId,_tmpContents,_tmpLang,_tmpDoc_type,_tmpTitle,_tmpProfile,_tmpCreate_time,_tmpAuthor_id,_tmpThumbnail,_tmpResource_type,_tmpEditorschoice,_tmpSyncTs);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is handed back to the pool only when this object is finalized
                // by the garbage collector, so the moment of release is not predictable.
                _statement.release();
            }
        }.getLiveData();
    }
}

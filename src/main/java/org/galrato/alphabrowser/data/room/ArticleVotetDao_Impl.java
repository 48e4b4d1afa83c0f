/*
 * Stores, removes and reads vote rows in the articleuservote table. Each ArticleUserVote maps to
 * seven columns in the fixed order eid, content_id, comment_id, user_id, choice, cid, ts. The
 * constructor prepares three statement adapters against the shared RoomDatabase. Each write method
 * wraps exactly one adapter call in a transaction that commits only when the call returns
 * normally. lastVote binds two strings into a SELECT, walks the cursor and rebuilds one
 * ArticleUserVote per row, then closes the cursor and hands the query object back for reuse.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.galrato.alphabrowser.data.type.ArticleUserVote;

public class ArticleVotetDao_Impl implements ArticleVotetDao {
    private final RoomDatabase __db;
    /**
     * The three adapters are built once in the constructor and reused by every write, so their SQL
     * text and their binding positions must stay in step with each other and with the entity's
     * columns.
     */
    private final EntityInsertionAdapter __insertionAdapterOfArticleUserVote;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfArticleUserVote;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfArticleUserVote;

    public ArticleVotetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArticleUserVote = new EntityInsertionAdapter<ArticleUserVote>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a conflict on a unique or primary key into removal of the old
                // row, so writing a vote that collides with a stored one leaves one row rather
                // than raising an error.
                return "INSERT OR REPLACE INTO `articleuservote`(`eid`,`content_id`,`comment_id`,`user_id`,`choice`,`cid`,`ts`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArticleUserVote value) {
                stmt.bindLong(1, value.getEid());
                // Each of the four text fields may be null and is then bound as SQL NULL rather
                // than as a string.
                if (value.getContent_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent_id());
                }
                if (value.getComment_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getComment_id());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUser_id());
                }
                if (value.getChoice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChoice());
                }
                // cid and ts go in through bindLong with no null check, so this path never writes
                // NULL into those columns.
                stmt.bindLong(6, value.getCid());
                stmt.bindLong(7, value.getTs());
            }
        };
        this.__deletionAdapterOfArticleUserVote = new EntityDeletionOrUpdateAdapter<ArticleUserVote>(__db) {
            @Override
            public String createQuery() {
                // Only eid is bound, so a delete matches on that column alone; an eid that is not
                // stored removes nothing and raises no error.
                return "DELETE FROM `articleuservote` WHERE `eid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArticleUserVote value) {
                stmt.bindLong(1, value.getEid());
            }
        };
        this.__updateAdapterOfArticleUserVote = new EntityDeletionOrUpdateAdapter<ArticleUserVote>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation cancel this statement with an error; an
                // eid that matches no row changes zero rows silently.
                return "UPDATE OR ABORT `articleuservote` SET `eid` = ?,`content_id` = ?,`comment_id` = ?,`user_id` = ?,`choice` = ?,`cid` = ?,`ts` = ? WHERE `eid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ArticleUserVote value) {
                stmt.bindLong(1, value.getEid());
                if (value.getContent_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent_id());
                }
                if (value.getComment_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getComment_id());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUser_id());
                }
                if (value.getChoice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChoice());
                }
                stmt.bindLong(6, value.getCid());
                stmt.bindLong(7, value.getTs());
                // Placeholder 8 feeds the WHERE clause and takes the same eid as placeholder 1, so
                // the row is found by its eid and keeps it.
                stmt.bindLong(8, value.getEid());
            }
        };
    }

    @Override
    public void insert(ArticleUserVote article) {
        // If setTransactionSuccessful is not reached before endTransaction, the work is rolled
        // back, so an exception from the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfArticleUserVote.insert(article);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(ArticleUserVote... article) {
        __db.beginTransaction();
        try {
            // All varargs entities share one transaction: if the third of five inserts fails, the
            // first two are rolled back as well.
            __insertionAdapterOfArticleUserVote.insert(article);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<ArticleUserVote> article) {
        __db.beginTransaction();
        try {
            // Same all-or-nothing rule as the varargs form; an empty list simply commits an empty
            // transaction.
            __insertionAdapterOfArticleUserVote.insert(article);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ArticleUserVote article) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfArticleUserVote.handle(article);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ArticleUserVote article) {
        __db.beginTransaction();
        try {
            // handle binds all eight placeholders from this one object and runs the UPDATE inside
            // the transaction.
            __updateAdapterOfArticleUserVote.handle(article);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ArticleUserVote> lastVote(String typeId, String userId) {
        // typeId is compared with the comment_id column, not content_id, and with no ORDER BY the
        // rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM articleuservote WHERE comment_id = ? AND user_id = ?";
        // acquire lends a pooled query object sized for two arguments; the release in the finally
        // below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument is bound as NULL, and since comment_id = NULL is never true in SQL,
        // lastVote(null, "u1") returns an empty list.
        if (typeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }

        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow
            // raises an exception if a name is absent.
            final int _cursorIndexOfEid = _cursor.getColumnIndexOrThrow("eid");
            final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
            final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("comment_id");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfChoice = _cursor.getColumnIndexOrThrow("choice");
            final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
            final int _cursorIndexOfTs = _cursor.getColumnIndexOrThrow("ts");
            // Capacity equals the row count, so three matching votes give a list sized three up
            // front; no rows give an empty list, never null.
            final List<ArticleUserVote> _result = new ArrayList<ArticleUserVote>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ArticleUserVote _item;
                final long _tmpEid;
                _tmpEid = _cursor.getLong(_cursorIndexOfEid);
                final String _tmpContent_id;
                _tmpContent_id = _cursor.getString(_cursorIndexOfContentId);
                final String _tmpComment_id;
                _tmpComment_id = _cursor.getString(_cursorIndexOfCommentId);
                final String _tmpUser_id;
                _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpChoice;
                _tmpChoice = _cursor.getString(_cursorIndexOfChoice);
                final long _tmpCid;
                _tmpCid = _cursor.getLong(_cursorIndexOfCid);
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                _item = new ArticleUserVote(_tmpEid,_tmpContent_id,_tmpComment_id,_tmpUser_id,_tmpChoice,_tmpCid,_tmpTs);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run even when reading a row throws, so the cursor is closed and the query
            // returned to the pool on every path.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Implements TagDao over Room for the tag table. Inserts replace rows that share an id, deletes
 * match by id or clear the table, and each write runs in its own transaction. getAll returns
 * LiveData that reruns its name-sorted query whenever tag is invalidated. tags runs the same query
 * once on the caller's thread. Both map rows through readTags.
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

public class TagDao_Impl extends TagDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfTag;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTag;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TagDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
            @Override
            public String createQuery() {
                // Positions are code 1, name 2 and id 3, matching bind below. A second tag with
                // the same id replaces the first.
                return "INSERT OR REPLACE INTO `tag`(`code`,`name`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tag value) {
                if (value.getCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getId());
            }
        };
        // Only the primary key is bound, so a Tag with the right id deletes the row whatever its
        // code and name are.
        this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tag` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tag value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tag";
                return _query;
            }
        };
    }

    @Override
    public void insert(Tag tag) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTag.insert(tag);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Tag> tags) {
        // One transaction wraps the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and none of the rows are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTag.insert(tags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Tag... tags) {
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per tag. An empty vararg deletes
            // nothing.
            __deletionAdapterOfTag.handleMultiple(tags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Release waits until after endTransaction in finally, so the shared statement returns to
        // its pool even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Tag>> getAll() {
        final String _sql = "SELECT * FROM tag  ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<Tag>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Tag> compute() {
                if (_observer == null) {
                    // Registered on the first compute only. It watches the tag table and
                    // invalidates this LiveData so that compute reruns.
                    _observer = new InvalidationTracker.Observer("tag") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                return readTags(__db.query(_statement));
            }

            // Each recompute reuses the statement, so it is released only at finalization.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<Tag> tags() {
        // Same query as getAll, but run once and returned directly, blocking the calling thread
        // until the rows are read.
        final String _sql = "SELECT * FROM tag  ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        try {
            return readTags(__db.query(_statement));
        } finally {
            // Released in finally; readTags has already closed the cursor by then.
            _statement.release();
        }
    }

    /**
     * Looks up column indexes by name and builds one Tag per row in the query's name order. It
     * always closes the cursor, so the caller must not use it afterwards.
     */
    private static List<Tag> readTags(Cursor _cursor) {
        try {
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.add(new Tag(_tmpCode,_tmpName,_tmpId));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

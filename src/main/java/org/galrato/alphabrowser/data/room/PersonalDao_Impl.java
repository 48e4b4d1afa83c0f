/*
 * Implements PersonalDao over Room for the personal table. Writes go through a replace-on-conflict
 * insertion adapter and a shared DELETE statement, each inside its own transaction. getUserID runs
 * once on the caller's thread. The other reads return LiveData built on ComputableLiveData, which
 * registers a weak table observer on its first compute and recomputes whenever personal is
 * invalidated. Those LiveData reads map rows through readPersonals, and the single-row ones go
 * through firstPersonal.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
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

public class PersonalDao_Impl extends PersonalDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPersonal;

    /**
     * One compiled DELETE statement is shared across calls. acquire and release hand it out so it
     * is not recompiled each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PersonalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersonal = new EntityInsertionAdapter<Personal>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind positions 1 to 13 below. A column added to the
                // list must be bound at the same position.
                return "INSERT OR REPLACE INTO `personal`(`id`,`lang`,`donates`,`name`,`uv`,`email`,`alpha_value`,`vc`,`regist_date`,`follower_count`,`balance`,`icon`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Personal value) {
                // Strings are bound as NULL when null, because bindString does not accept null.
                // Numeric fields are bound directly.
                stmt.bindLong(1, value.getId());
                if (value.getLang() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLang());
                }
                stmt.bindLong(3, value.getDonates());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getUv());
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                stmt.bindLong(7, value.getAlpha_value());
                stmt.bindLong(8, value.getVc());
                stmt.bindLong(9, value.getRegist_date());
                stmt.bindLong(10, value.getFollower_count());
                stmt.bindDouble(11, value.getBalance());
                if (value.getIcon() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIcon());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getToken());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM personal";
                return _query;
            }
        };
    }

    @Override
    public void insert(Personal personal) {
        // The transaction makes the insert one unit and lets Room notify personal observers when
        // it ends.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPersonal.insert(personal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is released only after the transaction ends, in finally, so a failed
        // delete still returns it to the pool.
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
    public long getUserID() {
        final String _sql = "SELECT id FROM personal LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // An empty table gives 0, as Room does for a primitive result.
            return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Personal>> getAll() {
        final String _sql = "SELECT * FROM personal";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // compute first runs when the LiveData gains an active observer, then again after each
        // invalidation. The observer is registered on that first run only.
        return new ComputableLiveData<List<Personal>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<Personal> compute() {
                if (_observer == null) {
                    _observer = invalidating(this);
                    // A weak observer lets the LiveData be collected once nothing else holds it.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                return readPersonals(__db.query(_statement));
            }

            // The same statement is rerun on every recompute, so it is released only when this
            // object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<Personal> getPersonal() {
        final String _sql = "SELECT * FROM personal LIMIT 1";
        // LIMIT 1 keeps the query to one row. Without ORDER BY, SQLite decides which row comes
        // first.
        return firstPersonal(RoomSQLiteQuery.acquire(_sql, 0));
    }

    @Override
    public LiveData<Personal> getPersonal(String email) {
        // A null email binds NULL, and email = NULL matches no row in SQL, so the LiveData then
        // emits null.
        final String _sql = "SELECT * FROM personal WHERE email = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (email == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, email);
        }
        return firstPersonal(_statement);
    }

    /** The first row of the query, or null when it has none; recomputed when personal changes. */
    private LiveData<Personal> firstPersonal(final RoomSQLiteQuery _statement) {
        return new ComputableLiveData<Personal>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected Personal compute() {
                if (_observer == null) {
                    _observer = invalidating(this);
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final List<Personal> _rows = readPersonals(__db.query(_statement));
                return _rows.isEmpty() ? null : _rows.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Being static, the observer captures only the LiveData it invalidates and not this DAO. It
     * watches just the personal table.
     */
    private static InvalidationTracker.Observer invalidating(final ComputableLiveData<?> live) {
        return new InvalidationTracker.Observer("personal") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                live.invalidate();
            }
        };
    }

    /**
     * Column positions are looked up by name once, so the column order of SELECT * does not
     * matter; a missing column throws IllegalArgumentException. The cursor is closed here in every
     * case, so callers must not reuse it.
     */
    private static List<Personal> readPersonals(Cursor _cursor) {
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
            final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("donates");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("alpha_value");
            final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("vc");
            final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("regist_date");
            final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("follower_count");
            final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            // getCount sizes the list up front. An empty cursor gives an empty list, not null.
            final List<Personal> _result = new ArrayList<Personal>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Arguments follow the same field order as the insert columns, from id to token. A
                // NULL text column comes back as null from getString.
                _result.add(new Personal(_cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfLang),
                        _cursor.getInt(_cursorIndexOfDonates),
                        _cursor.getString(_cursorIndexOfName),
                        _cursor.getInt(_cursorIndexOfUv),
                        _cursor.getString(_cursorIndexOfEmail),
                        _cursor.getInt(_cursorIndexOfAlphaValue),
                        _cursor.getInt(_cursorIndexOfVc),
                        _cursor.getInt(_cursorIndexOfRegistDate),
                        _cursor.getInt(_cursorIndexOfFollowerCount),
                        _cursor.getDouble(_cursorIndexOfBalance),
                        _cursor.getString(_cursorIndexOfIcon),
                        _cursor.getString(_cursorIndexOfToken)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}

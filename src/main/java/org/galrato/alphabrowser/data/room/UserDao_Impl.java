package org.galrato.alphabrowser.data.room;

import android.arch.persistence.room.RoomDatabase;

/**
 * UserDao declares no queries, so there is nothing to implement beyond holding the database.
 */
public class UserDao_Impl extends UserDao {
    private final RoomDatabase __db;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}

/*
 * Stores EnergyRecord objects in the `energyrecord` table through three prepared-statement
 * adapters that the constructor builds once over a shared RoomDatabase. Each public method opens a
 * transaction, hands the record or records to one adapter, marks the transaction successful and
 * ends it in a finally block, so an exception rolls back every write made in that call. Inserts
 * replace any conflicting row, while deletes and updates find the row by its string id.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

import org.galrato.alphabrowser.data.type.EnergyRecord;

public class EnergyRecordDao_Impl implements EnergyRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEnergyRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEnergyRecord;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEnergyRecord;

  public EnergyRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 follow the column list in the INSERT text, so adding a column means
    // changing both together; a null id binds SQL NULL instead of throwing.
    this.__insertionAdapterOfEnergyRecord = new EntityInsertionAdapter<EnergyRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `energyrecord`(`id`,`user_id`,`target_id`,`amount`,`chn`,`ts`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergyRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getTarget_id());
        stmt.bindLong(4, value.getAmount());
        stmt.bindLong(5, value.getChn());
        stmt.bindLong(6, value.getTs());
      }
    };
    // The row is matched only by id; a null id binds NULL, and `id = NULL` is never true in SQL,
    // so no row is deleted.
    this.__deletionAdapterOfEnergyRecord = new EntityDeletionOrUpdateAdapter<EnergyRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `energyrecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergyRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound twice, at slot 1 as the new value and at slot 7 in the WHERE clause, so the
    // row keeps its key; OR ABORT makes a constraint violation throw, which the caller's finally
    // then rolls back.
    this.__updateAdapterOfEnergyRecord = new EntityDeletionOrUpdateAdapter<EnergyRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `energyrecord` SET `id` = ?,`user_id` = ?,`target_id` = ?,`amount` = ?,`chn` = ?,`ts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergyRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getTarget_id());
        stmt.bindLong(4, value.getAmount());
        stmt.bindLong(5, value.getChn());
        stmt.bindLong(6, value.getTs());
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final EnergyRecord energyRecord) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnergyRecord.insert(energyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All records go in one transaction: if the third of five inserts throws, none of the five
   * remain.
   */
  @Override
  public void insert(final EnergyRecord... energyRecord) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnergyRecord.insert(energyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list starts and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final List<EnergyRecord> energyRecords) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnergyRecord.insert(energyRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EnergyRecord energyRecord) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnergyRecord.handle(energyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EnergyRecord energyRecord) {
    __db.beginTransaction();
    try {
      __updateAdapterOfEnergyRecord.handle(energyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

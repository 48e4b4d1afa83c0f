/*
 * Stores and reads Mail rows in the `mail` table through a RoomDatabase. The constructor builds
 * three statement adapters (insert-or-replace, delete by id, update by id), each binding a Mail's
 * fields to numbered parameters and flattening the sender and reciever BaseAuther objects into
 * three columns apiece. Each write method wraps one adapter call in its own transaction. The three
 * query methods bind ids to a pooled RoomSQLiteQuery, turn each cursor row back into a Mail with
 * the reverse of that flattening, and close the cursor and release the statement in a finally
 * block.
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

public class MailDao_Impl implements MailDao {
  /**
   * Database that every adapter and query runs against; it also owns the transactions opened by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement reused by all three insert overloads; its REPLACE conflict mode makes a Mail
   * that clashes with an existing row overwrite that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMail;

  /**
   * Delete statement keyed only on id, used by delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMail;

  /**
   * Update statement keyed on id, used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMail;

  public MailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMail = new EntityInsertionAdapter<Mail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers in bind: 1 is id, 2 to 7 are the
        // Mail's own fields, 8 to 10 the sender and 11 to 13 the reciever.
        return "INSERT OR REPLACE INTO `mail`(`id`,`message`,`ref`,`content_type`,`post_time`,`read`,`hide`,`mail_sender_name`,`mail_sender_id`,`mail_sender_icon`,`mail_reciever_name`,`mail_reciever_id`,`mail_reciever_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mail value) {
        stmt.bindLong(1, value.getId());
        // String fields go through bindNull when null, so a missing message or ref is stored as
        // SQL NULL and read back as null.
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRef());
        }
        stmt.bindLong(4, value.getContent_type());
        stmt.bindLong(5, value.getPost_time());
        final int _tmp;
        // Booleans are stored as 1 or 0; the query methods read them back with != 0, so read=true
        // is stored as 1 and comes back true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHide() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // A null sender writes NULL into all three sender columns, which is exactly the case the
        // query methods turn back into a null sender.
        final BaseAuther _tmpSender = value.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpSender.getName());
          }
          // When a sender is present its id is always bound as a number, so its three columns are
          // never all NULL and a read returns a BaseAuther even if name and icon are both null.
          stmt.bindLong(9, _tmpSender.getId());
          if (_tmpSender.getIcon() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSender.getIcon());
          }
        } else {
          // All three columns must be nulled here; leaving one bound would make the read side
          // build a BaseAuther instead of returning null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The reciever follows the same three-column rule as the sender, on parameters 11 to 13.
        final BaseAuther _tmpReciever = value.getReciever();
        if (_tmpReciever != null) {
          if (_tmpReciever.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpReciever.getName());
          }
          stmt.bindLong(12, _tmpReciever.getId());
          if (_tmpReciever.getIcon() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReciever.getIcon());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__deletionAdapterOfMail = new EntityDeletionOrUpdateAdapter<Mail>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the match, so every other field of the Mail passed in is
        // ignored when deleting.
        return "DELETE FROM `mail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mail value) {
        // Parameter 1 is the only placeholder in the delete query.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMail = new EntityDeletionOrUpdateAdapter<Mail>(__db) {
      @Override
      public String createQuery() {
        // SET writes id from parameter 1 and WHERE matches parameter 14, both taken from getId, so
        // the row keeps its id; if no row has that id, nothing changes. OR ABORT makes a
        // constraint clash throw instead of being skipped.
        return "UPDATE OR ABORT `mail` SET `id` = ?,`message` = ?,`ref` = ?,`content_type` = ?,`post_time` = ?,`read` = ?,`hide` = ?,`mail_sender_name` = ?,`mail_sender_id` = ?,`mail_sender_icon` = ?,`mail_reciever_name` = ?,`mail_reciever_id` = ?,`mail_reciever_icon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mail value) {
        // Parameters 1 to 13 mirror the insert binding field for field, so a row written by update
        // matches one written by insert.
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRef());
        }
        stmt.bindLong(4, value.getContent_type());
        stmt.bindLong(5, value.getPost_time());
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHide() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final BaseAuther _tmpSender = value.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpSender.getName());
          }
          stmt.bindLong(9, _tmpSender.getId());
          if (_tmpSender.getIcon() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSender.getIcon());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final BaseAuther _tmpReciever = value.getReciever();
        if (_tmpReciever != null) {
          if (_tmpReciever.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpReciever.getName());
          }
          stmt.bindLong(12, _tmpReciever.getId());
          if (_tmpReciever.getIcon() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReciever.getIcon());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The fourteenth parameter feeds the WHERE clause and must be the same id bound at
        // position 1.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(Mail mail) {
    // setTransactionSuccessful is reached only if the adapter returns normally; endTransaction in
    // finally then commits, or rolls back if an exception skipped the mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMail.insert(mail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Mail... _messagaList) {
    __db.beginTransaction();
    try {
      // The whole array is written inside one transaction, so an exception partway through also
      // rolls back the rows already written by this call.
      __insertionAdapterOfMail.insert(_messagaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Mail> _messagaList) {
    __db.beginTransaction();
    try {
      // The same as the array overload: the list is written in one transaction.
      __insertionAdapterOfMail.insert(_messagaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Mail _message) {
    __db.beginTransaction();
    try {
      // handle runs the delete statement for this Mail's id.
      __deletionAdapterOfMail.handle(_message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Mail _message) {
    __db.beginTransaction();
    try {
      // handle runs the update statement; the same transaction pattern as the inserts applies.
      __updateAdapterOfMail.handle(_message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mail> conversationList(final long uid) {
    // Returns every mail where uid is on either side, with no grouping or ORDER BY, so row order
    // is whatever SQLite returns.
    final String _sql = " SELECT * FROM mail WHERE mail_sender_id = ? OR mail_reciever_id = ? ";
    // The statement is taken from a pool with room for two arguments and must be handed back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same uid fills both placeholders, one for the sender column and one for the reciever
    // column.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a named column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfRef = _cursor.getColumnIndexOrThrow("ref");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("post_time");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfHide = _cursor.getColumnIndexOrThrow("hide");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("mail_sender_name");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("mail_sender_id");
      final int _cursorIndexOfSenderIcon = _cursor.getColumnIndexOrThrow("mail_sender_icon");
      final int _cursorIndexOfRecieverName = _cursor.getColumnIndexOrThrow("mail_reciever_name");
      final int _cursorIndexOfRecieverId = _cursor.getColumnIndexOrThrow("mail_reciever_id");
      final int _cursorIndexOfRecieverIcon = _cursor.getColumnIndexOrThrow("mail_reciever_icon");
      // The list is sized to the row count up front, so an empty result gives an empty list, never
      // null.
      final List<Mail> _result = new ArrayList<Mail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpRef;
        _tmpRef = _cursor.getString(_cursorIndexOfRef);
        final int _tmpContent_type;
        _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        final long _tmpPost_time;
        _tmpPost_time = _cursor.getLong(_cursorIndexOfPostTime);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
        _tmpRead = _tmp != 0;
        final boolean _tmpHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_1 != 0;
        final BaseAuther _tmpSender;
        // A sender is null only when all three sender columns are NULL, which is the case the bind
        // methods produce for a null sender.
        if (_cursor.isNull(_cursorIndexOfSenderName) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderIcon)) {
          _tmpSender = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSenderName);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfSenderId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfSenderIcon);
          _tmpSender = new BaseAuther(_tmpName,_tmpId_1,_tmpIcon);
        }
        final BaseAuther _tmpReciever;
        if (_cursor.isNull(_cursorIndexOfRecieverName) && _cursor.isNull(_cursorIndexOfRecieverId) && _cursor.isNull(_cursorIndexOfRecieverIcon)) {
          _tmpReciever = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfRecieverName);
          final long _tmpId_2;
          _tmpId_2 = _cursor.getLong(_cursorIndexOfRecieverId);
          final String _tmpIcon_1;
          _tmpIcon_1 = _cursor.getString(_cursorIndexOfRecieverIcon);
          _tmpReciever = new BaseAuther(_tmpName_1,_tmpId_2,_tmpIcon_1);
        }
        // The constructor order (id, sender, reciever, message, ref, content_type, post_time,
        // read, hide) differs from the column order, so arguments must be matched by name, not by
        // position.
        _item = new Mail(_tmpId,_tmpSender,_tmpReciever,_tmpMessage,_tmpRef,_tmpContent_type,_tmpPost_time,_tmpRead,_tmpHide);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mail> systemMails(final long uid, final boolean hide) {
    // Restricts rows to uid on either side and to one hide state; GROUP BY id collapses rows that
    // share an id into one result row.
    final String _sql = " SELECT * FROM mail WHERE (mail_sender_id = ? OR mail_reciever_id = ?) AND hide = ? GROUP BY id ";
    // Three arguments: uid twice, then the hide flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    final int _tmp;
    // hide is bound as 1 or 0, the same form the adapters store, so hide=true matches only rows
    // stored with 1.
    _tmp = hide ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfRef = _cursor.getColumnIndexOrThrow("ref");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("post_time");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfHide = _cursor.getColumnIndexOrThrow("hide");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("mail_sender_name");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("mail_sender_id");
      final int _cursorIndexOfSenderIcon = _cursor.getColumnIndexOrThrow("mail_sender_icon");
      final int _cursorIndexOfRecieverName = _cursor.getColumnIndexOrThrow("mail_reciever_name");
      final int _cursorIndexOfRecieverId = _cursor.getColumnIndexOrThrow("mail_reciever_id");
      final int _cursorIndexOfRecieverIcon = _cursor.getColumnIndexOrThrow("mail_reciever_icon");
      final List<Mail> _result = new ArrayList<Mail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpRef;
        _tmpRef = _cursor.getString(_cursorIndexOfRef);
        final int _tmpContent_type;
        _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        final long _tmpPost_time;
        _tmpPost_time = _cursor.getLong(_cursorIndexOfPostTime);
        final boolean _tmpRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        // Local names shift to _tmp_1 and _tmp_2 here because _tmp already holds the bound hide
        // flag.
        _tmpRead = _tmp_1 != 0;
        final boolean _tmpHide;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_2 != 0;
        final BaseAuther _tmpSender;
        // Same all-three-NULL rule as conversationList for turning sender columns back into null.
        if (_cursor.isNull(_cursorIndexOfSenderName) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderIcon)) {
          _tmpSender = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSenderName);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfSenderId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfSenderIcon);
          _tmpSender = new BaseAuther(_tmpName,_tmpId_1,_tmpIcon);
        }
        final BaseAuther _tmpReciever;
        if (_cursor.isNull(_cursorIndexOfRecieverName) && _cursor.isNull(_cursorIndexOfRecieverId) && _cursor.isNull(_cursorIndexOfRecieverIcon)) {
          _tmpReciever = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfRecieverName);
          final long _tmpId_2;
          _tmpId_2 = _cursor.getLong(_cursorIndexOfRecieverId);
          final String _tmpIcon_1;
          _tmpIcon_1 = _cursor.getString(_cursorIndexOfRecieverIcon);
          _tmpReciever = new BaseAuther(_tmpName_1,_tmpId_2,_tmpIcon_1);
        }
        // Built in the same order as in conversationList.
        _item = new Mail(_tmpId,_tmpSender,_tmpReciever,_tmpMessage,_tmpRef,_tmpContent_type,_tmpPost_time,_tmpRead,_tmpHide);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mail> mails(final long uid, final long ouid) {
    // Matches mail in both directions between two users; for example uid=5 and ouid=9 returns mail
    // from 5 to 9 and from 9 to 5, but not mail between 5 and anyone else.
    final String _sql = " SELECT * FROM mail WHERE (mail_sender_id = ? AND mail_reciever_id = ? ) OR (mail_sender_id = ? AND mail_reciever_id = ? )  GROUP BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The binding order uid, ouid, ouid, uid pairs each sender placeholder with the opposite
    // reciever placeholder; swapping two of these would change which mails match.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ouid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ouid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfRef = _cursor.getColumnIndexOrThrow("ref");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("content_type");
      final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("post_time");
      final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
      final int _cursorIndexOfHide = _cursor.getColumnIndexOrThrow("hide");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("mail_sender_name");
      final int _cursorIndexOfSenderId = _cursor.getColumnIndexOrThrow("mail_sender_id");
      final int _cursorIndexOfSenderIcon = _cursor.getColumnIndexOrThrow("mail_sender_icon");
      final int _cursorIndexOfRecieverName = _cursor.getColumnIndexOrThrow("mail_reciever_name");
      final int _cursorIndexOfRecieverId = _cursor.getColumnIndexOrThrow("mail_reciever_id");
      final int _cursorIndexOfRecieverIcon = _cursor.getColumnIndexOrThrow("mail_reciever_icon");
      // Returns an empty list when the two users have exchanged no mail.
      final List<Mail> _result = new ArrayList<Mail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpRef;
        _tmpRef = _cursor.getString(_cursorIndexOfRef);
        final int _tmpContent_type;
        _tmpContent_type = _cursor.getInt(_cursorIndexOfContentType);
        final long _tmpPost_time;
        _tmpPost_time = _cursor.getLong(_cursorIndexOfPostTime);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final boolean _tmpHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_1 != 0;
        final BaseAuther _tmpSender;
        // The same rule as the other queries: all three sender columns NULL gives a null sender.
        if (_cursor.isNull(_cursorIndexOfSenderName) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSenderIcon)) {
          _tmpSender = null;
        } else {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSenderName);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfSenderId);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfSenderIcon);
          _tmpSender = new BaseAuther(_tmpName,_tmpId_1,_tmpIcon);
        }
        final BaseAuther _tmpReciever;
        // The reciever uses the same rule on its own three columns.
        if (_cursor.isNull(_cursorIndexOfRecieverName) && _cursor.isNull(_cursorIndexOfRecieverId) && _cursor.isNull(_cursorIndexOfRecieverIcon)) {
          _tmpReciever = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfRecieverName);
          final long _tmpId_2;
          _tmpId_2 = _cursor.getLong(_cursorIndexOfRecieverId);
          final String _tmpIcon_1;
          _tmpIcon_1 = _cursor.getString(_cursorIndexOfRecieverIcon);
          _tmpReciever = new BaseAuther(_tmpName_1,_tmpId_2,_tmpIcon_1);
        }
        // Sender and reciever come out in the stored direction, not relative to uid, so callers
        // must check which side uid is on.
        _item = new Mail(_tmpId,_tmpSender,_tmpReciever,_tmpMessage,_tmpRef,_tmpContent_type,_tmpPost_time,_tmpRead,_tmpHide);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block releases the cursor and the pooled statement as in the other two
      // queries.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room DAO that batch-writes Mail rows and reads them by participant id through the prefixed
 * sender and receiver id columns.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface MailDao : BaseDao<Mail> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(datas: List<Mail>)
    /**
     * Returns the conversation between the two ids in both directions, whichever side sent each
     * mail.
     */
    @Query(" SELECT * FROM mail WHERE (mail_sender_id = :useID AND mail_reciever_id = :targetID ) OR (mail_sender_id = :targetID AND mail_reciever_id = :useID )  GROUP BY id ")
    fun mails(useID : Long, targetID : Long) : List<Mail>
    /**
     * Returns only the mails involving useID whose hide flag equals the given value.
     */
    @Query(" SELECT * FROM mail WHERE (mail_sender_id = :useID OR mail_reciever_id = :useID) AND hide = :hide GROUP BY id ")
    fun systemMails(useID : Long, hide : Boolean) : List<Mail>
    /**
     * Unlike systemMails, this applies no hide filter and returns every mail that use sent or
     * received.
     */
    @Query(" SELECT * FROM mail WHERE mail_sender_id = :use OR mail_reciever_id = :use ")
    fun conversationList(use : Long) : List<Mail>
}

val kSystemID = 0L

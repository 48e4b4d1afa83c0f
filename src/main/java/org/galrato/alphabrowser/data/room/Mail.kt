/*
 * Room entity for one message in table mail, keyed by id. The sender and receiver objects are
 * flattened into columns prefixed mail_sender_ and mail_reciever_, which MailDao filters on.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "mail")
data class Mail(
    @PrimaryKey  var id : Long,
    @Embedded(prefix = "mail_sender_") var sender : BaseAuther,
    @Embedded(prefix = "mail_reciever_") var reciever : BaseAuther,
    var message : String,
    var ref : String,
    var content_type : Int,
    var post_time : Long,
    var read : Boolean,
    var hide : Boolean
) {
}

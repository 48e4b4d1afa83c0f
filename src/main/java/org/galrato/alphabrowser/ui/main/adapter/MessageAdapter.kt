/*
 * Shows a list of Mail items in a RecyclerView, picking one of two row layouts per item. Messages
 * whose sender id equals Account.userID get the own-message layout, and all others get the
 * other-message layout. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder hands the item to that holder's bind. The whole list is swapped at
 * once through addMessage.
 */
package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.Mail
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.adapter.DateUtils

/**
 * These view type codes are returned by getItemViewType and checked in onCreateViewHolder; any
 * value other than VIEW_TYPE_MY_MESSAGE falls into the other-message branch.
 */
private const val VIEW_TYPE_MY_MESSAGE = 1
private const val VIEW_TYPE_OTHER_MESSAGE = 2

class MessageAdapter(
    private val glide: GlideRequests,
    private val itemClick: (Mail) -> Unit,
    private val itemLongClick: (Mail) -> Unit
) : RecyclerView.Adapter<MessageViewHolder>() {


    /**
     * RecyclerView positions index straight into this list, so assigning it directly without a
     * notify call leaves the shown rows out of step with the data.
     */
    var messages = listOf<Mail>()

    override fun getItemCount(): Int {
        return messages.size
    }


    /**
     * Replaces the whole list rather than appending to it, then redraws every row because no
     * per-item change is worked out; an empty list clears the view.
     */
    fun addMessage(data: List<Mail>) {
        messages = data
        notifyDataSetChanged()
    }

    /**
     * For example, with Account.userID 7, a message whose sender.id is 7 gives
     * VIEW_TYPE_MY_MESSAGE (1), and any other sender gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        return if (Account.userID == msg.sender.id) VIEW_TYPE_MY_MESSAGE
        else VIEW_TYPE_OTHER_MESSAGE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val holder: MessageViewHolder
        if (viewType == VIEW_TYPE_MY_MESSAGE) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent is
            // still passed so the layout params of the row resolve against it.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_message, parent, false)
            holder = MyMessageViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_other_message, parent, false)
            holder = OtherMessageViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        holder.bind(message)
    }

    /**
     * Row for messages from other senders, showing the text, the sender name and the formatted
     * post time.
     */
    inner class OtherMessageViewHolder internal constructor(view: View): MessageViewHolder(view) {

        private var messageText: TextView = view.findViewById(R.id.txtOtherMessage) as TextView
        private var userText: TextView = view.findViewById(R.id.txtOtherUser) as TextView
        private var timeText: TextView = view.findViewById(R.id.txtOtherMessageTime) as TextView

         override fun bind(message: Mail) {
            messageText.text = message.message
            userText.text = message.sender.name
            timeText.text = DateUtils.fromMillisToTimeString(message.post_time )
        }


    }



    /**
     * Row for the user's own messages, which leaves out the sender name and shows only the text
     * and the time.
     */
    inner class MyMessageViewHolder internal constructor(view: View): MessageViewHolder(view) {

        private var messageText: TextView = view.findViewById(R.id.txtMyMessage) as TextView
        private var timeText: TextView = view.findViewById(R.id.txtMyMessageTime) as TextView

        override fun bind(message: Mail) {
            messageText.text = message.message
            timeText.text = DateUtils.fromMillisToTimeString(message.post_time)
        }


    }

}

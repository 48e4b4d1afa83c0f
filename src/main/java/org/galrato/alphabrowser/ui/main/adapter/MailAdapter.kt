/*
 * Lists Mail entries as item_mail rows showing the other party's avatar and name beside the
 * message text. Taps and long presses hand the Mail to the callbacks supplied to the constructor.
 */
package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.utill.Icons
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.room.BaseAuther
import org.galrato.alphabrowser.data.room.Mail
import org.galrato.alphabrowser.di.GlideRequests

class MailAdapter(private val glide: GlideRequests,
                  private val mValues: List<Mail>,
                  val itemClick: (Mail) -> Unit,
                  val itemLongClick: (Mail) -> Unit
) :
    RecyclerView.Adapter<MailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mail, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mValues[position])
    }

    override fun getItemCount(): Int = mValues.size


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        fun bindData(data: Mail) {
            // show the other party of the conversation
            val recv: BaseAuther = if (Account.userID == data.sender.id) {
                data.reciever
            } else {
                data.sender
            }
            // The message text is read from mValues at the holder's position, while the other
            // party and the click handlers come from data.
            val mail = mValues[position]
            // set Icon
            glide.load(recv.icon).placeholder(Icons.avatarPlaceholder)
                .into(itemView.findViewById<CircleImageView>(R.id.user_image))

            // set Name
            itemView.findViewById<TextView>(R.id.user_name).apply {
                text = recv.name
            }

            // set text
            itemView.findViewById<TextView>(R.id.mail_text).apply {
                text = mail.message
            }

            // set clicks
            itemView.setOnClickListener {
                itemClick.invoke(data)
            }

            // Returning true consumes the long press, so itemClick does not also fire for it.
            itemView.setOnLongClickListener {
                itemLongClick.invoke(data)
                true
            }

        }
    }


}

/*
 * Base holder for message rows; bind does nothing unless a subclass overrides it.
 */
package org.galrato.alphabrowser.ui.main.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

import org.galrato.alphabrowser.data.room.Mail

open class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
     open fun bind(message: Mail){}

}

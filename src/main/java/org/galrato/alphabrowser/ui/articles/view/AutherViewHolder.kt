/*
 * Shows one author as a RecyclerView row. create inflates the fragment_followed layout, and
 * bindData loads the author icon and sets the name and the formatted alpha value. It then wires a
 * tap and a long press to two separate callbacks, which each receive the bound AutherProfile.
 */
package org.galrato.alphabrowser.ui.articles.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.hdodenhof.circleimageview.CircleImageView

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.utill.Icons
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.AutherProfile
import org.galrato.alphabrowser.di.GlideRequests

class AutherViewHolder(
    val view: View,
    private val glide: GlideRequests,
    private val itemClick: (AutherProfile) -> Unit,
    private val itemLongClick: (AutherProfile) -> Unit
) : RecyclerView.ViewHolder(view) {




    companion object {
        /**
         * Inflating with attachToRoot false leaves adding the row to RecyclerView.
         */
        fun create(parent: ViewGroup, glide: GlideRequests, itemClick: (AutherProfile) -> Unit, itemLongClick: (AutherProfile) -> Unit): AutherViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_followed, parent, false)
            return AutherViewHolder(view, glide, itemClick, itemLongClick)
        }
    }

    fun bindData(autherProfile: AutherProfile) {

        // The avatar placeholder is shown until Glide finishes loading the icon.
        glide.load(autherProfile.icon)
            .placeholder(Icons.avatarPlaceholder)
            .into(itemView.findViewById<CircleImageView>(R.id.user_image))

        itemView.findViewById<TextView>(R.id.user_name).text = autherProfile.name
        // alpha_value is turned into text and inserted into the alpha_value string resource.
        itemView.findViewById<TextView>(R.id.user_alpha_value).text = itemView.context.getString(R.string.alpha_value, autherProfile.alpha_value.toString())


        itemView.setOnClickListener {
            itemClick(autherProfile)
        }

        itemView.setOnLongClickListener {


            itemLongClick(autherProfile)
            // Returning true consumes the long press, so itemClick does not also run for the same
            // gesture.
            return@setOnLongClickListener true
        }

    }

}

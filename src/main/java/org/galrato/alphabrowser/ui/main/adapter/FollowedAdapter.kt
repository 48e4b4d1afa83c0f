/*
 * Feeds a RecyclerView with one fragment_followed row per User in the list it is given. Binding
 * loads the avatar through Glide, then sets the name and the alpha value line. Taps and long
 * presses pass the User to the two callbacks given to the constructor.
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
import org.galrato.alphabrowser.data.room.User
import org.galrato.alphabrowser.di.GlideRequests

class FollowedAdapter(private val glide: GlideRequests,
                      private val mValues: ArrayList<User>,
                      val itemClick: (User) -> Unit,
                      val itemLongClick: (User) -> Unit
) :
    RecyclerView.Adapter<FollowedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_followed, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(mValues[position])
    }

    override fun getItemCount(): Int = mValues.size


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        fun bindData(data: User) {
            // The icon and name are read from mValues at the holder's own position, while the
            // alpha value and click handlers use data. When called from onBindViewHolder, both
            // refer to the same entry.
            val user = mValues[position]
            // set Icon
            glide.load(user.icon).placeholder(Icons.avatarPlaceholder)
                .into(itemView.findViewById<CircleImageView>(R.id.user_image))

            // set Name
            itemView.findViewById<TextView>(R.id.user_name).apply {
                text = user.name
            }

            // set alpha value
            itemView.findViewById<TextView>(R.id.user_alpha_value).apply {
                // alpha_value is turned into a string and inserted into the alpha_value string
                // resource, so that resource's format decides how the number is shown.
                text = context.getString(R.string.alpha_value, data.alpha_value.toString())
            }

            // set clicks
            itemView.setOnClickListener {
                itemClick.invoke(data)
            }

            // Returning true consumes the long press, so itemClick is not also invoked for the
            // same gesture.
            itemView.setOnLongClickListener {
                itemLongClick.invoke(data)
                true
            }

        }
    }


}

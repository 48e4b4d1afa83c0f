/*
 * Supplies a RecyclerView with one row per Tag in the list it is given, inflating the fragment_tag
 * layout for each row and passing the Tag at each position to that row's ViewHolder.
 */
package org.galrato.alphabrowser.ui.account.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.data.room.Article
import org.galrato.alphabrowser.data.room.Tag

class TagsAdapter(private val mValues: ArrayList<Tag>, private val itemClick: (Article) -> Unit) :
    RecyclerView.Adapter<TagsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_tag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = mValues[position]

        holder.bindData(o)
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        fun bindData(data: Tag) {


        }
    }

}

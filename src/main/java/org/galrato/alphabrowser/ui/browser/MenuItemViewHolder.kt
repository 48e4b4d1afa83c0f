/*
 * Binds one menu row: the item's id becomes the TextView's view id, so the single shared click
 * listener can tell rows apart by id.
 */
package org.galrato.alphabrowser.ui.browser

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import org.galrato.alphabrowser.R

internal class MenuItemViewHolder(
        val labelView: TextView,
        val listener: View.OnClickListener
) : RecyclerView.ViewHolder(labelView) {

    fun bind(item: MenuItem) {
        labelView.id = item.id
        labelView.text = item.label
        labelView.setOnClickListener(listener)
    }

    companion object {
        /**
         * Row layout resource for these holders.
         */
        @LayoutRes
        val LAYOUT_ID = R.layout.menu_item
    }
}

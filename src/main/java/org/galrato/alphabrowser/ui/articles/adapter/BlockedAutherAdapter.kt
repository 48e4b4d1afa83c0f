/*
 * Shows a fixed list of AutherProfile rows through AutherViewHolder. Each holder gets both the tap
 * and the long-press callback when it is created. Binding only supplies the profile at the
 * position.
 */
package org.galrato.alphabrowser.ui.articles.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import org.galrato.alphabrowser.data.room.AutherProfile
import org.galrato.alphabrowser.di.GlideRequests
import org.galrato.alphabrowser.ui.articles.view.AutherViewHolder

/** The blocked authors; a long press asks to unblock. */
class BlockedAutherAdapter(
    private val glide: GlideRequests,
    private val authers: List<AutherProfile>,
    private val itemClick: (AutherProfile) -> Unit,
    private val itemLongClick: (AutherProfile) -> Unit
) : RecyclerView.Adapter<AutherViewHolder>() {

    /**
     * The callbacks are given once here, at creation; binding never re-attaches them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AutherViewHolder.create(parent, glide, itemClick, itemLongClick)

    override fun onBindViewHolder(holder: AutherViewHolder, position: Int) = holder.bindData(authers[position])

    override fun getItemCount() = authers.size
}

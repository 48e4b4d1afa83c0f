/*
 * Shows a dropdown menu whose rows come from HomeMenuAdapter, with this popup passed in as the
 * rows' click listener. A click closes the popup and then hands the clicked view to the listener
 * given by the caller. The constructor sets up the window completely, so callers only need to call
 * show.
 */
package org.galrato.alphabrowser.ui.browser

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import kotlinx.android.synthetic.main.menu.view.*

import org.galrato.alphabrowser.R
import org.mozilla.focus.utils.ViewUtils

class HomeMenu(
        val context: Context,
        val listener: View.OnClickListener

) : PopupWindow(), View.OnClickListener {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.menu, null)
        contentView.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = HomeMenuAdapter(
                    context,
                    this@HomeMenu
            )
        }
        setBackgroundDrawable(ColorDrawable(0))
        // Focusable, so the popup takes input focus while it is open.
        isFocusable = true
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        elevation = context.resources.getDimension(R.dimen.menu_elevation)
    }

    fun show(anchor: View) {
        // With no offset the menu would open just below the anchor. The y offset lifts it over the
        // anchor instead: for an anchor 48px tall with 8px bottom padding, the offset is -56. In
        // right-to-left layouts, the x offset shifts it left by the anchor's width.
        super.showAsDropDown(
                anchor,
                if (ViewUtils.isRTL(anchor)) -anchor.width else 0,
                -(anchor.height + anchor.paddingBottom)
        )
    }

    override fun onClick(view: View?) {
        // Dismissing first closes the menu before the caller's handler runs.
        dismiss()
        listener.onClick(view)
    }
}

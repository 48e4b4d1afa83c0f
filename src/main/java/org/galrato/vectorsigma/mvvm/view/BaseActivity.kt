/*
 * Adds shared behaviour to activities: a single lazily created indeterminate progress dialog, a
 * liveness check, hiding the soft keyboard, and installing an optional toolbar. The show and hide
 * calls both go through getProgressDialog, so the same dialog instance is reused for the life of
 * the activity. Showing is skipped once the activity is finishing or destroyed. Any touch-down
 * outside a focused EditText hides the keyboard before the event is delivered as usual.
 */
package org.galrato.vectorsigma.mvvm.view

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.IBinder
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import org.galrato.vectorsigma.R
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * el: BaseActivity
 * cn: 基础 BaseActivity
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until the first getProgressDialog call creates it.
     */
    var progressDialog: ProgressDialog? = null


    /**
     * el: Get ProgressDialog
     * cn: 获取 ProgressDialog
     */
    fun getProgressDialog(cancelable: Boolean = true): ProgressDialog {
        if (progressDialog == null) {
            progressDialog = indeterminateProgressDialog(R.string.loading)
        }
        // The cancelable flag is applied on every call, not only at creation, so each caller sets
        // its own flag.
        progressDialog!!.setCancelable(cancelable)
        return progressDialog!!
    }

    /**
     * el: Show a cancelable ProgressDialog
     * cn: 显示可取消的 ProgressDialog
     */
    fun showProgressDialog() {
        showProgressDialog(true)
    }

    /**
     * el: Show ProgressDialog
     * cn: 显示 ProgressDialog
     */
    fun showProgressDialog(cancelable: Boolean) {
        // Showing a dialog for a finishing or destroyed activity is skipped.
        if (!isPageAlive) return
        val dialog = getProgressDialog(cancelable)
        if (dialog.isShowing) return
        dialog.show()
    }

    /**
     * el: Hide ProgressDialog
     * cn: 隐藏 ProgressDialog
     */
    fun hideProgressDialog() {
        // Going through getProgressDialog creates the dialog if none exists yet and resets
        // cancelable to true.
        val dialog = getProgressDialog()
        if (!dialog.isShowing) return
        dialog.dismiss()
    }

    /**
     * el: Return if the page is alive
     * cn: 返回页面是否仍然存活
     */
    val isPageAlive: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // isDestroyed only exists from API 17, so older devices check only isFinishing.
            !isFinishing && !isDestroyed
        } else {
            !isFinishing
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons make the edges count as outside; e.g. a 200x50 EditText at
            // (10,100) spans x 10–210 and y 100–150, so a touch at (50,200) returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun setContentView(layoutResID: Int) {
        // A layout without a view of id toolbar simply keeps the default action bar.
        super.setContentView(layoutResID)
        val toolbar: Toolbar? = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
    }

}

/*
 * Lists the users being followed, from FollowedVM, and lets the user unfollow one after a
 * confirmation dialog. One observer redraws the list from userList. The other reports the result
 * of an unfollow and, on success, calls retry to reload the list. A LOADING status shows the
 * progress dialog and the other statuses hide it. onStart also calls retry, so the list reloads
 * each time the screen becomes visible.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.view.LayoutInflaterCompat
import android.widget.Toast

import com.mikepenz.iconics.context.IconicsLayoutInflater

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_followed.*

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.User
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.main.adapter.FollowedAdapter
import org.galrato.alphabrowser.ui.main.vm.FollowedVM
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.jetbrains.anko.alert

class FollowedActivity : BaseDIActivity() {
    lateinit var vm: FollowedVM
    override fun onCreate(savedInstanceState: Bundle?) {
        // lets the layouts use Iconics icons
        LayoutInflaterCompat.setFactory(layoutInflater, IconicsLayoutInflater(delegate))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_followed)
        // Assigned here so the lateinit vm is ready before onStart calls retry.
        vm = ViewModelProviders.of(this, viewModelFactory).get(FollowedVM::class.java)

        vm.unfollowState.observe(this, Observer {
            // Runs for every emission, even null. A LOADING status shows the dialog again just
            // below.
            hideProgressDialog()
            it?.let {
                hideProgressDialog()
                when (it.status) {
                    Status.SUCCESS -> {
                        Toast.makeText(this, R.string.tips_success, Toast.LENGTH_LONG).show()
                        vm.retry()
                    }
                    Status.FAILED -> {
                        Toast.makeText(this, it.message!!, Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                }
            }
        })

        vm.userList.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        // A success without data leaves the current list as it is.
                        if (it.data != null) {
                            updateUI(it.data)
                        }
                    }
                    Status.FAILED -> {
                        hideProgressDialog()
                        Toast.makeText(this, it.message!!, Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        vm.retry()
    }

    fun updateUI(users: ArrayList<User>) {
        // Builds a new adapter each time, replacing the whole list. The second lambda handles a
        // request to unfollow.
        followedList.adapter = FollowedAdapter(GlideApp.with(this), users, {

        }, { user ->
            alert(R.string.message_unfollow, null) {
                // The outcome arrives through unfollowState, which reloads the list on success.
                positiveButton(android.R.string.yes) { vm.delete(user.id) }
                negativeButton(android.R.string.cancel) { }
            }.show()
        })
    }
}

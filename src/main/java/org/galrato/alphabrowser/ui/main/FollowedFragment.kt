/*
 * Shows the followed users in a list and lets one be unfollowed after a confirmation alert.
 * onCreateView gets the view model and observes two LiveData streams. The user list's LOADING,
 * SUCCESS and FAILED states drive a progress dialog, and on success the list adapter is rebuilt.
 * The unfollow result shows a toast and, on success, calls retry to load the list again.
 * onViewCreated starts the first load once both observers are registered.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_followed_list.view.*
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.data.room.User
import org.galrato.alphabrowser.di.GlideApp
import org.galrato.alphabrowser.ui.main.adapter.FollowedAdapter
import org.galrato.alphabrowser.ui.main.vm.FollowedVM
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment
import org.jetbrains.anko.alert
import org.jetbrains.anko.cancelButton
import org.jetbrains.anko.longToast
import org.jetbrains.anko.yesButton

/**
 * A fragment representing a list of followed users.
 *
 */
class FollowedFragment : BaseDIFragment() {

    private lateinit var vm: FollowedVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_followed_list, container, false)
        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the fragment exists.
        vm=ViewModelProviders.of(this, viewModelFactory).get(FollowedVM::class.java)
        view.toolbar?.apply {
            title=getString(R.string.title_followed)
        }
        // Tying observation to viewLifecycleOwner stops updates once the view is destroyed, so the
        // view-dependent code below is not reached without a view.
        vm.unfollowState.observe(viewLifecycleOwner, Observer {
            hideProgressDialog()
            it?.apply {
                hideProgressDialog()
                when(it.status){
                    Status.FAILED-> context?.apply {
                        // A FAILED unfollow result must carry a message; a null one throws here.
                        longToast(it.message!!)
                    }
                    Status.SUCCESS->{
                        context?.apply {
                            longToast(R.string.tips_success)
                        }
                        // This is the same call onViewCreated makes, so its results come back
                        // through the userList observer below.
                        vm.retry()
                    }
                    Status.LOADING->showProgressDialog()
                }
            }
        })
        vm.userList.observe(viewLifecycleOwner, Observer {
                resource ->
                resource?.let{
                    when(it.status){
                        Status.LOADING->{
                            showProgressDialog()
                        }
                        // Failure only hides the dialog, so whatever list was shown before stays
                        // in place.
                        Status.FAILED->{
                            hideProgressDialog()
                        }
                        Status.SUCCESS->{
                            hideProgressDialog()
                            it.data?.let { users ->
                                updateUI(users)
                            }
                        }
                    }
                }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers were registered in onCreateView, so the LOADING state from this call
        // already reaches them.
        vm.retry()
    }

    /**
     * Builds a new adapter on every successful load. The view!! is non-null here because only the
     * view-scoped observer calls this.
     */
    fun updateUI(users:ArrayList<User>){
        val glide=GlideApp.with(this@FollowedFragment)
        with(view!!.followed_list){
            adapter=FollowedAdapter(glide,users,
                    {

                    }){
                    user->
                        // Ask for confirmation before unfollowing the user
                        this@FollowedFragment.context?.let {
                            // Nothing changes unless yes is pressed; cancel only dismisses the
                            // alert.
                            it.alert (R.string.message_unfollow){
                                yesButton {
                                    vm.delete(user.id)
                                }
                                cancelButton {  }
                            }.show()
                        }
            }
        }
    }

    companion object {

        /**
         * The arguments key under which newInstance stores the column count.
         */
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Lets Java code call newInstance on the class without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
                FollowedFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_COLUMN_COUNT, columnCount)
                    }
                }
    }
}

/*
 * Two trigger LiveData feed two repository calls. retry sets reload, and switchMap then fetches
 * the followed list anew. delete sets unfollow, which starts an unfollow of that id. Nothing loads
 * until retry is first called.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import java.util.ArrayList
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.repository.follow.FollowRepository
import org.galrato.alphabrowser.data.room.User

/**
 * The users the signed-in user follows, and unfollowing one of them.
 */
class FollowedVM @Inject constructor(private val repository: FollowRepository) : ViewModel() {
    private val reload = MutableLiveData<Unit>()
    private val unfollow = MutableLiveData<Long>()

    val userList: LiveData<Resource<ArrayList<User>>> = Transformations.switchMap(reload) { repository.followedList() }

    /**
     * A new id drops the previous call's stream, so observers see only the latest unfollow's
     * state.
     */
    val unfollowState: LiveData<Resource<String>> = Transformations.switchMap(unfollow) { repository.unfollow(it) }

    fun retry() {
        reload.value = Unit
    }

    fun delete(id: Long) {
        unfollow.value = id
    }
}

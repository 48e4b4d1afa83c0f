/*
 * Provides the list of followed users. Any value posted to trigger makes switchMap fetch
 * repository.followedList() again and switch userList to that new source.
 */
package org.galrato.alphabrowser.ui.me.vm

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import java.util.ArrayList

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.data.repository.follow.FollowRepository
import org.galrato.alphabrowser.data.room.User

class EnergyVM @Inject constructor(repository: FollowRepository) : ViewModel() {
    val trigger = MutableLiveData<String>()
    var userList: LiveData<Resource<ArrayList<User>>>

    init {
        // The trigger value is ignored; only the fact that it changed matters.
        userList = Transformations.switchMap(trigger, Function {
            return@Function repository.followedList()
        })
    }

    fun retry() {
        // postValue can be called from any thread and delivers the update on the main thread; the
        // token only serves as the trigger value.
        trigger.postValue(Account.token)
    }
}

/*
 * Two trigger LiveData drive MeRepository. loadProfile sets reload, so switchMap fetches the
 * profile again. updateName sets update, so an update request starts. Both streams stay empty
 * until their trigger is first set, and a new trigger replaces the previous request's stream.
 */
package org.galrato.alphabrowser.ui.main.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.MeRepository
import org.galrato.alphabrowser.data.room.Personal

/**
 * The signed-in user's profile and its changes.
 */
class MeVM @Inject constructor(private val repository: MeRepository) : ViewModel() {
    private val reload = MutableLiveData<Unit>()
    private val update = MutableLiveData<RequestModel.Profile>()

    val profile: LiveData<Resource<Personal>> = Transformations.switchMap(reload) { repository.profile() }

    val updateState: LiveData<Resource<String>> = Transformations.switchMap(update) { repository.updateProfile(it) }

    fun loadProfile() {
        reload.value = Unit
    }

    fun updateName(name: String) {
        // Only the name is given; the Profile's second field is left null.
        update.value = RequestModel.Profile(name, null)
    }
}

/*
 * Holds the repost screen state: tags read from the repository's tag DAO, and a result stream that
 * starts a repository repost each time repost() sets a new request.
 */
package org.galrato.alphabrowser.ui.repost

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.room.Tag
import org.galrato.alphabrowser.data.repository.repost.RepostRepository

class RepostVM @Inject constructor(
    repository: RepostRepository
) : ViewModel() {

    private val data = MutableLiveData<RequestModel.Repost>()

    val tags: LiveData<List<Tag>> = repository.tagDao.getAll()

    /**
     * switchMap follows only the newest request's LiveData, so results of an earlier repost stop
     * arriving once another is sent.
     */
    val repoResult: LiveData<Resource<String>> = Transformations.switchMap(data) { repository.repost(it) }

    fun repost(value: RequestModel.Repost) {
        data.value = value
    }

}

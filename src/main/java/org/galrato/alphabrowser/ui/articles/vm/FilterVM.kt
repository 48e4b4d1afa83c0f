/*
 * Loads the tag list from the search repository whenever showTags or retry posts to the trigger;
 * the empty string is only a signal.
 */
package org.galrato.alphabrowser.ui.articles.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import javax.inject.Inject
import org.galrato.alphabrowser.data.repository.search.SearchRepository
import org.galrato.alphabrowser.data.room.Tag

class FilterVM @Inject constructor(
        repository: SearchRepository
) : ViewModel() {

    private val keyword = MutableLiveData<String>()


    val tagsResult: LiveData<List<Tag>> = Transformations.switchMap(keyword) {
        repository.loadTags()
    }

    fun showTags() {
        this.keyword.postValue("")
    }


    fun retry() {
        this.keyword.postValue("")
    }

    /**
     * Returns null until the first posted value has been delivered on the main thread, then an
     * empty string.
     */
    fun currentKeyword(): String? {
        return keyword.value
    }
}

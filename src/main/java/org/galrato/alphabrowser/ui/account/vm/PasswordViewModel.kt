/*
 * Drives a password flow through two switchMap pipelines: getCode puts an email into emailInput,
 * which triggers repository.getCode, and submitRequest wraps email, password and code in a SignUp
 * request for repository.submitRequest. Results reach codeResult and requestResult observers only
 * after the matching setter runs.
 */
package org.galrato.alphabrowser.ui.account.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.PasswordRepository

class PasswordViewModel @Inject constructor(repository: PasswordRepository) : ViewModel() {

    private val emailInput = MutableLiveData<String>()
    val codeResult: LiveData<Resource<String>> = Transformations.switchMap(emailInput) {
        // An empty email yields a fresh MutableLiveData that never emits, so codeResult stays
        // silent instead of querying the repository.
        if (it.length >= 1) {
            repository.getCode(it)
        } else {
            MutableLiveData<Resource<String>>()
        }
    }

    private val requestInput = MutableLiveData<RequestModel.SignUp>()
    /**
     * Every submit starts a new submitRequest call, and observers stop receiving results from the
     * earlier one.
     */
    val requestResult: LiveData<Resource<String>> =
        Transformations.switchMap(requestInput) { repository.submitRequest(it) }


    fun getCode(email: String) {
        emailInput.value = email
    }

    fun submitRequest(email: String, password: String, code: String) {
        requestInput.value = RequestModel.SignUp(email, password, code)
    }


}

/*
 * Turns a password into a SignUp request through a switchMap pipeline: signUp sets signUpInput,
 * and while signUpResult is observed each new value starts repository.submitRequest, and results
 * from the earlier call stop reaching observers.
 */
package org.galrato.alphabrowser.ui.account.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignUpRepository
import org.galrato.alphabrowser.data.type.SignUpResult

/**
 * User sign up
 *
 */
class SignUpViewModel @Inject constructor(repository: SignUpRepository) : ViewModel() {
    private val signUpInput = MutableLiveData<RequestModel.SignUp>()
    val signUpResult: LiveData<Resource<SignUpResult?>> =
        Transformations.switchMap(signUpInput) { repository.submitRequest(it) }

    /**
     * Only the password is sent; email and code are left empty.
     */
    fun signUp(password: String) {
        // Setting value must happen on the main thread, and it starts submitRequest at once when
        // signUpResult has an active observer.
        signUpInput.value = RequestModel.SignUp("", password, "")
    }
}

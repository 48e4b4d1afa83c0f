package org.galrato.alphabrowser.ui.account.vm

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.SignInRepository
import org.galrato.alphabrowser.data.repository.TokenRepository
import org.galrato.alphabrowser.data.room.Personal

/**
 * User sign in or personal information retrieval
 *
 */
class SignInViewModel @Inject constructor(
    repository: SignInRepository,
    tokenRepository: TokenRepository
) : ViewModel() {
    private val account = MutableLiveData<RequestModel.Login>()
    private val pushToken = MutableLiveData<RequestModel.PushToken>()
    /**
     * Each updateToken call starts a new pushTokenUpdate; results of the previous call are no
     * longer delivered.
     */
    val tokenUpdateResult: LiveData<Resource<String>> = Transformations.switchMap(pushToken) {
        tokenRepository.pushTokenUpdate(it)
    }

    /**
     * when [account] is updated, repository will load user personal information.
     */
    var personal: LiveData<Resource<Personal?>> =
        Transformations.switchMap(account) {
            repository.loadUser(it)
        }

    /**
     * set login account and try to sign in.
     *
     * @param emailInput: user's email
     * @param passwordInput: user's password
     */
    fun setAccount(emailInput: String, passwordInput: String) {
        // LiveData.value must be set on the main thread; setting it elsewhere throws.
        account.value = RequestModel.Login(emailInput, passwordInput)
    }


    fun updateToken(token: String) {
        pushToken.value = RequestModel.PushToken(token)
    }

}

/*
 * Turns the activity's calls into repository requests. Each setter writes to an input LiveData,
 * and switchMap moves the matching result LiveData onto whatever the repository returns for the
 * newest input. As a result, observers only receive results from the latest request.
 */
package org.galrato.alphabrowser.ui.me.vm

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import javax.inject.Inject

import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.data.remote.RequestModel
import org.galrato.alphabrowser.data.repository.EmailVerifyRepository

class EmailVerifyViewModel @Inject constructor(repository: EmailVerifyRepository) : ViewModel(){

     private val emailInput = MutableLiveData<String>()
     /**
      * An empty email maps to a new MutableLiveData that never holds a value, so observers get no
      * emission and the repository is not called.
      */
     val codeResult:LiveData<Resource<String>> = Transformations.switchMap(emailInput, Function {  if (it.isNotEmpty()){
         repository.getCode(it)
     }else{
         MutableLiveData<Resource<String>>()
     }

     })

     private val requestInput = MutableLiveData<RequestModel.VerifyEmailConfirm>()
     val requestResult:LiveData<Resource<String>> = Transformations.switchMap(requestInput, Function { repository.submitRequest(it) })

    /**
     * request the code sent to the email address
     */
     fun getCode(email:String){
        emailInput.value = email
     }

    /**
     * submit the email address and the received code
     */
    fun submitRequest(email: String,code:String){
        // Wraps both values in a single VerifyEmailConfirm, so one change to requestInput triggers
        // one repository.submitRequest call.
        requestInput.value = RequestModel.VerifyEmailConfirm(email,code)
    }
}

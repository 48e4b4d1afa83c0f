/*
 * Signs up with only a password. The two password fields are checked, SignUpViewModel sends the
 * request, and signUpResult drives the dialog and the outcome. Both returned values are set under
 * the keys in the companion object, which PasswordActivity also uses. On failure the user stays on
 * the screen and sees a toast.
 */
package org.galrato.alphabrowser.ui.account

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.Toast
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.databinding.ActivitySignUpBinding
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * Makes an account from a password. The server hands back its id number, which is returned with
 * the password so that SignInActivity signs in with them.
 */
class SignUpActivity : BaseDIActivity() {
    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        val vm = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
        binding.viewModel = vm

        // Every branch hides the dialog except LOADING, which shows it. A null value falls to the
        // else branch.
        vm.signUpResult.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // If id_number is absent from the response data, this extra holds null.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(EXTRA_ID_NUMBER, it.data?.id_number?.toString())
                        .putExtra(EXTRA_PASSWORD, binding.signupPassword.text.toString()))
                    finish()
                }
                else -> {
                    hideProgressDialog()
                    Toast.makeText(this, it?.message, Toast.LENGTH_LONG).show()
                }
            }
        })
        binding.signupButton.setOnClickListener {
            val password = binding.signupPassword.text.toString()
            // The length check comes first. "abc" fails on length even when both fields match,
            // while "abcde" against "abcdf" fails as a mismatch.
            when {
                password.length <= 4 -> binding.signupPassword.error = getString(R.string.error_invalid_password)
                password != binding.signupPasswordConfirm.text.toString() ->
                    binding.signupPasswordConfirm.error = getString(R.string.error_password_mismatch)
                else -> vm.signUp(password)
            }
        }
    }

    /**
     * Keys of the result Intent. Callers must read the extras with these same names.
     */
    companion object {
        const val EXTRA_ID_NUMBER = "extra_id_number"
        const val EXTRA_PASSWORD = "extra_password"
    }
}

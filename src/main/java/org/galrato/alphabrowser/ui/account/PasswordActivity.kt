/*
 * Resets a password in two steps. The user first asks for a security code for an email address,
 * then submits that address, a new password and the code. Both requests run through
 * PasswordViewModel, and its codeResult and requestResult LiveData drive a progress dialog and
 * toasts. The reply reuses SignUpActivity's extra keys, so the caller reads a reset the same way
 * as a sign-up.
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
import org.galrato.alphabrowser.databinding.ActivityPasswordBinding
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * A new password: a code is mailed to the address, then the code sets the password. The address
 * and password go back to SignInActivity, which signs in with them.
 */
class PasswordActivity : BaseDIActivity() {
    private lateinit var binding: ActivityPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        val vm = ViewModelProviders.of(this, viewModelFactory).get(PasswordViewModel::class.java)
        binding.viewModel = vm

        // Any earlier dialog is hidden first, so LOADING leaves exactly one dialog showing and
        // every other state leaves none. A null value, or any status other than LOADING and
        // SUCCESS, falls to the else branch and toasts the message.
        vm.codeResult.observe(this, Observer {
            hideProgressDialog()
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> Toast.makeText(this, R.string.prompt_action_security_code, Toast.LENGTH_LONG).show()
                else -> Toast.makeText(this, it?.message, Toast.LENGTH_LONG).show()
            }
        })
        vm.requestResult.observe(this, Observer {
            hideProgressDialog()
            when (it?.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    Toast.makeText(this, R.string.tips_success, Toast.LENGTH_LONG).show()
                    // The email and password are read from the fields at the moment of success, so
                    // any edits made while the request ran are what gets returned.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(SignUpActivity.EXTRA_ID_NUMBER, binding.passwordEmail.text.toString())
                        .putExtra(SignUpActivity.EXTRA_PASSWORD, binding.passwordNew.text.toString()))
                    finish()
                }
                else -> Toast.makeText(this, it?.message, Toast.LENGTH_LONG).show()
            }
        })
        binding.passwordCodeButton.setOnClickListener {
            val email = binding.passwordEmail.text.toString()
            if (email.isEmpty()) binding.passwordEmail.error = getString(R.string.error_field_required)
            else vm.getCode(email)
        }
        binding.passwordResetButton.setOnClickListener {
            val password = binding.passwordNew.text.toString()
            // The checks run in order and stop at the first failure: first an empty code, then a
            // password of four characters or fewer. For example, "abcd" is refused and "abcde" is
            // sent. The email field is not checked at this step.
            when {
                binding.passwordCode.text.isEmpty() -> binding.passwordCode.error = getString(R.string.error_incorrect_security_code)
                password.length <= 4 -> binding.passwordNew.error = getString(R.string.error_invalid_password)
                else -> vm.submitRequest(binding.passwordEmail.text.toString(), password, binding.passwordCode.text.toString())
            }
        }
    }

    companion object {
        const val EXTRA_RESET = "extra_reset"
    }
}

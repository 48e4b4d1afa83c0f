/*
 * Lets the user request a security code for an email address and then submit the address with that
 * code for verification. Each button checks the fields locally and, only if they pass, hands the
 * values to EmailVerifyViewModel. Results come back through two LiveData observers, which show or
 * hide a progress dialog and show toasts. A successful submit returns RESULT_OK to the caller and
 * closes the screen.
 */
package org.galrato.alphabrowser.ui.me

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Resource
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

class EmailVerifyActivity : BaseDIActivity() {

    /**
     * Set in onCreate before the click listeners are attached, so checkEmail and attemptVerify
     * always find it initialised.
     */
    private lateinit var viewModel: EmailVerifyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verify)

        // Every emission hides the dialog first, and only LOADING shows it again, so the dialog
        // stays visible only while the latest state is LOADING.
        val getCodeObserverState = object : Observer<Resource<String>> {
            override fun onChanged(response: Resource<String>?) {
                hideProgressDialog()
                response?.let {
                    hideProgressDialog()
                    when (response.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(this@EmailVerifyActivity, R.string.prompt_action_security_code, Toast.LENGTH_LONG).show()
                        }
                        Status.FAILED -> {
                            Toast.makeText(this@EmailVerifyActivity, response.message!!, Toast.LENGTH_LONG).show()
                        }
                        Status.LOADING ->{
                            showProgressDialog()
                        }
                    }

                }
            }
        }
        val submitRequestObserverState = object : Observer<Resource<String>> {
            override fun onChanged(response: Resource<String>?) {
                hideProgressDialog()
                response?.let {
                    when (response.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(this@EmailVerifyActivity, R.string.tips_success, Toast.LENGTH_LONG).show()
                            // Ends the screen only after a successful submit; a successful code
                            // request leaves the user here to type the code.
                            successCall()
                        }
                        Status.FAILED -> {
                            Toast.makeText(this@EmailVerifyActivity, response.message!!, Toast.LENGTH_LONG).show()
                        }
                        Status.LOADING -> showProgressDialog()
                    }
                }
            }
        }

        // Get the EmailVerifyViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EmailVerifyViewModel::class.java)
        // Observer Callback.
        viewModel.codeResult.observe(this,getCodeObserverState)
        // Both observers are tied to this activity's lifecycle, so updates reach them only while
        // the activity is active.
        viewModel.requestResult.observe(this,submitRequestObserverState)

        findViewById<Button>(R.id.verify_email_security_code_button).setOnClickListener { checkEmail() }
        findViewById<Button>(R.id.verify_email_button).setOnClickListener { attemptVerify() }
    }


    private fun checkEmail() {
        // Reset errors.
        findViewById<AutoCompleteTextView>(R.id.verify_email).setError(null)

        // Store values at the time of the attempt.

        val email = findViewById<AutoCompleteTextView>(R.id.verify_email).getText().toString()

        // The checks only record the outcome here, and a single branch at the end decides whether
        // to request focus or call the view model.
        var cancel = false
        var focusView: View? = null

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            findViewById<AutoCompleteTextView>(R.id.verify_email).setError(getString(R.string.error_field_required))
            focusView = findViewById(R.id.email)
            cancel = true
        } else if (!isEmailValid(email)) {
            findViewById<AutoCompleteTextView>(R.id.verify_email).setError(getString(R.string.error_invalid_email))
            focusView = findViewById(R.id.email)
            cancel = true
        }

        if (cancel) {
            // There was an error; don't request a code and focus the
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Nothing comes back directly; the outcome arrives later through codeResult and
            // getCodeObserverState.
            viewModel.getCode(email)
        }

    }

    /**
     * Same check-then-act pattern as checkEmail, but it also needs the security code and sends
     * both values through submitRequest.
     */
    private fun attemptVerify() {
            // Reset errors.
            findViewById<AutoCompleteTextView>(R.id.verify_email).setError(null)
            findViewById<EditText>(R.id.verify_email_security_code).setError(null)

            // Store values at the time of the attempt.
            val email = findViewById<AutoCompleteTextView>(R.id.verify_email).getText().toString()
            val securityCode = findViewById<EditText>(R.id.verify_email_security_code).getText().toString()

            var cancel = false
            var focusView: View? = null

        // Check that a security code was entered.
        if (TextUtils.isEmpty(securityCode)) {
            findViewById<EditText>(R.id.verify_email_security_code).setError(getString(R.string.error_incorrect_security_code))
            focusView = findViewById(R.id.security_code)
            cancel = true
        }

            // Check for a valid email address.
            if (TextUtils.isEmpty(email)) {
                findViewById<AutoCompleteTextView>(R.id.verify_email).setError(getString(R.string.error_field_required))
                focusView = findViewById(R.id.email)
                cancel = true
            } else if (!isEmailValid(email)) {
                findViewById<AutoCompleteTextView>(R.id.verify_email).setError(getString(R.string.error_invalid_email))
                focusView = findViewById(R.id.email)
                cancel = true
            }

            if (cancel) {
                // There was an error; don't submit and focus the
                // form field with an error.
                focusView?.requestFocus()
            } else {
                // The result arrives through requestResult, and on SUCCESS the observer calls
                // successCall.
                viewModel.submitRequest(email,securityCode)
            }

    }

    /**
     * Only looks for an '@' character: "a@b" passes and "ab" fails.
     */
    private fun isEmailValid(email: String): Boolean {
        return email.contains("@")
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.length > 4
    }

    fun successCall() {

        // The Intent carries no extras, so the caller learns only the RESULT_OK code.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}

/*
 * Signs a user in either through an email and password form or through a Twitter login button. The
 * form path checks the fields in attemptLogin and then hands the credentials to
 * SignInViewModel.setAccount. The personal LiveData observer reacts to that result: on success it
 * fetches the Firebase instance ID token, passes it to updateToken and sends the "action_sign_in"
 * local broadcast. tokenUpdateResult then closes the activity on success. A completed sign-up
 * fills the form and retries the login, while the Twitter path only requests the account email and
 * shows it in a toast.
 */
package org.galrato.alphabrowser.ui.account

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.identity.TwitterLoginButton

import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.Status
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity
import org.jetbrains.anko.startActivityForResult

import timber.log.Timber

/**
 * SignInActivityで個人情報の設定を行う
 */
class SignInActivity : BaseDIActivity() {
    /**
     * Request codes for launching the sign-up and password screens; onActivityResult only compares
     * against SIGN_UP_REQUEST.
     */
    companion object {
        val SIGN_UP_REQUEST = 0
        val RESET_PASSWORD_REQUEST = 0
    }

    /**
     * Assigned in onCreate before any listener or observer can fire, so attemptLogin and the
     * observer callbacks can use it without a null check.
     */
    private lateinit var signInViewModel:SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        (findViewById<View>(R.id.toolbar) as? Toolbar)?.apply {
            subtitle = ""
            setSupportActionBar(this)
        }
        val loginButton:TwitterLoginButton = findViewById(R.id.twitter_login_button)
        // A null Twitter result is ignored; a failure is shown in a toast.
        loginButton.callback = object :Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                println("成功です")
                result?.apply {
                    // The session is passed on so that handleTwitterSession can ask Twitter for
                    // the account's email.
                    this@SignInActivity.handleTwitterSession(this.data)
                }

            }

            override fun failure(exception: TwitterException?) {
                println("失敗です")
                println(exception)
                Toast.makeText(this@SignInActivity, exception.toString(), Toast.LENGTH_LONG).show()
            }
        }
        // The model comes from the injected viewModelFactory and lives as long as the activity's
        // ViewModel scope, so observers registered below receive its latest value again after
        // recreation.
        signInViewModel = ViewModelProviders.of(this,viewModelFactory).get(SignInViewModel::class.java)
        // First stage of login. LOADING opens the progress dialog and FAILED closes it with a
        // toast; message!! throws if a failed result has no message. SUCCESS leaves the dialog
        // open and chains into the token fetch.
        signInViewModel.personal.observe(this, Observer {
            it?.apply {
                when(this.status){
                    Status.SUCCESS -> {
                        val instance = FirebaseInstanceId.getInstance()
                        // This asynchronous Firebase request ends in one of two ways: on failure
                        // it closes the dialog and returns early, and on success the token goes to
                        // updateToken, whose outcome arrives through tokenUpdateResult.
                        instance.instanceId
                                .addOnCompleteListener(OnCompleteListener { task ->
                                    if (!task.isSuccessful) {
                                        Timber.w("getInstanceId failed")
                                        Timber.w(task.exception)
                                        hideProgressDialog()
                                        Toast.makeText(this@SignInActivity,task.exception.toString(),Toast.LENGTH_LONG).show()
                                        return@OnCompleteListener
                                    }
                                    // Get new Instance ID token
                                    val token = task.result.token
                                    Toast.makeText(this@SignInActivity,token,Toast.LENGTH_SHORT).show()
                                    signInViewModel.updateToken(token)
                                    // The broadcast goes out right after updateToken is called,
                                    // before tokenUpdateResult has reported whether the token
                                    // update succeeded.
                                    LocalBroadcastManager.getInstance(App.instance.baseContext).sendBroadcast(Intent("action_sign_in"))
                                })

                    }
                    Status.FAILED -> {
                        hideProgressDialog()
                        Toast.makeText(this@SignInActivity,this.message!!,Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> showProgressDialog()
                }
            }


        })

        // Second stage of login: only SUCCESS here closes the activity, so the progress dialog
        // stays up from the first LOADING through both network steps.
        signInViewModel.tokenUpdateResult.observe(this, Observer {
            it?.apply {
                when(this.status){
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        Toast.makeText(this@SignInActivity,R.string.tips_success,Toast.LENGTH_LONG).show()
                        finish()

                    }
                    Status.FAILED -> {
                        hideProgressDialog()
                        Toast.makeText(this@SignInActivity,this.message!!,Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> showProgressDialog()
                }
            }

        })

        // Set up the login form.
        findViewById<EditText>(R.id.signin_password).setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin()
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<Button>(R.id.email_sign_in_button).setOnClickListener { attemptLogin() }

        findViewById<Button>(R.id.sign_up_button).setOnClickListener {
            // The outcome comes back through onActivityResult, which fills the form and retries
            // the login.
            startActivityForResult<SignUpActivity>(SIGN_UP_REQUEST,PasswordActivity.EXTRA_RESET to false)
        }

        findViewById<Button>(R.id.forget_password_button).setOnClickListener {
            startActivityForResult<PasswordActivity>(RESET_PASSWORD_REQUEST,PasswordActivity.EXTRA_RESET to true)
        }

        //TODO:マルチログイン
    }



    /**
     * Both checks always run, so each bad field gets its error at the same time. The email check
     * runs second, so its field wins focus when both are bad. Example: password "abcd" with an
     * empty email marks both fields and focuses the email field.
     */
    private fun attemptLogin() {

        // Reset errors.
        findViewById<AutoCompleteTextView>(R.id.signin_email).error = null
        findViewById<EditText>(R.id.signin_password).error = null

        // Store values at the time of the login attempt.
        val email = findViewById<AutoCompleteTextView>(R.id.signin_email).text.toString()
        val password = findViewById<EditText>(R.id.signin_password).text.toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password.
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            findViewById<EditText>(R.id.signin_password).error = getString(R.string.error_invalid_password)
            focusView = findViewById(R.id.signin_password)
            cancel = true
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            findViewById<AutoCompleteTextView>(R.id.signin_email).error = getString(R.string.error_field_required)
            focusView = findViewById(R.id.signin_email)
            cancel = true
        } else if (!isEmailValid(email)) {
            findViewById<AutoCompleteTextView>(R.id.signin_email).error = getString(R.string.error_invalid_email)
            focusView = findViewById(R.id.signin_email)
            cancel = true
        }

        // Nothing is sent to the view model while any field error is set.
        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Perform the login attempt.
            signInViewModel.setAccount(email, password)

        }
    }

    private fun isEmailValid(email: String): Boolean {
        return true //TODO: Replace this with your own logic
    }

    private fun isPasswordValid(password: String): Boolean {
        // A password needs at least five characters: "abcde" passes and "abcd" fails.
        return password.length > 4
    }

    /**
     * After a successful sign-up, the returned id and password are written into the form, and
     * attemptLogin then checks them like typed input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SIGN_UP_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val loginId = data?.getStringExtra(SignUpActivity.EXTRA_ID_NUMBER)
                val password = data?.getStringExtra(SignUpActivity.EXTRA_PASSWORD)
                findViewById<AutoCompleteTextView>(R.id.signin_email).setText(loginId)
                findViewById<EditText>(R.id.signin_password).setText(password)
                attemptLogin()
            }
        }
    }

    /**
     * A new TwitterAuthClient asks for the session's email. The result is only shown in a toast
     * and is never passed to the view model.
     */
    private fun handleTwitterSession(session: TwitterSession) {
        val authClient=TwitterAuthClient()
        authClient.requestEmail(session,object :Callback<String>(){
            override fun success(result: Result<String>) {
                // The success callback can still carry an unsuccessful HTTP response. In that case
                // the error body's toString is shown instead of the data.
                if (result.response.isSuccessful){
                    println(result.data)
                    Toast.makeText(this@SignInActivity,result.data,Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@SignInActivity,result.response.errorBody().toString(),Toast.LENGTH_SHORT).show()
                }



            }

            override fun failure(exception: TwitterException) {
                Toast.makeText(this@SignInActivity,exception.toString(),Toast.LENGTH_SHORT).show()
            }

        })
    }

}

/*
 * Holds the views of the sign-in layout and the view model bound to it. A subclass finds each view
 * by id and passes it to the constructor, which stores it in a final field. The view model is set
 * later through setViewModel and read back with getViewModel. Screens reach the email and password
 * fields and the buttons through these fields instead of calling findViewById themselves.
 */
package org.galrato.alphabrowser.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel;

/**
 * The binding of activity_sign_in: its views with ids and the viewModel variable.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView signinEmail;

  @NonNull
  public final EditText signinPassword;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button forgetPasswordButton;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  /**
   * Stays null until setViewModel runs. It is protected so the subclass can store into it.
   */
  @Nullable
  protected SignInViewModel mViewModel;

  protected ActivitySignInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AutoCompleteTextView signinEmail, EditText signinPassword, Button emailSignInButton, Button signUpButton, Button forgetPasswordButton, TwitterLoginButton twitterLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.signinEmail = signinEmail;
    this.signinPassword = signinPassword;
    this.emailSignInButton = emailSignInButton;
    this.signUpButton = signUpButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.twitterLoginButton = twitterLoginButton;
  }

  /**
   * Left to the subclass, which only stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }
}

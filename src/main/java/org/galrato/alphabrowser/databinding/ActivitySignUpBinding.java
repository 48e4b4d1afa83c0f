/*
 * Holds the sign-up layout's toolbar, its two password fields and its sign-up button, plus the
 * view model bound to that layout. A subclass finds the views and passes them to the constructor,
 * and it stores the model when setViewModel is called. SignUpActivity reads the password fields
 * from here to check them before signing up.
 */
package org.galrato.alphabrowser.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel;

/**
 * The binding of activity_sign_up: its views with ids and the viewModel variable.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText signupPassword;

  @NonNull
  public final EditText signupPasswordConfirm;

  @NonNull
  public final Button signupButton;

  /**
   * Stays null until setViewModel is called. getViewModel returns it as it is.
   */
  @Nullable
  protected SignUpViewModel mViewModel;

  protected ActivitySignUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, EditText signupPassword, EditText signupPasswordConfirm, Button signupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirm = signupPasswordConfirm;
    this.signupButton = signupButton;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }
}

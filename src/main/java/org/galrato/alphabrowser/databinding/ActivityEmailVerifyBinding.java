/*
 * Base binding class that holds seven views as final fields, set once by the constructor. It also
 * holds the EmailVerifyViewModel that the Impl subclass stores through setViewModel. getViewModel
 * only reads back whatever was last set.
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
import android.widget.FrameLayout;
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel;

/**
 * The binding of activity_email_verify: its views with ids and the viewModel variable.
 */
public abstract class ActivityEmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout email;

  @NonNull
  public final AutoCompleteTextView verifyEmail;

  @NonNull
  public final Button verifyEmailSecurityCodeButton;

  @NonNull
  public final FrameLayout securityCode;

  @NonNull
  public final EditText verifyEmailSecurityCode;

  @NonNull
  public final Button verifyEmailButton;

  /**
   * Null until setViewModel is called. Subclasses write it and getViewModel reads it.
   */
  @Nullable
  protected EmailVerifyViewModel mViewModel;

  /**
   * The subclass passes each view already found in the inflated root, in this parameter order. The
   * first three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityEmailVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout email, AutoCompleteTextView verifyEmail, Button verifyEmailSecurityCodeButton, FrameLayout securityCode, EditText verifyEmailSecurityCode, Button verifyEmailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.email = email;
    this.verifyEmail = verifyEmail;
    this.verifyEmailSecurityCodeButton = verifyEmailSecurityCodeButton;
    this.securityCode = securityCode;
    this.verifyEmailSecurityCode = verifyEmailSecurityCode;
    this.verifyEmailButton = verifyEmailButton;
  }

  /**
   * Left abstract so the Impl decides what setting the view model triggers.
   */
  public abstract void setViewModel(@Nullable EmailVerifyViewModel viewModel);

  @Nullable
  public EmailVerifyViewModel getViewModel() {
    return mViewModel;
  }
}

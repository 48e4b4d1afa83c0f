/*
 * Base binding class that holds six views as final fields, set once by the constructor. It also
 * holds the PasswordViewModel that the Impl subclass stores through setViewModel. getViewModel
 * reads back the last value set, or null before that.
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
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel;

/**
 * The binding of activity_password: its views with ids and the viewModel variable.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView passwordEmail;

  @NonNull
  public final Button passwordCodeButton;

  @NonNull
  public final EditText passwordCode;

  @NonNull
  public final EditText passwordNew;

  @NonNull
  public final Button passwordResetButton;

  @Nullable
  protected PasswordViewModel mViewModel;

  /**
   * Views arrive already found in the inflated root, in this parameter order. The first three
   * arguments go to ViewDataBinding unchanged.
   */
  protected ActivityPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AutoCompleteTextView passwordEmail, Button passwordCodeButton, EditText passwordCode, EditText passwordNew, Button passwordResetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.passwordEmail = passwordEmail;
    this.passwordCodeButton = passwordCodeButton;
    this.passwordCode = passwordCode;
    this.passwordNew = passwordNew;
    this.passwordResetButton = passwordResetButton;
  }

  /**
   * Abstract so the Impl decides what setting the view model does.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }
}

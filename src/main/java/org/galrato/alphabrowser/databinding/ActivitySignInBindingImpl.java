/*
 * Builds the sign-in binding from an inflated root view and sends variable assignments to the view
 * model field. The constructor looks up each view by its id and hands them to
 * ActivitySignInBinding. setVariable and setViewModel only store the model, and because no
 * expressions are bound, nothing is redrawn when the model changes.
 */
package org.galrato.alphabrowser.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel;

import org.galrato.alphabrowser.BR;
import org.galrato.alphabrowser.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {
  public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 observed local fields, which matches the empty executeBindings. Each view must have
    // the type it is cast to, or the cast throws.
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.toolbar),
        (AutoCompleteTextView) root.findViewById(R.id.signin_email),
        (EditText) root.findViewById(R.id.signin_password),
        (Button) root.findViewById(R.id.email_sign_in_button),
        (Button) root.findViewById(R.id.sign_up_button),
        (Button) root.findViewById(R.id.forget_password_button),
        (TwitterLoginButton) root.findViewById(R.id.twitter_login_button));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is taken. Any other id returns false, which tells the caller the
    // layout has no such variable. A null value passes the cast and clears the model.
    if (BR.viewModel == variableId) {
      setViewModel((SignInViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SignInViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  /** The layout binds no expressions. */
  @Override
  protected void executeBindings() {
  }
}

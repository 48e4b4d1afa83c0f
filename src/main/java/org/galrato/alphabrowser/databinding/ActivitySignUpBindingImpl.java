/*
 * Builds the sign-up binding from an inflated root view. The constructor finds the four views by
 * id and passes them up. setVariable sends the viewModel id to setViewModel, which only stores the
 * model.
 */
package org.galrato.alphabrowser.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel;

import org.galrato.alphabrowser.BR;
import org.galrato.alphabrowser.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {
  public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, because the layout binds no expressions. If a view has a
    // different type than its cast, the constructor throws.
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.toolbar),
        (EditText) root.findViewById(R.id.signup_password),
        (EditText) root.findViewById(R.id.signup_password_confirm),
        (Button) root.findViewById(R.id.signup_button));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false and leaves the model untouched.
    if (BR.viewModel == variableId) {
      setViewModel((SignUpViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SignUpViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  /** The layout binds no expressions. */
  @Override
  protected void executeBindings() {
  }
}

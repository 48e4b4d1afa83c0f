/*
 * Concrete binding that looks up the six views by id in the inflated root and casts each to its
 * field's type. It keeps the view model passed through setVariable or setViewModel without pushing
 * anything into the views.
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
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel;

import org.galrato.alphabrowser.BR;
import org.galrato.alphabrowser.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {
  public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.toolbar),
        (AutoCompleteTextView) root.findViewById(R.id.password_email),
        (Button) root.findViewById(R.id.password_code_button),
        (EditText) root.findViewById(R.id.password_code),
        (EditText) root.findViewById(R.id.password_new),
        (Button) root.findViewById(R.id.password_reset_button));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted and returns true; any other id returns false. A value that
    // is not a PasswordViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((PasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PasswordViewModel viewModel) {
    // Stores the reference only; no rebinding follows.
    this.mViewModel = viewModel;
  }

  /** The layout binds no expressions. */
  @Override
  protected void executeBindings() {
  }
}

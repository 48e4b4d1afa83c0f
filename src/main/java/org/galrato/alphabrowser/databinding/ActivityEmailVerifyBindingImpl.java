/*
 * Concrete binding that finds the layout's views by id in the inflated root and stores the view
 * model. setVariable routes the viewModel variable id to setViewModel, and no view is updated from
 * the model.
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
import android.widget.FrameLayout;
import org.galrato.alphabrowser.ui.me.vm.EmailVerifyViewModel;

import org.galrato.alphabrowser.BR;
import org.galrato.alphabrowser.R;

public class ActivityEmailVerifyBindingImpl extends ActivityEmailVerifyBinding {
  public ActivityEmailVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 local fields means no observable values are tracked. Each view is found by its id and cast
    // to the type its field declares.
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.toolbar),
        (FrameLayout) root.findViewById(R.id.email),
        (AutoCompleteTextView) root.findViewById(R.id.verify_email),
        (Button) root.findViewById(R.id.verify_email_security_code_button),
        (FrameLayout) root.findViewById(R.id.security_code),
        (EditText) root.findViewById(R.id.verify_email_security_code),
        (Button) root.findViewById(R.id.verify_email_button));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the viewModel id and false for any other, so callers can tell the
    // variable is not in this layout. A value of another type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((EmailVerifyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EmailVerifyViewModel viewModel) {
    // Only stores the reference; the views are not refreshed.
    this.mViewModel = viewModel;
  }

  /** The layout binds no expressions. */
  @Override
  protected void executeBindings() {
  }
}

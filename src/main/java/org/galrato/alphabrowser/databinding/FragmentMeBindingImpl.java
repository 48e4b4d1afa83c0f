/*
 * Builds the profile fragment's binding from an inflated root view. The constructor finds the
 * eleven views by id, in the order the superclass constructor lists them. setVariable accepts only
 * the viewModel id. setViewModel only stores the MeVM, since the layout binds no expressions.
 */
package org.galrato.alphabrowser.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import org.galrato.alphabrowser.ui.main.vm.MeVM;

import org.galrato.alphabrowser.BR;
import org.galrato.alphabrowser.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {
  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The arguments are matched to the superclass parameters by position. Swapping two views of
    // the same type, such as two of the five TextViews, would silently swap the fields.
    super(bindingComponent, root, 0,
        (Toolbar) root.findViewById(R.id.toolbar),
        (CircleImageView) root.findViewById(R.id.me_icon),
        (TextView) root.findViewById(R.id.me_name),
        (TextView) root.findViewById(R.id.me_email),
        (TextView) root.findViewById(R.id.me_alpha_value),
        (TextView) root.findViewById(R.id.me_balance),
        (TextView) root.findViewById(R.id.me_followers),
        (EditText) root.findViewById(R.id.me_name_input),
        (Button) root.findViewById(R.id.me_name_save),
        (Button) root.findViewById(R.id.me_verify_email),
        (Button) root.findViewById(R.id.me_energy));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false. A value that is not a MeVM throws on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MeVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MeVM viewModel) {
    this.mViewModel = viewModel;
  }

  /** The layout binds no expressions. */
  @Override
  protected void executeBindings() {
  }
}

/*
 * Holds the views of the profile fragment's layout, plus its MeVM. The views are the icon, text
 * views for name, email, alpha value, balance and followers, the name input with its save button,
 * and the verify-email and energy buttons. A subclass finds them by id and hands them to the
 * constructor. The model is stored by setViewModel and read with getViewModel. The layout binds no
 * expressions, so code using these fields must set their text and click handlers itself.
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
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import org.galrato.alphabrowser.ui.main.vm.MeVM;

/**
 * The binding of fragment_me: its views with ids and the viewModel variable.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * A CircleImageView, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView meIcon;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meEmail;

  @NonNull
  public final TextView meAlphaValue;

  @NonNull
  public final TextView meBalance;

  @NonNull
  public final TextView meFollowers;

  @NonNull
  public final EditText meNameInput;

  @NonNull
  public final Button meNameSave;

  @NonNull
  public final Button meVerifyEmail;

  @NonNull
  public final Button meEnergy;

  /**
   * Stays null until setViewModel stores a MeVM.
   */
  @Nullable
  protected MeVM mViewModel;

  protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CircleImageView meIcon, TextView meName, TextView meEmail, TextView meAlphaValue, TextView meBalance, TextView meFollowers, EditText meNameInput, Button meNameSave, Button meVerifyEmail, Button meEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.meIcon = meIcon;
    this.meName = meName;
    this.meEmail = meEmail;
    this.meAlphaValue = meAlphaValue;
    this.meBalance = meBalance;
    this.meFollowers = meFollowers;
    this.meNameInput = meNameInput;
    this.meNameSave = meNameSave;
    this.meVerifyEmail = meVerifyEmail;
    this.meEnergy = meEnergy;
  }

  public abstract void setViewModel(@Nullable MeVM viewModel);

  @Nullable
  public MeVM getViewModel() {
    return mViewModel;
  }
}

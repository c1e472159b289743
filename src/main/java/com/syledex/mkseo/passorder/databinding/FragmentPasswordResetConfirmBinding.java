/*
 * Typed view holder for the password confirmation step. It exposes the change button, the
 * confirmation field and the visibility toggle from fragment_password_reset_confirm. Instances
 * come only from the static inflate and bind methods, which all pass this layout's id to
 * ViewDataBinding. No binding variable is declared.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.fragment_password_reset_confirm: the password confirmation field, its visibility toggle and the change button.
 */
public abstract class FragmentPasswordResetConfirmBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the subclass's slot 1; the reference is never swapped.
   */
  @NonNull
  public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnChange;

  @NonNull
  public final com.ralrarix.designsystem.views.inputfield.PassorderTextField etPwdConfirm;

  @NonNull
  public final android.widget.ImageView ivPwdVisible;

  /**
   * The parameter order must match the slots the subclass casts: button in 1, field in 2, toggle
   * in 3.
   */
  protected FragmentPasswordResetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnChange, com.ralrarix.designsystem.views.inputfield.PassorderTextField etPwdConfirm, android.widget.ImageView ivPwdVisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etPwdConfirm = etPwdConfirm;
    this.ivPwdVisible = ivPwdVisible;
  }

  @NonNull
  public static FragmentPasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentPasswordResetConfirmBinding>inflateInternal(inflater, R.layout.fragment_password_reset_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which ends in the null-and-false call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetConfirmBinding>inflateInternal(inflater, R.layout.fragment_password_reset_confirm, null, false, component);
  }

  public static FragmentPasswordResetConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPasswordResetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is valid only when the view came from fragment_password_reset_confirm.
    return (FragmentPasswordResetConfirmBinding)bind(component, view, R.layout.fragment_password_reset_confirm);
  }
}

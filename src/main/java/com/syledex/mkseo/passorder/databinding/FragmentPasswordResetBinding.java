/*
 * Typed view holder for the new-password step. It exposes five views found in
 * fragment_password_reset as final fields, and its static inflate and bind methods produce
 * instances. Every overload ends in ViewDataBinding with this layout's id, and the plain overloads
 * fill in DataBindingUtil's default component. No binding variable is declared, so an instance
 * carries only view references.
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
 * Data-binding holder for R.layout.fragment_password_reset: the new password field, its two rule checks, the visibility toggle and the next button.
 */
public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; FragmentPasswordResetBindingImpl supplies it from bindings
   * slot 1.
   */
  @NonNull
  public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnNext;

  @NonNull
  public final com.ralrarix.designsystem.views.inputfield.PassorderTextField etNewPwd;

  @NonNull
  public final android.widget.ImageView ivCheckPwdCount;

  @NonNull
  public final android.widget.ImageView ivCheckPwdVerify;

  @NonNull
  public final android.widget.ImageView ivPwdVisible;

  /**
   * The five views must arrive in the order FragmentPasswordResetBindingImpl casts them.
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 there.
   */
  protected FragmentPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnNext, com.ralrarix.designsystem.views.inputfield.PassorderTextField etNewPwd, android.widget.ImageView ivCheckPwdCount, android.widget.ImageView ivCheckPwdVerify, android.widget.ImageView ivPwdVisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etNewPwd = etNewPwd;
    this.ivCheckPwdCount = ivCheckPwdCount;
    this.ivCheckPwdVerify = ivCheckPwdVerify;
    this.ivPwdVisible = ivPwdVisible;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the overload to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element get no parent to resolve
    // against, so they may be replaced by defaults when the view is added later.
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
  }

  public static FragmentPasswordResetBinding bind(@NonNull View view) {
    // Use this when the view is already inflated, so the layout is not inflated twice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_password_reset.
    return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
  }
}

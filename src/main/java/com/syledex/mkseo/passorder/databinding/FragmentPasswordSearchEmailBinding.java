/*
 * Typed view holder for the email step of password search. It exposes the email field and its
 * check button from fragment_password_search_email. All inflate and bind overloads resolve through
 * ViewDataBinding with that layout id, and the plain ones use DataBindingUtil's default component.
 * An instance holds no variables, only the two views.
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
 * Data-binding holder for R.layout.fragment_password_search_email: the email field and its check button.
 */
public abstract class FragmentPasswordSearchEmailBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null; the subclass supplies them from bindings slots 1 and 2.
   */
  @NonNull
  public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnEmailCheck;

  @NonNull
  public final com.ralrarix.designsystem.views.inputfield.PassorderTextField etEmail;

  /**
   * _localFieldCount is 0 in FragmentPasswordSearchEmailBindingImpl, since nothing observable is
   * tracked.
   */
  protected FragmentPasswordSearchEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnEmailCheck, com.ralrarix.designsystem.views.inputfield.PassorderTextField etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailCheck = btnEmailCheck;
    this.etEmail = etEmail;
  }

  @NonNull
  public static FragmentPasswordSearchEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordSearchEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what selects this binding type.
    return ViewDataBinding.<FragmentPasswordSearchEmailBinding>inflateInternal(inflater, R.layout.fragment_password_search_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordSearchEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordSearchEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordSearchEmailBinding>inflateInternal(inflater, R.layout.fragment_password_search_email, null, false, component);
  }

  public static FragmentPasswordSearchEmailBinding bind(@NonNull View view) {
    // Reuses a view already inflated from the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPasswordSearchEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from fragment_password_search_email.
    return (FragmentPasswordSearchEmailBinding)bind(component, view, R.layout.fragment_password_search_email);
  }
}

/*
 * Holds the single WebView of the add-bank-account web layout as a non-null field and supplies
 * static factories for a binding of R.layout.activity_add_bank_account_web. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root view. The overloads without a component argument delegate with DataBindingUtil's
 * default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityAddBankAccountWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webBankAccount;

  protected ActivityAddBankAccountWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webBankAccount) {
    // The base class keeps the component, the root and the observed-field count; the WebView
    // reference is then fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.webBankAccount = webBankAccount;
  }

  @NonNull
  public static ActivityAddBankAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankAccountWebBinding>inflateInternal(inflater, R.layout.activity_add_bank_account_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankAccountWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<ActivityAddBankAccountWebBinding>inflateInternal(inflater, R.layout.activity_add_bank_account_web, null, false, component);
  }

  @NonNull
  public static ActivityAddBankAccountWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the binding found for it is cast to this type.
    return (ActivityAddBankAccountWebBinding)bind(component, view, R.layout.activity_add_bank_account_web);
  }
}

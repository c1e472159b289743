/*
 * Binds the activity_change_payu_info_web layout to a class exposing its single WebView,
 * webBankAccount. The class declares no view model or other bindable variable. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityChangePayuInfoWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webBankAccount;

  /**
   * _localFieldCount is passed straight to the base class. The WebView is stored as given and
   * never replaced.
   */
  protected ActivityChangePayuInfoWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webBankAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBankAccount = webBankAccount;
  }

  @NonNull
  public static ActivityChangePayuInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePayuInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePayuInfoWebBinding>inflateInternal(inflater, R.layout.activity_change_payu_info_web, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityChangePayuInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePayuInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePayuInfoWebBinding>inflateInternal(inflater, R.layout.activity_change_payu_info_web, null, false, component);
  }

  /**
   * Valid only for a view inflated from activity_change_payu_info_web, because the component
   * overload casts the base bind result to this type.
   */
  public static ActivityChangePayuInfoWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePayuInfoWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangePayuInfoWebBinding)bind(component, view, R.layout.activity_change_payu_info_web);
  }
}

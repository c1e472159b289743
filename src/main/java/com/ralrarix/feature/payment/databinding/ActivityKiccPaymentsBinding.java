/*
 * Wraps the activity_kicc_payments layout in a data binding object whose one exposed view is a
 * WebView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads hand an existing view to the data binding runtime. The overloads without a
 * component argument only add DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * instances come only through these factories.
 */
package com.ralrarix.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.payment.R;

public abstract class ActivityKiccPaymentsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so a caller can keep this reference for as long as
   * it keeps the binding.
   */
  @NonNull
  public final WebView webEasyPay;

  protected ActivityKiccPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webEasyPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webEasyPay = webEasyPay;
  }

  @NonNull
  public static ActivityKiccPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiccPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityKiccPaymentsBinding>inflateInternal(inflater, R.layout.activity_kicc_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKiccPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKiccPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKiccPaymentsBinding>inflateInternal(inflater, R.layout.activity_kicc_payments, null, false, component);
  }

  public static ActivityKiccPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKiccPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_kicc_payments, the layout id
    // passed to bind here.
    return (ActivityKiccPaymentsBinding)bind(component, view, R.layout.activity_kicc_payments);
  }
}

/*
 * Gives typed access to the activity_easy_pay layout, whose only named view here is the WebView
 * webEasyPay, through the data-binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind with the same id. The overloads without a component argument fill in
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

/**
 * Abstract, so instances come from inflateInternal or bind rather than from new.
 */
public abstract class ActivityEasyPayBinding extends ViewDataBinding {
  @NonNull
  public final WebView webEasyPay;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding unchanged
   * and keeps only the WebView reference.
   */
  protected ActivityEasyPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webEasyPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webEasyPay = webEasyPay;
  }

  @NonNull
  public static ActivityEasyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEasyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEasyPayBinding>inflateInternal(inflater, R.layout.activity_easy_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEasyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEasyPayBinding>inflateInternal(inflater, R.layout.activity_easy_pay, null, false, component);
  }

  public static ActivityEasyPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasyPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityEasyPayBinding)bind(component, view, R.layout.activity_easy_pay);
  }
}

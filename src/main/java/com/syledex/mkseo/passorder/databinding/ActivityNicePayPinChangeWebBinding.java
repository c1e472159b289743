/*
 * Holds the single WebView of the PIN-change web layout and provides static factories that either
 * inflate that layout or bind a view already inflated from it. The shorter inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityNicePayPinChangeWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webChangeNicePayPin;

  /**
   * The WebView arrives already located in the inflated layout and is kept in a final field, so it
   * cannot be swapped for another view later.
   */
  protected ActivityNicePayPinChangeWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webChangeNicePayPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webChangeNicePayPin = webChangeNicePayPin;
  }

  @NonNull
  public static ActivityNicePayPinChangeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicePayPinChangeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNicePayPinChangeWebBinding>inflateInternal(inflater, R.layout.activity_nice_pay_pin_change_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicePayPinChangeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicePayPinChangeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group and
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityNicePayPinChangeWebBinding>inflateInternal(inflater, R.layout.activity_nice_pay_pin_change_web, null, false, component);
  }

  public static ActivityNicePayPinChangeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicePayPinChangeWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNicePayPinChangeWebBinding)bind(component, view, R.layout.activity_nice_pay_pin_change_web);
  }
}

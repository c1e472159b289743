/*
 * Holds the typed views of the order-polling layout (a refresh button, a divider, a Lottie
 * animation and three TextViews) and the static factories that create its binding. Each inflate
 * overload ends in inflateInternal with R.layout.activity_order_polling. bind casts what the base
 * class bind returns for that same layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityOrderPollingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWaiting;

  /**
   * _localFieldCount goes straight to the base class. The views are stored in final fields in the
   * order given, so callers must pass them in exactly this order.
   */
  protected ActivityOrderPollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRefresh, View divider, LottieAnimationView lottieLoading,
      TextView txtRefresh, TextView txtTitle, TextView txtWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.divider = divider;
    this.lottieLoading = lottieLoading;
    this.txtRefresh = txtRefresh;
    this.txtTitle = txtTitle;
    this.txtWaiting = txtWaiting;
  }

  @NonNull
  public static ActivityOrderPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPollingBinding>inflateInternal(inflater, R.layout.activity_order_polling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPollingBinding>inflateInternal(inflater, R.layout.activity_order_polling, null, false, component);
  }

  public static ActivityOrderPollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  public static ActivityOrderPollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class returning a binding for activity_order_polling, the
    // layout passed here.
    return (ActivityOrderPollingBinding)bind(component, view, R.layout.activity_order_polling);
  }
}

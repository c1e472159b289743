/*
 * Declares the abstract data-binding type for the activity_charge_refund_disable layout and
 * exposes its fragment container and toolbar as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that does. bind works on
 * a view that is already inflated and casts the result of the base class lookup to this type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityChargeRefundDisableBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final PassorderToolbar toolbar;

  /**
   * The subclass passes its views in the order container, then toolbar. _localFieldCount tells the
   * base class how many observable fields it tracks, and the shown implementation passes 0.
   */
  protected ActivityChargeRefundDisableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container, PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChargeRefundDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeRefundDisableBinding>inflateInternal(inflater, R.layout.activity_charge_refund_disable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeRefundDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false,
    // so the new view is never added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeRefundDisableBinding>inflateInternal(inflater, R.layout.activity_charge_refund_disable, null, false, component);
  }

  public static ActivityChargeRefundDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeRefundDisableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding class by the layout id, so the cast relies on that id
    // mapping to this type.
    return (ActivityChargeRefundDisableBinding)bind(component, view, R.layout.activity_charge_refund_disable);
  }
}

/*
 * Declares the two view fields of the charge-cancel fragment layout and the static entry points
 * that create a subclass instance from that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper given the layout id fragment_charge_cancel. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of fragment_charge_cancel: the cancellable charge history and its empty state.
 */
public abstract class FragmentChargeCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * Subclasses pass the number of observable local fields through to ViewDataBinding, along with
   * the two views.
   */
  protected FragmentChargeCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rcvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcvHistory = rcvHistory;
  }

  /**
   * When attachToRoot is true, root is the parent the inflated view is added to.
   */
  @NonNull
  public static FragmentChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeCancelBinding>inflateInternal(inflater, R.layout.fragment_charge_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is never attached.
    return ViewDataBinding.<FragmentChargeCancelBinding>inflateInternal(inflater, R.layout.fragment_charge_cancel, null, false, component);
  }

  public static FragmentChargeCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the layout id fragment_charge_cancel is cast down to this
    // type.
    return (FragmentChargeCancelBinding)bind(component, view, R.layout.fragment_charge_cancel);
  }
}

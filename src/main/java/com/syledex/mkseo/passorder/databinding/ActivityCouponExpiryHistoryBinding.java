/*
 * Exposes typed references to the toolbar, list and title views of activity_coupon_expiry_history,
 * together with a bindable view model slot. Static inflate and bind factories route through
 * ViewDataBinding with that layout id and cast the result to this type. A subclass must implement
 * setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.CouponExpiryHistoryViewModel;

public abstract class ActivityCouponExpiryHistoryBinding extends ViewDataBinding {
  public final Toolbar layoutToolbar;

  public final RecyclerView rcvCouponHistory;

  public final TextView txtTitle;

  @Bindable
  protected CouponExpiryHistoryViewModel mViewModel;

  /**
   * Only a subclass calls this; each view argument fills the field of the same name.
   */
  protected ActivityCouponExpiryHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar layoutToolbar, RecyclerView rcvCouponHistory,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rcvCouponHistory = rcvCouponHistory;
    this.txtTitle = txtTitle;
  }

  /**
   * Subclasses decide how storing a model affects the views.
   */
  public abstract void setViewModel(@Nullable CouponExpiryHistoryViewModel viewModel);

  @Nullable
  public CouponExpiryHistoryViewModel getViewModel() {
    // Returns the stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponExpiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponExpiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_coupon_expiry_history.
    return ViewDataBinding.<ActivityCouponExpiryHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_expiry_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponExpiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponExpiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached.
    return ViewDataBinding.<ActivityCouponExpiryHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_expiry_history, null, false, component);
  }

  public static ActivityCouponExpiryHistoryBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponExpiryHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_coupon_expiry_history.
    return (ActivityCouponExpiryHistoryBinding)bind(component, view, R.layout.activity_coupon_expiry_history);
  }
}

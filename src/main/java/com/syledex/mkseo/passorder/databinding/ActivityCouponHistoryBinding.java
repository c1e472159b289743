/*
 * Exposes typed references to the views of activity_coupon_history: app bar, toolbar, calendar
 * arrows and text, an expiry-history card, a list and a nested empty-state binding, plus a
 * bindable view model slot. Static inflate overloads build the tree from that layout, and bind
 * wraps an existing one. Both go through ViewDataBinding with the layout id and cast the result to
 * this type, whose protected constructor fills the final fields. setViewModel is left to a
 * subclass, and getViewModel returns the stored mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.CouponHistoryViewModel;

public abstract class ActivityCouponHistoryBinding extends ViewDataBinding {
  public final AppBarLayout appbarCouponHistory;

  public final CardView btnExpiryHistory;

  public final ImageView btnPostCalendar;

  public final ImageView btnPreCalendar;

  public final ImageView imgArrowRight;

  /**
   * Holds the binding object of a nested layout, not a plain view, so the empty-state views are
   * reached through it.
   */
  public final LayoutMileageEmptyBinding layoutEmpty;

  public final RecyclerView rcvCouponHistory;

  public final Toolbar toolbarCouponHistory;

  public final TextView txtCalendar;

  public final TextView txtExpiry;

  @Bindable
  protected CouponHistoryViewModel mViewModel;

  /**
   * Only a subclass calls this, with every view and the nested binding already resolved. Each
   * argument goes to the field of the same name, so the order must match.
   */
  protected ActivityCouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarCouponHistory, CardView btnExpiryHistory, ImageView btnPostCalendar,
      ImageView btnPreCalendar, ImageView imgArrowRight, LayoutMileageEmptyBinding layoutEmpty,
      RecyclerView rcvCouponHistory, Toolbar toolbarCouponHistory, TextView txtCalendar,
      TextView txtExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarCouponHistory = appbarCouponHistory;
    this.btnExpiryHistory = btnExpiryHistory;
    this.btnPostCalendar = btnPostCalendar;
    this.btnPreCalendar = btnPreCalendar;
    this.imgArrowRight = imgArrowRight;
    this.layoutEmpty = layoutEmpty;
    this.rcvCouponHistory = rcvCouponHistory;
    this.toolbarCouponHistory = toolbarCouponHistory;
    this.txtCalendar = txtCalendar;
    this.txtExpiry = txtExpiry;
  }

  /**
   * Each subclass supplies how the model is stored.
   */
  public abstract void setViewModel(@Nullable CouponHistoryViewModel viewModel);

  @Nullable
  public CouponHistoryViewModel getViewModel() {
    // Returns the last stored model, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_coupon_history.
    return ViewDataBinding.<ActivityCouponHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent is involved.
    return ViewDataBinding.<ActivityCouponHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_history, null, false, component);
  }

  public static ActivityCouponHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_coupon_history.
    return (ActivityCouponHistoryBinding)bind(component, view, R.layout.activity_coupon_history);
  }
}

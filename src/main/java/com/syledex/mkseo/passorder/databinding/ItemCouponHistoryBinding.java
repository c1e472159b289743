/*
 * Abstract data-binding class for the item_coupon_history layout that only exposes views: a
 * divider line and five text views for count, expiry date, history date, title and summary. It
 * declares no bindable variable, so callers fill the text views directly through these fields. The
 * inflate and bind factories pass R.layout.item_coupon_history to ViewDataBinding.inflateInternal
 * or bind, with the default component unless a deprecated overload supplies one.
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

import com.syledex.mkseo.passorder.R;

public abstract class ItemCouponHistoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lineUnder;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtHistoryDate;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final TextView txtSummary;

  /**
   * Stores the resolved views; the local field count goes straight to ViewDataBinding.
   */
  protected ItemCouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineUnder, TextView txtCount, TextView txtExpiryDate, TextView txtHistoryDate,
      TextView txtHistoryTitle, TextView txtSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineUnder = lineUnder;
    this.txtCount = txtCount;
    this.txtExpiryDate = txtExpiryDate;
    this.txtHistoryDate = txtHistoryDate;
    this.txtHistoryTitle = txtHistoryTitle;
    this.txtSummary = txtSummary;
  }

  @NonNull
  public static ItemCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping the caller's root and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponHistoryBinding>inflateInternal(inflater, R.layout.item_coupon_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponHistoryBinding>inflateInternal(inflater, R.layout.item_coupon_history, null, false, component);
  }

  public static ItemCouponHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, so the cast expects a view inflated
    // from item_coupon_history.
    return (ItemCouponHistoryBinding)bind(component, view, R.layout.item_coupon_history);
  }
}

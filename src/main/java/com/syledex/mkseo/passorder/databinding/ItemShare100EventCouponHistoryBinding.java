/*
 * Abstract data binding for a coupon history row. It exposes four text views and a bindable
 * Share100EventCouponHistoryItem, while the concrete subclass decides how the item fills the
 * views. All the static inflate and bind overloads use the same layout resource. They differ only
 * in parent and attach handling and in using the default binding component or one the caller
 * supplies.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem;
import com.syledex.mkseo.passorder.R;

public abstract class ItemShare100EventCouponHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setItem and read back by getItem; may be null.
   */
  @Bindable
  protected Share100EventCouponHistoryItem mItem;

  /**
   * The subclass passes views it has already located, in this order: date, nickname, price, title.
   */
  protected ItemShare100EventCouponHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDate, TextView txtNickname, TextView txtPrice,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable Share100EventCouponHistoryItem item);

  @Nullable
  public Share100EventCouponHistoryItem getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemShare100EventCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShare100EventCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShare100EventCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout is always
    // item_share_100_event_coupon_history.
    return ViewDataBinding.<ItemShare100EventCouponHistoryBinding>inflateInternal(inflater, R.layout.item_share_100_event_coupon_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShare100EventCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShare100EventCouponHistoryBinding>inflateInternal(inflater, R.layout.item_share_100_event_coupon_history, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemShare100EventCouponHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShare100EventCouponHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShare100EventCouponHistoryBinding)bind(component, view, R.layout.item_share_100_event_coupon_history);
  }
}

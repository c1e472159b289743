/*
 * Declares the typed handle for the item_passorder_coupon layout: three view fields plus one
 * bindable Integration.Coupon slot, with static factories that inflate a new view or wrap an
 * existing one. Each factory returns the concrete subclass the data-binding runtime maps to this
 * layout id. Callers get an instance through inflate or bind and then call setData, and the
 * subclass copies the coupon into the text views on its next rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.Integration;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPassorderCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvStore;

  /**
   * Written only through the subclass's setData and read back by getData. It may be null, in which
   * case the subclass shows a zero amount and no store name.
   */
  @Bindable
  protected Integration.Coupon mData;

  protected ItemPassorderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoupon, TextView tvCoupon, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.tvCoupon = tvCoupon;
    this.tvStore = tvStore;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views do
   * not change within this call.
   */
  public abstract void setData(@Nullable Integration.Coupon data);

  @Nullable
  public Integration.Coupon getData() {
    return mData;
  }

  @NonNull
  public static ItemPassorderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPassorderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<ItemPassorderCouponBinding>inflateInternal(inflater, R.layout.item_passorder_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassorderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPassorderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no container layout parameters
    // until someone adds it to one.
    return ViewDataBinding.<ItemPassorderCouponBinding>inflateInternal(inflater, R.layout.item_passorder_coupon, null, false, component);
  }

  public static ItemPassorderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPassorderCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_passorder_coupon. The cast holds because the runtime
    // maps this layout id to the matching binding subclass.
    return (ItemPassorderCouponBinding)bind(component, view, R.layout.item_passorder_coupon);
  }
}

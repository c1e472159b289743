/*
 * Defines the binding for the store coupon item layout. It holds the coupon image view and the two
 * text views, keeps the bound StoreSaving in mData, and offers inflate and bind factories that all
 * resolve to R.layout.item_store_coupon. setData is abstract, so the concrete binding decides how
 * a new StoreSaving reaches the views, while getData returns whatever was last stored.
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

public abstract class ItemStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvStore;

  /**
   * StoreSaving last passed to setData. It stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected Integration.StoreSaving mData;

  /**
   * Keeps the three view references that the subclass found in the inflated layout;
   * _localFieldCount goes straight to the ViewDataBinding base.
   */
  protected ItemStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoupon, TextView tvCoupon, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.tvCoupon = tvCoupon;
    this.tvStore = tvStore;
  }

  public abstract void setData(@Nullable Integration.StoreSaving data);

  @Nullable
  public Integration.StoreSaving getData() {
    return mData;
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers that have no component of their own can
    // use this three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCouponBinding>inflateInternal(inflater, R.layout.item_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCouponBinding>inflateInternal(inflater, R.layout.item_store_coupon, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast in the overload
   * below expects a view from item_store_coupon.
   */
  public static ItemStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreCouponBinding)bind(component, view, R.layout.item_store_coupon);
  }
}

/*
 * Declares the binding for a cart's coupon row. It exposes a clear-coupon image and the coupon
 * text view. Its static factories either inflate the item_use_coupon_in_cart layout or look up the
 * binding of an existing view, and they all go through the ViewDataBinding helpers with the
 * default or a given component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemUseCouponInCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearCoupon;

  @NonNull
  public final TextView txtUseCoupon;

  /**
   * Stores the two views the concrete subclass found; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemUseCouponInCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearCoupon, TextView txtUseCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearCoupon = btnClearCoupon;
    this.txtUseCoupon = txtUseCoupon;
  }

  @NonNull
  public static ItemUseCouponInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseCouponInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params and, when attachToRoot is true,
    // also receives the inflated view.
    return ViewDataBinding.<ItemUseCouponInCartBinding>inflateInternal(inflater, R.layout.item_use_coupon_in_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseCouponInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUseCouponInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemUseCouponInCartBinding>inflateInternal(inflater, R.layout.item_use_coupon_in_cart, null, false, component);
  }

  public static ItemUseCouponInCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseCouponInCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from item_use_coupon_in_cart; the cast holds only
    // for that layout.
    return (ItemUseCouponInCartBinding)bind(component, view, R.layout.item_use_coupon_in_cart);
  }
}

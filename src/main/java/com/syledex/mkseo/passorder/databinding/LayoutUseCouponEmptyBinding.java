/*
 * Provides typed handles to the image and text of the coupon empty-state layout, plus static
 * factories that inflate or bind layout_use_coupon_empty. It declares no bindable variable and no
 * setter, so it only locates views. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind.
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

@SuppressWarnings("unchecked")
public abstract class LayoutUseCouponEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCouponEmpty;

  @NonNull
  public final TextView txtCouponeEmpty;

  /**
   * Views arrive already found in the inflated tree; the constructor only stores them in final
   * fields.
   */
  protected LayoutUseCouponEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCouponEmpty, TextView txtCouponeEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponEmpty = imgCouponEmpty;
    this.txtCouponeEmpty = txtCouponeEmpty;
  }

  /**
   * attachToRoot true adds the new tree to root; false still lets root supply layout params.
   */
  @NonNull
  public static LayoutUseCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUseCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUseCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_use_coupon_empty, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout params are left to whoever adds the root later.
   */
  @NonNull
  public static LayoutUseCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUseCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUseCouponEmptyBinding>inflateInternal(inflater, R.layout.layout_use_coupon_empty, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_use_coupon_empty; the result is cast to this
   * type.
   */
  public static LayoutUseCouponEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUseCouponEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUseCouponEmptyBinding)bind(component, view, R.layout.layout_use_coupon_empty);
  }
}

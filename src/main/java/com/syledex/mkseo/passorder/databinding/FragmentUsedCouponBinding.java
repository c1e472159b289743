/*
 * Declares the typed view holder for the used-coupon fragment layout: the empty-state include,
 * three coupon RecyclerViews each with a title TextView, and the NestedScrollView around them,
 * plus a bindable MyCouponViewModel. The class is abstract and leaves setViewModel to a subclass.
 * The static inflate and bind helpers delegate to ViewDataBinding, which builds the concrete
 * instance from the layout id. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel;

public abstract class FragmentUsedCouponBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvCompanyCoupon;

  @NonNull
  public final RecyclerView rcvPassorderCoupon;

  @NonNull
  public final RecyclerView rcvStoreCoupon;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView txtCompanyCouponTitle;

  @NonNull
  public final TextView txtPassorderCouponTitle;

  @NonNull
  public final TextView txtStoreCouponTitle;

  /**
   * Written by setViewModel in a subclass and returned as is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected MyCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks for this
   * binding. The view arguments arrive already resolved from the layout and are stored unchanged.
   */
  protected FragmentUsedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewBinding layoutEmpty, RecyclerView rcvCompanyCoupon,
      RecyclerView rcvPassorderCoupon, RecyclerView rcvStoreCoupon,
      NestedScrollView scrollContainer, TextView txtCompanyCouponTitle,
      TextView txtPassorderCouponTitle, TextView txtStoreCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcvCompanyCoupon = rcvCompanyCoupon;
    this.rcvPassorderCoupon = rcvPassorderCoupon;
    this.rcvStoreCoupon = rcvStoreCoupon;
    this.scrollContainer = scrollContainer;
    this.txtCompanyCouponTitle = txtCompanyCouponTitle;
    this.txtPassorderCouponTitle = txtPassorderCouponTitle;
    this.txtStoreCouponTitle = txtStoreCouponTitle;
  }

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_used_coupon and returns the binding tied to that layout,
    // typed here as this class.
    return ViewDataBinding.<FragmentUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_used_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_used_coupon, null, false, component);
  }

  @NonNull
  public static FragmentUsedCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind lookup builds the binding for an already inflated view. The cast
    // holds only if the view is the root of fragment_used_coupon.
    return (FragmentUsedCouponBinding)bind(component, view, R.layout.fragment_used_coupon);
  }
}

/*
 * Gives typed access to the views of fragment_not_used_coupon and to the MyCouponViewModel
 * variable bound to it. Callers get an instance from an inflate overload, or from bind on a view
 * already inflated from that layout. Every overload ends in ViewDataBinding with this layout's
 * resource id. The concrete subclass fills the view fields through the protected constructor and
 * implements setViewModel; the model is null until it has been set.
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

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel;

/**
 * Holds the views of fragment_not_used_coupon and its view model: the usable passorder, store and
 * franchise coupon lists and the empty state.
 */
public abstract class FragmentNotUsedCouponBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the subclass from the views it finds in the
   * inflated tree, so they never change for the life of the binding.
   */
  @NonNull
  public final EmptyView layoutEmpty;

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

  @Bindable
  protected MyCouponViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * eight views arrive in the order they are assigned below.
   */
  protected FragmentNotUsedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView layoutEmpty, RecyclerView rcvCompanyCoupon, RecyclerView rcvPassorderCoupon, RecyclerView rcvStoreCoupon, NestedScrollView scrollContainer, TextView txtCompanyCouponTitle, TextView txtPassorderCouponTitle, TextView txtStoreCouponTitle) {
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
    // Null before any model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers should prefer this over the
    // deprecated Object overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentNotUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_not_used_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag create the view detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentNotUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_not_used_coupon, null, false, component);
  }

  public static FragmentNotUsedCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotUsedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotUsedCouponBinding)bind(component, view, R.layout.fragment_not_used_coupon);
  }
}

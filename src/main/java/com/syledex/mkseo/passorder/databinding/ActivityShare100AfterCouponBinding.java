/*
 * Data-binding holder for the share100 after-coupon layout: it exposes the toolbar and the coupon
 * RecyclerView and carries two bindable variables, the activity and the event view model. Callers
 * get an instance from an inflate or bind factory, then call setActivity and setViewModel so
 * layout expressions can reach them; the getters return null until then.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100AfterCouponActivity;
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel;

/**
 * Abstract because the two setters have no body here; the factories return a concrete subclass
 * that supplies them.
 */
public abstract class ActivityShare100AfterCouponBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvCoupon;

  /**
   * Protected backing fields that the setters write; each stays null until its setter is called.
   */
  @Bindable
  protected Share100AfterCouponActivity mActivity;

  @Bindable
  protected Share100EventViewModel mViewModel;

  /**
   * _localFieldCount reserves ViewDataBinding slots for observed values, and the two views arrive
   * already found in the inflated root.
   */
  protected ActivityShare100AfterCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar layoutToolbar, RecyclerView rcvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rcvCoupon = rcvCoupon;
  }

  public abstract void setActivity(@Nullable Share100AfterCouponActivity activity);

  public abstract void setViewModel(@Nullable Share100EventViewModel viewModel);

  @Nullable
  public Share100AfterCouponActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public Share100EventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShare100AfterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShare100AfterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShare100AfterCouponBinding>inflateInternal(inflater, R.layout.activity_share100_after_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShare100AfterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShare100AfterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityShare100AfterCouponBinding>inflateInternal(inflater, R.layout.activity_share100_after_coupon, null, false, component);
  }

  @NonNull
  public static ActivityShare100AfterCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShare100AfterCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding that bind returns; the layout id selects this layout's
    // binding class.
    return (ActivityShare100AfterCouponBinding)bind(component, view, R.layout.activity_share100_after_coupon);
  }
}

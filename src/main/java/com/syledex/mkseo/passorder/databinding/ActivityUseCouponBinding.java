/*
 * Declares the typed view references and the view model slot for the activity_use_coupon layout,
 * with static factories that inflate or bind that layout. The inflate overloads end in
 * inflateInternal and the bind overloads in ViewDataBinding's bind, all with
 * R.layout.activity_use_coupon and the default component when none is given. A concrete subclass
 * fills the final fields through the protected constructor and supplies setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.UseCouponViewModel;

public abstract class ActivityUseCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarUseCoupon;

  @NonNull
  public final TextView btnCouponUse;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A nested binding for an included layout rather than a plain view, so it has its own views and
   * state.
   */
  @NonNull
  public final LayoutUseCouponEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPassorderCoupon;

  @NonNull
  public final Toolbar toolbarUseCoupon;

  @Bindable
  protected UseCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view arrives
   * already cast by the subclass.
   */
  protected ActivityUseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarUseCoupon, TextView btnCouponUse, ConstraintLayout layoutContainer,
      LayoutUseCouponEmptyBinding layoutEmpty, RecyclerView rcvPassorderCoupon,
      Toolbar toolbarUseCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarUseCoupon = appbarUseCoupon;
    this.btnCouponUse = btnCouponUse;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.rcvPassorderCoupon = rcvPassorderCoupon;
    this.toolbarUseCoupon = toolbarUseCoupon;
  }

  public abstract void setViewModel(@Nullable UseCouponViewModel viewModel);

  @Nullable
  public UseCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated root view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseCouponBinding>inflateInternal(inflater, R.layout.activity_use_coupon, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUseCouponBinding>inflateInternal(inflater, R.layout.activity_use_coupon, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the cast expects that view to
   * come from activity_use_coupon.
   */
  public static ActivityUseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUseCouponBinding)bind(component, view, R.layout.activity_use_coupon);
  }
}

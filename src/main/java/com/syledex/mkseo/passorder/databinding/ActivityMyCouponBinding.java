/*
 * Holds typed references to the views of the activity_my_coupon layout, among them a toolbar, a
 * tab layout, a ViewPager2, a swipe refresh container, a ComposeView and a side floating button.
 * It also holds three bindable variables: the activity, a coupon view model and a side floating
 * view model. Instances come from the static inflate or bind methods, which resolve the layout and
 * return the concrete subclass. The caller then sets the variables through the abstract setters.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton;
import com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCoupon;

  @NonNull
  public final ComposeView coffeeGiftEventFloatingCompose;

  @NonNull
  public final MileageMarketSideFloatingButton floatingMileageMarket;

  @NonNull
  public final FrameLayout layoutBirthdayFriends;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayoutCouponState;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final ViewPager2 viewpagerContents;

  /**
   * All three variables start null, so each getter returns null until its setter has been called.
   */
  @Bindable
  protected MyCouponActivity mActivity;

  @Bindable
  protected MileageMarketSideFloatingViewModel mSideFloatingViewModel;

  @Bindable
  protected MyCouponViewModel mViewModel;

  /**
   * Views arrive already looked up and are stored once; _localFieldCount goes straight to the base
   * class and sets how many observed fields the subclass can track.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCoupon, ComposeView coffeeGiftEventFloatingCompose,
      MileageMarketSideFloatingButton floatingMileageMarket, FrameLayout layoutBirthdayFriends,
      ConstraintLayout layoutTab, Toolbar layoutToolbar, SwipeRefreshLayout swpContainer,
      View tabDivider, TabLayout tabLayoutCouponState, TextView txtToolbarTitle,
      ViewPager2 viewpagerContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoupon = btnAddCoupon;
    this.coffeeGiftEventFloatingCompose = coffeeGiftEventFloatingCompose;
    this.floatingMileageMarket = floatingMileageMarket;
    this.layoutBirthdayFriends = layoutBirthdayFriends;
    this.layoutTab = layoutTab;
    this.layoutToolbar = layoutToolbar;
    this.swpContainer = swpContainer;
    this.tabDivider = tabDivider;
    this.tabLayoutCouponState = tabLayoutCouponState;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewpagerContents = viewpagerContents;
  }

  /**
   * Abstract so an implementation can store the value and also schedule a rebind; null is
   * accepted.
   */
  public abstract void setActivity(@Nullable MyCouponActivity activity);

  @Nullable
  public MyCouponActivity getActivity() {
    return mActivity;
  }

  /**
   * Kept separate from setViewModel, so the floating button's view model can be bound or replaced
   * on its own.
   */
  public abstract void setSideFloatingViewModel(
      @Nullable MileageMarketSideFloatingViewModel sideFloatingViewModel);

  @Nullable
  public MileageMarketSideFloatingViewModel getSideFloatingViewModel() {
    return mSideFloatingViewModel;
  }

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the root is added to the parent
   * and this binding is still returned.
   */
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_coupon; component may be null.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  /**
   * For a view already inflated from activity_my_coupon; the cast in the other overload assumes
   * that layout.
   */
  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}

/*
 * Gives typed access to the trade-history screen's views (empty-state widgets, toolbar, tab layout
 * with three tab items, list and the swipe-refresh container) and carries two bindable variables,
 * an activity and a view model. Static factories inflate the layout or bind an existing tree,
 * those without a component argument forwarding the default component. Callers read the variables
 * through the getters and assign them through the abstract setters, which the concrete subclass
 * implements so that assignment can also schedule rebinding. The view fields are final and set
 * once by the protected constructor.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabItem;
import com.ralrarix.designsystem.views.tablayout.PassorderTabLayout;
import com.ralrarix.feature.mileagemarket.R;
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity;
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryViewModel;

public abstract class ActivityMyMileageTradeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvTradeItem;

  /**
   * Declared in the constructor's parameter list alongside the other views; the concrete subclass
   * fills it from slot 0, the layout's root.
   */
  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final TabItem tabBuy;

  @NonNull
  public final TabItem tabReserve;

  @NonNull
  public final TabItem tabSale;

  @NonNull
  public final PassorderTabLayout tablayoutCategory;

  @NonNull
  public final TextView txtEmptyBody;

  @NonNull
  public final TextView txtEmptyTitle;

  /**
   * Set through setActivity; the subclass reads it when the empty-state button is clicked.
   */
  @Bindable
  protected MyMileageTradeHistoryActivity mActivity;

  /**
   * Set through setViewModel and read back through getViewModel; may be null until assigned.
   */
  @Bindable
  protected MyMileageTradeHistoryViewModel mViewModel;

  /**
   * Receives the eleven views already located and cast by the subclass; _localFieldCount is
   * forwarded as the number of observable local fields the base class watches.
   */
  protected ActivityMyMileageTradeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmpty, ImageView imgEmpty, Toolbar layoutToolbar,
      RecyclerView rcvTradeItem, SwipeRefreshLayout swpContainer, TabItem tabBuy,
      TabItem tabReserve, TabItem tabSale, PassorderTabLayout tablayoutCategory,
      TextView txtEmptyBody, TextView txtEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.imgEmpty = imgEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rcvTradeItem = rcvTradeItem;
    this.swpContainer = swpContainer;
    this.tabBuy = tabBuy;
    this.tabReserve = tabReserve;
    this.tabSale = tabSale;
    this.tablayoutCategory = tablayoutCategory;
    this.txtEmptyBody = txtEmptyBody;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMyMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.activity_my_mileage_trade_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityMyMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.activity_my_mileage_trade_history, null, false, component);
  }

  /**
   * The view must come from the trade-history layout; the cast in the two-argument form relies on
   * the library returning this binding type.
   */
  public static ActivityMyMileageTradeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMileageTradeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyMileageTradeHistoryBinding)bind(component, view, R.layout.activity_my_mileage_trade_history);
  }

  /**
   * Returns whatever was last set, or null if setActivity has not been called.
   */
  @Nullable
  public MyMileageTradeHistoryActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public MyMileageTradeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide whether assignment marks the binding dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable MyMileageTradeHistoryActivity activity);

  public abstract void setViewModel(@Nullable MyMileageTradeHistoryViewModel viewModel);
}

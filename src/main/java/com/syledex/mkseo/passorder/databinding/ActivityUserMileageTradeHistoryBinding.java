/*
 * Declares a typed view holder for the user mileage trade history layout, with thirteen public
 * final view references that the constructor sets once. Static factories either inflate
 * R.layout.activity_user_mileage_trade_history or bind a view already built from it. The concrete
 * subclass looks up the views and passes them in, and outside code gets instances through inflate
 * or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityUserMileageTradeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardUserDropdown;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final PassorderToolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvTradeItem;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameSuffix;

  /**
   * Stores each view exactly once, in the order the subclass passes them; _localFieldCount tells
   * the base class how many observable slots to keep.
   */
  protected ActivityUserMileageTradeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardUserDropdown, ImageView imgEmpty, ImageView imgMore,
      ImageView imgUser, PassorderToolbar layoutToolbar, RecyclerView rcvTradeItem,
      SwipeRefreshLayout swpContainer, TabLayout tabLayoutCategory, TextView txtBlock,
      TextView txtEmpty, TextView txtReport, TextView txtUserName, TextView txtUserNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUserDropdown = cardUserDropdown;
    this.imgEmpty = imgEmpty;
    this.imgMore = imgMore;
    this.imgUser = imgUser;
    this.layoutToolbar = layoutToolbar;
    this.rcvTradeItem = rcvTradeItem;
    this.swpContainer = swpContainer;
    this.tabLayoutCategory = tabLayoutCategory;
    this.txtBlock = txtBlock;
    this.txtEmpty = txtEmpty;
    this.txtReport = txtReport;
    this.txtUserName = txtUserName;
    this.txtUserNameSuffix = txtUserNameSuffix;
  }

  /**
   * Forwards the default binding component from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityUserMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; it inflates this layout id through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityUserMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.activity_user_mileage_trade_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityUserMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated no-parent variant; it passes null and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityUserMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.activity_user_mileage_trade_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityUserMileageTradeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMileageTradeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (ActivityUserMileageTradeHistoryBinding)bind(component, view, R.layout.activity_user_mileage_trade_history);
  }
}

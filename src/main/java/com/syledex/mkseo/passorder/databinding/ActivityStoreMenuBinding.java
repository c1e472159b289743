/*
 * Declares typed fields for the store menu screen's views, plus static entry points that create or
 * attach a binding for the activity_store_menu layout. A subclass fills each field once through
 * the constructor, passing views it took from its mapped array. The inflate overloads inflate the
 * layout and return its binding, while bind wraps a view that has already been inflated. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated Object-typed overloads. After construction the fields never change, so callers
 * can hold on to any view reference for the binding's lifetime.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.designsystem.views.inputfield.PassorderSearchBox;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.onehundredevent.databinding.LayoutDiscountInfoBottomBinding;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityStoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMenuContainer;

  @NonNull
  public final LinearLayout btnExpandCategory;

  @NonNull
  public final LinearLayout btnOpenStoreHostedEventCouponPack;

  @NonNull
  public final LinearLayout btnOrderTogether;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final GhostTextButton btnSearchBoxCancel;

  @NonNull
  public final View categoryDivider;

  /**
   * Hosts Compose content inside this view hierarchy; it is a plain view field like the others,
   * and the binding sets no content on it.
   */
  @NonNull
  public final ComposeView composeViewStore100PriceDiscountFloating;

  @NonNull
  public final EmptyView emptyViewMenuEmpty;

  @NonNull
  public final EmptyView emptyViewSearchResultEmpty;

  @NonNull
  public final Guideline guideLineSearchBar;

  @NonNull
  public final Guideline guideLineToolbar;

  @NonNull
  public final View imgCircle;

  @NonNull
  public final ImageView imgOrderTogether;

  @NonNull
  public final ConstraintLayout layoutBtnMenu;

  @NonNull
  public final ConstraintLayout layoutBtnMenuPayment;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapse;

  @NonNull
  public final CoordinatorLayout layoutCoordinate;

  /**
   * The only nullable view field: the subclass passes null when its mapped array has nothing at
   * slot 2, so callers must null-check it before reaching into the nested layout.
   */
  @Nullable
  public final LayoutDiscountInfoBottomBinding layoutDiscountInfo;

  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final ConstraintLayout layoutSearchBox;

  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final PassorderSearchBox searchBoxMenu;

  @NonNull
  public final TabLayout tablayoutMenu;

  @NonNull
  public final TextView toggleMenuSharing;

  @NonNull
  public final PassorderToolbar toolbarMenu;

  @NonNull
  public final TextView txtMenuCart;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtMoneyTotal;

  @NonNull
  public final TextView txtOrderTogether;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtStoreHostedCouponEventMaxPrice;

  @NonNull
  public final View viewDividerBtnMenuPayment;

  /**
   * Parameters arrive in the same order as the fields are declared, and each one is stored
   * unchanged. The subclass must pass them in exactly this order, because several share a type
   * (five LinearLayouts, seven TextViews) and a swap would still compile.
   */
  protected ActivityStoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMenuContainer, LinearLayout btnExpandCategory,
      LinearLayout btnOpenStoreHostedEventCouponPack, LinearLayout btnOrderTogether,
      LinearLayout btnSearch, GhostTextButton btnSearchBoxCancel, View categoryDivider,
      ComposeView composeViewStore100PriceDiscountFloating, EmptyView emptyViewMenuEmpty,
      EmptyView emptyViewSearchResultEmpty, Guideline guideLineSearchBar, Guideline guideLineToolbar,
      View imgCircle, ImageView imgOrderTogether, ConstraintLayout layoutBtnMenu,
      ConstraintLayout layoutBtnMenuPayment, CollapsingToolbarLayout layoutCollapse,
      CoordinatorLayout layoutCoordinate, LayoutDiscountInfoBottomBinding layoutDiscountInfo,
      ConstraintLayout layoutOuter, ConstraintLayout layoutSearchBox, RecyclerView rcvMenuList,
      PassorderSearchBox searchBoxMenu, TabLayout tablayoutMenu, TextView toggleMenuSharing,
      PassorderToolbar toolbarMenu, TextView txtMenuCart, TextView txtMenuCount,
      TextView txtMoneyTotal, TextView txtOrderTogether, TextView txtOriginalPrice,
      TextView txtStoreHostedCouponEventMaxPrice, View viewDividerBtnMenuPayment) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMenuContainer = appbarMenuContainer;
    this.btnExpandCategory = btnExpandCategory;
    this.btnOpenStoreHostedEventCouponPack = btnOpenStoreHostedEventCouponPack;
    this.btnOrderTogether = btnOrderTogether;
    this.btnSearch = btnSearch;
    this.btnSearchBoxCancel = btnSearchBoxCancel;
    this.categoryDivider = categoryDivider;
    this.composeViewStore100PriceDiscountFloating = composeViewStore100PriceDiscountFloating;
    this.emptyViewMenuEmpty = emptyViewMenuEmpty;
    this.emptyViewSearchResultEmpty = emptyViewSearchResultEmpty;
    this.guideLineSearchBar = guideLineSearchBar;
    this.guideLineToolbar = guideLineToolbar;
    this.imgCircle = imgCircle;
    this.imgOrderTogether = imgOrderTogether;
    this.layoutBtnMenu = layoutBtnMenu;
    this.layoutBtnMenuPayment = layoutBtnMenuPayment;
    this.layoutCollapse = layoutCollapse;
    this.layoutCoordinate = layoutCoordinate;
    // Whatever the subclass passed is stored unchecked, so a null here surfaces only when a caller
    // dereferences it.
    this.layoutDiscountInfo = layoutDiscountInfo;
    this.layoutOuter = layoutOuter;
    this.layoutSearchBox = layoutSearchBox;
    this.rcvMenuList = rcvMenuList;
    this.searchBoxMenu = searchBoxMenu;
    this.tablayoutMenu = tablayoutMenu;
    this.toggleMenuSharing = toggleMenuSharing;
    this.toolbarMenu = toolbarMenu;
    this.txtMenuCart = txtMenuCart;
    this.txtMenuCount = txtMenuCount;
    this.txtMoneyTotal = txtMoneyTotal;
    this.txtOrderTogether = txtOrderTogether;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtStoreHostedCouponEventMaxPrice = txtStoreHostedCouponEventMaxPrice;
    this.viewDividerBtnMenuPayment = viewDividerBtnMenuPayment;
  }

  /**
   * With a parent, the parent supplies the layout params for the root view; when attachToRoot is
   * true, the inflated tree is also added to that parent.
   */
  @NonNull
  public static ActivityStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store_menu and builds the binding for it; the generic type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityStoreMenuBinding>inflateInternal(inflater, R.layout.activity_store_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload rather than the four-argument one, which
    // yields the same parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, and its layout_
    // attributes are not resolved against any parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityStoreMenuBinding>inflateInternal(inflater, R.layout.activity_store_menu, null, false, component);
  }

  /**
   * For a view that has already been inflated from activity_store_menu; unlike the inflate
   * overloads, the return is not marked non-null.
   */
  public static ActivityStoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding registered for the layout id activity_store_menu on this
    // view, and the result is cast to this type.
    return (ActivityStoreMenuBinding)bind(component, view, R.layout.activity_store_menu);
  }
}

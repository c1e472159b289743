/*
 * Gives typed access to the views of the activity_mileage_market_home layout, including a category
 * TabLayout and the ViewPager2 it drives. It holds two bindable variables: the
 * MileageMarketHomeActivity that receives click callbacks, and a MileageMarketHomeViewModel. View
 * fields are final and filled once by the constructor. The two setters are abstract, so the
 * subclass decides what setting each one triggers. The inflate and bind factories resolve that
 * subclass through ViewDataBinding using this layout's resource id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity;

public abstract class ActivityMileageMarketHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLocationSelect;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final TabItem tabHome;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final TabItem tabMap;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Target of the subclass's click callbacks for the location button and the search card. It is
   * null until setActivity runs, and clicks made before then are ignored.
   */
  @Bindable
  protected MileageMarketHomeActivity mActivity;

  /**
   * Stored for the layout and returned by getViewModel. The subclass's setter keeps it without
   * scheduling a rebind.
   */
  @Bindable
  protected MileageMarketHomeViewModel mViewModel;

  /**
   * View arguments arrive already resolved from the inflated hierarchy, and the subclass passes 0
   * for _localFieldCount because it watches no observable fields.
   */
  protected ActivityMileageMarketHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnLocationSelect,
      MaterialCardView btnSearch, TabItem tabHome, TabLayout tabLayoutCategory, TabItem tabMap,
      ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLocationSelect = btnLocationSelect;
    this.btnSearch = btnSearch;
    this.tabHome = tabHome;
    this.tabLayoutCategory = tabLayoutCategory;
    this.tabMap = tabMap;
    this.vpMain = vpMain;
  }

  public abstract void setActivity(@Nullable MileageMarketHomeActivity activity);

  public abstract void setViewModel(@Nullable MileageMarketHomeViewModel viewModel);

  @Nullable
  public MileageMarketHomeActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public MileageMarketHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: a null root with attachToRoot false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityMileageMarketHomeBinding>inflateInternal(inflater, R.layout.activity_mileage_market_home, null, false, component);
  }

  @NonNull
  public static ActivityMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies the layout
    // params.
    return ViewDataBinding.<ActivityMileageMarketHomeBinding>inflateInternal(inflater, R.layout.activity_mileage_market_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageMarketHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_mileage_market_home layout, so that the
    // library's lookup by layout id yields this class for the cast.
    return (ActivityMileageMarketHomeBinding)bind(component, view, R.layout.activity_mileage_market_home);
  }
}

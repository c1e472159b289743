/*
 * Gives typed access to the receipt-event stores screen's views, whether the layout is freshly
 * inflated or its tree already exists. The overloads without a component forward to deprecated
 * twins with DataBindingUtil's default component. Those twins pass the layout id to
 * ViewDataBinding, which picks the concrete subclass and feeds the found views into the protected
 * constructor below.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import com.ralrarix.feature.receiptevent.R;

/**
 * Holds the six views of activity_receipt_event_stores. It declares no bound variables.
 */
public abstract class ActivityReceiptEventStoresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLocationSelect;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ChipGroup chipGroupEventFilter;

  @NonNull
  public final TabLayout tabLayoutShow;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * subclass passes 0. Each view argument is stored in the final field of the same name.
   */
  protected ActivityReceiptEventStoresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnLocationSelect, ImageView btnSearch, ChipGroup chipGroupEventFilter, TabLayout tabLayoutShow, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLocationSelect = btnLocationSelect;
    this.btnSearch = btnSearch;
    this.chipGroupEventFilter = chipGroupEventFilter;
    this.tabLayoutShow = tabLayoutShow;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityReceiptEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads without a root, this one can give the inflated root layout parameters
    // from root even when attachToRoot is false.
    return ViewDataBinding.<ActivityReceiptEventStoresBinding>inflateInternal(inflater, R.layout.activity_receipt_event_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptEventStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReceiptEventStoresBinding>inflateInternal(inflater, R.layout.activity_receipt_event_stores, null, false, component);
  }

  public static ActivityReceiptEventStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptEventStoresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id. The cast holds only if the view comes from
    // activity_receipt_event_stores.
    return (ActivityReceiptEventStoresBinding)bind(component, view, R.layout.activity_receipt_event_stores);
  }
}

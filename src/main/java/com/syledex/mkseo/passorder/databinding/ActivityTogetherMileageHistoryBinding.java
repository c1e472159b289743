/*
 * Holds typed references to the views of the activity_together_mileage_history layout and one
 * bindable variable, the view model, for a concrete subclass to fill in and bind. Callers create
 * an instance either by inflating that layout through the static inflate methods or by wrapping an
 * already inflated root with bind. The overloads that take no component use DataBindingUtil's
 * default one. Only setViewModel is left to the subclass, and getViewModel returns the value that
 * setter stored.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageViewModel;

import me.didik.component.StickyNestedScrollView;

public abstract class ActivityTogetherMileageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A nested binding for an included layout, so its inner views are reached through it rather than
   * being fields here.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RecyclerView rcvSendMileageItem;

  @NonNull
  public final RecyclerView rcvTogetherMileageAllHistory;

  /**
   * The scroll container is the library StickyNestedScrollView type instead of a platform
   * ScrollView, so code that scrolls it must use that type's API.
   */
  @NonNull
  public final StickyNestedScrollView scrollContainer;

  @NonNull
  public final TabLayout tabLayoutCategory;

  /**
   * tabReceived and tabSent are the two TabItem entries declared inside tabLayoutCategory.
   */
  @NonNull
  public final TabItem tabReceived;

  @NonNull
  public final TabItem tabSent;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtBenefit;

  /**
   * Set only through the subclass's setViewModel. It is null until then.
   */
  @Bindable
  protected TogetherMileageViewModel mViewModel;

  /**
   * Receives each view already resolved by the subclass, in field order. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityTogetherMileageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContainer, LayoutEmptyViewBinding layoutEmpty,
      View lineDivider, RecyclerView rcvSendMileageItem, RecyclerView rcvTogetherMileageAllHistory,
      StickyNestedScrollView scrollContainer, TabLayout tabLayoutCategory, TabItem tabReceived,
      TabItem tabSent, Toolbar toolbarLayout, TextView txtBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.lineDivider = lineDivider;
    this.rcvSendMileageItem = rcvSendMileageItem;
    this.rcvTogetherMileageAllHistory = rcvTogetherMileageAllHistory;
    this.scrollContainer = scrollContainer;
    this.tabLayoutCategory = tabLayoutCategory;
    this.tabReceived = tabReceived;
    this.tabSent = tabSent;
    this.toolbarLayout = toolbarLayout;
    this.txtBenefit = txtBenefit;
  }

  @NonNull
  public static ActivityTogetherMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTogetherMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_together_mileage_history. attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<ActivityTogetherMileageHistoryBinding>inflateInternal(inflater, R.layout.activity_together_mileage_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTogetherMileageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTogetherMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityTogetherMileageHistoryBinding>inflateInternal(inflater, R.layout.activity_together_mileage_history, null, false, component);
  }

  public static ActivityTogetherMileageHistoryBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTogetherMileageHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_together_mileage_history.
    return (ActivityTogetherMileageHistoryBinding)bind(component, view, R.layout.activity_together_mileage_history);
  }

  /**
   * Gets the viewModel
   */
  public TogetherMileageViewModel getViewModel() {
    // Returns the stored field unchanged.
    return mViewModel;
  }

  /**
   * Sets the viewModel
   */
  public abstract void setViewModel(@Nullable TogetherMileageViewModel viewModel);
}

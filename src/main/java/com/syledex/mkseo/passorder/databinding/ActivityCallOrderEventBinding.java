/*
 * Holds the call-order event screen's views (a scroll container, a tab layout with two tab items,
 * a ViewPager2, and a toolbar with a title) together with a bindable CallOrderEventViewModel. The
 * concrete subclass decides what setViewModel does, while getViewModel simply returns the last
 * value stored in mViewModel. The static inflate and bind overloads follow one pattern: the plain
 * ones forward with DataBindingUtil's default component to the deprecated Object-taking ones,
 * which call ViewDataBinding with the activity_call_order_event layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventViewModel;

/**
 * All view fields are final and set once in the constructor; only mViewModel changes after
 * construction.
 */
public abstract class ActivityCallOrderEventBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TabItem tabChargeCancel;

  @NonNull
  public final TabLayout tabLayoutCallOrderEvent;

  @NonNull
  public final TabItem tabRefund;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 vpCallOrderEvent;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a model is set.
   */
  @Bindable
  protected CallOrderEventViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will register.
   */
  protected ActivityCallOrderEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollContainer, TabItem tabChargeCancel,
      TabLayout tabLayoutCallOrderEvent, TabItem tabRefund, Toolbar toolbarLayout,
      TextView txtTitle, ViewPager2 vpCallOrderEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.tabChargeCancel = tabChargeCancel;
    this.tabLayoutCallOrderEvent = tabLayoutCallOrderEvent;
    this.tabRefund = tabRefund;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
    this.vpCallOrderEvent = vpCallOrderEvent;
  }

  /**
   * Whether setting the model marks views dirty or requests a rebind is left to the
   * implementation.
   */
  public abstract void setViewModel(@Nullable CallOrderEventViewModel viewModel);

  /**
   * May return null if no model has been set or null was set.
   */
  @Nullable
  public CallOrderEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallOrderEventBinding>inflateInternal(inflater, R.layout.activity_call_order_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityCallOrderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCallOrderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallOrderEventBinding>inflateInternal(inflater, R.layout.activity_call_order_event, null, false, component);
  }

  /**
   * The view should be the root of an activity_call_order_event layout.
   */
  public static ActivityCallOrderEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCallOrderEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by layout id and cast to this binding type.
    return (ActivityCallOrderEventBinding)bind(component, view, R.layout.activity_call_order_event);
  }
}

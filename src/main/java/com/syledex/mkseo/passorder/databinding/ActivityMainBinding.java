/*
 * Declares the typed handle for the activity_main layout: the coordinator root, the view pager and
 * a view model slot that a subclass fills. The static inflate and bind methods give the layout id
 * and a component to the data binding base class, which creates the concrete subclass. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.view.HorizontalDisabledViewPager;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final HorizontalDisabledViewPager userMainActivityViewpager;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The two
   * views come from the subclass's mapped bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainContainer, HorizontalDisabledViewPager userMainActivityViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.userMainActivityViewpager = userMainActivityViewpager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

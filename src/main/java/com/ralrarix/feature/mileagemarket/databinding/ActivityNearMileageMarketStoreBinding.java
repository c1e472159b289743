/*
 * Exposes the toolbar of the near-store activity layout through a data-binding object, and gives
 * static ways to get one: inflate the layout fresh, or bind a view that already holds it. Each
 * convenience overload passes DataBindingUtil's default component to its deprecated twin. The twin
 * does the work through ViewDataBinding, so callers receive the concrete subclass that the binding
 * framework picks for this layout.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public abstract class ActivityNearMileageMarketStoreBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * Subclasses pass in the view found for the toolbar id; _localFieldCount is how many observed
   * fields the superclass tracks for this binding.
   */
  protected ActivityNearMileageMarketStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityNearMileageMarketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearMileageMarketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityNearMileageMarketStoreBinding>inflateInternal(inflater, R.layout.activity_near_mileage_market_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearMileageMarketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearMileageMarketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container, so a caller
    // that adds it later must supply them.
    return ViewDataBinding.<ActivityNearMileageMarketStoreBinding>inflateInternal(inflater, R.layout.activity_near_mileage_market_store, null, false, component);
  }

  public static ActivityNearMileageMarketStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearMileageMarketStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the given component instead of the default; the returned object is the concrete
    // subclass, cast to this abstract type.
    return (ActivityNearMileageMarketStoreBinding)bind(component, view, R.layout.activity_near_mileage_market_store);
  }
}

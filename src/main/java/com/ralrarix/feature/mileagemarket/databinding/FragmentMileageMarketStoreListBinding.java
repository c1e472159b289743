/*
 * Exposes the one RecyclerView of the mileage market store list layout, along with static
 * factories that inflate that layout or wrap a tree already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to their twins, which hand the
 * layout id to ViewDataBinding; bind follows the same route for an existing view. The layout
 * declares no variables, so callers configure rcvStore directly after creation.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.feature.mileagemarket.R;

public abstract class FragmentMileageMarketStoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvStore;

  /**
   * The RecyclerView comes already resolved from the inflated tree; the count argument goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentMileageMarketStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvStore = rcvStore;
  }

  @NonNull
  public static FragmentMileageMarketStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageMarketStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params and the tree stays detached.
    return ViewDataBinding.<FragmentMileageMarketStoreListBinding>inflateInternal(inflater, R.layout.fragment_mileage_market_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMileageMarketStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageMarketStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree that the caller must place in a container.
    return ViewDataBinding.<FragmentMileageMarketStoreListBinding>inflateInternal(inflater, R.layout.fragment_mileage_market_store_list, null, false, component);
  }

  public static FragmentMileageMarketStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageMarketStoreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mileage_market_store_list, because the
    // binding class is chosen by that layout id.
    return (FragmentMileageMarketStoreListBinding)bind(component, view, R.layout.fragment_mileage_market_store_list);
  }
}

/*
 * Data binding base for the order-together layout, which exposes no views or variables of its own.
 * Each inflate and bind overload ends in one that names R.layout.activity_order_together, filling
 * in DataBindingUtil's default component when none is given.
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.togetherorder.R;

public abstract class ActivityOrderTogetherBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the implementation class supplies zero because
   * this layout observes nothing.
   */
  protected ActivityOrderTogetherBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityOrderTogetherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTogetherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderTogetherBinding>inflateInternal(inflater, R.layout.activity_order_together, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root is returned detached.
   */
  public static ActivityOrderTogetherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTogetherBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOrderTogetherBinding>inflateInternal(inflater, R.layout.activity_order_together, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderTogetherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTogetherBinding bind(View view, Object component) {
    return (ActivityOrderTogetherBinding)bind(component, view, R.layout.activity_order_together);
  }
}

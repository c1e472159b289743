/*
 * Typed binding for the order detail layout, exposing its ComposeView as container. The inflate
 * overloads without a component pass the default component to the overloads that take one, and
 * those inflate R.layout.activity_order_detail. bind goes through ViewDataBinding.bind, which
 * picks the implementation from the root view's tag.
 */
package com.syledex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.order.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Set from the mapped views when the implementation is built; final, so it is the same view for
   * the binding's whole life.
   */
  public final ComposeView container;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(View view,
      Object component) {
    // If the view's tag does not match this layout, the mapper throws instead of returning another
    // binding type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}

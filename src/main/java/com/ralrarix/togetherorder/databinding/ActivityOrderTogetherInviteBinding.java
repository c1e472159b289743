/*
 * Data binding base for the invite layout, exposing its ComposeView as container. Each inflate and
 * bind overload ends in one that passes R.layout.activity_order_together_invite. The overloads
 * without a component argument use DataBindingUtil's default component, so callers normally use
 * the three-argument inflate, the one-argument inflate or bind(View).
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.togetherorder.R;

public abstract class ActivityOrderTogetherInviteBinding extends ViewDataBinding {
  /**
   * Compose host view; final, and assigned only in the constructor.
   */
  public final ComposeView container;

  protected ActivityOrderTogetherInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  public static ActivityOrderTogetherInviteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTogetherInviteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOrderTogetherInviteBinding>inflateInternal(inflater, R.layout.activity_order_together_invite, root, attachToRoot, component);
  }

  public static ActivityOrderTogetherInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTogetherInviteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOrderTogetherInviteBinding>inflateInternal(inflater, R.layout.activity_order_together_invite, null, false, component);
  }

  public static ActivityOrderTogetherInviteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ActivityOrderTogetherInviteBinding bind(View view,
      Object component) {
    return (ActivityOrderTogetherInviteBinding)bind(component, view, R.layout.activity_order_together_invite);
  }
}

/*
 * Gives typed access to the views of the activity_all_store_hosted_event layout through the data
 * binding library: a LinearLayout that opens the filter, a RecyclerView of stores and a toolbar.
 * Callers get an instance either by inflating the layout or by wrapping a view that is already
 * inflated. Every overload passes the same layout id to ViewDataBinding and falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityAllStoreHostedEventBinding extends ViewDataBinding {
  public final LinearLayout btnOpenStoreHostedEventFilter;

  public final RecyclerView rcvStores;

  public final PassorderToolbar toolbar;

  /**
   * Takes views that are already located and keeps them in final fields. The component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityAllStoreHostedEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnOpenStoreHostedEventFilter, RecyclerView rcvStores,
      PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenStoreHostedEventFilter = btnOpenStoreHostedEventFilter;
    this.rcvStores = rcvStores;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAllStoreHostedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null if nothing was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllStoreHostedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot decides whether the inflated
    // layout is also added to it.
    return ViewDataBinding.<ActivityAllStoreHostedEventBinding>inflateInternal(inflater, R.layout.activity_all_store_hosted_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllStoreHostedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllStoreHostedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityAllStoreHostedEventBinding>inflateInternal(inflater, R.layout.activity_all_store_hosted_event, null, false, component);
  }

  public static ActivityAllStoreHostedEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllStoreHostedEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout. The cast assumes the binding returned for that
    // layout id is of this type.
    return (ActivityAllStoreHostedEventBinding)bind(component, view, R.layout.activity_all_store_hosted_event);
  }
}

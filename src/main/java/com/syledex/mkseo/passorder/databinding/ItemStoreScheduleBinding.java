/*
 * Provides the data-binding type for the item_store_schedule layout, exposing its two TextViews as
 * final fields. It declares no bindable variables, so it only offers typed access to the views.
 * Every inflate and bind overload either takes a component or fills in DataBindingUtil's default
 * one, then delegates to ViewDataBinding using this layout's id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemStoreScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTime;

  /**
   * The subclass passes in views it has already resolved; this constructor only stores them after
   * handing the root and component to the base class.
   */
  protected ItemStoreScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDay, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that don't use a custom DataBindingComponent need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_store_schedule and uses the layout id to choose the concrete
    // binding, which is then returned typed as this class.
    return ViewDataBinding.<ItemStoreScheduleBinding>inflateInternal(inflater, R.layout.item_store_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemStoreScheduleBinding>inflateInternal(inflater, R.layout.item_store_schedule, null, false, component);
  }

  public static ItemStoreScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, so the view must
    // have been inflated from item_store_schedule.
    return (ItemStoreScheduleBinding)bind(component, view, R.layout.item_store_schedule);
  }
}

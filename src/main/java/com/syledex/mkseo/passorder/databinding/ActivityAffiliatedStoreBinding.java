/*
 * Declares the binding for the layout R.layout.activity_affiliated_store, exposing its toolbar and
 * RecyclerView as final fields. It declares no bindable variable. Its static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityAffiliatedStoreBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvAffiliatedStore;

  /**
   * The two views are stored as given. The constructor keeps no other state, so callers populate
   * the RecyclerView themselves.
   */
  protected ActivityAffiliatedStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar layoutToolbar, RecyclerView rcvAffiliatedStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rcvAffiliatedStore = rcvAffiliatedStore;
  }

  @NonNull
  public static ActivityAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityAffiliatedStoreBinding>inflateInternal(inflater, R.layout.activity_affiliated_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityAffiliatedStoreBinding>inflateInternal(inflater, R.layout.activity_affiliated_store, null, false, component);
  }

  public static ActivityAffiliatedStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  public static ActivityAffiliatedStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_affiliated_store layout, because the result is
    // cast to this binding type.
    return (ActivityAffiliatedStoreBinding)bind(component, view, R.layout.activity_affiliated_store);
  }
}

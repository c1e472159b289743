/*
 * Declares the typed view holder for the item_near_store layout, exposing its card, image and two
 * text views as public final fields. It declares no data variable, so callers set view contents
 * directly. Instances come from inflate, which builds a new view from the layout, or from bind,
 * which wraps a view already inflated from that layout.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemNearStoreBinding extends ViewDataBinding {

  public final MaterialCardView cardStore;

  public final ImageView imgStore;

  public final TextView txtPostCount;

  public final TextView txtStoreName;

  /**
   * Takes the views already located by the implementing subclass; the references stay fixed after
   * construction.
   */
  protected ItemNearStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardStore, ImageView imgStore, TextView txtPostCount, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStore = cardStore;
    this.imgStore = imgStore;
    this.txtPostCount = txtPostCount;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearStoreBinding>inflateInternal(inflater, R.layout.item_near_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearStoreBinding>inflateInternal(inflater, R.layout.item_near_store, null, false, component);
  }

  /**
   * The view must come from item_near_store, because the layout id is what selects this binding
   * type.
   */
  public static ItemNearStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearStoreBinding)bind(component, view, R.layout.item_near_store);
  }
}

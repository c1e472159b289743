/*
 * Exposes the views of the near-store header item, a divider, an icon and a title, along with
 * static factories that inflate item_header_near_store or wrap an existing tree. The overloads
 * without a component forward DataBindingUtil's default component to their twins, which pass the
 * layout id to ViewDataBinding. The layout declares no variables, so callers set the title text
 * and icon on the views directly.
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

import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemHeaderNearStoreBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * The divider is held as a plain View because only its visibility or layout is ever available
   * through it; the count argument goes unchanged to ViewDataBinding.
   */
  protected ItemHeaderNearStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemHeaderNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemHeaderNearStoreBinding>inflateInternal(inflater, R.layout.item_header_near_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderNearStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the header detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemHeaderNearStoreBinding>inflateInternal(inflater, R.layout.item_header_near_store, null, false, component);
  }

  public static ItemHeaderNearStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderNearStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_header_near_store, because the binding
    // class is chosen by that layout id.
    return (ItemHeaderNearStoreBinding)bind(component, view, R.layout.item_header_near_store);
  }
}

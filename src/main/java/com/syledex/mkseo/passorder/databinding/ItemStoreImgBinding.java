/*
 * Abstract data-binding class for the item_store_img layout that exposes its single ImageView as
 * imgStore. Every inflate and bind path ends in ViewDataBinding, which creates the concrete
 * binding for R.layout.item_store_img. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as an untyped
 * Object.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemStoreImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStore;

  /**
   * Used by the concrete subclass. It passes the binding component, the root view and the count of
   * observed local fields to ViewDataBinding, and only then is imgStore stored.
   */
  protected ItemStoreImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStore = imgStore;
  }

  @NonNull
  public static ItemStoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreImgBinding>inflateInternal(inflater, R.layout.item_store_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreImgBinding>inflateInternal(inflater, R.layout.item_store_img, null, false, component);
  }

  public static ItemStoreImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ItemStoreImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreImgBinding)bind(component, view, R.layout.item_store_img);
  }
}

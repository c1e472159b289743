/*
 * Exposes the single id'd view, imgBanner, of the item_pre_store_main_on_boarding layout, along
 * with the usual inflate and bind factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload gives the
 * layout id to ViewDataBinding to build the binding.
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

public abstract class ItemPreStoreMainOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  /**
   * A subclass supplies the banner ImageView, and the field keeps it for the life of the binding.
   */
  protected ItemPreStoreMainOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static ItemPreStoreMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemPreStoreMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMainOnBoardingBinding>inflateInternal(inflater, R.layout.item_pre_store_main_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMainOnBoardingBinding>inflateInternal(inflater, R.layout.item_pre_store_main_on_boarding, null, false, component);
  }

  /**
   * Binds to an existing view, which is expected to be the root inflated from
   * item_pre_store_main_on_boarding.
   */
  public static ItemPreStoreMainOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoreMainOnBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemPreStoreMainOnBoardingBinding)bind(component, view, R.layout.item_pre_store_main_on_boarding);
  }
}

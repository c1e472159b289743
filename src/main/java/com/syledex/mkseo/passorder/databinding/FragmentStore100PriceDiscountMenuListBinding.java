/*
 * Defines a binding type for the store price-discount menu list layout that exposes three views: a
 * category container, a menu RecyclerView and a TabLayout. It declares no variables. Its static
 * inflate and bind overloads pass DataBindingUtil's default component, or a given one, to
 * ViewDataBinding.inflateInternal or bind, which produce the concrete binding for
 * R.layout.fragment_store100_price_discount_menu_list.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;

public abstract class FragmentStore100PriceDiscountMenuListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMenuCategory;

  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final TabLayout tablayoutMenu;

  /**
   * The three views are resolved from the layout before this constructor runs, and they stay fixed
   * for the life of the binding.
   */
  protected FragmentStore100PriceDiscountMenuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutMenuCategory, RecyclerView rcvMenuList,
      TabLayout tablayoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenuCategory = layoutMenuCategory;
    this.rcvMenuList = rcvMenuList;
    this.tablayoutMenu = tablayoutMenu;
  }

  @NonNull
  public static FragmentStore100PriceDiscountMenuListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This supplies the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStore100PriceDiscountMenuListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStore100PriceDiscountMenuListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to it.
    return ViewDataBinding.<FragmentStore100PriceDiscountMenuListBinding>inflateInternal(inflater, R.layout.fragment_store100_price_discount_menu_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStore100PriceDiscountMenuListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<FragmentStore100PriceDiscountMenuListBinding>inflateInternal(inflater, R.layout.fragment_store100_price_discount_menu_list, null, false, component);
  }

  @NonNull
  public static FragmentStore100PriceDiscountMenuListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStore100PriceDiscountMenuListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds the existing view to this layout id and casts the result to this type.
    return (FragmentStore100PriceDiscountMenuListBinding)bind(component, view, R.layout.fragment_store100_price_discount_menu_list);
  }
}

/*
 * Exposes the single discount-rate text of an auto-sale discount option item, along with static
 * factories that inflate item_mileage_auto_sale_discount_option or wrap an existing tree. The
 * component-less overloads pass DataBindingUtil's default component to their twins, which hand the
 * layout id to ViewDataBinding. The layout declares no variables, so callers write the rate text
 * directly.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemMileageAutoSaleDiscountOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDiscountRate;

  /**
   * The text view comes already resolved from the inflated tree; the count argument goes unchanged
   * to ViewDataBinding.
   */
  protected ItemMileageAutoSaleDiscountOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDiscountRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDiscountRate = txtDiscountRate;
  }

  @NonNull
  public static ItemMileageAutoSaleDiscountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageAutoSaleDiscountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the option is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMileageAutoSaleDiscountOptionBinding>inflateInternal(inflater, R.layout.item_mileage_auto_sale_discount_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageAutoSaleDiscountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageAutoSaleDiscountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the option detached until a caller adds it somewhere.
    return ViewDataBinding.<ItemMileageAutoSaleDiscountOptionBinding>inflateInternal(inflater, R.layout.item_mileage_auto_sale_discount_option, null, false, component);
  }

  public static ItemMileageAutoSaleDiscountOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMileageAutoSaleDiscountOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_mileage_auto_sale_discount_option, because
    // the binding class is chosen by that layout id.
    return (ItemMileageAutoSaleDiscountOptionBinding)bind(component, view, R.layout.item_mileage_auto_sale_discount_option);
  }
}

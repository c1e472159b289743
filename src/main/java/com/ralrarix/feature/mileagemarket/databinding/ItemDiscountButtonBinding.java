/*
 * Binds one discount button item: three views, a highlight badge image, the ConstraintLayout
 * container and a discount text, plus a bindable discountData variable of type
 * SaleMileagePriceDiscountData. Static factories inflate item_discount_button or wrap an existing
 * tree, with the component-less overloads passing DataBindingUtil's default component on to their
 * twins. Setting discountData goes through the abstract setter, whose subclass schedules a rebind;
 * the views change only when that rebind runs.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemDiscountButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHighlihgtBadge;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtDiscount;

  /**
   * Backing store for the discountData variable; setDiscountData in the subclass writes it, and
   * getDiscountData returns it as is, null included.
   */
  @Bindable
  protected SaleMileagePriceDiscountData mDiscountData;

  /**
   * The three views come already resolved from the inflated tree; the count argument goes
   * unchanged to ViewDataBinding.
   */
  protected ItemDiscountButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHighlihgtBadge, ConstraintLayout layoutContainer, TextView txtDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHighlihgtBadge = imgHighlihgtBadge;
    this.layoutContainer = layoutContainer;
    this.txtDiscount = txtDiscount;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so reading a view right
   * after this call can still show the previous data.
   */
  public abstract void setDiscountData(@Nullable SaleMileagePriceDiscountData discountData);

  @Nullable
  public SaleMileagePriceDiscountData getDiscountData() {
    return mDiscountData;
  }

  @NonNull
  public static ItemDiscountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemDiscountButtonBinding>inflateInternal(inflater, R.layout.item_discount_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached item view, which suits an adapter that adds views
    // itself.
    return ViewDataBinding.<ItemDiscountButtonBinding>inflateInternal(inflater, R.layout.item_discount_button, null, false, component);
  }

  public static ItemDiscountButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_discount_button, since the binding class
    // is chosen by that layout id.
    return (ItemDiscountButtonBinding)bind(component, view, R.layout.item_discount_button);
  }
}

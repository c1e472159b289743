/*
 * Holds the views of the item_select_saleable_mileage layout and a bindable SaleableMileageItem
 * that a concrete subclass draws into them. The inflate overloads build the tree from
 * R.layout.item_select_saleable_mileage, and the bind overloads wrap an existing view. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers store the row's
 * model with setItem and read it back with getItem.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSelectSaleableMileageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSalesMileageItem;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtExpectedSalesPrice;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Current row model. It is protected so the subclass's setItem can assign it, and it is null
   * until setItem is first called.
   */
  @Bindable
  protected SaleableMileageItem mItem;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected ItemSelectSaleableMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardSalesMileageItem, ImageView imgCheck,
      ImageView imgStore, TextView txtCategory, TextView txtDiscountPercentage,
      TextView txtExpectedSalesPrice, TextView txtMileage, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSalesMileageItem = cardSalesMileageItem;
    this.imgCheck = imgCheck;
    this.imgStore = imgStore;
    this.txtCategory = txtCategory;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtExpectedSalesPrice = txtExpectedSalesPrice;
    this.txtMileage = txtMileage;
    this.txtStoreName = txtStoreName;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the card and texts update on the
   * next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable SaleableMileageItem item);

  @Nullable
  public SaleableMileageItem getItem() {
    // Returns the last value passed to setItem, unchanged and possibly null.
    return mItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only supplies layout
   * params.
   */
  @NonNull
  public static ItemSelectSaleableMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSaleableMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSaleableMileageBinding>inflateInternal(inflater, R.layout.item_select_saleable_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSaleableMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSaleableMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params.
    return ViewDataBinding.<ItemSelectSaleableMileageBinding>inflateInternal(inflater, R.layout.item_select_saleable_mileage, null, false, component);
  }

  public static ItemSelectSaleableMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSaleableMileageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must root an item_select_saleable_mileage tree for this cast to succeed.
    return (ItemSelectSaleableMileageBinding)bind(component, view, R.layout.item_select_saleable_mileage);
  }
}

/*
 * Declares the typed view holder for the item_mileage_trade_history row layout. It exposes
 * thirteen public final view fields and one bindable MileageTradeItem variable. Callers get an
 * instance through inflate, which builds the layout from its resource id, or through bind, which
 * wraps a view already inflated from that layout. Both pass the layout id to the data binding
 * library, which returns the matching concrete subclass. After that, setItem supplies the row's
 * data, and the subclass pushes it into the views on its next rebind.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemMileageTradeHistoryBinding extends ViewDataBinding {

  public final GhostIconButton btnDelete;

  public final MaterialCardView cardStoreImg;

  public final TextView txtDiscountPercentage;

  public final TextView txtKarrotShareBadge;

  public final TextView txtOriginalPrice;

  public final TextView txtReservePostBadge;

  public final TextView txtSaleWait;

  public final TextView txtSalesMileageTitle;

  public final TextView txtSalesPrice;

  public final TextView txtSalesPriceTitle;

  public final TextView txtSoldOut;

  public final TextView txtStoreName;

  public final TextView txtTitle;

  @Bindable
  protected MileageTradeItem mItem;

  /**
   * Receives each view already located and cast by the subclass. The int passes how many
   * observable fields the subclass watches. The view references are fixed here for the lifetime of
   * the binding.
   */
  protected ItemMileageTradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhostIconButton btnDelete, MaterialCardView cardStoreImg, TextView txtDiscountPercentage,
      TextView txtKarrotShareBadge, TextView txtOriginalPrice, TextView txtReservePostBadge,
      TextView txtSaleWait, TextView txtSalesMileageTitle, TextView txtSalesPrice,
      TextView txtSalesPriceTitle, TextView txtSoldOut, TextView txtStoreName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cardStoreImg = cardStoreImg;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtKarrotShareBadge = txtKarrotShareBadge;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtReservePostBadge = txtReservePostBadge;
    this.txtSaleWait = txtSaleWait;
    this.txtSalesMileageTitle = txtSalesMileageTitle;
    this.txtSalesPrice = txtSalesPrice;
    this.txtSalesPriceTitle = txtSalesPriceTitle;
    this.txtSoldOut = txtSoldOut;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind instead of updating views at once.
   * Null is accepted and renders default values in every bound view.
   */
  public abstract void setItem(@Nullable MileageTradeItem item);

  @Nullable
  public MileageTradeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the row is not added to it, which is the usual choice for list rows that a
    // container attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated. The overloads without a component route here with
    // the default one.
    return ViewDataBinding.<ItemMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.item_mileage_trade_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMileageTradeHistoryBinding>inflateInternal(inflater, R.layout.item_mileage_trade_history, null, false, component);
  }

  /**
   * Expects a view inflated from item_mileage_trade_history. The layout id passed below lets the
   * library match the view to this binding type.
   */
  public static ItemMileageTradeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMileageTradeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMileageTradeHistoryBinding)bind(component, view, R.layout.item_mileage_trade_history);
  }
}

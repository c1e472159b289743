/*
 * Declares the binding for card_reserve_sale_date, a card with a count TextView and a unit
 * TextView. The reserve-sale-complete sheet includes it four times, for day, hour, minute and
 * second. Each inflate and bind factory passes R.layout.card_reserve_sale_date to ViewDataBinding,
 * which builds the concrete subclass. The overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class CardReserveSaleDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountUnit;

  /**
   * Only stores the two views. When the card is included in the sheet, the sheet's binding
   * registers this instance as a child and drives its execution and invalidation.
   */
  protected CardReserveSaleDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCount, TextView txtCountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCount = txtCount;
    this.txtCountUnit = txtCountUnit;
  }

  @NonNull
  public static CardReserveSaleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardReserveSaleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardReserveSaleDateBinding>inflateInternal(inflater, R.layout.card_reserve_sale_date, root, attachToRoot, component);
  }

  @NonNull
  public static CardReserveSaleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardReserveSaleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardReserveSaleDateBinding>inflateInternal(inflater, R.layout.card_reserve_sale_date, null, false, component);
  }

  public static CardReserveSaleDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardReserveSaleDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view belongs to another layout's
    // type.
    return (CardReserveSaleDateBinding)bind(component, view, R.layout.card_reserve_sale_date);
  }
}

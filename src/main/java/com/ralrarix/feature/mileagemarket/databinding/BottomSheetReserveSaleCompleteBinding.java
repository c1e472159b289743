/*
 * Declares the typed handle for the reserve-sale-complete bottom sheet layout. Public final fields
 * expose its button, date cards, dividers and text views, and static factories either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.bottom_sheet_reserve_sale_complete, which builds the
 * concrete subclass and passes the found views into the protected constructor. The four date cards
 * are nested bindings of the card_reserve_sale_date layout rather than plain views, so their own
 * text views are reached through them. The overloads that take no component argument supply
 * DataBindingUtil's default component.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.mileagemarket.R;

public abstract class BottomSheetReserveSaleCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final LinearLayout btnOpenAutoSale;

  /**
   * cardDay, cardHour, cardMinute and cardSecond are each a whole nested binding of the card
   * layout. Their count and unit text are reached through members such as cardDay.txtCount and
   * cardDay.txtCountUnit rather than through a view held here.
   */
  @NonNull
  public final CardReserveSaleDateBinding cardDay;

  @NonNull
  public final CardReserveSaleDateBinding cardHour;

  @NonNull
  public final CardReserveSaleDateBinding cardMinute;

  @NonNull
  public final CardReserveSaleDateBinding cardSecond;

  @NonNull
  public final TextView dividerToEndCardDay;

  @NonNull
  public final TextView dividerToEndCardHour;

  @NonNull
  public final TextView dividerToEndCardMinute;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSaleMileageAmount;

  @NonNull
  public final TextView txtSaleMileageAmountTitle;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtSalePriceTitle;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoreNameTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUploadDate;

  @NonNull
  public final TextView txtUploadDateTitle;

  /**
   * Only assigns fields. The subclass finds the views and passes them in positional order, so
   * adding a view means changing this parameter list and the caller's argument order together.
   * _localFieldCount tells the base class how many observed child objects to track.
   */
  protected BottomSheetReserveSaleCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnOk, LinearLayout btnOpenAutoSale,
      CardReserveSaleDateBinding cardDay, CardReserveSaleDateBinding cardHour,
      CardReserveSaleDateBinding cardMinute, CardReserveSaleDateBinding cardSecond,
      TextView dividerToEndCardDay, TextView dividerToEndCardHour, TextView dividerToEndCardMinute,
      ConstraintLayout layoutDate, TextView txtDateTitle, TextView txtDescription,
      TextView txtSaleMileageAmount, TextView txtSaleMileageAmountTitle, TextView txtSalePrice,
      TextView txtSalePriceTitle, TextView txtStoreName, TextView txtStoreNameTitle,
      TextView txtTitle, TextView txtUploadDate, TextView txtUploadDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnOpenAutoSale = btnOpenAutoSale;
    this.cardDay = cardDay;
    this.cardHour = cardHour;
    this.cardMinute = cardMinute;
    this.cardSecond = cardSecond;
    this.dividerToEndCardDay = dividerToEndCardDay;
    this.dividerToEndCardHour = dividerToEndCardHour;
    this.dividerToEndCardMinute = dividerToEndCardMinute;
    this.layoutDate = layoutDate;
    this.txtDateTitle = txtDateTitle;
    this.txtDescription = txtDescription;
    this.txtSaleMileageAmount = txtSaleMileageAmount;
    this.txtSaleMileageAmountTitle = txtSaleMileageAmountTitle;
    this.txtSalePrice = txtSalePrice;
    this.txtSalePriceTitle = txtSalePriceTitle;
    this.txtStoreName = txtStoreName;
    this.txtStoreNameTitle = txtStoreNameTitle;
    this.txtTitle = txtTitle;
    this.txtUploadDate = txtUploadDate;
    this.txtUploadDateTitle = txtUploadDateTitle;
  }

  @NonNull
  public static BottomSheetReserveSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReserveSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReserveSaleCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_reserve_sale_complete, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReserveSaleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReserveSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against a parent and the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<BottomSheetReserveSaleCompleteBinding>inflateInternal(inflater, R.layout.bottom_sheet_reserve_sale_complete, null, false, component);
  }

  public static BottomSheetReserveSaleCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReserveSaleCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_reserve_sale_complete layout; the cast throws
    // ClassCastException if the binding returned for the view is of another type.
    return (BottomSheetReserveSaleCompleteBinding)bind(component, view, R.layout.bottom_sheet_reserve_sale_complete);
  }
}

/*
 * Abstract binding for the sale-mileage-amount bottom sheet layout. It holds twelve view
 * references: an amount field with clear and all-amount buttons, the unit, free-amount and caution
 * texts, a set button, and the notice and amount cards. Static inflate overloads inflate
 * R.layout.bottom_sheet_sale_mileage_amount through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. The no-component overloads pass
 * DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetSaleMileageAmountBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView btnAllAmount;

  public final ImageView btnClearAmount;

  public final Button btnSetAmount;

  public final MaterialCardView cardMileageAmount;

  public final MaterialCardView cardNotice;

  public final EditText edtAmount;

  public final ImageView imgNotice;

  public final TextView txtCaution;

  public final TextView txtFreeAmount;

  public final TextView txtTitle;

  public final TextView txtUnit;

  /**
   * Stores the views exactly as passed, with no null checks; the subclass supplies them from its
   * slot array.
   */
  protected BottomSheetSaleMileageAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView btnAllAmount, ImageView btnClearAmount,
      Button btnSetAmount, MaterialCardView cardMileageAmount, MaterialCardView cardNotice,
      EditText edtAmount, ImageView imgNotice, TextView txtCaution, TextView txtFreeAmount,
      TextView txtTitle, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAllAmount = btnAllAmount;
    this.btnClearAmount = btnClearAmount;
    this.btnSetAmount = btnSetAmount;
    this.cardMileageAmount = cardMileageAmount;
    this.cardNotice = cardNotice;
    this.edtAmount = edtAmount;
    this.imgNotice = imgNotice;
    this.txtCaution = txtCaution;
    this.txtFreeAmount = txtFreeAmount;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static BottomSheetSaleMileageAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSaleMileageAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<BottomSheetSaleMileageAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_sale_mileage_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSaleMileageAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSaleMileageAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated without a parent's layout params, and the caller
    // must add the root view itself.
    return ViewDataBinding.<BottomSheetSaleMileageAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_sale_mileage_amount, null, false, component);
  }

  @NonNull
  public static BottomSheetSaleMileageAmountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSaleMileageAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for the view with this layout id, and the
    // result is cast to this type.
    return (BottomSheetSaleMileageAmountBinding)bind(component, view, R.layout.bottom_sheet_sale_mileage_amount);
  }
}

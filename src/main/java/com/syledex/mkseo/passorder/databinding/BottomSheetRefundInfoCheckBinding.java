/*
 * Gives typed access to the eleven views of the bottom_sheet_refund_info_check layout through data
 * binding. It declares no bindable variable, so it offers only view fields and factory methods.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The overloads without a component argument use DataBindingUtil's default component,
 * and the ones that take it are deprecated.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetRefundInfoCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenPersonalInfoTerms;

  @NonNull
  public final Button btnRequestRefund;

  @NonNull
  public final CheckBox checkBoxCollectPersonalInfo;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtBankTitle;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtOwnerTitle;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass must supply all eleven views in this parameter order. Several parameters share
   * the TextView or Button type, so swapping two of them still compiles but binds the wrong views.
   */
  protected BottomSheetRefundInfoCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenPersonalInfoTerms, Button btnRequestRefund,
      CheckBox checkBoxCollectPersonalInfo, View divider, TextView txtBank, TextView txtBankTitle,
      TextView txtOwner, TextView txtOwnerTitle, TextView txtRefundPrice,
      TextView txtRefundPriceTitle, TextView txtTitle) {
    // Passes _localFieldCount through so the base class knows how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPersonalInfoTerms = btnOpenPersonalInfoTerms;
    this.btnRequestRefund = btnRequestRefund;
    this.checkBoxCollectPersonalInfo = checkBoxCollectPersonalInfo;
    this.divider = divider;
    this.txtBank = txtBank;
    this.txtBankTitle = txtBankTitle;
    this.txtOwner = txtOwner;
    this.txtOwnerTitle = txtOwnerTitle;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetRefundInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRefundInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetRefundInfoCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_refund_info_check, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRefundInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRefundInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into the
    // view tree.
    return ViewDataBinding.<BottomSheetRefundInfoCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_refund_info_check, null, false, component);
  }

  public static BottomSheetRefundInfoCheckBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRefundInfoCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_refund_info_check inflation for this cast to
    // succeed.
    return (BottomSheetRefundInfoCheckBinding)bind(component, view, R.layout.bottom_sheet_refund_info_check);
  }
}

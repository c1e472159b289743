/*
 * Declares the views that a binding for activity_charge_cancel_inquiry exposes, plus the static
 * entry points that create such a binding. Each inflate overload ends in inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind with the same id. The
 * one-argument forms fill in DataBindingUtil's default component. The constructor only stores the
 * views it is handed, after passing the component, root and local field count to ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of activity_charge_cancel_inquiry: the charge to cancel and where its refund goes
 * (card or bank account).
 */
public abstract class ActivityChargeCancelInquiryBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnRefund;

  @NonNull
  public final CheckBox checkCancelAutoPrepayment;

  @NonNull
  public final ConstraintLayout containerAccount;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCancelPriceDesc;

  @NonNull
  public final TextView txtCardNameDesc;

  @NonNull
  public final TextView txtCardNumberDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRefundPrice;

  /**
   * The view parameters are assigned in the same order as the fields, and a subclass must pass
   * them in that order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityChargeCancelInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRefund, CheckBox checkCancelAutoPrepayment, ConstraintLayout containerAccount, ConstraintLayout containerCard, Toolbar toolbarLayout, TextView txtBankAccount, TextView txtBankName, TextView txtCancelPriceDesc, TextView txtCardNameDesc, TextView txtCardNumberDesc, TextView txtName, TextView txtRefundPrice) {
    // The superclass is given the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.checkCancelAutoPrepayment = checkCancelAutoPrepayment;
    this.containerAccount = containerAccount;
    this.containerCard = containerCard;
    this.toolbarLayout = toolbarLayout;
    this.txtBankAccount = txtBankAccount;
    this.txtBankName = txtBankName;
    this.txtCancelPriceDesc = txtCancelPriceDesc;
    this.txtCardNameDesc = txtCardNameDesc;
    this.txtCardNumberDesc = txtCardNumberDesc;
    this.txtName = txtName;
    this.txtRefundPrice = txtRefundPrice;
  }

  @NonNull
  public static ActivityChargeCancelInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCancelInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to activity_charge_cancel_inquiry; the generic type
    // makes the call return this class.
    return ViewDataBinding.<ActivityChargeCancelInquiryBinding>inflateInternal(inflater, R.layout.activity_charge_cancel_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeCancelInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCancelInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot leave the inflated view unparented.
    return ViewDataBinding.<ActivityChargeCancelInquiryBinding>inflateInternal(inflater, R.layout.activity_charge_cancel_inquiry, null, false, component);
  }

  public static ActivityChargeCancelInquiryBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeCancelInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_charge_cancel_inquiry, the layout id passed
    // alongside it.
    return (ActivityChargeCancelInquiryBinding)bind(component, view, R.layout.activity_charge_cancel_inquiry);
  }
}

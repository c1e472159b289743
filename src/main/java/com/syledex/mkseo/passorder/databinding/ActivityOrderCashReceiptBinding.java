/*
 * Declares the views of the order cash-receipt layout (two guidelines, a toolbar and 19 text
 * views) along with a bindable OrderCashReceiptViewModel whose setter a subclass implements.
 * Callers get an instance through the inflate overloads, which create views from
 * activity_order_cash_receipt, or through bind for a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default and delegate to the deprecated ones, which
 * call into ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptViewModel;

public abstract class ActivityOrderCashReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtExplain1;

  @NonNull
  public final TextView txtExplain2;

  @NonNull
  public final TextView txtExplain3;

  @NonNull
  public final TextView txtExplain4;

  @NonNull
  public final TextView txtExplain5;

  @NonNull
  public final TextView txtExplain6;

  @NonNull
  public final TextView txtLinkHomeTax;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtReceiptInfo;

  @NonNull
  public final TextView txtReceiptInfoTitle;

  @NonNull
  public final TextView txtStoreInfo;

  @NonNull
  public final TextView txtStoreInfoTitle;

  @NonNull
  public final TextView txtTaxNumber;

  @NonNull
  public final TextView txtTaxNumberTitle;

  @NonNull
  public final TextView txtTaxResult;

  @NonNull
  public final TextView txtTaxResultTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns the field directly.
   */
  @Bindable
  protected OrderCashReceiptViewModel mViewModel;

  /**
   * Arguments are assigned by position and include two Guidelines and 19 TextViews of the same
   * type, so a subclass passing them in another order still compiles but mislabels the fields;
   * _localFieldCount goes to the base class untouched.
   */
  protected ActivityOrderCashReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Toolbar toolbarLayout,
      TextView txtDate, TextView txtDateTitle, TextView txtExplain1, TextView txtExplain2,
      TextView txtExplain3, TextView txtExplain4, TextView txtExplain5, TextView txtExplain6,
      TextView txtLinkHomeTax, TextView txtPrice, TextView txtPriceTitle, TextView txtReceiptInfo,
      TextView txtReceiptInfoTitle, TextView txtStoreInfo, TextView txtStoreInfoTitle,
      TextView txtTaxNumber, TextView txtTaxNumberTitle, TextView txtTaxResult,
      TextView txtTaxResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbarLayout = toolbarLayout;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtExplain1 = txtExplain1;
    this.txtExplain2 = txtExplain2;
    this.txtExplain3 = txtExplain3;
    this.txtExplain4 = txtExplain4;
    this.txtExplain5 = txtExplain5;
    this.txtExplain6 = txtExplain6;
    this.txtLinkHomeTax = txtLinkHomeTax;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtReceiptInfo = txtReceiptInfo;
    this.txtReceiptInfoTitle = txtReceiptInfoTitle;
    this.txtStoreInfo = txtStoreInfo;
    this.txtStoreInfoTitle = txtStoreInfoTitle;
    this.txtTaxNumber = txtTaxNumber;
    this.txtTaxNumberTitle = txtTaxNumberTitle;
    this.txtTaxResult = txtTaxResult;
    this.txtTaxResultTitle = txtTaxResultTitle;
  }

  /**
   * Subclasses decide how the model reaches the text views; this class only declares the setter.
   */
  public abstract void setViewModel(@Nullable OrderCashReceiptViewModel viewModel);

  @Nullable
  public OrderCashReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; root and attachToRoot pass through unchanged, so
    // attaching still depends on the caller's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of activity_order_cash_receipt to ViewDataBinding.inflateInternal with
    // the given parent, attach flag and component, typed as this binding.
    return ViewDataBinding.<ActivityOrderCashReceiptBinding>inflateInternal(inflater, R.layout.activity_order_cash_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters, which the
    // caller must place itself.
    return ViewDataBinding.<ActivityOrderCashReceiptBinding>inflateInternal(inflater, R.layout.activity_order_cash_receipt, null, false, component);
  }

  public static ActivityOrderCashReceiptBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, supplies the default component before the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCashReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and its result is cast to this type.
    return (ActivityOrderCashReceiptBinding)bind(component, view, R.layout.activity_order_cash_receipt);
  }
}

/*
 * Defines the binding class for the auto-prepayment result layout, holding non-null references to
 * sixteen of its views and a bindable AutoPrepaymentResultViewModel. Callers obtain an instance
 * from the static inflate or bind methods, which hand the fixed layout resource to ViewDataBinding
 * and return the matching binding. Subclasses implement setViewModel; getViewModel only returns
 * what was last stored in mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentResultViewModel;

public abstract class ActivityAutoPrepaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnFinish;

  @NonNull
  public final LinearLayoutCompat containerNoticeCharge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPassOrderPoint;

  @NonNull
  public final PassorderToolbar toolbarResult;

  @NonNull
  public final TextView txtBankCashReceipt;

  @NonNull
  public final TextView txtCardNameDesc;

  @NonNull
  public final TextView txtCardNameTitle;

  @NonNull
  public final TextView txtCashReceiptTitle;

  @NonNull
  public final TextView txtChargeContentsTitle;

  @NonNull
  public final TextView txtChargePrice;

  @NonNull
  public final TextView txtChargePriceTitle;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtResultTitle;

  @NonNull
  public final TextView txtStandardPrice;

  @NonNull
  public final TextView txtStandardPriceTitle;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel reads it directly.
   */
  @Bindable
  protected AutoPrepaymentResultViewModel mViewModel;

  /**
   * Only stores the view references; _localFieldCount is passed to the base class, which uses it
   * for the number of observed sources a subclass tracks.
   */
  protected ActivityAutoPrepaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnFinish, LinearLayoutCompat containerNoticeCharge,
      View divider, ImageView imgPassOrderPoint, PassorderToolbar toolbarResult,
      TextView txtBankCashReceipt, TextView txtCardNameDesc, TextView txtCardNameTitle,
      TextView txtCashReceiptTitle, TextView txtChargeContentsTitle, TextView txtChargePrice,
      TextView txtChargePriceTitle, TextView txtContents1, TextView txtResultTitle,
      TextView txtStandardPrice, TextView txtStandardPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.containerNoticeCharge = containerNoticeCharge;
    this.divider = divider;
    this.imgPassOrderPoint = imgPassOrderPoint;
    this.toolbarResult = toolbarResult;
    this.txtBankCashReceipt = txtBankCashReceipt;
    this.txtCardNameDesc = txtCardNameDesc;
    this.txtCardNameTitle = txtCardNameTitle;
    this.txtCashReceiptTitle = txtCashReceiptTitle;
    this.txtChargeContentsTitle = txtChargeContentsTitle;
    this.txtChargePrice = txtChargePrice;
    this.txtChargePriceTitle = txtChargePriceTitle;
    this.txtContents1 = txtContents1;
    this.txtResultTitle = txtResultTitle;
    this.txtStandardPrice = txtStandardPrice;
    this.txtStandardPriceTitle = txtStandardPriceTitle;
  }

  /**
   * Subclasses store the model in mViewModel and arrange for the views to be rebound from it.
   */
  public abstract void setViewModel(@Nullable AutoPrepaymentResultViewModel viewModel);

  @Nullable
  public AutoPrepaymentResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is false,
   * root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityAutoPrepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_auto_prepayment_result through ViewDataBinding and returns the
   * binding created for that layout, with component passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoPrepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPrepaymentResultBinding>inflateInternal(inflater, R.layout.activity_auto_prepayment_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ActivityAutoPrepaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPrepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPrepaymentResultBinding>inflateInternal(inflater, R.layout.activity_auto_prepayment_result, null, false, component);
  }

  /**
   * For a view already inflated from activity_auto_prepayment_result; binds it with the default
   * component instead of inflating a new one.
   */
  public static ActivityAutoPrepaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPrepaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout.
    return (ActivityAutoPrepaymentResultBinding)bind(component, view, R.layout.activity_auto_prepayment_result);
  }
}

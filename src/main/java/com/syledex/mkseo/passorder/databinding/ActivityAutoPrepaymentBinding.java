/*
 * Data-bound holder for the activity_auto_prepayment layout. It references the charge button, the
 * cash receipt checkboxes and input field, a credit spinner, a menu RecyclerView, the toolbar and
 * the balance and content text views. It also carries an AutoPrepaymentViewModel that the layout
 * can bind to. setViewModel is abstract, so how the model is stored and re-bound is left to the
 * implementing subclass; getViewModel only reads the stored field. Instances come from the inflate
 * and bind overloads, which all pass the same layout id to ViewDataBinding and use
 * DataBindingUtil's default component unless one is supplied.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentViewModel;

public abstract class ActivityAutoPrepaymentBinding extends ViewDataBinding {
  public final FillTextButton btnCharge;

  public final TextView btnMoreCaution;

  public final TextView btnStandardBalance;

  public final CheckBox checkBoxCashReceiptCompany;

  public final CheckBox checkBoxCashReceiptNone;

  public final CheckBox checkBoxCashReceiptPersonal;

  public final LinearLayout containerUpperBanner;

  public final ImageView imgRewardTipCheck;

  public final PassorderTextField inputFieldCashReceipt;

  public final ConstraintLayout layoutCashReceipt;

  public final ConstraintLayout layoutChargeStep2;

  public final ConstraintLayout layoutStandardBalance;

  public final ConstraintLayout layoutTip;

  public final RecyclerView rcvAutoMenu;

  public final Spinner spinnerCreditSelect;

  public final PassorderToolbar toolbarAutoPrepayment;

  public final TextView txtCashReceiptTitle;

  public final TextView txtChargePrice;

  public final TextView txtContents1;

  public final TextView txtContents2;

  public final TextView txtContents3;

  public final TextView txtCurrentBalance;

  public final TextView txtCurrentBalanceTitle;

  public final TextView txtPrepaymentMethodTitle;

  public final TextView txtRewardContent;

  public final TextView txtStandardBalanceTitle;

  @Bindable
  protected AutoPrepaymentViewModel mViewModel;

  /**
   * The view fields are final, so the binding keeps pointing at these view objects for its whole
   * life. Swapping views in the hierarchy later does not update them.
   */
  protected ActivityAutoPrepaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnCharge, TextView btnMoreCaution,
      TextView btnStandardBalance, CheckBox checkBoxCashReceiptCompany,
      CheckBox checkBoxCashReceiptNone, CheckBox checkBoxCashReceiptPersonal,
      LinearLayout containerUpperBanner, ImageView imgRewardTipCheck,
      PassorderTextField inputFieldCashReceipt, ConstraintLayout layoutCashReceipt,
      ConstraintLayout layoutChargeStep2, ConstraintLayout layoutStandardBalance,
      ConstraintLayout layoutTip, RecyclerView rcvAutoMenu, Spinner spinnerCreditSelect,
      PassorderToolbar toolbarAutoPrepayment, TextView txtCashReceiptTitle, TextView txtChargePrice,
      TextView txtContents1, TextView txtContents2, TextView txtContents3, TextView txtCurrentBalance,
      TextView txtCurrentBalanceTitle, TextView txtPrepaymentMethodTitle, TextView txtRewardContent,
      TextView txtStandardBalanceTitle) {
    // The component, root and _localFieldCount are stored by ViewDataBinding, which the inflate
    // and bind paths depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.btnMoreCaution = btnMoreCaution;
    this.btnStandardBalance = btnStandardBalance;
    this.checkBoxCashReceiptCompany = checkBoxCashReceiptCompany;
    this.checkBoxCashReceiptNone = checkBoxCashReceiptNone;
    this.checkBoxCashReceiptPersonal = checkBoxCashReceiptPersonal;
    this.containerUpperBanner = containerUpperBanner;
    this.imgRewardTipCheck = imgRewardTipCheck;
    this.inputFieldCashReceipt = inputFieldCashReceipt;
    this.layoutCashReceipt = layoutCashReceipt;
    this.layoutChargeStep2 = layoutChargeStep2;
    this.layoutStandardBalance = layoutStandardBalance;
    this.layoutTip = layoutTip;
    this.rcvAutoMenu = rcvAutoMenu;
    this.spinnerCreditSelect = spinnerCreditSelect;
    this.toolbarAutoPrepayment = toolbarAutoPrepayment;
    this.txtCashReceiptTitle = txtCashReceiptTitle;
    this.txtChargePrice = txtChargePrice;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtCurrentBalance = txtCurrentBalance;
    this.txtCurrentBalanceTitle = txtCurrentBalanceTitle;
    this.txtPrepaymentMethodTitle = txtPrepaymentMethodTitle;
    this.txtRewardContent = txtRewardContent;
    this.txtStandardBalanceTitle = txtStandardBalanceTitle;
  }

  @NonNull
  public static ActivityAutoPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component, which can be null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result; a layout id mapped to another binding class would
    // fail at the assignment.
    return ViewDataBinding.<ActivityAutoPrepaymentBinding>inflateInternal(inflater, R.layout.activity_auto_prepayment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPrepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return ViewDataBinding.<ActivityAutoPrepaymentBinding>inflateInternal(inflater, R.layout.activity_auto_prepayment, null, false, component);
  }

  public static ActivityAutoPrepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPrepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_auto_prepayment. The cast assumes the binding
    // found for that layout is this type.
    return (ActivityAutoPrepaymentBinding)bind(component, view, R.layout.activity_auto_prepayment);
  }

  /**
   * Accepts null. What is stored and which bindings are refreshed is decided by the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable AutoPrepaymentViewModel viewModel);

  @Nullable
  public AutoPrepaymentViewModel getViewModel() {
    // Returns the current value of mViewModel, which is null if no model has been assigned.
    return mViewModel;
  }
}

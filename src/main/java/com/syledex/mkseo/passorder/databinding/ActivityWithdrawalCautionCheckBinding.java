/*
 * Declares the binding for the withdrawal caution check layout. It keeps a button, a check box,
 * two plain View fields, a linear layout, a toolbar, a scroll view and ten text views as public
 * final fields, all filled by the protected constructor from views a subclass passes in. The
 * subclass also supplies setWithdrawalCautionViewModel. The static inflate and bind methods hand
 * the activity_withdrawal_caution_check layout id to ViewDataBinding. The overloads without a
 * component argument substitute DataBindingUtil's default component before delegating to the
 * deprecated overloads.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel;

public abstract class ActivityWithdrawalCautionCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final View thinDivider;

  @NonNull
  public final TextView txtRemainCoupon;

  @NonNull
  public final TextView txtRemainCouponTitle;

  @NonNull
  public final TextView txtRemainGiftProduct;

  @NonNull
  public final TextView txtRemainGiftProductTitle;

  @NonNull
  public final TextView txtRemainPassBankbook;

  @NonNull
  public final TextView txtRemainPassBankbookTitle;

  @NonNull
  public final TextView txtRemainPassMoney;

  @NonNull
  public final TextView txtRemainPassMoneyTitle;

  @NonNull
  public final TextView txtRemainPassPoint;

  @NonNull
  public final TextView txtRemainPassPointTitle;

  /**
   * Stays null until the subclass setter stores a view model, and getWithdrawalCautionViewModel
   * returns the stored reference unchanged.
   */
  @Bindable
  protected WithdrawalCautionCheckViewModel mWithdrawalCautionViewModel;

  protected ActivityWithdrawalCautionCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWithdrawal, CheckBox checkBoxAgree, View divider,
      LinearLayout layoutCaution, Toolbar layoutToolbar, ScrollView scrollContainer,
      View thinDivider, TextView txtRemainCoupon, TextView txtRemainCouponTitle,
      TextView txtRemainGiftProduct, TextView txtRemainGiftProductTitle,
      TextView txtRemainPassBankbook, TextView txtRemainPassBankbookTitle,
      TextView txtRemainPassMoney, TextView txtRemainPassMoneyTitle,
      TextView txtRemainPassPoint, TextView txtRemainPassPointTitle) {
    // Each view parameter is copied into the field of the same name, but subclasses pass the views
    // by position. Adding or reordering a view therefore means changing this signature and every
    // caller together. Otherwise two views of the same type, such as any two of the ten text
    // views, could be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.checkBoxAgree = checkBoxAgree;
    this.divider = divider;
    this.layoutCaution = layoutCaution;
    this.layoutToolbar = layoutToolbar;
    this.scrollContainer = scrollContainer;
    this.thinDivider = thinDivider;
    this.txtRemainCoupon = txtRemainCoupon;
    this.txtRemainCouponTitle = txtRemainCouponTitle;
    this.txtRemainGiftProduct = txtRemainGiftProduct;
    this.txtRemainGiftProductTitle = txtRemainGiftProductTitle;
    this.txtRemainPassBankbook = txtRemainPassBankbook;
    this.txtRemainPassBankbookTitle = txtRemainPassBankbookTitle;
    this.txtRemainPassMoney = txtRemainPassMoney;
    this.txtRemainPassMoneyTitle = txtRemainPassMoneyTitle;
    this.txtRemainPassPoint = txtRemainPassPoint;
    this.txtRemainPassPointTitle = txtRemainPassPointTitle;
  }

  public static ActivityWithdrawalCautionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is kept so the inflated root can get its layout parameters, and when attachToRoot
    // is true the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalCautionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalCautionCheckBinding>inflateInternal(inflater, R.layout.activity_withdrawal_caution_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalCautionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalCautionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree, which the caller must add
    // to a window or parent itself.
    return ViewDataBinding.<ActivityWithdrawalCautionCheckBinding>inflateInternal(inflater, R.layout.activity_withdrawal_caution_check, null, false, component);
  }

  public static ActivityWithdrawalCautionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalCautionCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id instead of inflating anything, so the view passed in must already be the
    // root of this layout.
    return (ActivityWithdrawalCautionCheckBinding)bind(component, view, R.layout.activity_withdrawal_caution_check);
  }

  @Nullable
  public WithdrawalCautionCheckViewModel getWithdrawalCautionViewModel() {
    return mWithdrawalCautionViewModel;
  }

  /**
   * Subclasses decide how a stored view model affects the views, and the getter reads the
   * protected field that they set.
   */
  public abstract void setWithdrawalCautionViewModel(
      @Nullable WithdrawalCautionCheckViewModel withdrawalCautionViewModel);
}

/*
 * Base data binding for the pass-bank account selection screen. It exposes 25 typed views as final
 * fields and two bindable variables, mActivity and mViewModel, each with a getter. Their setters
 * are abstract, so a concrete subclass must implement how a new activity or view model is applied.
 * The static factories follow one pattern: overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or the base class
 * bind with R.layout.activity_pass_bank_select_account.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity;

public abstract class ActivityPassBankSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final MaterialCardView cardChangePassmoney;

  @NonNull
  public final MaterialCardView cardClipboardBankAccount;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtBankAccount;

  @NonNull
  public final ImageView imgCloseSnackBar;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgPaste;

  @NonNull
  public final ConstraintLayout layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutBankSelect;

  @NonNull
  public final LinearLayoutCompat layoutExchangePassMoney;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final View lineBankAccount;

  @NonNull
  public final View lineBankName;

  @NonNull
  public final RecyclerView rcvRecentAccount;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankTitle;

  @NonNull
  public final TextView txtCopyBankAccount;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtPassmoneyAccent;

  @NonNull
  public final TextView txtRecentAccountTitle;

  @NonNull
  public final TextView txtSubContents;

  @Bindable
  protected PassBankSelectAccountActivity mActivity;

  /**
   * Written by the subclass's setViewModel. Binding expressions see null here until a view model
   * is supplied.
   */
  @Bindable
  protected BankSelectAccountViewModel mViewModel;

  /**
   * Every view is assigned once and never changes. The 25 view arguments must come in exactly this
   * order, because several share a type and a swap would compile but bind the wrong views.
   */
  protected ActivityPassBankSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, MaterialCardView cardChangePassmoney,
      MaterialCardView cardClipboardBankAccount, View divider, EditText edtBankAccount,
      ImageView imgCloseSnackBar, ImageView imgDelete, ImageView imgDropDown, ImageView imgNotice,
      ImageView imgPaste, ConstraintLayout layoutBankAccount, ConstraintLayout layoutBankSelect,
      LinearLayoutCompat layoutExchangePassMoney, Toolbar layoutToolbar, View lineBankAccount,
      View lineBankName, RecyclerView rcvRecentAccount, TextView txtBankAccountTitle,
      TextView txtBankName, TextView txtBankTitle, TextView txtCopyBankAccount, TextView txtNotice,
      TextView txtPassmoneyAccent, TextView txtRecentAccountTitle, TextView txtSubContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.cardChangePassmoney = cardChangePassmoney;
    this.cardClipboardBankAccount = cardClipboardBankAccount;
    this.divider = divider;
    this.edtBankAccount = edtBankAccount;
    this.imgCloseSnackBar = imgCloseSnackBar;
    this.imgDelete = imgDelete;
    this.imgDropDown = imgDropDown;
    this.imgNotice = imgNotice;
    this.imgPaste = imgPaste;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankSelect = layoutBankSelect;
    this.layoutExchangePassMoney = layoutExchangePassMoney;
    this.layoutToolbar = layoutToolbar;
    this.lineBankAccount = lineBankAccount;
    this.lineBankName = lineBankName;
    this.rcvRecentAccount = rcvRecentAccount;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtBankName = txtBankName;
    this.txtBankTitle = txtBankTitle;
    this.txtCopyBankAccount = txtCopyBankAccount;
    this.txtNotice = txtNotice;
    this.txtPassmoneyAccent = txtPassmoneyAccent;
    this.txtRecentAccountTitle = txtRecentAccountTitle;
    this.txtSubContents = txtSubContents;
  }

  /**
   * getActivity only returns mActivity, so it reflects whatever the subclass implementation has
   * stored there.
   */
  public abstract void setActivity(@Nullable PassBankSelectAccountActivity activity);

  @Nullable
  public PassBankSelectAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, for the view model field read by getViewModel.
   */
  public abstract void setViewModel(@Nullable BankSelectAccountViewModel viewModel);

  @Nullable
  public BankSelectAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPassBankSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPassBankSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent and attachToRoot decides whether the inflated layout is added to
    // it.
    return ViewDataBinding.<ActivityPassBankSelectAccountBinding>inflateInternal(inflater, R.layout.activity_pass_bank_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassBankSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  @NonNull
  public static ActivityPassBankSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means layout parameters from a parent are not applied to the inflated
    // root.
    return ViewDataBinding.<ActivityPassBankSelectAccountBinding>inflateInternal(inflater, R.layout.activity_pass_bank_select_account, null, false, component);
  }

  public static ActivityPassBankSelectAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Do not call this method directly.
   */
  @Deprecated
  public static ActivityPassBankSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class producing a binding for activity_pass_bank_select_account,
    // the layout id given here.
    return (ActivityPassBankSelectAccountBinding)bind(component, view, R.layout.activity_pass_bank_select_account);
  }
}

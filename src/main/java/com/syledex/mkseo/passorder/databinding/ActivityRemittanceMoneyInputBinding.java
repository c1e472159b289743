/*
 * Holds typed references to the views of the activity_remittance_money_input layout and two
 * bindable variables, a RemittanceMoneyInputActivity and a RemittanceMoneyInputViewModel, which
 * layout expressions can read. Instances come from the static inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or to bind. A
 * concrete subclass implements setActivity and setViewModel and performs the view updates.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel;

public abstract class ActivityRemittanceMoneyInputBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardInputAllBalance;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgRing;

  @NonNull
  public final TableLayout layoutKeypad;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtOverInput;

  @NonNull
  public final TextView txtPriceKoreanString;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable activity reference returned by getActivity; it is null until a subclass's setActivity
   * stores one.
   */
  @Bindable
  protected RemittanceMoneyInputActivity mActivity;

  /**
   * Bindable view model returned by getViewModel; it is held separately from mActivity, and each
   * getter can return null on its own.
   */
  @Bindable
  protected RemittanceMoneyInputViewModel mViewModel;

  /**
   * Stores views already located in the inflated hierarchy, one per final field; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityRemittanceMoneyInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button btnSend, MaterialCardView cardInfo,
      MaterialCardView cardInputAllBalance, ImageView imgBank, ImageView imgInfo, ImageView imgRing,
      TableLayout layoutKeypad, Toolbar layoutToolbar, TextView txtBalance, TextView txtBankAccount,
      TextView txtBankName, TextView txtMoney, TextView txtOverInput, TextView txtPriceKoreanString,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSend = btnSend;
    this.cardInfo = cardInfo;
    this.cardInputAllBalance = cardInputAllBalance;
    this.imgBank = imgBank;
    this.imgInfo = imgInfo;
    this.imgRing = imgRing;
    this.layoutKeypad = layoutKeypad;
    this.layoutToolbar = layoutToolbar;
    this.txtBalance = txtBalance;
    this.txtBankAccount = txtBankAccount;
    this.txtBankName = txtBankName;
    this.txtMoney = txtMoney;
    this.txtOverInput = txtOverInput;
    this.txtPriceKoreanString = txtPriceKoreanString;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; the concrete binding decides how setting the activity reaches the views.
   */
  public abstract void setActivity(@Nullable RemittanceMoneyInputActivity activity);

  @Nullable
  public RemittanceMoneyInputActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; callers set both variables before relying on layout expressions
   * that read them.
   */
  public abstract void setViewModel(@Nullable RemittanceMoneyInputViewModel viewModel);

  @Nullable
  public RemittanceMoneyInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component into root, attaching only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityRemittanceMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_remittance_money_input fixes which layout is inflated, so the result
    // matches the fields declared above.
    return ViewDataBinding.<ActivityRemittanceMoneyInputBinding>inflateInternal(inflater, R.layout.activity_remittance_money_input, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is detached and the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static ActivityRemittanceMoneyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemittanceMoneyInputBinding>inflateInternal(inflater, R.layout.activity_remittance_money_input, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ActivityRemittanceMoneyInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceMoneyInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id yielding this binding type.
    return (ActivityRemittanceMoneyInputBinding)bind(component, view, R.layout.activity_remittance_money_input);
  }
}

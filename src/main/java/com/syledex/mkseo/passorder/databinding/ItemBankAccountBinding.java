/*
 * Declares the binding for the item_bank_account layout. It holds six typed view references and
 * the BankAccount kept in mData, which the concrete setData stores and then pushes into the views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that same layout. bind wraps
 * a view that was already inflated. Callers reach the views and the data only through an instance
 * built in one of these ways.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.passmoney.BankAccount;
import com.syledex.mkseo.passorder.R;

public abstract class ItemBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteAccount;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgIsCurrentUsing;

  @NonNull
  public final TextView txtBankAccountNumber;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtCurrentUsing;

  @Bindable
  protected BankAccount mData;

  /**
   * The subclass passes in view references it has already resolved. _localFieldCount is the number
   * of observable fields it tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteAccount, ImageView imgBank, ImageView imgIsCurrentUsing,
      TextView txtBankAccountNumber, TextView txtBankAccountTitle, TextView txtCurrentUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.imgBank = imgBank;
    this.imgIsCurrentUsing = imgIsCurrentUsing;
    this.txtBankAccountNumber = txtBankAccountNumber;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtCurrentUsing = txtCurrentUsing;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable BankAccount data);

  @Nullable
  public BankAccount getData() {
    return mData;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankAccountBinding>inflateInternal(inflater, R.layout.item_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankAccountBinding>inflateInternal(inflater, R.layout.item_bank_account, null, false, component);
  }

  public static ItemBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for view, and the result is then
    // cast to this type.
    return (ItemBankAccountBinding)bind(component, view, R.layout.item_bank_account);
  }
}

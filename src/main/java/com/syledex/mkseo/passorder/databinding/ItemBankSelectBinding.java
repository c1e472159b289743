/*
 * Declares the binding for the item_bank_select layout. It exposes the bank image and bank name
 * views and the BankType in mData, which the concrete setData stores and binds. Instances come
 * either from the static inflate overloads, which all inflate item_bank_select through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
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

import com.ralrarix.domain.serialized.passmoney.BankType;
import com.syledex.mkseo.passorder.R;

public abstract class ItemBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final TextView txtBankName;

  /**
   * Read through getData. Written only by the subclass's setData, which also schedules the rebind
   * that displays it.
   */
  @Bindable
  protected BankType mData;

  /**
   * Receives views that the subclass has already resolved from its bindings array.
   */
  protected ItemBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBank, TextView txtBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBank = imgBank;
    this.txtBankName = txtBankName;
  }

  public abstract void setData(@Nullable BankType data);

  @Nullable
  public BankType getData() {
    return mData;
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankSelectBinding>inflateInternal(inflater, R.layout.item_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is created detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankSelectBinding>inflateInternal(inflater, R.layout.item_bank_select, null, false, component);
  }

  public static ItemBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to create the binding for view and casts the result to this type.
    return (ItemBankSelectBinding)bind(component, view, R.layout.item_bank_select);
  }
}

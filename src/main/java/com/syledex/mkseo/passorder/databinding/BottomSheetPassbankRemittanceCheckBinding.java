/*
 * Declares the typed view holder for the bottom_sheet_passbank_remittance_check layout under the
 * data binding library: nine public final view fields plus static factories that inflate or bind
 * that layout. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding's inflateInternal or bind. The views reach these fields only
 * through the protected constructor, so they are fixed for the binding's life.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Abstract, so the views come from a subclass through the protected constructor rather than from
 * lookups made here.
 */
public abstract class BottomSheetPassbankRemittanceCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountTitle;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtChargeTitle;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtRemittanceMoneyTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it; the views arrive already resolved and are stored as given.
   */
  protected BottomSheetPassbankRemittanceCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, View divider, TextView txtAccount,
      TextView txtAccountTitle, TextView txtCharge, TextView txtChargeTitle, TextView txtContents,
      TextView txtRemittanceMoneyTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.divider = divider;
    this.txtAccount = txtAccount;
    this.txtAccountTitle = txtAccountTitle;
    this.txtCharge = txtCharge;
    this.txtChargeTitle = txtChargeTitle;
    this.txtContents = txtContents;
    this.txtRemittanceMoneyTitle = txtRemittanceMoneyTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Passing root lets the inflater build layout params from the parent; attachToRoot decides
   * whether the inflated view is also added to it.
   */
  @NonNull
  public static BottomSheetPassbankRemittanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetPassbankRemittanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPassbankRemittanceCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_passbank_remittance_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so getRoot() has to be added to a view tree by the
   * caller.
   */
  @NonNull
  public static BottomSheetPassbankRemittanceCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomSheetPassbankRemittanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPassbankRemittanceCheckBinding>inflateInternal(inflater, R.layout.bottom_sheet_passbank_remittance_check, null, false, component);
  }

  /**
   * Binds a view that was already inflated from bottom_sheet_passbank_remittance_check, using the
   * default component.
   */
  public static BottomSheetPassbankRemittanceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetPassbankRemittanceCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetPassbankRemittanceCheckBinding)bind(component, view, R.layout.bottom_sheet_passbank_remittance_check);
  }
}

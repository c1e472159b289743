/*
 * Declares the four text views and the bindable PassMoneyHistory variable for the
 * item_auto_charge_history layout, and leaves setData to a subclass. Every static inflate and bind
 * call routes through ViewDataBinding with this layout's id, so the library decides which concrete
 * binding is returned. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAutoChargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelCharge;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * The history entry last given to setData; getData returns it unchanged, and it may be null.
   */
  @Bindable
  protected PassMoneyHistory mData;

  protected ItemAutoChargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelCharge, TextView txtDate, TextView txtStatus,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelCharge = btnCancelCharge;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass decides whether storing the entry also refreshes any view.
   */
  public abstract void setData(@Nullable PassMoneyHistory data);

  @Nullable
  public PassMoneyHistory getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass straight through, so the library attaches the view when
    // asked.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which binding to build over the views it inflates.
    return ViewDataBinding.<ItemAutoChargeHistoryBinding>inflateInternal(inflater, R.layout.item_auto_charge_history, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAutoChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoChargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ItemAutoChargeHistoryBinding>inflateInternal(inflater, R.layout.item_auto_charge_history, null, false, component);
  }

  public static ItemAutoChargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked; the view must have been inflated from item_auto_charge_history.
    return (ItemAutoChargeHistoryBinding)bind(component, view, R.layout.item_auto_charge_history);
  }
}

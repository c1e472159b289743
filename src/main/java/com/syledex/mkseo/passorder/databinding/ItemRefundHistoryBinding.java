/*
 * Gives typed access to the views of the item_refund_history layout and to one bindable
 * RefundHistory value. Each inflate and bind overload resolves a binding through ViewDataBinding
 * using this layout's resource id. When no component is passed, DataBindingUtil's default
 * component is used. A concrete subclass supplies the views through the constructor and implements
 * setData.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.passmoney.RefundHistory;
import com.syledex.mkseo.passorder.R;

/**
 * Callers work with this abstract type. Each view field is final and assigned once in the
 * constructor, so callers read views directly instead of looking them up by id.
 */
public abstract class ItemRefundHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so a whole
   * set of rows can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupCard;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameTitle;

  @NonNull
  public final TextView txtCardNameDesc;

  @NonNull
  public final TextView txtCardNameTitle;

  @NonNull
  public final TextView txtCardNumberDesc;

  @NonNull
  public final TextView txtCardNumberTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtOwnerTitle;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  @Bindable
  protected RefundHistory mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The view arguments are stored into the fields of the same names.
   */
  protected ItemRefundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group groupAccount, Group groupCard, TextView txtBankAccount,
      TextView txtBankAccountTitle, TextView txtBankName, TextView txtBankNameTitle,
      TextView txtCardNameDesc, TextView txtCardNameTitle, TextView txtCardNumberDesc,
      TextView txtCardNumberTitle, TextView txtDate, TextView txtDateTitle, TextView txtOwner,
      TextView txtOwnerTitle, TextView txtRefundPrice, TextView txtRefundPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.groupAccount = groupAccount;
    this.groupCard = groupCard;
    this.txtBankAccount = txtBankAccount;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtBankName = txtBankName;
    this.txtBankNameTitle = txtBankNameTitle;
    this.txtCardNameDesc = txtCardNameDesc;
    this.txtCardNameTitle = txtCardNameTitle;
    this.txtCardNumberDesc = txtCardNumberDesc;
    this.txtCardNumberTitle = txtCardNumberTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtOwner = txtOwner;
    this.txtOwnerTitle = txtOwnerTitle;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
  }

  /**
   * Left abstract, so how a RefundHistory reaches the views is decided by the subclass.
   */
  public abstract void setData(@Nullable RefundHistory data);

  @Nullable
  public RefundHistory getData() {
    return mData;
  }

  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_refund_history into root, attaching only when
    // attachToRoot is true, and returns the binding built for it. The explicit type argument fixes
    // the return type.
    return ViewDataBinding.<ItemRefundHistoryBinding>inflateInternal(inflater, R.layout.item_refund_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemRefundHistoryBinding>inflateInternal(inflater, R.layout.item_refund_history, null, false, component);
  }

  public static ItemRefundHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRefundHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the view coming from
    // item_refund_history, since that layout id is what the lookup uses.
    return (ItemRefundHistoryBinding)bind(component, view, R.layout.item_refund_history);
  }
}

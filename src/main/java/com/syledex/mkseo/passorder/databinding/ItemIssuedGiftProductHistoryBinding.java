/*
 * Declares the view fields and the item variable for an issued gift product history row, with
 * static ways to create or attach the binding. A concrete subclass receives the views through the
 * constructor and implements setItem. The inflate and bind helpers route to ViewDataBinding, which
 * creates the binding for the layout id. Every overload without a component argument supplies
 * DataBindingUtil's default component.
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

import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory;
import com.syledex.mkseo.passorder.R;

public abstract class ItemIssuedGiftProductHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStoreName;

  /**
   * The current history entry. The subclass reads it when rebinding, and it changes only through
   * setItem.
   */
  @Bindable
  protected IssuedGiftProductHistory mItem;

  protected ItemIssuedGiftProductHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView divider, TextView txtDate, TextView txtHistoryTitle,
      TextView txtOrderNumber, TextView txtPrice, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtDate = txtDate;
    this.txtHistoryTitle = txtHistoryTitle;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPrice = txtPrice;
    this.txtStoreName = txtStoreName;
  }

  /**
   * Accepts null. The shown implementation stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable IssuedGiftProductHistory item);

  @Nullable
  public IssuedGiftProductHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIssuedGiftProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssuedGiftProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_issued_gift_product_history and returns the binding
    // made for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIssuedGiftProductHistoryBinding>inflateInternal(inflater, R.layout.item_issued_gift_product_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssuedGiftProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssuedGiftProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment.
    return ViewDataBinding.<ItemIssuedGiftProductHistoryBinding>inflateInternal(inflater, R.layout.item_issued_gift_product_history, null, false, component);
  }

  @NonNull
  public static ItemIssuedGiftProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssuedGiftProductHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only for a view from that
    // layout.
    return (ItemIssuedGiftProductHistoryBinding)bind(component, view, R.layout.item_issued_gift_product_history);
  }
}

/*
 * Declares the binding for a paper-receipt history row, exposing its four text views as final
 * fields. The class is abstract, so instances come from its static factories rather than a direct
 * constructor call. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the item_paper_receipt_history layout id. Each uses the default binding component
 * unless the caller passes one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemPaperReceiptHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPaperReceiptHistoryDate;

  @NonNull
  public final TextView txtPaperReceiptHistoryGrantingPoints;

  @NonNull
  public final TextView txtPaperReceiptHistoryPoint;

  @NonNull
  public final TextView txtPaperReceiptHistoryTitle;

  /**
   * Protected, so only a subclass can construct it. The three leading arguments go straight to
   * ViewDataBinding, and the text views are stored exactly as given.
   */
  protected ItemPaperReceiptHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPaperReceiptHistoryDate, TextView txtPaperReceiptHistoryGrantingPoints,
      TextView txtPaperReceiptHistoryPoint, TextView txtPaperReceiptHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPaperReceiptHistoryDate = txtPaperReceiptHistoryDate;
    this.txtPaperReceiptHistoryGrantingPoints = txtPaperReceiptHistoryGrantingPoints;
    this.txtPaperReceiptHistoryPoint = txtPaperReceiptHistoryPoint;
    this.txtPaperReceiptHistoryTitle = txtPaperReceiptHistoryTitle;
  }

  @NonNull
  public static ItemPaperReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and delegates, so both three-argument paths
    // share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, forwarding the caller's root
    // and attachToRoot unchanged.
    return ViewDataBinding.<ItemPaperReceiptHistoryBinding>inflateInternal(inflater, R.layout.item_paper_receipt_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperReceiptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so the root carries no parent-derived layout
    // params.
    return ViewDataBinding.<ItemPaperReceiptHistoryBinding>inflateInternal(inflater, R.layout.item_paper_receipt_history, null, false, component);
  }

  @NonNull
  public static ItemPaperReceiptHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperReceiptHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding, hence the cast. It is keyed to this
    // layout id, so the view is expected to come from that layout.
    return (ItemPaperReceiptHistoryBinding)bind(component, view, R.layout.item_paper_receipt_history);
  }
}

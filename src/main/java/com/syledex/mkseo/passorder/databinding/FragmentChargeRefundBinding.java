/*
 * Wraps the fragment_charge_refund layout in a binding whose four view fields are filled once by
 * the constructor from views the subclass has already found. The inflate overloads either place
 * the tree under a given parent or inflate it with no parent, and every one ends in
 * inflateInternal with this layout id. bind attaches to a view that has already been inflated.
 * Overloads that take no component pass on DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of fragment_charge_refund: the refundable charges, their notice and the empty state.
 */
public abstract class FragmentChargeRefundBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewNotice;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rcvRefund;

  @NonNull
  public final TextView txtTitle;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores the
   * views. The subclass supplies them already cast, in this parameter order.
   */
  protected FragmentChargeRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewNotice, EmptyView emptyView, RecyclerView rcvRefund, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNotice = cardViewNotice;
    this.emptyView = emptyView;
    this.rcvRefund = rcvRefund;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentChargeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component has been set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeRefundBinding>inflateInternal(inflater, R.layout.fragment_charge_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against one, and the view
    // stays detached for the caller to add.
    return ViewDataBinding.<FragmentChargeRefundBinding>inflateInternal(inflater, R.layout.fragment_charge_refund, null, false, component);
  }

  public static FragmentChargeRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so the view passed
    // in should come from fragment_charge_refund.
    return (FragmentChargeRefundBinding)bind(component, view, R.layout.fragment_charge_refund);
  }
}

/*
 * Holds typed references to the six child views of the item_charge_refund layout: a refund button,
 * a divider and four text views under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by id, and an instance is created only
 * when every view is found. getRoot then returns that same root so the caller can place it on
 * screen.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class ItemChargeRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnRefund;

  @NonNull
  public final TextView dividerBalanceAndChargePrice;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtChargeDate;

  @NonNull
  public final TextView txtChargePrice;

  @NonNull
  public final TextView txtChargeStatus;

  private ItemChargeRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnRefund, @NonNull TextView dividerBalanceAndChargePrice,
      @NonNull TextView txtBalance, @NonNull TextView txtChargeDate,
      @NonNull TextView txtChargePrice, @NonNull TextView txtChargeStatus) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.dividerBalanceAndChargePrice = dividerBalanceAndChargePrice;
    this.txtBalance = txtBalance;
    this.txtChargeDate = txtChargeDate;
    this.txtChargePrice = txtChargePrice;
    this.txtChargeStatus = txtChargeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens separately below, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_charge_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeRefundBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id of
    // the first view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out. For example, if
    // btnRefund and dividerBalanceAndChargePrice resolve but txtBalance does not, id is left as
    // R.id.txtBalance and the later views are never looked up.
    missingId: {
      id = R.id.btnRefund;
      FillTextButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.dividerBalanceAndChargePrice;
      TextView dividerBalanceAndChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerBalanceAndChargePrice == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtChargeDate;
      TextView txtChargeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeDate == null) {
        break missingId;
      }

      id = R.id.txtChargePrice;
      TextView txtChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtChargePrice == null) {
        break missingId;
      }

      id = R.id.txtChargeStatus;
      TextView txtChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeStatus == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemChargeRefundBinding((ConstraintLayout) rootView, btnRefund,
          dividerBalanceAndChargePrice, txtBalance, txtChargeDate, txtChargePrice, txtChargeStatus);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

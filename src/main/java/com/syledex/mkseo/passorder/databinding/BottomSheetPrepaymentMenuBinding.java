/*
 * Gives typed access to the four TextView buttons of the bottom_sheet_prepayment_menu layout,
 * whose root is a ConstraintLayout. The three-argument inflate inflates detached, optionally adds
 * the result to parent and then hands it to bind. bind is also the entry point for a view inflated
 * elsewhere. It throws on the first lookup that finds nothing, so a binding is only built when all
 * four views are present.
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

import com.syledex.mkseo.passorder.R;

public final class BottomSheetPrepaymentMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept apart from the public button fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelAutoPrepayment;

  @NonNull
  public final TextView btnConfigureBankAccount;

  @NonNull
  public final TextView btnRefundAndCancelCharge;

  @NonNull
  public final TextView btnShowRefundList;

  /**
   * Private, so bind is the only path that creates an instance and every argument has passed its
   * null check.
   */
  private BottomSheetPrepaymentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelAutoPrepayment, @NonNull TextView btnConfigureBankAccount,
      @NonNull TextView btnRefundAndCancelCharge, @NonNull TextView btnShowRefundList) {
    this.rootView = rootView;
    this.btnCancelAutoPrepayment = btnCancelAutoPrepayment;
    this.btnConfigureBankAccount = btnConfigureBankAccount;
    this.btnRefundAndCancelCharge = btnRefundAndCancelCharge;
    this.btnShowRefundList = btnShowRefundList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrepaymentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrepaymentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root, and attaching is done by hand below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_prepayment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrepaymentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, and id always holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_cancel_auto_prepayment;
      TextView btnCancelAutoPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAutoPrepayment == null) {
        break missingId;
      }

      id = R.id.btn_configure_bank_account;
      TextView btnConfigureBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigureBankAccount == null) {
        break missingId;
      }

      id = R.id.btn_refund_and_cancel_charge;
      TextView btnRefundAndCancelCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundAndCancelCharge == null) {
        break missingId;
      }

      id = R.id.btn_show_refund_list;
      TextView btnShowRefundList = ViewBindings.findChildViewById(rootView, id);
      if (btnShowRefundList == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws.
      return new BottomSheetPrepaymentMenuBinding((ConstraintLayout) rootView,
          btnCancelAutoPrepayment, btnConfigureBankAccount, btnRefundAndCancelCharge,
          btnShowRefundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only btn_show_refund_list is absent, the three earlier lookups succeed and
    // the exception names btn_show_refund_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

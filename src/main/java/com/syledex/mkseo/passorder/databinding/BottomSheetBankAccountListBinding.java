/*
 * Gives typed access to the bottom_sheet_bank_account_list layout: a text view and an image view
 * named as buttons, a bank account list and a title. inflate creates the view tree and hands its
 * root to bind. bind constructs the binding only after all four ids resolve. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetBankAccountListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddBankAccount;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rcvBankAccount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private BottomSheetBankAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddBankAccount, @NonNull ImageView btnCancel,
      @NonNull RecyclerView rcvBankAccount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnCancel = btnCancel;
    this.rcvBankAccount = rcvBankAccount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_bank_account_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBankAccountListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_add_bank_account;
      TextView btnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankAccount == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rcv_bank_account;
      RecyclerView rcvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rcvBankAccount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetBankAccountListBinding((ConstraintLayout) rootView, btnAddBankAccount,
          btnCancel, rcvBankAccount, txtTitle);
    }
    // id names the failed lookup. If rcv_bank_account is missing, the message names it and
    // txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the cash-receipt-type bottom sheet, whose root is a LinearLayout holding
 * two TextView options. inflate builds the layout and hands the root to bind. bind finds both
 * views by id and throws for the first one that is missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetCashReceiptTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPersonalPhone;

  @NonNull
  public final TextView btnProofCompany;

  private BottomSheetCashReceiptTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPersonalPhone, @NonNull TextView btnProofCompany) {
    this.rootView = rootView;
    this.btnPersonalPhone = btnPersonalPhone;
    this.btnProofCompany = btnProofCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashReceiptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the root is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_receipt_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashReceiptTypeBinding bind(@NonNull View rootView) {
    int id;
    // btn_personal_phone is checked first, so if both ids are absent the error names that one.
    missingId: {
      id = R.id.btn_personal_phone;
      TextView btnPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalPhone == null) {
        break missingId;
      }

      id = R.id.btn_proof_company;
      TextView btnProofCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnProofCompany == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this cast throws.
      return new BottomSheetCashReceiptTypeBinding((LinearLayout) rootView, btnPersonalPhone,
          btnProofCompany);
    }
    // The message carries the full resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

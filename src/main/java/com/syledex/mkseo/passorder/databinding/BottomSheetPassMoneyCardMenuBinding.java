/*
 * Binds the pass-money card menu bottom sheet, whose root is a ConstraintLayout holding two text
 * views named as edit and register actions. Both inflate overloads reach bind. bind requires both
 * ids and otherwise throws a NullPointerException naming the first one it could not find.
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

public final class BottomSheetPassMoneyCardMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCardEdit;

  @NonNull
  public final TextView btnCardRegister;

  private BottomSheetPassMoneyCardMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCardEdit, @NonNull TextView btnCardRegister) {
    this.rootView = rootView;
    this.btnCardEdit = btnCardEdit;
    this.btnCardRegister = btnCardRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPassMoneyCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassMoneyCardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; if attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_pass_money_card_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPassMoneyCardMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set, so the message below names that view;
    // btn_card_edit is checked before btn_card_register.
    missingId: {
      id = R.id.btn_card_edit;
      TextView btnCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardEdit == null) {
        break missingId;
      }

      id = R.id.btn_card_register;
      TextView btnCardRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnCardRegister == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new BottomSheetPassMoneyCardMenuBinding((ConstraintLayout) rootView, btnCardEdit,
          btnCardRegister);
    }
    // Reached only after a break; getResourceName converts the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bottom_sheet_disposable_cup_caution layout in a typed holder that exposes its root
 * ConstraintLayout and ten child views as final fields. Either inflate overload builds the view
 * tree from the layout resource and passes the root to bind. bind looks up each child by resource
 * id in a fixed order and calls the private constructor only after every lookup succeeds, so each
 * field of an instance refers to a view that was found. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partly filled
 * object.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetDisposableCupCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CardView cardCaution1;

  @NonNull
  public final CardView cardCaution2;

  @NonNull
  public final CardView cardCaution3;

  @NonNull
  public final CheckBox checkDoNotShow;

  @NonNull
  public final TextView txtDisposableCupDeposit;

  @NonNull
  public final TextView txtDisposableCupDisableMileage;

  @NonNull
  public final TextView txtDisposableCupReturnDeposit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance can only come from bind once all ten lookups have returned non-null
   * views; it stores the references exactly as given.
   */
  private BottomSheetDisposableCupCautionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CardView cardCaution1,
      @NonNull CardView cardCaution2, @NonNull CardView cardCaution3,
      @NonNull CheckBox checkDoNotShow, @NonNull TextView txtDisposableCupDeposit,
      @NonNull TextView txtDisposableCupDisableMileage,
      @NonNull TextView txtDisposableCupReturnDeposit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardCaution1 = cardCaution1;
    this.cardCaution2 = cardCaution2;
    this.cardCaution3 = cardCaution3;
    this.checkDoNotShow = checkDoNotShow;
    this.txtDisposableCupDeposit = txtDisposableCupDeposit;
    this.txtDisposableCupDisableMileage = txtDisposableCupDisableMileage;
    this.txtDisposableCupReturnDeposit = txtDisposableCupReturnDeposit;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root view that bind received, which is the view a caller attaches to a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any parent and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static BottomSheetDisposableCupCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisposableCupCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, while root stays the inflated view rather than the parent; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_disposable_cup_caution, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout and searches for each child only under rootView.
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static BottomSheetDisposableCupCautionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the message names btn_cancel
      // before any later id.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_caution_1;
      CardView cardCaution1 = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution1 == null) {
        break missingId;
      }

      id = R.id.card_caution_2;
      CardView cardCaution2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution2 == null) {
        break missingId;
      }

      id = R.id.card_caution_3;
      CardView cardCaution3 = ViewBindings.findChildViewById(rootView, id);
      if (cardCaution3 == null) {
        break missingId;
      }

      // This id is spelled check_do_not_Show with a capital S, and the layout must use that exact
      // spelling for the lookup to resolve.
      id = R.id.check_do_not_Show;
      CheckBox checkDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShow == null) {
        break missingId;
      }

      id = R.id.txt_disposable_cup_deposit;
      TextView txtDisposableCupDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtDisposableCupDeposit == null) {
        break missingId;
      }

      id = R.id.txt_disposable_cup_disable_mileage;
      TextView txtDisposableCupDisableMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtDisposableCupDisableMileage == null) {
        break missingId;
      }

      id = R.id.txt_disposable_cup_return_deposit;
      TextView txtDisposableCupReturnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtDisposableCupReturnDeposit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new BottomSheetDisposableCupCautionBinding((ConstraintLayout) rootView, btnCancel,
          btnOk, cardCaution1, cardCaution2, cardCaution3, checkDoNotShow,
          txtDisposableCupDeposit, txtDisposableCupDisableMileage, txtDisposableCupReturnDeposit,
          txtTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // string, so a missing btn_ok gives a name ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced; the resource name in its
    // message is what identifies the layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bottom_sheet_personal_cup_caution layout: its title, two caution cards with their
 * texts, a do-not-show checkbox, and cancel and ok controls. inflate turns the layout into a
 * ConstraintLayout root and hands it to bind. bind resolves all eight ids in turn and throws
 * NullPointerException naming the first one missing. The holder keeps no state beyond these view
 * references.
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

public final class BottomSheetPersonalCupCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnOk are typed TextView, so any TextView, including a Button, satisfies them,
   * since the lookup result is cast to TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CardView cardCaution1;

  @NonNull
  public final CardView cardCaution2;

  /**
   * Only the CheckBox view is held; its checked state has to be read from the view, because the
   * binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox checkDoNotShow;

  @NonNull
  public final TextView txtPersonalCupCaution;

  @NonNull
  public final TextView txtPersonalCupSizeCaution;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetPersonalCupCautionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CardView cardCaution1,
      @NonNull CardView cardCaution2, @NonNull CheckBox checkDoNotShow,
      @NonNull TextView txtPersonalCupCaution, @NonNull TextView txtPersonalCupSizeCaution,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardCaution1 = cardCaution1;
    this.cardCaution2 = cardCaution2;
    this.checkDoNotShow = checkDoNotShow;
    this.txtPersonalCupCaution = txtPersonalCupCaution;
    this.txtPersonalCupSizeCaution = txtPersonalCupSizeCaution;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPersonalCupCautionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPersonalCupCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent; bind
    // below relies on receiving that root.
    View root = inflater.inflate(R.layout.bottom_sheet_personal_cup_caution, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPersonalCupCautionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // The id keeps its mixed-case spelling check_do_not_Show, and the lookup matches only that
      // exact resource name.
      id = R.id.check_do_not_Show;
      CheckBox checkDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkDoNotShow == null) {
        break missingId;
      }

      id = R.id.txt_personal_cup_caution;
      TextView txtPersonalCupCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalCupCaution == null) {
        break missingId;
      }

      id = R.id.txt_personal_cup_size_caution;
      TextView txtPersonalCupSizeCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalCupSizeCaution == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All eight references are non-null here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new BottomSheetPersonalCupCautionBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          cardCaution1, cardCaution2, checkDoNotShow, txtPersonalCupCaution, txtPersonalCupSizeCaution,
          txtTitle);
    }
    // getResourceName turns the int id back into its name, so a missing card_caution_2 yields a
    // name ending in id/card_caution_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

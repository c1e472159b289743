/*
 * Holds direct references to the five child views of the exit-check bottom sheet layout, plus its
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds the root to the
 * parent itself only when asked, and then calls bind, which looks up each child by id in a fixed
 * order. If any lookup fails, bind throws with the resource name of the first missing id, so it
 * never returns a binding with a null view.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class BottomSheetPassmoneyCardRegisterExitCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnGiveUp;

  @NonNull
  public final FillTextButton btnProceed;

  @NonNull
  public final ImageView imgCardTransition;

  @NonNull
  public final TextView txtBottomSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private BottomSheetPassmoneyCardRegisterExitCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnGiveUp, @NonNull FillTextButton btnProceed,
      @NonNull ImageView imgCardTransition, @NonNull TextView txtBottomSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGiveUp = btnGiveUp;
    this.btnProceed = btnProceed;
    this.imgCardTransition = imgCardTransition;
    this.txtBottomSubTitle = txtBottomSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterExitCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterExitCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet's own root rather than the parent,
    // while still applying the parent's layout params. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_passmoney_card_register_exit_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterExitCheckBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_give_up;
      GhostTextButton btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      FillTextButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.img_card_transition;
      ImageView imgCardTransition = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTransition == null) {
        break missingId;
      }

      id = R.id.txt_bottom_sub_title;
      TextView txtBottomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetPassmoneyCardRegisterExitCheckBinding((ConstraintLayout) rootView,
          btnGiveUp, btnProceed, imgCardTransition, txtBottomSubTitle, txtTitle);
    }
    // id still holds the last id tried. For example, if btnGiveUp was found but btnProceed was
    // not, id is R.id.btn_proceed and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

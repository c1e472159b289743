/*
 * Holds typed references into the dialog_passmoney_card_transition layout, whose root is a
 * MaterialCardView rather than a ConstraintLayout. It exposes three buttons, an image, an
 * agreement container, two text views and an included loading layout. inflate builds the hierarchy
 * and passes its root to bind, which checks eight ids in order, wraps the loading view in its own
 * binding, and calls the private constructor. The first missing id aborts construction with an
 * exception naming it, so a returned instance never holds a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class DialogPassmoneyCardTransitionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts it to MaterialCardView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final GhostTextButton btnDismissForAWhile;

  @NonNull
  public final GhostTextButton btnShowDetail;

  @NonNull
  public final FillTextButton btnTransition;

  @NonNull
  public final ImageView imgCardTransition;

  @NonNull
  public final ConstraintLayout layoutAgreement;

  /**
   * A nested binding rather than a View. It is built from the view found under R.id.loading, and
   * it gives access to that included layout's inner views.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so construction goes through bind and its null checks.
   */
  private DialogPassmoneyCardTransitionBinding(@NonNull MaterialCardView rootView,
      @NonNull GhostTextButton btnDismissForAWhile, @NonNull GhostTextButton btnShowDetail,
      @NonNull FillTextButton btnTransition, @NonNull ImageView imgCardTransition,
      @NonNull ConstraintLayout layoutAgreement, @NonNull DialogLoadingTransparentBinding loading,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDismissForAWhile = btnDismissForAWhile;
    this.btnShowDetail = btnShowDetail;
    this.btnTransition = btnTransition;
    this.imgCardTransition = imgCardTransition;
    this.layoutAgreement = layoutAgreement;
    this.loading = loading;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root typed as MaterialCardView, so callers can use card-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument inflate with a null parent and no attachment. The caller must
   * then add the root somewhere.
   */
  @NonNull
  public static DialogPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters suited to it. Attachment
    // happens below, so bind gets the card itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_passmoney_card_transition, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in order, assigning each to id just before its lookup. A null result breaks
   * out of the labeled block, and id still names the failed lookup. For instance, if
   * btn_dismiss_for_a_while is present but btn_show_detail is absent, the second break leaves id
   * at R.id.btn_show_detail, and none of the later views, including the loading binding, are
   * looked at.
   */
  @NonNull
  public static DialogPassmoneyCardTransitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dismiss_for_a_while;
      GhostTextButton btnDismissForAWhile = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissForAWhile == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      GhostTextButton btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.btn_transition;
      FillTextButton btnTransition = ViewBindings.findChildViewById(rootView, id);
      if (btnTransition == null) {
        break missingId;
      }

      id = R.id.img_card_transition;
      ImageView imgCardTransition = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTransition == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      ConstraintLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is bound before txt_sub_title and txt_title are looked up, so a
      // failure inside this call comes before those two checks.
      DialogLoadingTransparentBinding loadingBinding = DialogLoadingTransparentBinding.bind(loading);

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new DialogPassmoneyCardTransitionBinding((MaterialCardView) rootView,
          btnDismissForAWhile, btnShowDetail, btnTransition, imgCardTransition, layoutAgreement,
          loadingBinding, txtSubTitle, txtTitle);
    }
    // Builds the readable package:type/entry name of the missing id, only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

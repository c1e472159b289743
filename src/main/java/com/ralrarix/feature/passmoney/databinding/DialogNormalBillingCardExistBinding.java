/*
 * Exposes the dialog_normal_billing_card_exist layout's two fill buttons, ghost button, card view,
 * agreement container, sub-title text and included loading layout through typed final fields.
 * Callers inflate the layout or bind an existing root. bind looks up each id in order, wraps the
 * loading view in that layout's own binding, and only then calls the private constructor. A
 * missing id stops construction with an exception that names it, so a returned instance never
 * holds a null field.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class DialogNormalBillingCardExistBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a ConstraintLayout and casts it without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnRegister;

  @NonNull
  public final GhostTextButton btnShowDetail;

  @NonNull
  public final FillTextButton btnTransition;

  @NonNull
  public final CardView cardViewContents;

  @NonNull
  public final ConstraintLayout layoutAgreement;

  /**
   * This is a nested binding object rather than a View. It is built from the view with id
   * R.id.loading, and callers reach that included layout's inner views through it.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private DialogNormalBillingCardExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnRegister, @NonNull GhostTextButton btnShowDetail,
      @NonNull FillTextButton btnTransition, @NonNull CardView cardViewContents,
      @NonNull ConstraintLayout layoutAgreement, @NonNull DialogLoadingTransparentBinding loading,
      @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnShowDetail = btnShowDetail;
    this.btnTransition = btnTransition;
    this.cardViewContents = cardViewContents;
    this.layoutAgreement = layoutAgreement;
    this.loading = loading;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attachment, leaving the caller to place
   * the root.
   */
  @NonNull
  public static DialogNormalBillingCardExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBillingCardExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root. Attachment is
    // kept false here, so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_normal_billing_card_exist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seven ids in a fixed order, writing each into id before its lookup. The first null
   * result breaks out of the labeled block with id unchanged, so the exception names exactly that
   * view. For example, if everything through layout_agreement is present but R.id.loading is
   * missing, id stays at R.id.loading, and the nested binding is never built.
   */
  @NonNull
  public static DialogNormalBillingCardExistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_register;
      FillTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.card_view_contents;
      CardView cardViewContents = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContents == null) {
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
      // The included layout is bound here, before txt_sub_title is looked up. A failure in this
      // call therefore surfaces before that last lookup runs.
      DialogLoadingTransparentBinding loadingBinding = DialogLoadingTransparentBinding.bind(loading);

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogNormalBillingCardExistBinding((ConstraintLayout) rootView, btnRegister,
          btnShowDetail, btnTransition, cardViewContents, layoutAgreement, loadingBinding,
          txtSubTitle);
    }
    // The readable package:type/entry name is computed only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

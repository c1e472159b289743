/*
 * Exposes the views of the bottom_sheet_passmoney_card_transition_normal_billing_pay layout as
 * typed final fields, including a nested binding for an included loading layout. Callers inflate
 * the layout or hand over an existing root. Either way, bind resolves nine ids in order, wraps the
 * loading view in its own binding class, and passes everything to the private constructor. The
 * first id that cannot be found aborts construction with an exception naming it, so a returned
 * instance never holds a null field.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.passmoney.R;

public final class BottomSheetPassmoneyCardTransitionNormalBillingPayBinding implements ViewBinding {
  /**
   * The bound layout's root, returned by getRoot. bind casts it to ConstraintLayout, so the layout
   * must have that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnTransition;

  @NonNull
  public final ImageView imgCardTransition;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutSuccessContent;

  /**
   * This field is another module's binding object, not a View. It is built from the view found
   * under R.id.loading, and callers reach the included layout's inner views through it.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final TextView txtAgreements;

  @NonNull
  public final TextView txtBottomSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopSubTitle;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * succeeded.
   */
  private BottomSheetPassmoneyCardTransitionNormalBillingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnTransition, @NonNull ImageView imgCardTransition,
      @NonNull ConstraintLayout layoutSuccess, @NonNull LinearLayout layoutSuccessContent,
      @NonNull DialogLoadingTransparentBinding loading, @NonNull TextView txtAgreements,
      @NonNull TextView txtBottomSubTitle, @NonNull TextView txtTitle, @NonNull TextView txtTopSubTitle) {
    this.rootView = rootView;
    this.btnTransition = btnTransition;
    this.imgCardTransition = imgCardTransition;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessContent = layoutSuccessContent;
    this.loading = loading;
    this.txtAgreements = txtAgreements;
    this.txtBottomSubTitle = txtBottomSubTitle;
    this.txtTitle = txtTitle;
    this.txtTopSubTitle = txtTopSubTitle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is neither given a container's layout
   * parameters nor attached.
   */
  @NonNull
  public static BottomSheetPassmoneyCardTransitionNormalBillingPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassmoneyCardTransitionNormalBillingPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens separately
    // below, so that root is the layout's own top view and not the parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.bottom_sheet_passmoney_card_transition_normal_billing_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nine ids in order, recording each in id before its lookup. The first missing one
   * breaks out of the labeled block with id still holding that value, so the exception names
   * exactly that view. For instance, if every view up to layout_success_content exists but
   * R.id.loading does not, the break leaves id at R.id.loading and the message ends with its
   * resource name.
   */
  @NonNull
  public static BottomSheetPassmoneyCardTransitionNormalBillingPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.layout_success;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_success_content;
      LinearLayout layoutSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // The view is found as a plain View because only the included layout's own binding knows its
      // inner types. This null check covers the id itself.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This binding is built before txt_agreements and the later ids are checked. Whatever
      // DialogLoadingTransparentBinding.bind does on its own failure therefore happens before
      // those lookups.
      DialogLoadingTransparentBinding loadingBinding = DialogLoadingTransparentBinding.bind(loading);

      id = R.id.txt_agreements;
      TextView txtAgreements = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreements == null) {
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

      id = R.id.txt_top_sub_title;
      TextView txtTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSubTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new BottomSheetPassmoneyCardTransitionNormalBillingPayBinding((ConstraintLayout) rootView,
          btnTransition, imgCardTransition, layoutSuccess, layoutSuccessContent, loadingBinding,
          txtAgreements, txtBottomSubTitle, txtTitle, txtTopSubTitle);
    }
    // The numeric id is converted to a package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

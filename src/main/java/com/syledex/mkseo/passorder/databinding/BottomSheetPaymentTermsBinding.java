/*
 * Binds the eight id'd views of the bottom_sheet_payment_terms layout to typed fields: an OK
 * button, three ConstraintLayout rows and four TextViews. The inflate overloads produce the root
 * view and pass it to bind, where all lookups happen. A binding is therefore either complete or
 * not created at all. getRoot returns the ConstraintLayout that must be the layout's top element.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Every reference is fixed at construction and the hierarchy is never searched again, so a view
 * swapped into the tree later is not picked up.
 */
public final class BottomSheetPaymentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The three row containers are typed ConstraintLayout, so bind fails with ClassCastException
   * rather than a missing-id error if one is declared as another view type.
   */
  @NonNull
  public final ConstraintLayout clElectronicTerms;

  @NonNull
  public final ConstraintLayout clPersonalInfoCollectAgree;

  @NonNull
  public final ConstraintLayout clPersonalInfoThirdAgree;

  @NonNull
  public final TextView tvElectronicTerms;

  @NonNull
  public final TextView tvPersonalInfoCollectAgree;

  @NonNull
  public final TextView tvPersonalInfoThirdAgree;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetPaymentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clElectronicTerms,
      @NonNull ConstraintLayout clPersonalInfoCollectAgree,
      @NonNull ConstraintLayout clPersonalInfoThirdAgree,
      @NonNull TextView tvElectronicTerms, @NonNull TextView tvPersonalInfoCollectAgree,
      @NonNull TextView tvPersonalInfoThirdAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clElectronicTerms = clElectronicTerms;
    this.clPersonalInfoCollectAgree = clPersonalInfoCollectAgree;
    this.clPersonalInfoThirdAgree = clPersonalInfoThirdAgree;
    this.tvElectronicTerms = tvElectronicTerms;
    this.tvPersonalInfoCollectAgree = tvPersonalInfoCollectAgree;
    this.tvPersonalInfoThirdAgree = tvPersonalInfoThirdAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens on the next lines, so bind
    // always receives the inflated root rather than the parent that inflate would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentTermsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so no later view is searched
      // once one fails.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_electronic_terms;
      ConstraintLayout clElectronicTerms = ViewBindings.findChildViewById(rootView, id);
      if (clElectronicTerms == null) {
        break missingId;
      }

      id = R.id.cl_personal_info_collect_agree;
      ConstraintLayout clPersonalInfoCollectAgree = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfoCollectAgree == null) {
        break missingId;
      }

      id = R.id.cl_personal_info_third_agree;
      ConstraintLayout clPersonalInfoThirdAgree = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfoThirdAgree == null) {
        break missingId;
      }

      id = R.id.tv_electronic_terms;
      TextView tvElectronicTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicTerms == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_collect_agree;
      TextView tvPersonalInfoCollectAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoCollectAgree == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_third_agree;
      TextView tvPersonalInfoThirdAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoThirdAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed, so every field is non-null as annotated.
      return new BottomSheetPaymentTermsBinding((ConstraintLayout) rootView, btnOk,
          clElectronicTerms, clPersonalInfoCollectAgree, clPersonalInfoThirdAgree,
          tvElectronicTerms, tvPersonalInfoCollectAgree, tvPersonalInfoThirdAgree, tvTitle);
    }
    // If tv_title alone is absent, seven lookups pass and id is R.id.tv_title at the break, so the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

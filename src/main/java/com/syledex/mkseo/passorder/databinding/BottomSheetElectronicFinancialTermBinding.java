/*
 * Binds the bottom_sheet_electronic_financial_term layout to typed fields: a root
 * ConstraintLayout, eight child views, and a nested DialogLoadingTransparentBinding for the child
 * with id loading. inflate builds the tree and hands its root to bind. bind resolves each id in
 * order, wraps the loading child in its own binding, and constructs the holder only when every
 * lookup succeeded. A missing id ends in a NullPointerException that names the first resource not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetElectronicFinancialTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutTerm;

  /**
   * Holds a binding rather than a view: the child with id loading is passed to
   * DialogLoadingTransparentBinding.bind, so its own children are reached through this object.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final TextView tvEssential;

  @NonNull
  public final TextView tvGuideSubTitle;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind with every reference already checked for null.
   */
  private BottomSheetElectronicFinancialTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnOk, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout layoutTerm, @NonNull DialogLoadingTransparentBinding loading,
      @NonNull TextView tvEssential, @NonNull TextView tvGuideSubTitle,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivArrow = ivArrow;
    this.layoutTerm = layoutTerm;
    this.loading = loading;
    this.tvEssential = tvEssential;
    this.tvGuideSubTitle = tvGuideSubTitle;
    this.tvGuideTitle = tvGuideTitle;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, leaving the caller to add
   * getRoot to a container.
   */
  @NonNull
  public static BottomSheetElectronicFinancialTermBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetElectronicFinancialTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view. When attaching is
    // requested it is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_electronic_financial_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetElectronicFinancialTermBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_term;
      ConstraintLayout layoutTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerm == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // takes it from there.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its root is found, so this runs before tv_essential
      // and the later ids are checked.
      DialogLoadingTransparentBinding binding_loading = DialogLoadingTransparentBinding.bind(loading);

      id = R.id.tv_essential;
      TextView tvEssential = ViewBindings.findChildViewById(rootView, id);
      if (tvEssential == null) {
        break missingId;
      }

      id = R.id.tv_guide_sub_title;
      TextView tvGuideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // txt_title is checked last, so a layout missing both tv_title and txt_title reports
      // tv_title.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A root of another type throws
      // ClassCastException, but only after all nine lookups have succeeded.
      return new BottomSheetElectronicFinancialTermBinding((ConstraintLayout) rootView, btnOk,
          ivArrow, layoutTerm, binding_loading, tvEssential, tvGuideSubTitle, tvGuideTitle, tvTitle,
          txtTitle);
    }
    // Reached only through a break; id still holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

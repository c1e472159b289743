/*
 * Holds typed references to this bottom sheet's views: left and right call-to-action buttons, a
 * nested ConstraintLayout, an image and two text views. inflate creates the tree and always ends
 * in bind. bind resolves the six children by id, one after another, and throws
 * NullPointerException with the resource name of the first one missing. Each public field is final
 * and non-null for the life of the binding.
 */
package com.ralrarix.feature.mileagemarket.databinding;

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
import com.ralrarix.feature.mileagemarket.R;

public final class BottomSheetKarrotShareInducingBinding implements ViewBinding {
  /**
   * The inflated root, which callers reach through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnLeftCTA;

  @NonNull
  public final FillTextButton btnRightCTA;

  @NonNull
  public final ImageView ivImage;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutCTA;

  @NonNull
  public final TextView txtSubContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private BottomSheetKarrotShareInducingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnLeftCTA, @NonNull FillTextButton btnRightCTA,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout layoutCTA,
      @NonNull TextView txtSubContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeftCTA = btnLeftCTA;
    this.btnRightCTA = btnRightCTA;
    this.ivImage = ivImage;
    this.layoutCTA = layoutCTA;
    this.txtSubContent = txtSubContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKarrotShareInducingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKarrotShareInducingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by addView below, so bind always
    // receives the inflated root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.bottom_sheet_karrot_share_inducing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKarrotShareInducingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is overwritten before each one, so on a break it names the
    // view that was missing.
    missingId: {
      id = R.id.btnLeftCTA;
      FillTextButton btnLeftCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftCTA == null) {
        break missingId;
      }

      id = R.id.btnRightCTA;
      FillTextButton btnRightCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCTA == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutCTA;
      // The search covers all descendants of rootView, so the order of lookups does not depend on
      // how the views are nested in the layout.
      ConstraintLayout layoutCTA = ViewBindings.findChildViewById(rootView, id);
      if (layoutCTA == null) {
        break missingId;
      }

      id = R.id.txtSubContent;
      TextView txtSubContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSubContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new BottomSheetKarrotShareInducingBinding((ConstraintLayout) rootView, btnLeftCTA,
          btnRightCTA, ivImage, layoutCTA, txtSubContent, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

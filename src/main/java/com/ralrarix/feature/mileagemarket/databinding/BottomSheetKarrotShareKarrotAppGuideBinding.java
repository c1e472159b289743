/*
 * Binds this guide bottom sheet's ConstraintLayout root to its confirm button, guide image,
 * contents text and title text. inflate creates the views and hands the root to bind, whose
 * labeled block checks the four ids in sequence. The first missing id ends the block and is
 * reported by resource name in a NullPointerException, so every field of a returned binding is
 * non-null.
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

public final class BottomSheetKarrotShareKarrotAppGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final ImageView imgKarrotGuide;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, once all four views are found.
   */
  private BottomSheetKarrotShareKarrotAppGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnConfirm, @NonNull ImageView imgKarrotGuide,
      @NonNull TextView txtContents, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgKarrotGuide = imgKarrotGuide;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKarrotShareKarrotAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKarrotShareKarrotAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the sheet's root as the returned view; with true, inflate would return
    // parent, and bind would receive parent instead of the sheet's root.
    View root = inflater.inflate(R.layout.bottom_sheet_karrot_share_karrot_app_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKarrotShareKarrotAppGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that could not be
    // found.
    missingId: {
      id = R.id.btnConfirm;
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgKarrotGuide;
      // Searches only the descendants of rootView; rootView itself is never matched.
      ImageView imgKarrotGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgKarrotGuide == null) {
        break missingId;
      }

      id = R.id.txtContents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new BottomSheetKarrotShareKarrotAppGuideBinding((ConstraintLayout) rootView, btnConfirm,
          imgKarrotGuide, txtContents, txtTitle);
    }
    // For example, if txtContents is missing while the button and image were found, id is
    // R.id.txtContents here and txtTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to this guide bottom sheet's views, a confirm button, a never-show
 * checkbox, an image and three text views, under a ConstraintLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. So every public field is non-null once
 * a binding exists.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.mileagemarket.R;

public final class BottomSheetKarrotShareGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which always returns this same final instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final CheckBox checkboxNeverShow;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private BottomSheetKarrotShareGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnConfirm, @NonNull CheckBox checkboxNeverShow,
      @NonNull ImageView imgContent, @NonNull TextView txtContent1, @NonNull TextView txtContent2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkboxNeverShow = checkboxNeverShow;
    this.imgContent = imgContent;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKarrotShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKarrotShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout
    // parameters and the returned view is the sheet's own root; addView then does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_karrot_share_guide, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKarrotShareGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the views below rootView and never matches rootView itself.
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxNeverShow;
      CheckBox checkboxNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNeverShow == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.txtContent1;
      TextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetKarrotShareGuideBinding((ConstraintLayout) rootView, btnConfirm,
          checkboxNeverShow, imgContent, txtContent1, txtContent2, txtTitle);
    }
    // Example: if btnConfirm is found but checkboxNeverShow is not, id still equals
    // R.id.checkboxNeverShow here, so the message names that view and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

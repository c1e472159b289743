/*
 * Wraps this bottom sheet's ConstraintLayout root together with its confirm button, image and two
 * text views. Both inflate overloads end in bind. bind finds the four required children by id, in
 * order, and throws NullPointerException naming the first id not found, so a returned binding
 * never holds a null view.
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

public final class BottomSheetKarrotShareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtSubContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private BottomSheetKarrotShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnConfirm, @NonNull ImageView ivImage,
      @NonNull TextView txtSubContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.txtSubContent = txtSubContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKarrotShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKarrotShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs; attaching
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.bottom_sheet_karrot_share_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKarrotShareInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just searched. For example, a layout
    // without txtSubContent stops after btnConfirm and ivImage are found, and the error names
    // txtSubContent.
    missingId: {
      id = R.id.btnConfirm;
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new BottomSheetKarrotShareInfoBinding((ConstraintLayout) rootView, btnConfirm, ivImage,
          txtSubContent, txtTitle);
    }
    // Reached only by a break from the block above; when all four views are found, the method
    // returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

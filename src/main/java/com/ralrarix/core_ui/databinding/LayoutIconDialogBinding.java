/*
 * Wraps the layout_icon_dialog layout: a ConstraintLayout root also exposed as layoutContainer, an
 * inner card container, an icon, title and contents texts, and two FillTextButton views. inflate
 * creates the tree, and bind resolves the children by id, throwing NullPointerException that names
 * the first absent one. The object holds these references only; it sets no text and no listeners
 * itself.
 */
package com.ralrarix.core_ui.databinding;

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

import com.ralrarix.core_ui.R;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;

public final class LayoutIconDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FillTextButton, so the view under btn_left must be that class; any other class fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final FillTextButton btnLeft;

  @NonNull
  public final FillTextButton btnRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private LayoutIconDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnLeft, @NonNull FillTextButton btnRight,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout layoutCardContainer,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtContents,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgIcon = imgIcon;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching is a separate addView call, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_icon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_left, btn_right, img_icon, layout_card_container, txt_contents and txt_title in
   * that order. If several are missing, only the first one in that order is reported.
   */
  @NonNull
  public static LayoutIconDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left;
      FillTextButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      FillTextButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      ConstraintLayout layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      // layoutContainer is the root itself, so it needs no lookup and can never be the reported
      // missing view. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and layoutContainer end up as the same object here.
      return new LayoutIconDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight, imgIcon,
          layoutCardContainer, layoutContainer, txtContents, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

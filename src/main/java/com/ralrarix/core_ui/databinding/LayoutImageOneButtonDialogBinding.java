/*
 * Wraps the layout_image_one_button_dialog layout. Its root is a FrameLayout holding a
 * ConstraintLayout container, an inner card container, an image, title and contents texts, and an
 * OK TextView. inflate builds the tree, and bind resolves all six children by id, throwing
 * NullPointerException for the first absent one. Afterwards the object only holds references.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

public final class LayoutImageOneButtonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgContents;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  /**
   * Unlike the field of the same name in the icon dialog binding, this is a child of the root and
   * is found by lookup, because the root here is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private LayoutImageOneButtonDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgContents, @NonNull ConstraintLayout layoutCardContainer,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtContents,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgContents = imgContents;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching is done separately with addView, so
   * a null parent with attachToParent true cannot be attached.
   */
  @NonNull
  public static LayoutImageOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_one_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order btn_ok, img_contents, layout_card_container, layout_container,
   * txt_contents, txt_title. The exception names the id of the first one that comes back null.
   */
  @NonNull
  public static LayoutImageOneButtonDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_contents;
      ImageView imgContents = ViewBindings.findChildViewById(rootView, id);
      if (imgContents == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      ConstraintLayout layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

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

      // A root that is not a FrameLayout throws ClassCastException here, even after all six
      // children were found.
      return new LayoutImageOneButtonDialogBinding((FrameLayout) rootView, btnOk, imgContents,
          layoutCardContainer, layoutContainer, txtContents, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

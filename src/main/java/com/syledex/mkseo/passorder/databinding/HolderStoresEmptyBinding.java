/*
 * Binds the holder_stores_empty layout, which needs only an image and a title beneath its
 * ConstraintLayout root, through the same inflate, bind and constructor path as the other
 * bindings.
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

import com.syledex.mkseo.passorder.R;

/**
 * Holds the root and two required children; instances come only from bind.
 */
public final class HolderStoresEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtTitle;

  private HolderStoresEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMain,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoresEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoresEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_stores_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoresEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // img_main is checked before txt_title, so a layout missing both reports img_main.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if both
      // children exist.
      return new HolderStoresEmptyBinding((ConstraintLayout) rootView, imgMain, txtTitle);
    }
    // The message carries the resource name, for example ending in id/txt_title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

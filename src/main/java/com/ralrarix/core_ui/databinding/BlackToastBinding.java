/*
 * Holds the root and the two child views of the black_toast layout. Both inflate overloads inflate
 * the layout without attaching it and hand the root to bind. bind looks up each child by id and
 * either builds the holder or throws, naming the first id it could not find.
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

/**
 * Binding for black_toast: an optional icon beside one message line.
 */
public final class BlackToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  private BlackToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated view itself is returned; the attach happens
    // by hand below.
    View root = inflater.inflate(R.layout.black_toast, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackToastBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the failure.
    int id;
    // Each break skips the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new BlackToastBinding((ConstraintLayout) rootView, imgIcon, txtMessage);
    }
    // The name comes in the form "package:id/entry", for example ending in "id/txt_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_main layout in a view binding rooted at a ConstraintLayout. It exposes nine
 * required children: a plain View, two Buttons, an ImageButton, a ConstraintLayout, a
 * LinearLayout, an ImageView and two Guidelines. inflate inflates the layout detached, adds it to
 * the parent only when asked, and then hands the root to bind. bind finds each child by ID beneath
 * the root, in field order. It either builds the binding from all nine or throws naming the first
 * ID it could not find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnExtension;

  @NonNull
  public final ImageButton btnPasstime;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout ctnBtns;

  @NonNull
  public final ImageView imgMain;

  /**
   * Guidelines left and right are exposed as views. Their positions come from the layout, and
   * reading them needs ConstraintLayout's layout-param APIs.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  /**
   * Private, so bind is the only way an instance is built, and bind only calls this once every
   * child has been found.
   */
  private DialogMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull Button btnClose, @NonNull Button btnExtension, @NonNull ImageButton btnPasstime,
      @NonNull ConstraintLayout container, @NonNull LinearLayout ctnBtns,
      @NonNull ImageView imgMain, @NonNull Guideline left, @NonNull Guideline right) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnClose = btnClose;
    this.btnExtension = btnExtension;
    this.btnPasstime = btnPasstime;
    this.container = container;
    this.ctnBtns = ctnBtns;
    this.imgMain = imgMain;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; getRoot() has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is the
    // view bind has to receive.
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      // parent must not be null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, a missing img_main skips the lookups for left and right.
    missingId: {
      id = R.id.bar;
      // The lookup searches beneath rootView, so a view with this ID on the root itself would not
      // count.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_extension;
      Button btnExtension = ViewBindings.findChildViewById(rootView, id);
      if (btnExtension == null) {
        break missingId;
      }

      id = R.id.btn_passtime;
      ImageButton btnPasstime = ViewBindings.findChildViewById(rootView, id);
      if (btnPasstime == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctn_btns;
      LinearLayout ctnBtns = ViewBindings.findChildViewById(rootView, id);
      if (ctnBtns == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.left;
      // The Guideline type is taken from the variable. A view with this ID of another type throws
      // ClassCastException here instead of being treated as missing.
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogMainBinding((ConstraintLayout) rootView, bar, btnClose, btnExtension,
          btnPasstime, container, ctnBtns, imgMain, left, right);
    }
    // getResourceName turns the int ID into a readable package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

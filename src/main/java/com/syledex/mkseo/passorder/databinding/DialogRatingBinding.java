/*
 * Holds typed references to the dialog_rating layout: a CardView, a LinearLayout of buttons, an
 * image, name and job-title texts, a content text and an EditText. It also holds agree and dismiss
 * buttons that are ConstraintLayouts with their own labels, a close image and a plain View named
 * line. inflate builds the view tree and passes its root to bind. bind resolves thirteen children
 * by ID and also stores the root itself as container, so the root is reachable through both
 * getRoot and that field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout twice, for this field and for container, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAgree and btnDismiss are ConstraintLayouts, and their labels are held separately in
   * txtAgree and txtDismiss.
   */
  @NonNull
  public final ConstraintLayout btnAgree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout btnDismiss;

  /**
   * This is the same object as rootView, not a separate child, so bind has no ID lookup for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout ctnBtns;

  @NonNull
  public final CardView ctnContent;

  @NonNull
  public final EditText extContent;

  @NonNull
  public final ImageView imgMain;

  /**
   * Typed as a plain View, so any view class carrying that ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDismiss;

  @NonNull
  public final TextView txtJobTitle;

  @NonNull
  public final TextView txtName;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAgree, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout btnDismiss, @NonNull ConstraintLayout container,
      @NonNull LinearLayout ctnBtns, @NonNull CardView ctnContent, @NonNull EditText extContent,
      @NonNull ImageView imgMain, @NonNull View line, @NonNull TextView txtAgree,
      @NonNull TextView txtContent, @NonNull TextView txtDismiss, @NonNull TextView txtJobTitle,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.container = container;
    this.ctnBtns = ctnBtns;
    this.ctnContent = ctnContent;
    this.extContent = extContent;
    this.imgMain = imgMain;
    this.line = line;
    this.txtAgree = txtAgree;
    this.txtContent = txtContent;
    this.txtDismiss = txtDismiss;
    this.txtJobTitle = txtJobTitle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the root that bind expects; with attachToParent
    // true, a null parent throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id holds the ID of the view last searched, so a break reports that one; e.g. if ctn_btns is
    // absent, the three button lookups pass, container is assigned by cast, id becomes
    // R.id.ctn_btns and the message names it.
    missingId: {
      id = R.id.btn_agree;
      ConstraintLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ConstraintLayout btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root itself serves as container and is taken by cast rather than by lookup, because
      // findChildViewById searches only the root's descendants; a cast failure here shows as
      // ClassCastException, not as the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctn_btns;
      LinearLayout ctnBtns = ViewBindings.findChildViewById(rootView, id);
      if (ctnBtns == null) {
        break missingId;
      }

      id = R.id.ctn_content;
      CardView ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.ext_content;
      EditText extContent = ViewBindings.findChildViewById(rootView, id);
      if (extContent == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_dismiss;
      TextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      id = R.id.txt_job_title;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as a field; the argument order
      // must follow the constructor's, because several neighbours share a type and a swap would
      // still compile.
      return new DialogRatingBinding((ConstraintLayout) rootView, btnAgree, btnClose, btnDismiss,
          container, ctnBtns, ctnContent, extContent, imgMain, line, txtAgree, txtContent,
          txtDismiss, txtJobTitle, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the set-new-password layout: the static factories either inflate it or take an existing
 * root, look up each required child view by id and pass them to the private constructor. Lookup
 * stops at the first id that is not found and throws a NullPointerException naming it, so a
 * returned instance holds no null view. The root itself must be a ConstraintLayout, and it is
 * exposed both through getRoot() and through the container field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnConfirm;

  @NonNull
  public final EditText extPassword;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPasswordTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivitySetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnConfirm,
      @NonNull EditText extPassword, @NonNull ImageView imgConfirm, @NonNull Toolbar toolbar,
      @NonNull TextView txtBar, @NonNull TextView txtConfirm, @NonNull TextView txtMainTitle,
      @NonNull TextView txtPasswordTitle, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ctnConfirm = ctnConfirm;
    this.extPassword = extPassword;
    this.imgConfirm = imgConfirm;
    this.toolbar = toolbar;
    this.txtBar = txtBar;
    this.txtConfirm = txtConfirm;
    this.txtMainTitle = txtMainTitle;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only supplies
    // layout params; the view is then added by hand, which means a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up, so rootView must be a ConstraintLayout or this
      // line throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it holds the id that failed. The checks
      // run in this fixed order and the first miss wins: if both txt_bar and txt_title are absent,
      // only txt_bar is reported.
      id = R.id.ctn_confirm;
      ConstraintLayout ctnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ctnConfirm == null) {
        break missingId;
      }

      id = R.id.ext_password;
      EditText extPassword = ViewBindings.findChildViewById(rootView, id);
      if (extPassword == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_bar;
      TextView txtBar = ViewBindings.findChildViewById(rootView, id);
      if (txtBar == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_password_title;
      TextView txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySetNewPasswordBinding((ConstraintLayout) rootView, container, ctnConfirm,
          extPassword, imgConfirm, toolbar, txtBar, txtConfirm, txtMainTitle, txtPasswordTitle,
          txtSubtitle, txtTitle);
    }
    // getResourceName returns "package:type/entry", so the message reads e.g. "Missing required
    // view with ID: com.syledex.mkseo.passorder:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial binding, means no field of a returned binding
    // is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the confirm step of the new-password flow, with the same views as the set-new-password
 * binding except that the root is exposed as layoutContainer instead of container. inflate builds
 * the hierarchy, bind finds each required child by id in a fixed order, and the private
 * constructor stores them. If any lookup comes back null, bind ends with a NullPointerException
 * that names that id.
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

public final class ActivitySetNewPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootView and layoutContainer are the same object, since both come from casting the view that
   * was passed to bind.
   */
  @NonNull
  public final ConstraintLayout ctnConfirm;

  @NonNull
  public final EditText extPassword;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ConstraintLayout layoutContainer;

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

  private ActivitySetNewPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnConfirm, @NonNull EditText extPassword,
      @NonNull ImageView imgConfirm, @NonNull ConstraintLayout layoutContainer,
      @NonNull Toolbar toolbar, @NonNull TextView txtBar, @NonNull TextView txtConfirm,
      @NonNull TextView txtMainTitle, @NonNull TextView txtPasswordTitle,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ctnConfirm = ctnConfirm;
    this.extPassword = extPassword;
    this.imgConfirm = imgConfirm;
    this.layoutContainer = layoutContainer;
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
  public static ActivitySetNewPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a parent; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and attaching is done with addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_new_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records its id before searching, so after a break id names the view that was not
      // found.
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

      // The cast comes after three lookups. If ctn_confirm, ext_password or img_confirm is
      // missing, its NullPointerException comes first; otherwise a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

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

      // Reached only when every lookup has returned a view; casting the root again for rootView
      // succeeds because layoutContainer has already passed the same cast.
      return new ActivitySetNewPasswordConfirmBinding((ConstraintLayout) rootView, ctnConfirm,
          extPassword, imgConfirm, layoutContainer, toolbar, txtBar, txtConfirm, txtMainTitle,
          txtPasswordTitle, txtSubtitle, txtTitle);
    }
    // Reports one missing id by resource name, e.g. "com.syledex.mkseo.passorder:id/txt_bar".
    // Later missing views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_alter_password layout, whose root is a
 * ConstraintLayout. inflate builds the view hierarchy and hands its root to bind. bind looks up
 * each required child by id and constructs the holder only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. An instance keeps no state beyond these final
 * view references.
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

public final class ActivityAlterPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnConfirm;

  @NonNull
  public final EditText extPassword;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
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

  private ActivityAlterPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAlterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Inflating
    // with true would return the parent rather than the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_alter_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being checked when the block is left can still
    // be named in the exception.
    int id;
    // Each lookup leaves this block at the first null result, which skips the constructor and
    // falls through to the throw.
    missingId: {
      id = R.id.ctn_confirm;
      // The search runs through the root's descendants. A view that is missing or has a different
      // id yields null here.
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

      // Has no id lookup. If the root is not a ConstraintLayout, this cast throws a
      // ClassCastException instead of the missing-view error.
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

      // Reached only after all ten id lookups have returned views.
      return new ActivityAlterPasswordBinding((ConstraintLayout) rootView, ctnConfirm, extPassword,
          imgConfirm, layoutContainer, toolbar, txtBar, txtConfirm, txtMainTitle, txtPasswordTitle,
          txtSubtitle, txtTitle);
    }
    // Converts the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

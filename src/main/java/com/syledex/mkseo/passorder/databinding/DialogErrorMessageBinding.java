/*
 * Wraps the dialog_error_message layout in a view binding rooted at a FrameLayout. It exposes
 * eight required children: two ConstraintLayouts and six TextViews, including btnOk. inflate
 * inflates the layout detached, adds it to the parent only when asked, and then hands the root to
 * bind. bind finds each child by ID beneath the root. It either builds the binding from all eight
 * children or throws with the resource name of the first one it could not find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class DialogErrorMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtContentsError;

  @NonNull
  public final TextView txtContentsInfo;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtLinkEnd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way an instance is built, and bind only calls this once every
   * child has been found.
   */
  private DialogErrorMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ConstraintLayout layoutCardContainer, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtContentsError, @NonNull TextView txtContentsInfo,
      @NonNull TextView txtLink, @NonNull TextView txtLinkEnd, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtContentsError = txtContentsError;
    this.txtContentsInfo = txtContentsInfo;
    this.txtLink = txtLink;
    this.txtLinkEnd = txtLinkEnd;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is what bind expects. Adding the view afterwards gives the same tree.
    View root = inflater.inflate(R.layout.dialog_error_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // After each failed lookup, id still holds the ID just tried, and the break skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.txt_contents_error;
      TextView txtContentsError = ViewBindings.findChildViewById(rootView, id);
      if (txtContentsError == null) {
        break missingId;
      }

      id = R.id.txt_contents_info;
      TextView txtContentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContentsInfo == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_link_end;
      TextView txtLinkEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkEnd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new DialogErrorMessageBinding((FrameLayout) rootView, btnOk, layoutCardContainer,
          layoutContainer, txtContentsError, txtContentsInfo, txtLink, txtLinkEnd, txtTitle);
    }
    // getResourceName turns the int ID into its full package:type/name form. For example, a
    // missing btn_ok is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

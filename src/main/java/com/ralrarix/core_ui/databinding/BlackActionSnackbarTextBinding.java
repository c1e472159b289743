/*
 * View binding for black_action_snackbar_text, a ConstraintLayout root holding a text action
 * button, a description and a title. bind() finds the three children by id in that order and
 * throws a NullPointerException naming the first one missing; inflate() creates the view detached
 * and adds it to the parent only when asked.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

/**
 * Binding for black_action_snackbar_text: title, description and a text action button.
 */
public final class BlackActionSnackbarTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private BlackActionSnackbarTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackActionSnackbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackActionSnackbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the addView below does it when attachToParent is set.
    View root = inflater.inflate(R.layout.black_action_snackbar_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackActionSnackbarTextBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the failure.
    int id;
    // Each failed lookup jumps past the return to the throw, with id still naming that view.
    missingId: {
      id = R.id.btn_action;
      // Finds views below the root only; the root itself is never matched.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new BlackActionSnackbarTextBinding((ConstraintLayout) rootView, btnAction, txtDescription, txtTitle);
    }
    // The resource name is looked up only on failure, giving a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

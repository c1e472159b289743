/*
 * View binding for black_action_snackbar_icon. bind() takes the root card, then looks up the
 * action button, content layout, description and title by id, and fails with a
 * NullPointerException naming the first id it cannot find. inflate() creates the view detached,
 * adds it to the parent only when asked, then binds it.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

/**
 * Binding for black_action_snackbar_icon. The root card is also exposed as cardBlackSnackBar.
 */
public final class BlackActionSnackbarIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final CardView cardBlackSnackBar;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private BlackActionSnackbarIconBinding(@NonNull CardView rootView, @NonNull ImageView btnAction, @NonNull CardView cardBlackSnackBar, @NonNull ConstraintLayout layoutContents, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardBlackSnackBar = cardBlackSnackBar;
    this.layoutContents = layoutContents;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackActionSnackbarIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the card gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackActionSnackbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the result matches a plain bind of the same view.
    View root = inflater.inflate(R.layout.black_action_snackbar_icon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackActionSnackbarIconBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the failure.
    CardView cardBlackSnackBar = (CardView) rootView;

    // id holds the lookup in progress, so the failure message names the view that was missing.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.btn_action;
      // Searches the root's children and their descendants, not the root itself.
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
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

      // rootView and cardBlackSnackBar receive the same card.
      return new BlackActionSnackbarIconBinding((CardView) rootView, btnAction, cardBlackSnackBar, layoutContents, txtDescription, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. ending in
    // id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two-button dialog layout: a FrameLayout root with cancel and OK controls, a check box,
 * two ConstraintLayout containers, a title and a content text. inflate produces an unattached
 * root, optionally adds it to the parent, and passes it to bind. bind looks up all seven children
 * in a fixed order and returns an instance only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

/**
 * Callers reach both buttons, the check box, and the texts directly through these final fields
 * once bind has succeeded.
 */
public final class ComponentDialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both buttons are typed as TextView, so their click handling goes through ordinary View
   * listeners.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The check box is exposed as-is; this class neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private ComponentDialogTwoButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CheckBox checkboxCheck,
      @NonNull ConstraintLayout layoutCardContainer, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtContents, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkboxCheck = checkboxCheck;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added explicitly, so bind always receives the dialog's
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.component_dialog_two_button, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are resolved in the order cancel, OK, check box, containers, texts. For example, if
    // both btn_cancel and checkbox_check are absent, the first lookup already breaks, so the error
    // names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox_check;
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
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

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException at this
      // cast.
      return new ComponentDialogTwoButtonBinding((FrameLayout) rootView, btnCancel, btnOk,
          checkboxCheck, layoutCardContainer, layoutContainer, txtContents, txtTitle);
    }
    // Builds the error text from the id that the failing lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

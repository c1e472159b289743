/*
 * Binds the one-button dialog layout, a FrameLayout root that holds two ConstraintLayout
 * containers, a title, a content text, and an OK control. inflate creates the view unattached,
 * optionally adds it to the parent, and then calls bind. bind resolves the five children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Callers fill
 * the texts and attach the OK click handler through the public fields.
 */
package com.ralrarix.core_ui.databinding;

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

import com.ralrarix.core_ui.R;

/**
 * Every field is final and non-null once construction succeeds, because the constructor is reached
 * only after all lookups pass.
 */
public final class ComponentDialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a TextView rather than a Button, so only TextView and View members are available for
   * it.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * layoutCardContainer and layoutContainer are separate views, found by the distinct ids
   * layout_card_container and layout_container.
   */
  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private ComponentDialogOneButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull ConstraintLayout layoutCardContainer, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtContents, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static ComponentDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the dialog's FrameLayout that bind
    // expects.
    View root = inflater.inflate(R.layout.component_dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogOneButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is btn_ok, the two containers, then the two texts. For example, if only
    // txt_title is missing, the first four lookups succeed and the message names txt_title.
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

      // Casts the root to FrameLayout; a different root type throws ClassCastException.
      return new ComponentDialogOneButtonBinding((FrameLayout) rootView, btnOk, layoutCardContainer,
          layoutContainer, txtContents, txtTitle);
    }
    // The id recorded by the failed step becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

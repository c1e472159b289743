/*
 * Gives typed access to the views of a dialog body layout with a title, body, sub-body and one OK
 * button. inflate creates the tree and passes its root to bind. bind resolves six children by ID,
 * including two nested ConstraintLayout containers, and builds an instance around the root
 * FrameLayout. The private constructor is reached only through bind, so every field of a returned
 * instance is non-null. A missing child aborts with a NullPointerException that names the first
 * absent ID in lookup order.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ComponentDialogSubBodyOneButtonBinding implements ViewBinding {
  /**
   * Unlike the bottom-sheet bindings, this root is a FrameLayout. The layout's outer element must
   * be a FrameLayout, or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * These two containers are separate fields and are found by their own IDs. Code can therefore
   * change the card area and the outer container independently, for example their visibility or
   * padding.
   */
  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtSubBody;

  @NonNull
  public final TextView txtTitle;

  private ComponentDialogSubBodyOneButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout layoutCardContainer,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtBody,
      @NonNull TextView txtSubBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtBody = txtBody;
    this.txtSubBody = txtSubBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogSubBodyOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to be resolved against. Pass
    // a parent to the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogSubBodyOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The code adds the view itself afterwards, so bind always
    // receives the inflated FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.component_dialog_sub_body_one_button, parent, false);
    if (attachToParent) {
      // A true attachToParent is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogSubBodyOneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Lookups run in ID name order: btn_ok, layout_card_container, layout_container, txt_body,
    // txt_sub_body, txt_title. If several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_sub_body;
      TextView txtSubBody = ViewBindings.findChildViewById(rootView, id);
      if (txtSubBody == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all six lookups. A wrong root type therefore shows up
      // as a ClassCastException, not as a missing-view error.
      return new ComponentDialogSubBodyOneButtonBinding((FrameLayout) rootView, btnOk,
          layoutCardContainer, layoutContainer, txtBody, txtSubBody, txtTitle);
    }
    // id is left at the value of the failed lookup. For example, if only txt_sub_body is absent,
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_induction_store_100_event_food layout in a view binding rooted at a
 * ConstraintLayout. It exposes six required children: two design-system text buttons, two
 * ImageViews and two TextViews. inflate always inflates the layout detached, adds it to the parent
 * only when asked, and then passes the root to bind. bind finds each child by ID beneath the root
 * and either returns a binding with every child or throws, naming the first ID it could not find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class DialogInductionStore100EventFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnResumeOrder;

  @NonNull
  public final FillTextButton btnScrollStore100EventFood;

  @NonNull
  public final ImageView imgFanfare;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way an instance is built, and bind only calls this once all six
   * views have been found.
   */
  private DialogInductionStore100EventFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnResumeOrder, @NonNull FillTextButton btnScrollStore100EventFood,
      @NonNull ImageView imgFanfare, @NonNull ImageView imgFood, @NonNull TextView txtContents,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnResumeOrder = btnResumeOrder;
    this.btnScrollStore100EventFood = btnScrollStore100EventFood;
    this.imgFanfare = imgFanfare;
    this.imgFood = imgFood;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInductionStore100EventFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach getRoot(), for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInductionStore100EventFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.dialog_induction_store_100_event_food, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInductionStore100EventFoodBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // After each failed lookup, id still holds the ID just tried, and the break jumps past the
    // return to the throw.
    missingId: {
      id = R.id.btn_resume_order;
      // findChildViewById is generic, so the view's type comes from the variable it is assigned
      // to. If the view with this ID is not a GhostTextButton, the assignment throws
      // ClassCastException rather than leaving the variable null.
      GhostTextButton btnResumeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeOrder == null) {
        break missingId;
      }

      id = R.id.btn_scroll_store_100_event_food;
      FillTextButton btnScrollStore100EventFood = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollStore100EventFood == null) {
        break missingId;
      }

      id = R.id.img_fanfare;
      ImageView imgFanfare = ViewBindings.findChildViewById(rootView, id);
      if (imgFanfare == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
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

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogInductionStore100EventFoodBinding((ConstraintLayout) rootView,
          btnResumeOrder, btnScrollStore100EventFood, imgFanfare, imgFood, txtContents, txtTitle);
    }
    // getResourceName gives the full package:type/name of the missing ID. For example, a missing
    // img_food is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_account_question layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and passes its root
 * to bind. bind looks up each required child by id and builds the holder only when every one of
 * them is found. All fields are final and set once by the private constructor, so a holder stays
 * tied to the one view tree it was built from.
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

import com.syledex.mkseo.passorder.R;

public final class ItemAccountQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestionStart;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View viewDivision;

  private ItemAccountQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivArrow, @NonNull TextView tvContent,
      @NonNull TextView tvQuestionStart, @NonNull TextView tvQuestionTitle,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvQuestionStart = tvQuestionStart;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout params here; the view is
    // then added by hand below. When attachToParent is true, parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_account_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break out of the labeled block leaves
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question_start;
      TextView tvQuestionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStart == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new ItemAccountQuestionBinding((ConstraintLayout) rootView, clTitle, ivArrow, tvContent,
          tvQuestionStart, tvQuestionTitle, viewDivision);
    }
    // Reached only through a break. For example, if iv_arrow is absent, id is still R.id.iv_arrow
    // and the message names that resource. Lookups stop at the first missing view, so only one id
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

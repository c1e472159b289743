/*
 * Gives typed access to the views of the call-event explanation bottom sheet: a title, a benefit
 * text, three content texts, three emoji texts and an OK button. Both inflate overloads build the
 * layout and then call bind. A caller can also pass an already inflated root straight to bind.
 * bind resolves every id before it constructs anything, so a binding exists only when all nine
 * views were found; the first id that is absent aborts with an exception that names it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetCallEventExplainBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; its type is ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtContents3;

  @NonNull
  public final TextView txtSubjectEmoji1;

  @NonNull
  public final TextView txtSubjectEmoji2;

  @NonNull
  public final TextView txtSubjectEmoji3;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetCallEventExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView txtBenefit, @NonNull TextView txtContents1,
      @NonNull TextView txtContents2, @NonNull TextView txtContents3,
      @NonNull TextView txtSubjectEmoji1, @NonNull TextView txtSubjectEmoji2,
      @NonNull TextView txtSubjectEmoji3, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtBenefit = txtBenefit;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtSubjectEmoji1 = txtSubjectEmoji1;
    this.txtSubjectEmoji2 = txtSubjectEmoji2;
    this.txtSubjectEmoji3 = txtSubjectEmoji3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallEventExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallEventExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_call_event_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallEventExplainBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break this variable holds the id of the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks past the return to the error path below, while
    // completing every lookup returns from inside the block.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_benefit;
      TextView txtBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = R.id.txt_contents1;
      TextView txtContents1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents1 == null) {
        break missingId;
      }

      id = R.id.txt_contents2;
      TextView txtContents2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents2 == null) {
        break missingId;
      }

      id = R.id.txt_contents3;
      TextView txtContents3 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents3 == null) {
        break missingId;
      }

      id = R.id.txt_subject_emoji_1;
      TextView txtSubjectEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectEmoji1 == null) {
        break missingId;
      }

      id = R.id.txt_subject_emoji_2;
      TextView txtSubjectEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectEmoji2 == null) {
        break missingId;
      }

      id = R.id.txt_subject_emoji_3;
      TextView txtSubjectEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectEmoji3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetCallEventExplainBinding((ConstraintLayout) rootView, btnOk, txtBenefit,
          txtContents1, txtContents2, txtContents3, txtSubjectEmoji1, txtSubjectEmoji2,
          txtSubjectEmoji3, txtTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing txt_title produces a
    // message ending in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

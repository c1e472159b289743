/*
 * Holds typed references to the dialog_receipt_review_check layout: a ConstraintLayout root
 * holding a Lottie animation view and a text view. bind looks both views up by id, the animation
 * first. It returns the binding only when both exist; otherwise it throws with the resource name
 * of the first one missing.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.feature.receiptevent.R;

public final class DialogReceiptReviewCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView txtContents;

  private DialogReceiptReviewCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView txtContents) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.txtContents = txtContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so that bind always receives this layout's root.
    View root = inflater.inflate(R.layout.dialog_receipt_review_check, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptReviewCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If lottie_loading is missing, the text view is never looked up and the exception names
    // lottie_loading.
    missingId: {
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogReceiptReviewCheckBinding((ConstraintLayout) rootView, lottieLoading,
          txtContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

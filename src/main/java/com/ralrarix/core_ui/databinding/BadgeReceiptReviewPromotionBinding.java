/*
 * View binding for badge_receipt_review_promotion, whose root is a lone TextView, so bind() only
 * checks and casts the given view.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.core_ui.R;

/**
 * Binding for badge_receipt_review_promotion; the badge is the TextView root alone.
 */
public final class BadgeReceiptReviewPromotionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BadgeReceiptReviewPromotionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeReceiptReviewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeReceiptReviewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the view itself; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.badge_receipt_review_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeReceiptReviewPromotionBinding bind(@NonNull View rootView) {
    // Checked even with @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a TextView.
    return new BadgeReceiptReviewPromotionBinding((TextView) rootView);
  }
}

/*
 * Wraps the coupon popup layout so callers get typed references to its two title texts, close
 * image and Lottie animation without searching for them again. inflate builds the view tree and
 * hands its root to bind, while bind alone can wrap a tree inflated elsewhere. bind looks up every
 * child by ID in a fixed order and throws on the first one absent, so a binding object only exists
 * when all four were found.
 */
package com.ralrarix.feature.onehundredevent.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.feature.onehundredevent.R;

public final class DialogAfter100CouponPopupBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind stores the same object here and in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView after100CouponPopupTitle1;

  @NonNull
  public final TextView after100CouponPopupTitle2;

  @NonNull
  public final ImageView closeAfter100CouponPopup;

  @NonNull
  public final LottieAnimationView lottieAfter100CouponPopup;

  /**
   * Not found by ID: bind fills this with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  private DialogAfter100CouponPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView after100CouponPopupTitle1, @NonNull TextView after100CouponPopupTitle2,
      @NonNull ImageView closeAfter100CouponPopup, @NonNull LottieAnimationView lottieAfter100CouponPopup,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.after100CouponPopupTitle1 = after100CouponPopupTitle1;
    this.after100CouponPopupTitle2 = after100CouponPopupTitle2;
    this.closeAfter100CouponPopup = closeAfter100CouponPopup;
    this.lottieAfter100CouponPopup = lottieAfter100CouponPopup;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfter100CouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfter100CouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the add happens once, below. The parent is
    // still passed so the root gets layout params from it. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_after100_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfter100CouponPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if title1 is found but title2 is not, the message names title2.
    missingId: {
      id = R.id.after100CouponPopupTitle1;
      TextView after100CouponPopupTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (after100CouponPopupTitle1 == null) {
        break missingId;
      }

      id = R.id.after100CouponPopupTitle2;
      TextView after100CouponPopupTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (after100CouponPopupTitle2 == null) {
        break missingId;
      }

      id = R.id.closeAfter100CouponPopup;
      ImageView closeAfter100CouponPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeAfter100CouponPopup == null) {
        break missingId;
      }

      id = R.id.lottieAfter100CouponPopup;
      LottieAnimationView lottieAfter100CouponPopup = ViewBindings.findChildViewById(rootView, id);
      if (lottieAfter100CouponPopup == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new DialogAfter100CouponPopupBinding((ConstraintLayout) rootView,
          after100CouponPopupTitle1, after100CouponPopupTitle2, closeAfter100CouponPopup,
          lottieAfter100CouponPopup, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

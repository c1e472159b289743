/*
 * Wraps a single MaterialCardView, the root of the promotion-popup button layout, through the
 * plain ViewBinding interface, with no child views and no binding pass. The inflate methods build
 * the tree and then go through bind, which checks for null and casts.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.receiptevent.R;

public final class BtnShowPromotionPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private BtnShowPromotionPopupBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnShowPromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnShowPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and then adds the view by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.btn_show_promotion_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnShowPromotionPopupBinding bind(@NonNull View rootView) {
    // An explicit null check, so bind(null) fails with a NullPointerException naming rootView. A
    // root that is not a MaterialCardView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtnShowPromotionPopupBinding((MaterialCardView) rootView);
  }
}

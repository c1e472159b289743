/*
 * Wraps the button_auto_sale_setting_promotion layout, whose root is a MaterialCardView and which
 * exposes no child views, so binding is just a cast of the root. inflate always inflates without
 * attaching and adds the root to the parent only when attachToParent is true; that case needs a
 * non-null parent.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.mileagemarket.R;

public final class ButtonAutoSaleSettingPromotionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ButtonAutoSaleSettingPromotionBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAutoSaleSettingPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAutoSaleSettingPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_auto_sale_setting_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAutoSaleSettingPromotionBinding bind(@NonNull View rootView) {
    // The check is needed because @NonNull is not enforced at runtime. A root that is not a
    // MaterialCardView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonAutoSaleSettingPromotionBinding((MaterialCardView) rootView);
  }
}

/*
 * Exposes an inflated or existing Chip as a view binding. Both inflate overloads funnel into bind,
 * which only checks for null and casts.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Typed holder for chip_sale_mileage_discount_rate: the layout is a single Chip, which is also the root.
 */
public final class ChipSaleMileageDiscountRateBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.chip.Chip rootView;

  private ChipSaleMileageDiscountRateBinding(@NonNull com.google.android.material.chip.Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.google.android.material.chip.Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipSaleMileageDiscountRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipSaleMileageDiscountRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the Chip itself
    // rather than the parent that inflate returns when it attaches. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chip_sale_mileage_discount_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipSaleMileageDiscountRateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ChipSaleMileageDiscountRateBinding((com.google.android.material.chip.Chip) rootView);
  }
}

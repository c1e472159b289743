/*
 * Holds the receipt event filter chip, a layout that consists of one Material Chip and nothing
 * else, so no child lookups are needed. Both inflate overloads produce an unattached chip,
 * optionally add it to the parent, and delegate to bind, which null-checks and casts the view.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ralrarix.core_ui.R;

public final class ChipReceiptEventFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipReceiptEventFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipReceiptEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the chip's layout params are not derived from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipReceiptEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is inflated detached and added by hand, so the value passed to bind is always the
    // chip rather than the parent.
    View root = inflater.inflate(R.layout.chip_receipt_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipReceiptEventFilterBinding bind(@NonNull View rootView) {
    // Catches a null argument explicitly, since the annotation alone does not stop one from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipReceiptEventFilterBinding((Chip) rootView);
  }
}

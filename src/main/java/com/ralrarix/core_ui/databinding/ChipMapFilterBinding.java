/*
 * Binds the map filter layout, whose root is a single Material Chip with no child views, so
 * getRoot is the only accessor. inflate inflates without attaching, adds the chip to the parent
 * only on request, and then calls bind.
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

public final class ChipMapFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipMapFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the chip itself, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.chip_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipMapFilterBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip makes this cast throw ClassCastException.
    return new ChipMapFilterBinding((Chip) rootView);
  }
}

/*
 * Wraps a layout whose root is itself a Material Chip, so the binding has no child fields and
 * getRoot returns the Chip directly. inflate creates the view detached, optionally adds it to the
 * parent, and passes it to bind, which rejects null and casts.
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

public final class ChipChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipChoiceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is reported here by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ChipChoiceBinding((Chip) rootView);
  }
}

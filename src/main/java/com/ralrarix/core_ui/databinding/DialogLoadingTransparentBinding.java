/*
 * Wraps the FrameLayout root of the dialog_loading_transparent layout for inflation or adoption of
 * an existing view. The two-argument inflate delegates with a null parent and no attaching, and
 * every path ends in bind, which rejects a null view and casts the root.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.core_ui.R;

public final class DialogLoadingTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogLoadingTransparentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view whose class is not a FrameLayout, such as the root of another layout, fails here with
    // a ClassCastException rather than at a later use.
    return new DialogLoadingTransparentBinding((FrameLayout) rootView);
  }
}

/*
 * Gives typed access to a layout made of one ImageView and nothing else. The binding holds no
 * child fields, and getRoot returns that image view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledex.mkseo.passorder.R;

public final class LayoutTakeoutCutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutTakeoutCutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutCutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView attaches the view, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_takeout_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutCutBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming the parameter. A root that is not an
    // ImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTakeoutCutBinding((ImageView) rootView);
  }
}

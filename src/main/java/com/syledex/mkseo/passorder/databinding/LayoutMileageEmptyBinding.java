/*
 * View-binding handle for layout_mileage_empty, whose ConstraintLayout root holds a required image
 * and a required text view. inflate always inflates without attaching, adds the root to the parent
 * when asked, and then calls bind. bind looks up both children in order and throws, naming the
 * first id it could not find.
 */
package com.syledex.mkseo.passorder.databinding;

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

import com.syledex.mkseo.passorder.R;

public final class LayoutMileageEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtEmpty;

  private LayoutMileageEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMileageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMileageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. A call with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_mileage_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMileageEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so after a break id names the first view
    // that was missing. For example, if img_empty is found but txt_empty is not, the error names
    // txt_empty.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new LayoutMileageEmptyBinding((ConstraintLayout) rootView, imgEmpty, txtEmpty);
    }
    // Reached only through a break out of the labeled block, so id always holds the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

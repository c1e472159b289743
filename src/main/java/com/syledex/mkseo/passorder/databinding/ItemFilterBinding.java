/*
 * Binds the item_filter layout, exposing its ConstraintLayout root and a PassorderFilter child
 * from the design-system library. Either inflate overload inflates the layout and routes the
 * result through bind. bind finds the filter by id and throws with the id's resource name when it
 * is missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.filter.PassorderFilter;
import com.syledex.mkseo.passorder.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PassorderFilter filter;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull PassorderFilter filter) {
    this.rootView = rootView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // Attaching is a separate step from inflation, so the root is added to the parent only when
    // asked. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.filter;
      // findChildViewById is generic, so the cast to PassorderFilter happens at this assignment. A
      // view with the filter id but of another type throws ClassCastException here, not a
      // NullPointerException.
      PassorderFilter filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // Reached only once the filter view has been found; the root cast needs a ConstraintLayout.
      return new ItemFilterBinding((ConstraintLayout) rootView, filter);
    }
    // Only the break leads here, and id still holds R.id.filter, so the message always names the
    // filter view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

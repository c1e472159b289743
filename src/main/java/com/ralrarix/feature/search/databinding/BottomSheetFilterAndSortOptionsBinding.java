/*
 * Holds typed references to the views of the filter-and-sort bottom sheet layout: a
 * ConstraintLayout root and one ComposeView child. Both inflate overloads end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks the ComposeView up by id and
 * throws a NullPointerException naming the id if it is absent, so a returned binding always has
 * both references set.
 */
package com.ralrarix.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.feature.search.R;

public final class BottomSheetFilterAndSortOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private so instances come only from bind, which checks the child exists first.
   */
  private BottomSheetFilterAndSortOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterAndSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterAndSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so bind receives the
    // layout's own root rather than the parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_and_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterAndSortOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, past the success return, to the error
    // path.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetFilterAndSortOptionsBinding((ConstraintLayout) rootView, composeView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

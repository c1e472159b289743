/*
 * Wraps the category-selection sheet, whose LinearLayout root holds a single FlexboxLayout
 * container. inflate creates the sheet detached and attaches it only when asked, then bind checks
 * that the container exists. If the container is absent, the exception names its id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.syledex.mkseo.passorder.R;

public final class SheetSelectMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout containerMenuCategories;

  private SheetSelectMenuCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout containerMenuCategories) {
    this.rootView = rootView;
    this.containerMenuCategories = containerMenuCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSelectMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSelectMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off. addView is then the only way the sheet joins parent, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_select_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSelectMenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the labeled block has a single exit path.
    missingId: {
      id = R.id.containerMenuCategories;
      FlexboxLayout containerMenuCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuCategories == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SheetSelectMenuCategoryBinding((LinearLayout) rootView, containerMenuCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

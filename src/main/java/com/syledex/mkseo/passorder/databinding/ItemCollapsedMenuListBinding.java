/*
 * Wraps the item_collapsed_menu_list layout, whose ConstraintLayout root holds a single outline
 * button, btnCollapsing. inflate builds the tree, and bind resolves the button or throws a
 * NullPointerException carrying the id's resource name when the button is absent.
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

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.syledex.mkseo.passorder.R;

public final class ItemCollapsedMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutlineTextButton btnCollapsing;

  private ItemCollapsedMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutlineTextButton btnCollapsing) {
    this.rootView = rootView;
    this.btnCollapsing = btnCollapsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollapsedMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollapsedMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collapsed_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollapsedMenuListBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // With just one required view there is no labelled block; the missing-view error is thrown
    // right after the single lookup.
    id = R.id.btnCollapsing;
    OutlineTextButton btnCollapsing = ViewBindings.findChildViewById(rootView, id);
    if (btnCollapsing == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new ItemCollapsedMenuListBinding((ConstraintLayout) rootView, btnCollapsing);
  }
}

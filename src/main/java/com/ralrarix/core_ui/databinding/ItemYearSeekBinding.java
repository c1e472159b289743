/*
 * Wraps the item_year_seek layout and exposes its ConstraintLayout root both through getRoot and
 * as layoutContainer, alongside the year TextView. inflate builds the tree and calls bind, which
 * only has to find txt_year.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

public final class ItemYearSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtYear;

  private ItemYearSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearSeekBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it is cast rather than looked up among the children. A
    // root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
    ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

    int id;
    // With a single required child, a found txt_year returns at once, so the only way out of the
    // block is the missing case.
    missingId: {
      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear != null) {
        return new ItemYearSeekBinding((ConstraintLayout) rootView, layoutContainer, txtYear);
      }
      else {
        break missingId;
      }
    }

    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

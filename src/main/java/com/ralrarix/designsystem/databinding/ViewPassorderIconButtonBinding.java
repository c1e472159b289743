/*
 * Gives typed access to view_passorder_icon_button, a MaterialCardView root with an ImageView and
 * a ConstraintLayout found by id beneath it. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind casts the root, looks up the two children, and either returns a
 * full binding or throws naming the missing id.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.R;

public final class ViewPassorderIconButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final MaterialCardView cardViewPassorderIconButton;

  @NonNull
  public final ImageView imgPassorderButtonIcon;

  @NonNull
  public final ConstraintLayout layoutPassorderButton;

  private ViewPassorderIconButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewPassorderIconButton,
      @NonNull ImageView imgPassorderButtonIcon,
      @NonNull ConstraintLayout layoutPassorderButton) {
    this.rootView = rootView;
    this.cardViewPassorderIconButton = cardViewPassorderIconButton;
    this.imgPassorderButtonIcon = imgPassorderButtonIcon;
    this.layoutPassorderButton = layoutPassorderButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassorderIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassorderIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here and addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_passorder_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassorderIconButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // before any missing-view check runs.
      MaterialCardView cardViewPassorderIconButton = (MaterialCardView) rootView;

      id = R.id.img_passorder_button_icon;
      ImageView imgPassorderButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPassorderButtonIcon == null) {
        break missingId;
      }

      id = R.id.layout_passorder_button;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a ConstraintLayout fails on assignment with ClassCastException instead of reaching
      // the null check.
      ConstraintLayout layoutPassorderButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassorderButton == null) {
        break missingId;
      }

      return new ViewPassorderIconButtonBinding((MaterialCardView) rootView,
          cardViewPassorderIconButton, imgPassorderButtonIcon, layoutPassorderButton);
    }
    // id holds whichever lookup failed first, and img_passorder_button_icon is checked before
    // layout_passorder_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

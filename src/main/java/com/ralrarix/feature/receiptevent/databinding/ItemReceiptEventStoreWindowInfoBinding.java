/*
 * Gives typed access to the six named children of the info-window layout and to its
 * ConstraintLayout root. Either inflate overload inflates the layout unattached, adds it to the
 * parent when asked, and passes it to bind. bind finds each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so every field of a built
 * instance is set.
 */
package com.ralrarix.feature.receiptevent.databinding;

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

import com.ralrarix.feature.receiptevent.R;

public final class ItemReceiptEventStoreWindowInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeGroupCount;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgNewBadge;

  /**
   * A nested ConstraintLayout found by ID inside the root; it is a separate view from rootView,
   * which is the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutInfoWindow;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final View viewBackground;

  private ItemReceiptEventStoreWindowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeGroupCount, @NonNull ImageView imgGrade,
      @NonNull ImageView imgNewBadge, @NonNull ConstraintLayout layoutInfoWindow,
      @NonNull TextView txtStoreName, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.badgeGroupCount = badgeGroupCount;
    this.imgGrade = imgGrade;
    this.imgNewBadge = imgNewBadge;
    this.layoutInfoWindow = layoutInfoWindow;
    this.txtStoreName = txtStoreName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventStoreWindowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventStoreWindowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root, not the parent; the parent only
    // shapes the root's layout params until addView runs below. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_receipt_event_store_window_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it. A child of the wrong
   * type under one of these IDs throws ClassCastException rather than reaching the missing-view
   * error.
   */
  @NonNull
  public static ItemReceiptEventStoreWindowInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out to the error below.
    int id;
    // Lookups run from badge_group_count to view_background. If img_new_badge is missing, id still
    // holds R.id.img_new_badge when the block is left, and later IDs are never checked.
    missingId: {
      id = R.id.badge_group_count;
      TextView badgeGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroupCount == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_new_badge;
      ImageView imgNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgNewBadge == null) {
        break missingId;
      }

      id = R.id.layout_info_window;
      ConstraintLayout layoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new ItemReceiptEventStoreWindowInfoBinding((ConstraintLayout) rootView,
          badgeGroupCount, imgGrade, imgNewBadge, layoutInfoWindow, txtStoreName, viewBackground);
    }
    // Resolves the last ID tried into its resource name, so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

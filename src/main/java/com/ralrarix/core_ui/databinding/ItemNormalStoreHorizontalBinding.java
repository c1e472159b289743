/*
 * Binds the item_normal_store_horizontal layout: a ConstraintLayout root holding a ComposeView
 * badge container, a LinearLayout info container, three plain dot views, a StoreImageView and
 * several store text views. inflate creates the tree and passes it to bind, which resolves all
 * thirteen children one by one in a fixed order. bind either builds the binding with every child
 * or throws for the first id it cannot find. The public fields are final and set once in the
 * private constructor, so a binding stays tied to the views found at bind time.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;
import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;

public final class ItemNormalStoreHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts whatever view carries the containerBadge id to ComposeView at the assignment, so a
   * different widget there fails with a ClassCastException during bind.
   */
  @NonNull
  public final ComposeView containerBadge;

  @NonNull
  public final LinearLayout containerStoreInfo;

  /**
   * dot1, dot2 and dot3 are typed only as View, so any widget with these ids satisfies bind as
   * long as it exists under the root.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final StoreImageView storeImage;

  /**
   * This field shares the StoreInfoIconAndTextView type with txtLikeCount and txtStoryCount, while
   * txtOrderCount and txtWalkDistance use StoreInfoTitleAndDescTextView. bind checks only that
   * each id exists and that the cast to the declared type holds.
   */
  @NonNull
  public final StoreInfoIconAndTextView txtDistance;

  @NonNull
  public final StoreInfoIconAndTextView txtLikeCount;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtOrderCount;

  @NonNull
  public final TextView txtStoreMinPickupTime;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final StoreInfoIconAndTextView txtStoryCount;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtWalkDistance;

  private ItemNormalStoreHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView containerBadge, @NonNull LinearLayout containerStoreInfo,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull StoreImageView storeImage, @NonNull StoreInfoIconAndTextView txtDistance,
      @NonNull StoreInfoIconAndTextView txtLikeCount,
      @NonNull StoreInfoTitleAndDescTextView txtOrderCount,
      @NonNull TextView txtStoreMinPickupTime, @NonNull TextView txtStoreName,
      @NonNull StoreInfoIconAndTextView txtStoryCount,
      @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.containerBadge = containerBadge;
    this.containerStoreInfo = containerStoreInfo;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.storeImage = storeImage;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtOrderCount = txtOrderCount;
    this.txtStoreMinPickupTime = txtStoreMinPickupTime;
    this.txtStoreName = txtStoreName;
    this.txtStoryCount = txtStoryCount;
    this.txtWalkDistance = txtWalkDistance;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but never attached by the
    // inflater. Attaching happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_normal_store_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order and stop at the first failure. For example, with both
   * dot2 and txtStoreName absent, the break happens at dot2, so the message names dot2 and the
   * lookups after it never run.
   */
  @NonNull
  public static ItemNormalStoreHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerBadge;
      // findChildViewById returns null when no descendant has the id, and otherwise its result is
      // cast to the declared type at this assignment.
      ComposeView containerBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerBadge == null) {
        break missingId;
      }

      id = R.id.containerStoreInfo;
      LinearLayout containerStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreInfo == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.storeImage;
      StoreImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      StoreInfoIconAndTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      StoreInfoIconAndTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtOrderCount;
      StoreInfoTitleAndDescTextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txtStoreMinPickupTime;
      TextView txtStoreMinPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreMinPickupTime == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtStoryCount;
      StoreInfoIconAndTextView txtStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryCount == null) {
        break missingId;
      }

      id = R.id.txtWalkDistance;
      StoreInfoTitleAndDescTextView txtWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalkDistance == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast of the root to
      // ConstraintLayout throws ClassCastException if bind is handed a view of another type.
      return new ItemNormalStoreHorizontalBinding((ConstraintLayout) rootView, containerBadge,
          containerStoreInfo, dot1, dot2, dot3, storeImage, txtDistance, txtLikeCount,
          txtOrderCount, txtStoreMinPickupTime, txtStoreName, txtStoryCount, txtWalkDistance);
    }
    // Each step assigns id before it searches, so after a break, id holds exactly the id whose
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_normal_store_vertical layout, a ConstraintLayout root whose thirteen required
 * children match the horizontal store item except that the info container is a FlexboxLayout.
 * inflate produces the tree and passes it to bind, which finds each child by id in a fixed order.
 * bind then either constructs the binding with all children or throws for the first missing one.
 * All fields are final and set only in the private constructor, so callers read the views but
 * cannot replace them.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.core_ui.R;
import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;

public final class ItemNormalStoreVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView containerBadge;

  /**
   * The resource id is containerStoreInfo_1, with an underscore, while the field drops it.
   * Renaming the id in the layout means updating the lookup in bind, or bind throws at this step.
   */
  @NonNull
  public final FlexboxLayout containerStoreInfo1;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final StoreImageView storeImage;

  /**
   * txtDistance, txtLikeCount and txtStoryCount are StoreInfoIconAndTextView, while txtOrderCount
   * and txtWalkDistance are StoreInfoTitleAndDescTextView. A layout that swaps these types passes
   * the id lookup but fails the cast inside bind.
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

  private ItemNormalStoreVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView containerBadge, @NonNull FlexboxLayout containerStoreInfo1,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull StoreImageView storeImage, @NonNull StoreInfoIconAndTextView txtDistance,
      @NonNull StoreInfoIconAndTextView txtLikeCount,
      @NonNull StoreInfoTitleAndDescTextView txtOrderCount,
      @NonNull TextView txtStoreMinPickupTime, @NonNull TextView txtStoreName,
      @NonNull StoreInfoIconAndTextView txtStoryCount,
      @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.containerBadge = containerBadge;
    this.containerStoreInfo1 = containerStoreInfo1;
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
  public static ItemNormalStoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalStoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params generated for it, and attaching is left to
    // the addView below. A true attachToParent with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.item_normal_store_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If containerBadge and txtWalkDistance are
   * both missing, only containerBadge is named, because the block is left at the first failed
   * check.
   */
  @NonNull
  public static ItemNormalStoreVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerBadge;
      ComposeView containerBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerBadge == null) {
        break missingId;
      }

      id = R.id.containerStoreInfo_1;
      // The lookup returns null if no descendant carries containerStoreInfo_1. The assignment
      // casts a found view to FlexboxLayout, so a LinearLayout left there from the horizontal
      // layout would throw ClassCastException.
      FlexboxLayout containerStoreInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreInfo1 == null) {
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

      // Every lookup has succeeded once control gets here. Casting the root to ConstraintLayout
      // throws ClassCastException if bind was given a view of another type.
      return new ItemNormalStoreVerticalBinding((ConstraintLayout) rootView, containerBadge,
          containerStoreInfo1, dot1, dot2, dot3, storeImage, txtDistance, txtLikeCount,
          txtOrderCount, txtStoreMinPickupTime, txtStoreName, txtStoryCount, txtWalkDistance);
    }
    // id was assigned just before the failed search, so the message names that resource in
    // readable form instead of an integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

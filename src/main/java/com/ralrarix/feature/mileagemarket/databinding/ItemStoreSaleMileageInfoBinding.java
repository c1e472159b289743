/*
 * Wraps the views of the item_store_sale_mileage_info layout, a ConstraintLayout root with a store
 * image, name, badges, counts and distance views, using view binding with no variables. inflate
 * always inflates without attaching, then adds the root to the parent itself when asked, and hands
 * the root to bind. bind looks up each of the eleven child views by id in a fixed order and stops
 * at the first one not found. It turns that id into a resource name for a NullPointerException
 * message, and builds the binding only when all eleven are found. The private constructor sets
 * every field once.
 */
package com.ralrarix.feature.mileagemarket.databinding;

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

import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;
import com.ralrarix.feature.mileagemarket.R;

/**
 * The class is final and its constructor private, so bind is the only path that creates an
 * instance.
 */
public final class ItemStoreSaleMileageInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeEating;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final ImageView badgePrepare;

  @NonNull
  public final StoreInfoIconAndTextView couponCount;

  @NonNull
  public final View dot1;

  @NonNull
  public final StoreInfoIconAndTextView mileageCount;

  @NonNull
  public final StoreInfoIconAndTextView postCount;

  @NonNull
  public final StoreImageView storeImage;

  @NonNull
  public final StoreInfoIconAndTextView txtDistance;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtWalkDistance;

  /**
   * Argument order must match the call at the end of bind; every argument is non-null because bind
   * checks each lookup before getting there.
   */
  private ItemStoreSaleMileageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeEating, @NonNull ImageView badgeNew, @NonNull ImageView badgePrepare,
      @NonNull StoreInfoIconAndTextView couponCount, @NonNull View dot1,
      @NonNull StoreInfoIconAndTextView mileageCount, @NonNull StoreInfoIconAndTextView postCount,
      @NonNull StoreImageView storeImage, @NonNull StoreInfoIconAndTextView txtDistance,
      @NonNull TextView txtStoreName, @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.badgeEating = badgeEating;
    this.badgeNew = badgeNew;
    this.badgePrepare = badgePrepare;
    this.couponCount = couponCount;
    this.dot1 = dot1;
    this.mileageCount = mileageCount;
    this.postCount = postCount;
    this.storeImage = storeImage;
    this.txtDistance = txtDistance;
    this.txtStoreName = txtStoreName;
    this.txtWalkDistance = txtWalkDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemStoreSaleMileageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag return the root detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSaleMileageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, while still using parent for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_store_sale_mileage_info, parent, false);
    // attachToParent true requires a non-null parent here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreSaleMileageInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code after the block, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.badgeEating;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this id.
      ImageView badgeEating = ViewBindings.findChildViewById(rootView, id);
      if (badgeEating == null) {
        break missingId;
      }

      id = R.id.badgeNew;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.badgePrepare;
      ImageView badgePrepare = ViewBindings.findChildViewById(rootView, id);
      if (badgePrepare == null) {
        break missingId;
      }

      id = R.id.couponCount;
      StoreInfoIconAndTextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.mileageCount;
      StoreInfoIconAndTextView mileageCount = ViewBindings.findChildViewById(rootView, id);
      if (mileageCount == null) {
        break missingId;
      }

      id = R.id.postCount;
      StoreInfoIconAndTextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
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

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.txtWalkDistance;
      StoreInfoTitleAndDescTextView txtWalkDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalkDistance == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when all children are found.
      return new ItemStoreSaleMileageInfoBinding((ConstraintLayout) rootView, badgeEating, badgeNew,
          badgePrepare, couponCount, dot1, mileageCount, postCount, storeImage, txtDistance,
          txtStoreName, txtWalkDistance);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

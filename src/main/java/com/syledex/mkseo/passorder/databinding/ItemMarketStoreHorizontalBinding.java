/*
 * Binds the views of one horizontal store item layout so callers get typed fields instead of
 * repeated findViewById calls. Both inflate overloads build the tree from
 * R.layout.item_market_store_horizontal and pass its root to bind. bind looks up each required
 * child by id, and only after every lookup succeeds does it call the private constructor. A
 * missing child ends construction with a NullPointerException naming the resource, so every child
 * field of a returned instance is non-null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;
import com.syledex.mkseo.passorder.R;

public final class ItemMarketStoreHorizontalBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so container and rootView
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StoreInfoIconAndTextView couponCount;

  @NonNull
  public final View dot3;

  @NonNull
  public final StoreInfoIconAndTextView mileageCount;

  @NonNull
  public final StoreImageView storeImage;

  @NonNull
  public final StoreInfoIconAndTextView txtDistance;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtWalkDistance;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private ItemMarketStoreHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull StoreInfoIconAndTextView couponCount,
      @NonNull View dot3, @NonNull StoreInfoIconAndTextView mileageCount,
      @NonNull StoreImageView storeImage, @NonNull StoreInfoIconAndTextView txtDistance,
      @NonNull TextView txtStoreName, @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.container = container;
    this.couponCount = couponCount;
    this.dot3 = dot3;
    this.mileageCount = mileageCount;
    this.storeImage = storeImage;
    this.txtDistance = txtDistance;
    this.txtStoreName = txtStoreName;
    this.txtWalkDistance = txtWalkDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from the parent but
    // still returns the item root, not the parent, which is what bind needs; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.item_market_store_horizontal, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStoreHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.couponCount;
      // The generic return type is taken from the variable, so a view under this id of a different
      // class fails with ClassCastException, not null.
      StoreInfoIconAndTextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.mileageCount;
      StoreInfoIconAndTextView mileageCount = ViewBindings.findChildViewById(rootView, id);
      if (mileageCount == null) {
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

      return new ItemMarketStoreHorizontalBinding((ConstraintLayout) rootView, container,
          couponCount, dot3, mileageCount, storeImage, txtDistance, txtStoreName, txtWalkDistance);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_store_sale_mileage_info_map layout, whose root
 * is a MaterialCardView, so callers avoid repeated id lookups. Both inflate overloads end in bind,
 * which resolves each child view by id in a fixed order. If a view is not found, bind throws a
 * NullPointerException naming the first id it could not resolve. All fields are final and are set
 * once in the private constructor, so an instance always refers to the view tree it was bound
 * from.
 */
package com.syledex.mkseo.passorder.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.item.store.StoreImageView;
import com.ralrarix.core_ui.item.store.StoreInfoIconAndTextView;
import com.ralrarix.core_ui.item.store.StoreInfoTitleAndDescTextView;
import com.syledex.mkseo.passorder.R;

public final class ItemStoreSaleMileageInfoMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView badgeEating;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final View dot1;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final StoreInfoIconAndTextView mileageCount;

  @NonNull
  public final StoreInfoIconAndTextView postCount;

  @NonNull
  public final StoreImageView storeImage;

  @NonNull
  public final StoreInfoIconAndTextView txtDistance;

  @NonNull
  public final TextView txtMileageCount;

  @NonNull
  public final TextView txtPostCount;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final StoreInfoTitleAndDescTextView txtWalkDistance;

  /**
   * Private, so it is reached only through bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemStoreSaleMileageInfoMapBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView badgeEating, @NonNull ImageView badgeNew, @NonNull View dot1,
      @NonNull ConstraintLayout layoutBadge, @NonNull StoreInfoIconAndTextView mileageCount,
      @NonNull StoreInfoIconAndTextView postCount, @NonNull StoreImageView storeImage,
      @NonNull StoreInfoIconAndTextView txtDistance, @NonNull TextView txtMileageCount,
      @NonNull TextView txtPostCount, @NonNull TextView txtStoreName,
      @NonNull StoreInfoTitleAndDescTextView txtWalkDistance) {
    this.rootView = rootView;
    this.badgeEating = badgeEating;
    this.badgeNew = badgeNew;
    this.dot1 = dot1;
    this.layoutBadge = layoutBadge;
    this.mileageCount = mileageCount;
    this.postCount = postCount;
    this.storeImage = storeImage;
    this.txtDistance = txtDistance;
    this.txtMileageCount = txtMileageCount;
    this.txtPostCount = txtPostCount;
    this.txtStoreName = txtStoreName;
    this.txtWalkDistance = txtWalkDistance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSaleMileageInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSaleMileageInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching the view. The method therefore gets back the inflated root itself
    // rather than the parent, which matters because bind casts that view to MaterialCardView.
    View root = inflater.inflate(R.layout.item_store_sale_mileage_info_map, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSaleMileageInfoMapBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labeled block can name the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The block's only
    // normal exit is the return statement, so reaching the error path always means a view was
    // missing.
    missingId: {
      id = R.id.badgeEating;
      // Lookups run in the order below. For example, if badgeEating resolves but badgeNew does
      // not, id still holds R.id.badgeNew when the break happens, and that id is the one reported.
      ImageView badgeEating = ViewBindings.findChildViewById(rootView, id);
      if (badgeEating == null) {
        break missingId;
      }

      id = R.id.badgeNew;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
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

      id = R.id.txtMileageCount;
      TextView txtMileageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageCount == null) {
        break missingId;
      }

      id = R.id.txtPostCount;
      TextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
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

      // The cast requires the bound view itself to be a MaterialCardView; any other root type
      // throws ClassCastException here.
      return new ItemStoreSaleMileageInfoMapBinding((MaterialCardView) rootView, badgeEating,
          badgeNew, dot1, layoutBadge, mileageCount, postCount, storeImage, txtDistance,
          txtMileageCount, txtPostCount, txtStoreName, txtWalkDistance);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

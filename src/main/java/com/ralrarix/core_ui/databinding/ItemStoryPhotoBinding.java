/*
 * Wraps the item_story_photo layout, a ConstraintLayout root holding a card, a photo image and a
 * delete image, as final fields. The inflate overloads build the tree and pass it to bind, which
 * resolves the three children by id and throws if any is absent. After construction the object
 * keeps those references and does nothing more.
 */
package com.ralrarix.core_ui.databinding;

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
import com.ralrarix.core_ui.R;

public final class ItemStoryPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewStoryPhoto;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPhoto;

  private ItemStoryPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewStoryPhoto, @NonNull ImageView imgDelete,
      @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.cardViewStoryPhoto = cardViewStoryPhoto;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params here. Attaching is done afterwards with
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemStoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run card, delete image, photo image. A tree that has only the photo image fails on
    // the card id, because that is checked first.
    missingId: {
      id = R.id.card_view_story_photo;
      MaterialCardView cardViewStoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStoryPhoto == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemStoryPhotoBinding((ConstraintLayout) rootView, cardViewStoryPhoto, imgDelete,
          imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

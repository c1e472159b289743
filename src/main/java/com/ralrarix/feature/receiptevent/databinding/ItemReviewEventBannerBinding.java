/*
 * Binds the review banner layout, which has one required ImageView child under a ConstraintLayout
 * root. inflate inflates the layout unattached, adds it to the parent when asked, and calls bind.
 * bind looks up the image by ID and either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.feature.receiptevent.R;

public final class ItemReviewEventBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always present once a binding exists, because bind refuses to build one without it.
   */
  @NonNull
  public final ImageView imgReviewBanner;

  private ItemReviewEventBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReviewBanner) {
    this.rootView = rootView;
    this.imgReviewBanner = imgReviewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the banner root instead of the parent;
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_review_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewEventBannerBinding bind(@NonNull View rootView) {
    // Look up the required child; a missing ID breaks out to the error below.
    int id;
    // The labelled block keeps the same shape as the multi-view bindings; a break leaves id at
    // R.id.img_review_banner for the error message, and a root that is not a ConstraintLayout
    // fails on the cast instead.
    missingId: {
      id = R.id.img_review_banner;
      ImageView imgReviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewBanner == null) {
        break missingId;
      }

      return new ItemReviewEventBannerBinding((ConstraintLayout) rootView, imgReviewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

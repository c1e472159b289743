/*
 * Wraps the store-guide bottom-sheet layout: inflate builds the view tree from
 * bottom_sheet_store100_price_discount_event_store_guide and hands it to bind, which finds the
 * image and three text views and stores them as final fields. bind can also be called on a tree
 * inflated elsewhere, and throws at once when any of the four views is absent.
 */
package com.ralrarix.feature.onehundredevent.databinding;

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

import com.ralrarix.feature.onehundredevent.R;

/**
 * Unlike the data-binding class, it has no variables or observers and only caches view references.
 */
public final class BottomSheetStore100PriceDiscountEventStoreGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPriceDiscount;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetStore100PriceDiscountEventStoreGuideBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imgPriceDiscount,
      @NonNull TextView txtContents1, @NonNull TextView txtContents2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPriceDiscount = imgPriceDiscount;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountEventStoreGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountEventStoreGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false so the inflater can build the root's
    // layout parameters from the parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_store100_price_discount_event_store_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountEventStoreGuideBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found.
    missingId: {
      id = R.id.img_price_discount;
      ImageView imgPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceDiscount == null) {
        break missingId;
      }

      id = R.id.txt_contents1;
      TextView txtContents1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents1 == null) {
        break missingId;
      }

      id = R.id.txt_contents2;
      TextView txtContents2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new BottomSheetStore100PriceDiscountEventStoreGuideBinding((ConstraintLayout) rootView,
          imgPriceDiscount, txtContents1, txtContents2, txtTitle);
    }
    // Reached only through a break; for example, a missing txt_contents2 yields an exception
    // naming that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

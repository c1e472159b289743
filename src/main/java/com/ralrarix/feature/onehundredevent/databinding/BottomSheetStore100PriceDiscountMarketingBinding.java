/*
 * Wraps the marketing-consent bottom-sheet layout, caching its two design-system buttons, an image
 * and four text views. inflate produces the tree from
 * bottom_sheet_store100_price_discount_marketing and passes it to bind. bind searches the seven
 * children in a fixed order and either builds the holder or throws, naming the first one missing.
 * The class holds no state beyond these references, so clicks and text must be set by whoever owns
 * the binding.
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

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.onehundredevent.R;

public final class BottomSheetStore100PriceDiscountMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types are custom design-system views, so an element of another type at this id fails
   * at the cast when bind assigns the lookup result.
   */
  @NonNull
  public final FillTextButton btnMarketingAgree;

  @NonNull
  public final GhostTextButton btnShowMarketingAgreement;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMarketingAgreeTitle;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetStore100PriceDiscountMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnMarketingAgree,
      @NonNull GhostTextButton btnShowMarketingAgreement, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvMarketingAgreeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMarketingAgree = btnMarketingAgree;
    this.btnShowMarketingAgreement = btnShowMarketingAgreement;
    this.ivImage = ivImage;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMarketingAgreeTitle = tvMarketingAgreeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMarketingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMarketingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout parameters suited to that
    // parent; addView attaches the root only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_store100_price_discount_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMarketingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The checks run in field order, so with two views missing, only the earlier one is reported,
    // for example btnMarketingAgree before ivImage.
    missingId: {
      id = R.id.btnMarketingAgree;
      FillTextButton btnMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketingAgree == null) {
        break missingId;
      }

      id = R.id.btnShowMarketingAgreement;
      GhostTextButton btnShowMarketingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMarketingAgreement == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgreeTitle;
      TextView tvMarketingAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new BottomSheetStore100PriceDiscountMarketingBinding((ConstraintLayout) rootView,
          btnMarketingAgree, btnShowMarketingAgreement, ivImage, tvDesc1, tvDesc2,
          tvMarketingAgreeTitle, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the card_near_receipt_event_store_group_nothing layout: a
 * MaterialCardView root and seven views found beneath it by id. Compared with the store group card
 * binding, it has no barrier, divider, layoutReward, reward texts or reward background. inflate
 * builds the layout and hands the root to bind. bind checks each id in order and either returns a
 * fully filled binding or throws, naming the first absent id.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.badge.ReceiptReviewPromotionBadge;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.feature.receiptevent.R;

/**
 * Only bind creates instances, because the constructor is private. Each view field is final and
 * non-null once built.
 */
public final class CardNearReceiptEventStoreGroupNothingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ReceiptReviewPromotionBadge badgeReceiptReviewPromotion;

  @NonNull
  public final GhostIconButton btnGoDetail;

  /**
   * bind sets this to the root itself, so it and getRoot() refer to one object.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView imgRewardGrade;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final TextView txtEventStoreGroupDescription;

  @NonNull
  public final TextView txtEventStoreGroupTitle;

  @NonNull
  public final TextView txtReceiptEventOriginalReward;

  /**
   * Takes views that bind has already null-checked and simply stores them.
   */
  private CardNearReceiptEventStoreGroupNothingBinding(@NonNull MaterialCardView rootView,
      @NonNull ReceiptReviewPromotionBadge badgeReceiptReviewPromotion,
      @NonNull GhostIconButton btnGoDetail, @NonNull MaterialCardView cardLayout,
      @NonNull ImageView imgRewardGrade, @NonNull LinearLayout layoutContents,
      @NonNull TextView txtEventStoreGroupDescription, @NonNull TextView txtEventStoreGroupTitle,
      @NonNull TextView txtReceiptEventOriginalReward) {
    this.rootView = rootView;
    this.badgeReceiptReviewPromotion = badgeReceiptReviewPromotion;
    this.btnGoDetail = btnGoDetail;
    this.cardLayout = cardLayout;
    this.imgRewardGrade = imgRewardGrade;
    this.layoutContents = layoutContents;
    this.txtEventStoreGroupDescription = txtEventStoreGroupDescription;
    this.txtEventStoreGroupTitle = txtEventStoreGroupTitle;
    this.txtReceiptEventOriginalReward = txtReceiptEventOriginalReward;
  }

  /**
   * Narrows the return type to MaterialCardView so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the card has no layout params from a
   * parent.
   */
  @NonNull
  public static CardNearReceiptEventStoreGroupNothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNearReceiptEventStoreGroupNothingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually rather than through the inflater, so the card itself, not the parent, is
    // passed to bind.
    View root = inflater.inflate(R.layout.card_near_receipt_event_store_group_nothing, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView; the casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static CardNearReceiptEventStoreGroupNothingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // For example, if img_reward_grade is absent, the badge and button lookups succeed, id holds
    // R.id.img_reward_grade at the break, and the exception names that id.
    missingId: {
      id = R.id.badge_receipt_review_promotion;
      ReceiptReviewPromotionBadge badgeReceiptReviewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (badgeReceiptReviewPromotion == null) {
        break missingId;
      }

      id = R.id.btn_go_detail;
      GhostIconButton btnGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDetail == null) {
        break missingId;
      }

      // The cast runs once the badge and button are found, so a non-card root fails here before
      // img_reward_grade is checked.
      MaterialCardView cardLayout = (MaterialCardView) rootView;

      id = R.id.img_reward_grade;
      ImageView imgRewardGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardGrade == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.txt_event_store_group_description;
      TextView txtEventStoreGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEventStoreGroupDescription == null) {
        break missingId;
      }

      id = R.id.txt_event_store_group_title;
      TextView txtEventStoreGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventStoreGroupTitle == null) {
        break missingId;
      }

      id = R.id.txt_receipt_event_original_reward;
      TextView txtReceiptEventOriginalReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptEventOriginalReward == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new CardNearReceiptEventStoreGroupNothingBinding((MaterialCardView) rootView,
          badgeReceiptReviewPromotion, btnGoDetail, cardLayout, imgRewardGrade, layoutContents,
          txtEventStoreGroupDescription, txtEventStoreGroupTitle, txtReceiptEventOriginalReward);
    }
    // Runs only after a break, turning the last tried id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

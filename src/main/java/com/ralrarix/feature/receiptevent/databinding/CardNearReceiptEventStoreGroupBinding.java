/*
 * Holds typed references to the views of the card_near_receipt_event_store_group layout. The root
 * is a MaterialCardView, and fourteen views are found beneath it by id. Callers either use an
 * inflate overload, which builds the layout and then calls bind, or they pass an already inflated
 * root straight to bind. bind resolves every id in a fixed order. It returns a binding only if all
 * of them are present; otherwise it throws a NullPointerException that names the first id it could
 * not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.badge.ReceiptReviewPromotionBadge;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.feature.receiptevent.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * holds a non-null view once the object exists.
 */
public final class CardNearReceiptEventStoreGroupBinding implements ViewBinding {
  /**
   * The card returned by getRoot. bind stores this same object in cardLayout as well.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ReceiptReviewPromotionBadge badgeReceiptReviewPromotion;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself,
   * yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final GhostIconButton btnGoDetail;

  /**
   * Not looked up by id: bind sets it to the root view cast to MaterialCardView, so cardLayout and
   * getRoot() are one object.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final PassorderDivider divider;

  @NonNull
  public final ImageView imgRewardGrade;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutReward;

  @NonNull
  public final TextView txtEventStoreGroupDescription;

  @NonNull
  public final TextView txtEventStoreGroupTitle;

  @NonNull
  public final TextView txtReceiptEventOriginalReward;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtRewardPrefix;

  @NonNull
  public final TextView txtRewardSuffix;

  @NonNull
  public final View viewRewardBackground;

  /**
   * Stores views that bind has already resolved and null-checked, and performs no checks of its
   * own.
   */
  private CardNearReceiptEventStoreGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull ReceiptReviewPromotionBadge badgeReceiptReviewPromotion, @NonNull Barrier barrier,
      @NonNull GhostIconButton btnGoDetail, @NonNull MaterialCardView cardLayout,
      @NonNull PassorderDivider divider, @NonNull ImageView imgRewardGrade,
      @NonNull LinearLayout layoutContents, @NonNull ConstraintLayout layoutReward,
      @NonNull TextView txtEventStoreGroupDescription, @NonNull TextView txtEventStoreGroupTitle,
      @NonNull TextView txtReceiptEventOriginalReward, @NonNull TextView txtReward,
      @NonNull TextView txtRewardPrefix, @NonNull TextView txtRewardSuffix,
      @NonNull View viewRewardBackground) {
    this.rootView = rootView;
    this.badgeReceiptReviewPromotion = badgeReceiptReviewPromotion;
    this.barrier = barrier;
    this.btnGoDetail = btnGoDetail;
    this.cardLayout = cardLayout;
    this.divider = divider;
    this.imgRewardGrade = imgRewardGrade;
    this.layoutContents = layoutContents;
    this.layoutReward = layoutReward;
    this.txtEventStoreGroupDescription = txtEventStoreGroupDescription;
    this.txtEventStoreGroupTitle = txtEventStoreGroupTitle;
    this.txtReceiptEventOriginalReward = txtReceiptEventOriginalReward;
    this.txtReward = txtReward;
    this.txtRewardPrefix = txtRewardPrefix;
    this.txtRewardSuffix = txtRewardSuffix;
    this.viewRewardBackground = viewRewardBackground;
  }

  /**
   * Returns MaterialCardView instead of ViewBinding's plain View, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the card gets no layout params from a container and
   * the caller must add it to a view tree.
   */
  @NonNull
  public static CardNearReceiptEventStoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNearReceiptEventStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always passes false for
    // attach. With true, LayoutInflater would return the parent rather than the card, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.card_near_receipt_event_store_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout, including one inflated elsewhere. The root must be a
   * MaterialCardView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static CardNearReceiptEventStoreGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried,
    // which skips the return. For example, if txt_reward is absent, the ten lookups before it
    // succeed, id is left as R.id.txt_reward, and the exception below names that id.
    missingId: {
      id = R.id.badge_receipt_review_promotion;
      ReceiptReviewPromotionBadge badgeReceiptReviewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (badgeReceiptReviewPromotion == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_go_detail;
      GhostIconButton btnGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDetail == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup or null check is needed. The cast runs only
      // after the first three lookups succeed, so a root of the wrong type fails here before
      // divider is checked.
      MaterialCardView cardLayout = (MaterialCardView) rootView;

      id = R.id.divider;
      PassorderDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.layout_reward;
      ConstraintLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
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

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_reward_prefix;
      TextView txtRewardPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPrefix == null) {
        break missingId;
      }

      id = R.id.txt_reward_suffix;
      TextView txtRewardSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardSuffix == null) {
        break missingId;
      }

      id = R.id.view_reward_background;
      View viewRewardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. rootView is cast again for the root
      // field and is the same object as cardLayout.
      return new CardNearReceiptEventStoreGroupBinding((MaterialCardView) rootView,
          badgeReceiptReviewPromotion, barrier, btnGoDetail, cardLayout, divider, imgRewardGrade,
          layoutContents, layoutReward, txtEventStoreGroupDescription, txtEventStoreGroupTitle,
          txtReceiptEventOriginalReward, txtReward, txtRewardPrefix, txtRewardSuffix,
          viewRewardBackground);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so a layout missing a view fails at bind time instead of
    // leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the store list card item layout, exposing its action button, reward card, three images,
 * location and reward rows, five text views and a touch view as typed fields. inflate creates the
 * tree, and bind resolves thirteen children by id in a fixed order. If any child is missing, bind
 * throws with the resource name of the first one not found. layoutContainer is not looked up,
 * because it is the root ConstraintLayout itself, so it and getRoot refer to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.receiptevent.R;

public final class ItemReceiptEventStoreListCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. The same object is also published as
   * layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnAction;

  @NonNull
  public final MaterialCardView cardReward;

  @NonNull
  public final ImageView imgEventReward;

  @NonNull
  public final ImageView imgNewBadge;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtNormalReward;

  @NonNull
  public final TextView txtRemainDescription;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Typed as a plain View, so any view class with id view_touch satisfies the lookup.
   */
  @NonNull
  public final View viewTouch;

  /**
   * Receives views that bind has already checked for null. The constructor is private, so bind is
   * the only way to obtain an instance.
   */
  private ItemReceiptEventStoreListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnAction, @NonNull MaterialCardView cardReward,
      @NonNull ImageView imgEventReward, @NonNull ImageView imgNewBadge,
      @NonNull ImageView imgReward, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutReward,
      @NonNull TextView txtDistance, @NonNull TextView txtNormalReward,
      @NonNull TextView txtRemainDescription, @NonNull TextView txtReward,
      @NonNull TextView txtStoreName, @NonNull View viewTouch) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardReward = cardReward;
    this.imgEventReward = imgEventReward;
    this.imgNewBadge = imgNewBadge;
    this.imgReward = imgReward;
    this.layoutContainer = layoutContainer;
    this.layoutLocation = layoutLocation;
    this.layoutReward = layoutReward;
    this.txtDistance = txtDistance;
    this.txtNormalReward = txtNormalReward;
    this.txtRemainDescription = txtRemainDescription;
    this.txtReward = txtReward;
    this.txtStoreName = txtStoreName;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventStoreListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventStoreListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_event_store_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws with the view already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptEventStoreListCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on break the error path knows which view
    // failed.
    missingId: {
      id = R.id.btn_action;
      FillTextButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_reward;
      MaterialCardView cardReward = ViewBindings.findChildViewById(rootView, id);
      if (cardReward == null) {
        break missingId;
      }

      id = R.id.img_event_reward;
      ImageView imgEventReward = ViewBindings.findChildViewById(rootView, id);
      if (imgEventReward == null) {
        break missingId;
      }

      id = R.id.img_new_badge;
      ImageView imgNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgNewBadge == null) {
        break missingId;
      }

      id = R.id.img_reward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because the container is the root view. It
      // therefore needs no null check.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_normal_reward;
      TextView txtNormalReward = ViewBindings.findChildViewById(rootView, id);
      if (txtNormalReward == null) {
        break missingId;
      }

      id = R.id.txt_remain_description;
      TextView txtRemainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainDescription == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_store_name;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      id = R.id.view_touch;
      // Checked last. If only view_touch were missing, all twelve earlier lookups would succeed
      // and the message would name view_touch.
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // The first argument and layoutContainer are the same root object, cast twice.
      return new ItemReceiptEventStoreListCardBinding((ConstraintLayout) rootView, btnAction,
          cardReward, imgEventReward, imgNewBadge, imgReward, layoutContainer, layoutLocation,
          layoutReward, txtDistance, txtNormalReward, txtRemainDescription, txtReward, txtStoreName,
          viewTouch);
    }
    // For example, a missing img_new_badge leaves id at R.id.img_new_badge, so the message names
    // it and every lookup from img_reward onward is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

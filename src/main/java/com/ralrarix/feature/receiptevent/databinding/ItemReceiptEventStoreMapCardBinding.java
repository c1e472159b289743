/*
 * Holds typed references to the twelve named child views of the store map card layout, plus its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout resource unattached, add the result to the parent when asked, and then hand
 * the root to bind. bind finds each child by ID and throws a NullPointerException naming the first
 * ID it cannot find. The constructor is private, so an instance exists only after bind has found
 * every child.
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

/**
 * Callers keep one instance per inflated card and read the public fields directly; the fields are
 * final, so they always point at the views resolved when the binding was built.
 */
public final class ItemReceiptEventStoreMapCardBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnAction;

  @NonNull
  public final MaterialCardView cardStore;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgReward;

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

  @NonNull
  public final View viewTouch;

  /**
   * Stores the views exactly as bind resolved them and performs no checks of its own, so the
   * non-null guarantee on every field rests on bind.
   */
  private ItemReceiptEventStoreMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnAction, @NonNull MaterialCardView cardStore,
      @NonNull ImageView imgGrade, @NonNull ImageView imgNew, @NonNull ImageView imgReward,
      @NonNull LinearLayout layoutReward, @NonNull TextView txtDistance,
      @NonNull TextView txtNormalReward, @NonNull TextView txtRemainDescription,
      @NonNull TextView txtReward, @NonNull TextView txtStoreName, @NonNull View viewTouch) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardStore = cardStore;
    this.imgGrade = imgGrade;
    this.imgNew = imgNew;
    this.imgReward = imgReward;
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

  /**
   * Passes no parent and no attach, so the layout's root layout attributes are not turned into
   * params, and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemReceiptEventStoreMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventStoreMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it, and
    // attach is false so the inflater returns the card root rather than the parent. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_receipt_event_store_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout because of the cast at the end. A view of the wrong
   * type under a listed ID throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemReceiptEventStoreMapCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out to the error below.
    int id;
    // id always holds the ID currently being tried, so after a break it names the first missing
    // view. For example, if both img_new and txt_reward are absent, the chain stops at img_new and
    // txt_reward is never looked up.
    missingId: {
      id = R.id.btn_action;
      FillTextButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_store;
      MaterialCardView cardStore = ViewBindings.findChildViewById(rootView, id);
      if (cardStore == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = ViewBindings.findChildViewById(rootView, id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_reward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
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
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      return new ItemReceiptEventStoreMapCardBinding((ConstraintLayout) rootView, btnAction,
          cardStore, imgGrade, imgNew, imgReward, layoutReward, txtDistance, txtNormalReward,
          txtRemainDescription, txtReward, txtStoreName, viewTouch);
    }
    // Converts the failing numeric ID back into its resource name, so the message reads like
    // "Missing required view with ID: <package>:id/img_new" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

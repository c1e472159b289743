/*
 * Binds the dialog_sale_mileage_coachmark layout, whose ConstraintLayout root holds an upload
 * TextView, a store-selection card, two Guidelines, three ImageViews and two text views. bind
 * resolves each child by id in declaration order inside a labeled block. The first missing child
 * stops the search and its resource name is thrown in a NullPointerException, so a partly built
 * binding is never returned. The root serves both as getRoot() and as the layoutContainer field.
 * inflate always inflates detached and adds the root to the parent only when asked, which then
 * requires a non-null parent.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.mileagemarket.R;

public final class DialogSaleMileageCoachmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCoachmarkUpload;

  @NonNull
  public final MaterialCardView cardCoachmarkSelectStore;

  @NonNull
  public final Guideline guidelineStoreSelect;

  @NonNull
  public final Guideline guidelineSwipe;

  @NonNull
  public final ImageView imgCoachMarkChevronUp;

  @NonNull
  public final ImageView imgCoachmarkStoreSelectArrowDown;

  @NonNull
  public final ImageView imgCoachmarkSwipe;

  /**
   * layoutContainer is the same object as rootView, because bind casts the root rather than
   * searching for a child. Anything set on it applies to the whole dialog.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtCoachmark2;

  @NonNull
  public final TextView txtCoachmarkStoreName;

  private DialogSaleMileageCoachmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCoachmarkUpload, @NonNull MaterialCardView cardCoachmarkSelectStore,
      @NonNull Guideline guidelineStoreSelect, @NonNull Guideline guidelineSwipe,
      @NonNull ImageView imgCoachMarkChevronUp,
      @NonNull ImageView imgCoachmarkStoreSelectArrowDown, @NonNull ImageView imgCoachmarkSwipe,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtCoachmark2,
      @NonNull TextView txtCoachmarkStoreName) {
    this.rootView = rootView;
    this.btnCoachmarkUpload = btnCoachmarkUpload;
    this.cardCoachmarkSelectStore = cardCoachmarkSelectStore;
    this.guidelineStoreSelect = guidelineStoreSelect;
    this.guidelineSwipe = guidelineSwipe;
    this.imgCoachMarkChevronUp = imgCoachMarkChevronUp;
    this.imgCoachmarkStoreSelectArrowDown = imgCoachmarkStoreSelectArrowDown;
    this.imgCoachmarkSwipe = imgCoachmarkSwipe;
    this.layoutContainer = layoutContainer;
    this.txtCoachmark2 = txtCoachmark2;
    this.txtCoachmarkStoreName = txtCoachmarkStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleMileageCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleMileageCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand still resolves layout params against the
    // parent. It also lets bind run on the layout root rather than on the parent, which inflate
    // with attachToRoot true would return.
    View root = inflater.inflate(R.layout.dialog_sale_mileage_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleMileageCoachmarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names exactly the view that was
      // missing, and the views after it are not checked.
      id = R.id.btn_coachmark_upload;
      TextView btnCoachmarkUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnCoachmarkUpload == null) {
        break missingId;
      }

      id = R.id.card_coachmark_select_store;
      MaterialCardView cardCoachmarkSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (cardCoachmarkSelectStore == null) {
        break missingId;
      }

      id = R.id.guideline_store_select;
      Guideline guidelineStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStoreSelect == null) {
        break missingId;
      }

      id = R.id.guideline_swipe;
      Guideline guidelineSwipe = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSwipe == null) {
        break missingId;
      }

      id = R.id.img_coach_mark_chevron_up;
      ImageView imgCoachMarkChevronUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachMarkChevronUp == null) {
        break missingId;
      }

      id = R.id.img_coachmark_store_select_arrow_down;
      ImageView imgCoachmarkStoreSelectArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachmarkStoreSelectArrowDown == null) {
        break missingId;
      }

      id = R.id.img_coachmark_swipe;
      ImageView imgCoachmarkSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachmarkSwipe == null) {
        break missingId;
      }

      // Needs no lookup or null check because layoutContainer is the root itself. id keeps its
      // previous value, since nothing can fail at this step.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.txt_coachmark_2;
      TextView txtCoachmark2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCoachmark2 == null) {
        break missingId;
      }

      id = R.id.txt_coachmark_store_name;
      TextView txtCoachmarkStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoachmarkStoreName == null) {
        break missingId;
      }

      return new DialogSaleMileageCoachmarkBinding((ConstraintLayout) rootView, btnCoachmarkUpload,
          cardCoachmarkSelectStore, guidelineStoreSelect, guidelineSwipe, imgCoachMarkChevronUp,
          imgCoachmarkStoreSelectArrowDown, imgCoachmarkSwipe, layoutContainer, txtCoachmark2,
          txtCoachmarkStoreName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a badge dialog layout. inflate creates the view tree and
 * hands the root to bind. bind fetches a MaterialCardView, three Guidelines, a title LinearLayout,
 * five badge ImageViews and five TextViews by ID. It then stores them, with the root
 * ConstraintLayout, in a new instance. Unlike the other fields, container is not looked up: it is
 * the root itself, so container and getRoot refer to the same object. bind is the only path to the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public final class DialogBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBadge;

  /**
   * This holds the same object as rootView, as assigned in bind. Changes made through container
   * also apply to the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guidelines are ConstraintLayout helpers for positioning. They are still required here, so
   * deleting one from the layout makes bind throw even though nothing else reads it.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The call-order image pairs with txtCallOrder, not with a txtBadge field. There are four
   * txtBadge texts plus that one, for five images in total.
   */
  @NonNull
  public final ImageView imgBadgeCallOrder;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgBadgeOff;

  @NonNull
  public final ImageView imgBadgePoint;

  @NonNull
  public final LinearLayout layoutPassBadgeDialogTitle;

  @NonNull
  public final TextView txtBadgeEatin;

  @NonNull
  public final TextView txtBadgeNew;

  @NonNull
  public final TextView txtBadgeOff;

  @NonNull
  public final TextView txtBadgePoint;

  @NonNull
  public final TextView txtCallOrder;

  /**
   * The parameters follow the order bind resolves the views. container appears second because the
   * root is cast at that point in bind.
   */
  private DialogBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBadge, @NonNull ConstraintLayout container,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView imgBadgeCallOrder, @NonNull ImageView imgBadgeEatin,
      @NonNull ImageView imgBadgeNew, @NonNull ImageView imgBadgeOff,
      @NonNull ImageView imgBadgePoint, @NonNull LinearLayout layoutPassBadgeDialogTitle,
      @NonNull TextView txtBadgeEatin, @NonNull TextView txtBadgeNew, @NonNull TextView txtBadgeOff,
      @NonNull TextView txtBadgePoint, @NonNull TextView txtCallOrder) {
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.container = container;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guidelineTop = guidelineTop;
    this.imgBadgeCallOrder = imgBadgeCallOrder;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeNew = imgBadgeNew;
    this.imgBadgeOff = imgBadgeOff;
    this.imgBadgePoint = imgBadgePoint;
    this.layoutPassBadgeDialogTitle = layoutPassBadgeDialogTitle;
    this.txtBadgeEatin = txtBadgeEatin;
    this.txtBadgeNew = txtBadgeNew;
    this.txtBadgeOff = txtBadgeOff;
    this.txtBadgePoint = txtBadgePoint;
    this.txtCallOrder = txtCallOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching below keeps the returned view the ConstraintLayout
    // root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.dialog_badge, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the view is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.card_badge;
      MaterialCardView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      // The root is cast here, after only card_badge has been found. A root that is not a
      // ConstraintLayout throws a ClassCastException before any later lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The remaining lookups follow ID name order. For example, if both img_badge_new and
      // txt_call_order are missing, img_badge_new is reported because it is checked first.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_badge_call_order;
      ImageView imgBadgeCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeCallOrder == null) {
        break missingId;
      }

      id = R.id.img_badge_eatin;
      ImageView imgBadgeEatin = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeEatin == null) {
        break missingId;
      }

      id = R.id.img_badge_new;
      ImageView imgBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeNew == null) {
        break missingId;
      }

      id = R.id.img_badge_off;
      ImageView imgBadgeOff = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeOff == null) {
        break missingId;
      }

      id = R.id.img_badge_point;
      ImageView imgBadgePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgePoint == null) {
        break missingId;
      }

      id = R.id.layout_pass_badge_dialog_title;
      LinearLayout layoutPassBadgeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassBadgeDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_badge_eatin;
      TextView txtBadgeEatin = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeEatin == null) {
        break missingId;
      }

      id = R.id.txt_badge_new;
      TextView txtBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeNew == null) {
        break missingId;
      }

      id = R.id.txt_badge_off;
      TextView txtBadgeOff = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeOff == null) {
        break missingId;
      }

      id = R.id.txt_badge_point;
      TextView txtBadgePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgePoint == null) {
        break missingId;
      }

      id = R.id.txt_call_order;
      TextView txtCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCallOrder == null) {
        break missingId;
      }

      // The cast is repeated here on the same view that was cast above. Both the root field and
      // container end up pointing at one object.
      return new DialogBadgeBinding((ConstraintLayout) rootView, cardBadge, container, guideLeft,
          guideRight, guidelineTop, imgBadgeCallOrder, imgBadgeEatin, imgBadgeNew, imgBadgeOff,
          imgBadgePoint, layoutPassBadgeDialogTitle, txtBadgeEatin, txtBadgeNew, txtBadgeOff,
          txtBadgePoint, txtCallOrder);
    }
    // id still holds the failed lookup. Because container sets no id, an error is never reported
    // against the container entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

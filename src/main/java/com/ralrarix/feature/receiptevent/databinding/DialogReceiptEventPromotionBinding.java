/*
 * Holds typed references to the dialog_receipt_event_promotion layout: a MaterialCardView root
 * with a FillTextButton, a GhostTextButton and an image. inflate builds the layout and passes the
 * root to bind. bind finds the three views by id in order and either returns the binding or throws
 * a NullPointerException naming the first one absent.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.receiptevent.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogReceiptEventPromotionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FillTextButton btnClose;

  @NonNull
  public final GhostTextButton btnDismissOneWeek;

  @NonNull
  public final ImageView imgPromotion;

  private DialogReceiptEventPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull FillTextButton btnClose, @NonNull GhostTextButton btnDismissOneWeek,
      @NonNull ImageView imgPromotion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismissOneWeek = btnDismissOneWeek;
    this.imgPromotion = imgPromotion;
  }

  /**
   * Returns the card typed as MaterialCardView instead of a plain View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptEventPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptEventPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done below so that bind receives the
    // card and not the parent.
    View root = inflater.inflate(R.layout.dialog_receipt_event_promotion, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptEventPromotionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // For example, if btn_dismiss_one_week is missing, btn_close is found first, the break leaves
    // id at R.id.btn_dismiss_one_week, and the message names it.
    missingId: {
      id = R.id.btn_close;
      FillTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss_one_week;
      GhostTextButton btnDismissOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissOneWeek == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a MaterialCardView, or this cast
      // throws ClassCastException.
      return new DialogReceiptEventPromotionBinding((MaterialCardView) rootView, btnClose,
          btnDismissOneWeek, imgPromotion);
    }
    // Reached only through a break, using the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

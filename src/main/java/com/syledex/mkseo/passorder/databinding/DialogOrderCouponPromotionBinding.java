/*
 * Holds typed references to the dialog_order_coupon_promotion layout: a MaterialCardView and two
 * design-system text buttons, a ghost-styled close button and a filled go-to-event button. inflate
 * builds the view tree and passes its root to bind. bind resolves the three children by ID and
 * wraps them, with the root, in a binding whose fields are final and tied to that one tree.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class DialogOrderCouponPromotionBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout must have one as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnClose;

  @NonNull
  public final FillTextButton btnGoToEvent;

  @NonNull
  public final MaterialCardView cardDialog;

  private DialogOrderCouponPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnClose, @NonNull FillTextButton btnGoToEvent,
      @NonNull MaterialCardView cardDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoToEvent = btnGoToEvent;
    this.cardDialog = cardDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCouponPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching is done by hand
    // below, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_coupon_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCouponPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order close, go-to-event, card, and id always holds the ID last searched,
    // so the first one absent is the one named in the exception.
    missingId: {
      id = R.id.btn_close;
      GhostTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_to_event;
      FillTextButton btnGoToEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToEvent == null) {
        break missingId;
      }

      id = R.id.card_dialog;
      MaterialCardView cardDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardDialog == null) {
        break missingId;
      }

      return new DialogOrderCouponPromotionBinding((ConstraintLayout) rootView, btnClose,
          btnGoToEvent, cardDialog);
    }
    // Reached only by a break; getResourceName gives the full resource name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

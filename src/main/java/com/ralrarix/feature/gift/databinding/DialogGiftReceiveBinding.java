/*
 * Binds the views of the gift-receive dialog layout to typed fields. inflate creates the layout
 * and passes its root to bind. bind looks up each of the twenty-one required child views by id,
 * then either builds the binding or throws an error naming the first missing id. Callers then
 * reach the views through the public final fields and reach the root through getRoot.
 */
package com.ralrarix.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.gift.R;

public final class DialogGiftReceiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so the top element of the
   * layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is non-null because bind refuses to construct the binding unless all
   * twenty-one lookups succeed.
   */
  @NonNull
  public final MaterialCardView btnCardGiftRegister;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialCardView cardViewFront;

  @NonNull
  public final MaterialCardView cardViewShowCard;

  @NonNull
  public final MaterialCardView cardViewShowMessage;

  @NonNull
  public final ImageView imgGiftReceiveCard;

  @NonNull
  public final ImageView imgShowGiftCardIcon;

  @NonNull
  public final ImageView imgShowGiftMsgIcon;

  @NonNull
  public final ConstraintLayout layoutGiftReceivedMessage;

  @NonNull
  public final ConstraintLayout layoutReceiver;

  @NonNull
  public final ConstraintLayout layoutSender;

  @NonNull
  public final LottieAnimationView lottieGiftReceivePartyPopper;

  @NonNull
  public final ScrollView scrollViewGiftMessage;

  @NonNull
  public final TextView txtGiftMessage;

  @NonNull
  public final TextView txtGiftReceiveFrom;

  @NonNull
  public final TextView txtGiftReceiveGuide;

  @NonNull
  public final TextView txtGiftReceiveTo;

  @NonNull
  public final TextView txtGiftReceiver;

  @NonNull
  public final TextView txtGiftSender;

  @NonNull
  public final TextView txtShowGiftCard;

  @NonNull
  public final TextView txtShowGiftMessage;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * arguments follow the order in which the fields are declared.
   */
  private DialogGiftReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCardGiftRegister, @NonNull ImageView btnClose,
      @NonNull MaterialCardView cardViewFront, @NonNull MaterialCardView cardViewShowCard,
      @NonNull MaterialCardView cardViewShowMessage, @NonNull ImageView imgGiftReceiveCard,
      @NonNull ImageView imgShowGiftCardIcon, @NonNull ImageView imgShowGiftMsgIcon,
      @NonNull ConstraintLayout layoutGiftReceivedMessage, @NonNull ConstraintLayout layoutReceiver,
      @NonNull ConstraintLayout layoutSender,
      @NonNull LottieAnimationView lottieGiftReceivePartyPopper,
      @NonNull ScrollView scrollViewGiftMessage, @NonNull TextView txtGiftMessage,
      @NonNull TextView txtGiftReceiveFrom, @NonNull TextView txtGiftReceiveGuide,
      @NonNull TextView txtGiftReceiveTo, @NonNull TextView txtGiftReceiver,
      @NonNull TextView txtGiftSender, @NonNull TextView txtShowGiftCard,
      @NonNull TextView txtShowGiftMessage) {
    this.rootView = rootView;
    this.btnCardGiftRegister = btnCardGiftRegister;
    this.btnClose = btnClose;
    this.cardViewFront = cardViewFront;
    this.cardViewShowCard = cardViewShowCard;
    this.cardViewShowMessage = cardViewShowMessage;
    this.imgGiftReceiveCard = imgGiftReceiveCard;
    this.imgShowGiftCardIcon = imgShowGiftCardIcon;
    this.imgShowGiftMsgIcon = imgShowGiftMsgIcon;
    this.layoutGiftReceivedMessage = layoutGiftReceivedMessage;
    this.layoutReceiver = layoutReceiver;
    this.layoutSender = layoutSender;
    this.lottieGiftReceivePartyPopper = lottieGiftReceivePartyPopper;
    this.scrollViewGiftMessage = scrollViewGiftMessage;
    this.txtGiftMessage = txtGiftMessage;
    this.txtGiftReceiveFrom = txtGiftReceiveFrom;
    this.txtGiftReceiveGuide = txtGiftReceiveGuide;
    this.txtGiftReceiveTo = txtGiftReceiveTo;
    this.txtGiftReceiver = txtGiftReceiver;
    this.txtGiftSender = txtGiftSender;
    this.txtShowGiftCard = txtShowGiftCard;
    this.txtShowGiftMessage = txtShowGiftMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams built from the root's layout_ attributes. The explicit addView below then does
    // the attaching, which keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gift_receive, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public, so callers that already hold an inflated view can call it directly.
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order; ViewBindings.findChildViewById returns null when
   * no matching view exists, and the first null jumps out of the labelled block to the error path.
   */
  @NonNull
  public static DialogGiftReceiveBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing child view for the error message.
    int id;
    // The labelled block turns each failed lookup into a break, so the success path ends with a
    // return inside the block and only a failure reaches the code after it.
    missingId: {
      // Writing id before each lookup keeps it pointing at the view being checked; for example, if
      // btn_close and txt_gift_sender were both absent, the break at the second check fires first
      // and the error names btn_close.
      id = R.id.btn_card_gift_register;
      // The lookup result is generic, so the cast happens at this assignment: a view of another
      // class under this id fails here with ClassCastException instead of reaching the
      // missing-view error.
      MaterialCardView btnCardGiftRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnCardGiftRegister == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_view_front;
      MaterialCardView cardViewFront = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFront == null) {
        break missingId;
      }

      id = R.id.card_view_show_card;
      MaterialCardView cardViewShowCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShowCard == null) {
        break missingId;
      }

      id = R.id.card_view_show_message;
      MaterialCardView cardViewShowMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShowMessage == null) {
        break missingId;
      }

      id = R.id.img_gift_receive_card;
      ImageView imgGiftReceiveCard = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftReceiveCard == null) {
        break missingId;
      }

      id = R.id.img_show_gift_card_icon;
      ImageView imgShowGiftCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShowGiftCardIcon == null) {
        break missingId;
      }

      id = R.id.img_show_gift_msg_icon;
      ImageView imgShowGiftMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShowGiftMsgIcon == null) {
        break missingId;
      }

      id = R.id.layout_gift_received_message;
      ConstraintLayout layoutGiftReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftReceivedMessage == null) {
        break missingId;
      }

      id = R.id.layout_receiver;
      ConstraintLayout layoutReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiver == null) {
        break missingId;
      }

      id = R.id.layout_sender;
      ConstraintLayout layoutSender = ViewBindings.findChildViewById(rootView, id);
      if (layoutSender == null) {
        break missingId;
      }

      id = R.id.lottie_gift_receive_party_popper;
      LottieAnimationView lottieGiftReceivePartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftReceivePartyPopper == null) {
        break missingId;
      }

      id = R.id.scroll_view_gift_message;
      ScrollView scrollViewGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewGiftMessage == null) {
        break missingId;
      }

      id = R.id.txt_gift_message;
      TextView txtGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMessage == null) {
        break missingId;
      }

      id = R.id.txt_gift_receive_from;
      TextView txtGiftReceiveFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftReceiveFrom == null) {
        break missingId;
      }

      id = R.id.txt_gift_receive_guide;
      TextView txtGiftReceiveGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftReceiveGuide == null) {
        break missingId;
      }

      id = R.id.txt_gift_receive_to;
      TextView txtGiftReceiveTo = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftReceiveTo == null) {
        break missingId;
      }

      id = R.id.txt_gift_receiver;
      TextView txtGiftReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftReceiver == null) {
        break missingId;
      }

      id = R.id.txt_gift_sender;
      TextView txtGiftSender = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftSender == null) {
        break missingId;
      }

      id = R.id.txt_show_gift_card;
      TextView txtShowGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (txtShowGiftCard == null) {
        break missingId;
      }

      id = R.id.txt_show_gift_message;
      TextView txtShowGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtShowGiftMessage == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the passed root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new DialogGiftReceiveBinding((ConstraintLayout) rootView, btnCardGiftRegister, btnClose,
          cardViewFront, cardViewShowCard, cardViewShowMessage, imgGiftReceiveCard,
          imgShowGiftCardIcon, imgShowGiftMsgIcon, layoutGiftReceivedMessage, layoutReceiver,
          layoutSender, lottieGiftReceivePartyPopper, scrollViewGiftMessage, txtGiftMessage,
          txtGiftReceiveFrom, txtGiftReceiveGuide, txtGiftReceiveTo, txtGiftReceiver,
          txtGiftSender, txtShowGiftCard, txtShowGiftMessage);
    }
    // Reached only after a break; converts the failing id into its full resource name for the
    // message, and getResourceName throws Resources.NotFoundException if the id has no name in the
    // loaded resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required view fails at bind time
    // instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

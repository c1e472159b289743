/*
 * Wraps the event coupon info bottom sheet layout: a ConstraintLayout root with a share button, an
 * image card and four text views. inflate builds the tree and passes the root to bind. bind
 * resolves each child by id in a fixed order and returns an object exposing them as final fields,
 * or throws a NullPointerException naming the first id not found.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

/**
 * Fields are set once in the private constructor, and instances come only from bind, so every
 * field refers to a view found under the root.
 */
public final class BottomSheet100EventCouponInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareEventStore;

  @NonNull
  public final MaterialCardView cardImg;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtTitle;

  private BottomSheet100EventCouponInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareEventStore, @NonNull MaterialCardView cardImg,
      @NonNull TextView txtBody, @NonNull TextView txtContents1, @NonNull TextView txtContents2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnShareEventStore = btnShareEventStore;
    this.cardImg = cardImg;
    this.txtBody = txtBody;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheet100EventCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent-derived layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheet100EventCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies layout parameters. Attaching happens on the next
    // line, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_100_event_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheet100EventCouponInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is updated before every lookup, so on a break it names the missing view. The six checks
    // go share button, image card, body, contents 1, contents 2, title.
    missingId: {
      id = R.id.btn_share_event_store;
      Button btnShareEventStore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEventStore == null) {
        break missingId;
      }

      id = R.id.card_img;
      MaterialCardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_contents_1;
      TextView txtContents1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents1 == null) {
        break missingId;
      }

      id = R.id.txt_contents_2;
      TextView txtContents2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContents2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found. A root of
      // another type fails with a ClassCastException here.
      return new BottomSheet100EventCouponInfoBinding((ConstraintLayout) rootView,
          btnShareEventStore, cardImg, txtBody, txtContents1, txtContents2, txtTitle);
    }
    // getResourceName gives a readable name for the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

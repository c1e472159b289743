/*
 * Wraps the item_call_order_event_coupon_individual layout, which has a ConstraintLayout root, and
 * exposes one image view and three text views as final fields. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and delegate to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first missing ID, so any binding it
 * returns has every field set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemCallOrderEventCouponIndividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemCallOrderCouponIndividual;

  @NonNull
  public final TextView txtItemCallOrderCouponIndividualDate;

  @NonNull
  public final TextView txtItemCallOrderCouponIndividualName;

  @NonNull
  public final TextView txtItemCallOrderCouponIssuedStatus;

  /**
   * Private, so bind's null checks run before any instance exists.
   */
  private ItemCallOrderEventCouponIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemCallOrderCouponIndividual,
      @NonNull TextView txtItemCallOrderCouponIndividualDate,
      @NonNull TextView txtItemCallOrderCouponIndividualName,
      @NonNull TextView txtItemCallOrderCouponIssuedStatus) {
    this.rootView = rootView;
    this.imgItemCallOrderCouponIndividual = imgItemCallOrderCouponIndividual;
    this.txtItemCallOrderCouponIndividualDate = txtItemCallOrderCouponIndividualDate;
    this.txtItemCallOrderCouponIndividualName = txtItemCallOrderCouponIndividualName;
    this.txtItemCallOrderCouponIssuedStatus = txtItemCallOrderCouponIssuedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOrderEventCouponIndividualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOrderEventCouponIndividualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_order_event_coupon_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOrderEventCouponIndividualBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception below, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.img_item_call_order_coupon_individual;
      ImageView imgItemCallOrderCouponIndividual = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCallOrderCouponIndividual == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_individual_date;
      TextView txtItemCallOrderCouponIndividualDate = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponIndividualDate == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_individual_name;
      TextView txtItemCallOrderCouponIndividualName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponIndividualName == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_issued_status;
      TextView txtItemCallOrderCouponIssuedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponIssuedStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemCallOrderEventCouponIndividualBinding((ConstraintLayout) rootView,
          imgItemCallOrderCouponIndividual, txtItemCallOrderCouponIndividualDate,
          txtItemCallOrderCouponIndividualName, txtItemCallOrderCouponIssuedStatus);
    }
    // Example: if only the issued_status TextView is missing, the first three lookups pass, id is
    // left on issued_status, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

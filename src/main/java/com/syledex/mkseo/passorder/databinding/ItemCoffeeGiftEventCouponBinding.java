/*
 * Typed view references for the item_coffee_gift_event_coupon layout: a card used as the receive
 * button, the coupon image, an inner coupon ConstraintLayout and two text views, all under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind resolves
 * each child by id and fails with a NullPointerException that names the first view it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public final class ItemCoffeeGiftEventCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnReceive;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final TextView txtCouponSubTitle;

  @NonNull
  public final TextView txtSaleTitle;

  private ItemCoffeeGiftEventCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnReceive, @NonNull ImageView imgCoupon,
      @NonNull ConstraintLayout layoutCoupon, @NonNull TextView txtCouponSubTitle,
      @NonNull TextView txtSaleTitle) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.imgCoupon = imgCoupon;
    this.layoutCoupon = layoutCoupon;
    this.txtCouponSubTitle = txtCouponSubTitle;
    this.txtSaleTitle = txtSaleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoffeeGiftEventCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoffeeGiftEventCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so bind receives the layout root itself.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_coffee_gift_event_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoffeeGiftEventCouponBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order btn_receive, img_coupon, layout_coupon,
    // txt_coupon_sub_title, txt_sale_title. If img_coupon is missing, id holds R.id.img_coupon at
    // the break and the remaining three are never searched.
    missingId: {
      id = R.id.btn_receive;
      MaterialCardView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      // layout_coupon is a nested layout, separate from the root view that getRoot returns.
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon_sub_title;
      TextView txtCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_sale_title;
      TextView txtSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemCoffeeGiftEventCouponBinding((ConstraintLayout) rootView, btnReceive, imgCoupon,
          layoutCoupon, txtCouponSubTitle, txtSaleTitle);
    }
    // The resource name of the id that broke out is put into the exception message, so the failure
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

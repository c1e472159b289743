/*
 * Wraps the item_call_order_event_coupon layout so callers reach its fourteen named child views
 * through typed final fields instead of repeated lookups. The static inflate methods build the
 * view tree from the layout and then hand it to bind, and bind can also be called directly on a
 * tree that already exists. bind looks up the required children by resource ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find, so a returned binding
 * holds no null view field. The root must be a MaterialCardView, because bind casts it to that
 * type before constructing the binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ItemCallOrderEventCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as MaterialCardView so getRoot can return that
   * narrower type instead of a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field below is assigned once, in the constructor, from a lookup that bind has
   * already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CardView btnItemCallOrderCouponTerminated;

  @NonNull
  public final CardView cardViewItemCallOrderCouponBottomGuide;

  @NonNull
  public final ImageView imgItemCallOrderCouponBottomArrow;

  @NonNull
  public final LinearLayoutCompat layoutItemCallOrderCouponAll;

  @NonNull
  public final ConstraintLayout layoutItemCallOrderCouponExceptTerminated;

  @NonNull
  public final LinearLayoutCompat layoutItemCallOrderCouponFull;

  @NonNull
  public final LinearLayoutCompat layoutItemCallOrderCouponTopBar;

  @NonNull
  public final LinearLayoutCompat layoutItemCallOrderEventCoupon;

  @NonNull
  public final LinearLayoutCompat layoutItemCallOrderEventCouponTerminated;

  @NonNull
  public final TextView txtItemCallOrderCouponBottomContent;

  @NonNull
  public final TextView txtItemCallOrderCouponBottomTitle;

  @NonNull
  public final TextView txtItemCallOrderCouponStoreName;

  @NonNull
  public final TextView txtItemCallOrderCouponStoreType;

  @NonNull
  public final View viewItemCallOrderCouponBottomSpace;

  /**
   * Private so that every instance passes through bind's checks, which is what makes the non-null
   * annotations on these parameters hold.
   */
  private ItemCallOrderEventCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView btnItemCallOrderCouponTerminated,
      @NonNull CardView cardViewItemCallOrderCouponBottomGuide,
      @NonNull ImageView imgItemCallOrderCouponBottomArrow,
      @NonNull LinearLayoutCompat layoutItemCallOrderCouponAll,
      @NonNull ConstraintLayout layoutItemCallOrderCouponExceptTerminated,
      @NonNull LinearLayoutCompat layoutItemCallOrderCouponFull,
      @NonNull LinearLayoutCompat layoutItemCallOrderCouponTopBar,
      @NonNull LinearLayoutCompat layoutItemCallOrderEventCoupon,
      @NonNull LinearLayoutCompat layoutItemCallOrderEventCouponTerminated,
      @NonNull TextView txtItemCallOrderCouponBottomContent,
      @NonNull TextView txtItemCallOrderCouponBottomTitle,
      @NonNull TextView txtItemCallOrderCouponStoreName,
      @NonNull TextView txtItemCallOrderCouponStoreType,
      @NonNull View viewItemCallOrderCouponBottomSpace) {
    this.rootView = rootView;
    this.btnItemCallOrderCouponTerminated = btnItemCallOrderCouponTerminated;
    this.cardViewItemCallOrderCouponBottomGuide = cardViewItemCallOrderCouponBottomGuide;
    this.imgItemCallOrderCouponBottomArrow = imgItemCallOrderCouponBottomArrow;
    this.layoutItemCallOrderCouponAll = layoutItemCallOrderCouponAll;
    this.layoutItemCallOrderCouponExceptTerminated = layoutItemCallOrderCouponExceptTerminated;
    this.layoutItemCallOrderCouponFull = layoutItemCallOrderCouponFull;
    this.layoutItemCallOrderCouponTopBar = layoutItemCallOrderCouponTopBar;
    this.layoutItemCallOrderEventCoupon = layoutItemCallOrderEventCoupon;
    this.layoutItemCallOrderEventCouponTerminated = layoutItemCallOrderEventCouponTerminated;
    this.txtItemCallOrderCouponBottomContent = txtItemCallOrderCouponBottomContent;
    this.txtItemCallOrderCouponBottomTitle = txtItemCallOrderCouponBottomTitle;
    this.txtItemCallOrderCouponStoreName = txtItemCallOrderCouponStoreName;
    this.txtItemCallOrderCouponStoreType = txtItemCallOrderCouponStoreType;
    this.viewItemCallOrderCouponBottomSpace = viewItemCallOrderCouponBottomSpace;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOrderEventCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent,
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOrderEventCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_call_order_event_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the returned object wraps the same root that
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemCallOrderEventCouponBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below it, so reaching
    // the return statement means all fourteen views were found.
    missingId: {
      id = R.id.btn_item_call_order_coupon_terminated;
      // ViewBindings.findChildViewById searches the views beneath rootView for this ID and returns
      // null when none matches.
      CardView btnItemCallOrderCouponTerminated = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCallOrderCouponTerminated == null) {
        break missingId;
      }

      id = R.id.card_view_item_call_order_coupon_bottom_guide;
      CardView cardViewItemCallOrderCouponBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemCallOrderCouponBottomGuide == null) {
        break missingId;
      }

      id = R.id.img_item_call_order_coupon_bottom_arrow;
      ImageView imgItemCallOrderCouponBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCallOrderCouponBottomArrow == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_coupon_all;
      LinearLayoutCompat layoutItemCallOrderCouponAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderCouponAll == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_coupon_except_terminated;
      ConstraintLayout layoutItemCallOrderCouponExceptTerminated = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderCouponExceptTerminated == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_coupon_full;
      LinearLayoutCompat layoutItemCallOrderCouponFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderCouponFull == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_coupon_top_bar;
      LinearLayoutCompat layoutItemCallOrderCouponTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderCouponTopBar == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_event_coupon;
      LinearLayoutCompat layoutItemCallOrderEventCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderEventCoupon == null) {
        break missingId;
      }

      id = R.id.layout_item_call_order_event_coupon_terminated;
      LinearLayoutCompat layoutItemCallOrderEventCouponTerminated = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCallOrderEventCouponTerminated == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_bottom_content;
      TextView txtItemCallOrderCouponBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponBottomContent == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_bottom_title;
      TextView txtItemCallOrderCouponBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponBottomTitle == null) {
        break missingId;
      }

      // Example: if store_name is absent but the eleven earlier lookups succeed, id still holds
      // the store_name ID when the break runs, so the thrown message names store_name and not a
      // view checked earlier.
      id = R.id.txt_item_call_order_coupon_store_name;
      TextView txtItemCallOrderCouponStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponStoreName == null) {
        break missingId;
      }

      id = R.id.txt_item_call_order_coupon_store_type;
      TextView txtItemCallOrderCouponStoreType = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCallOrderCouponStoreType == null) {
        break missingId;
      }

      id = R.id.view_item_call_order_coupon_bottom_space;
      View viewItemCallOrderCouponBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCallOrderCouponBottomSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView, even
      // when every child lookup succeeded.
      return new ItemCallOrderEventCouponBinding((MaterialCardView) rootView,
          btnItemCallOrderCouponTerminated, cardViewItemCallOrderCouponBottomGuide,
          imgItemCallOrderCouponBottomArrow, layoutItemCallOrderCouponAll,
          layoutItemCallOrderCouponExceptTerminated, layoutItemCallOrderCouponFull,
          layoutItemCallOrderCouponTopBar, layoutItemCallOrderEventCoupon,
          layoutItemCallOrderEventCouponTerminated, txtItemCallOrderCouponBottomContent,
          txtItemCallOrderCouponBottomTitle, txtItemCallOrderCouponStoreName,
          txtItemCallOrderCouponStoreType, viewItemCallOrderCouponBottomSpace);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

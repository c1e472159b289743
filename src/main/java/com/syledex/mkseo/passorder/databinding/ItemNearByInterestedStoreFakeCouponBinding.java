/*
 * Wraps the item_near_by_interested_store_fake_coupon layout, a LinearLayout root with a coupon
 * button, a divider, an image and two text views, with no data variables. inflate always inflates
 * detached, adds the root to parent itself when asked, then hands the root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. It then throws
 * NullPointerException naming that id's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemNearByInterestedStoreFakeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUseCoupon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgStoreHostedEventCoupon;

  @NonNull
  public final TextView txtStoreHostedEventCouponDesc;

  @NonNull
  public final TextView txtStoreName;

  private ItemNearByInterestedStoreFakeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUseCoupon, @NonNull View divider,
      @NonNull ImageView imgStoreHostedEventCoupon,
      @NonNull TextView txtStoreHostedEventCouponDesc, @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.divider = divider;
    this.imgStoreHostedEventCoupon = imgStoreHostedEventCoupon;
    this.txtStoreHostedEventCouponDesc = txtStoreHostedEventCouponDesc;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearByInterestedStoreFakeCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearByInterestedStoreFakeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root, which bind must receive. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_near_by_interested_store_fake_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearByInterestedStoreFakeCouponBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource name.
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the id that failed.
    // The first missing view in this order is the only one reported.
    missingId: {
      id = R.id.btnUseCoupon;
      TextView btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any view class under that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgStoreHostedEventCoupon;
      ImageView imgStoreHostedEventCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreHostedEventCoupon == null) {
        break missingId;
      }

      id = R.id.txtStoreHostedEventCouponDesc;
      TextView txtStoreHostedEventCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreHostedEventCouponDesc == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemNearByInterestedStoreFakeCouponBinding((LinearLayout) rootView, btnUseCoupon,
          divider, imgStoreHostedEventCoupon, txtStoreHostedEventCouponDesc, txtStoreName);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example a name
    // ending in id/txtStoreName when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

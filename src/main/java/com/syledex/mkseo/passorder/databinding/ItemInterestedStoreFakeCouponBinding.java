/*
 * Holds direct references to the views of one coupon item layout whose root is a LinearLayout,
 * with no data variables or rebinding. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id and builds the holder, and throws rather than return a
 * partial object if any child is absent. Callers then read the public view fields and set content
 * on them themselves.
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

public final class ItemInterestedStoreFakeCouponBinding implements ViewBinding {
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

  private ItemInterestedStoreFakeCouponBinding(@NonNull LinearLayout rootView,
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
  public static ItemInterestedStoreFakeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedStoreFakeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root by hand afterwards, so the
    // binding wraps the layout's own root rather than the parent. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_interested_store_fake_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedStoreFakeCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing view's
    // id, so one message path serves all five checks. For example, if divider is missing, id is
    // R.id.divider when the block exits.
    missingId: {
      id = R.id.btnUseCoupon;
      TextView btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.divider;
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

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // fails here with a ClassCastException.
      return new ItemInterestedStoreFakeCouponBinding((LinearLayout) rootView, btnUseCoupon,
          divider, imgStoreHostedEventCoupon, txtStoreHostedEventCouponDesc, txtStoreName);
    }
    // Resolves the id to its resource name so the exception text names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

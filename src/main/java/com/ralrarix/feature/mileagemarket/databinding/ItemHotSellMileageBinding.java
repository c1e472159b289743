/*
 * Exposes the ten views of a hot-sell mileage item: a store image inside a MaterialCardView, the
 * user's profile picture with its frame, a discount arrow, and text views for the store name, post
 * title, sell price, original price and discount rate. Static factories inflate
 * item_hot_sell_mileage or wrap an existing tree. The component-less overloads pass
 * DataBindingUtil's default component on to their twins, which give the layout id to
 * ViewDataBinding. The layout declares no variables, so an adapter fills each view itself.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemHotSellMileageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardStoreImage;

  @NonNull
  public final ImageView imgDiscountArrow;

  @NonNull
  public final ImageView imgProfileFrame;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final TextView txtDiscountRate;

  @NonNull
  public final TextView txtOriginalSellPrice;

  @NonNull
  public final TextView txtSellPostTitle;

  @NonNull
  public final TextView txtSellPrice;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Arguments arrive in the same order as the field declarations, and each is assigned to the
   * field of the same name; reordering the parameters without reordering the callers' casts would
   * put views into the wrong fields.
   */
  protected ItemHotSellMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardStoreImage, ImageView imgDiscountArrow, ImageView imgProfileFrame,
      ImageView imgStore, ImageView imgUserProfile, TextView txtDiscountRate,
      TextView txtOriginalSellPrice, TextView txtSellPostTitle, TextView txtSellPrice,
      TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStoreImage = cardStoreImage;
    this.imgDiscountArrow = imgDiscountArrow;
    this.imgProfileFrame = imgProfileFrame;
    this.imgStore = imgStore;
    this.imgUserProfile = imgUserProfile;
    this.txtDiscountRate = txtDiscountRate;
    this.txtOriginalSellPrice = txtOriginalSellPrice;
    this.txtSellPostTitle = txtSellPostTitle;
    this.txtSellPrice = txtSellPrice;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static ItemHotSellMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSellMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // params, which is the usual choice for list items.
    return ViewDataBinding.<ItemHotSellMileageBinding>inflateInternal(inflater, R.layout.item_hot_sell_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotSellMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSellMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached item, and its layout params are then taken from
    // whichever container later adds it.
    return ViewDataBinding.<ItemHotSellMileageBinding>inflateInternal(inflater, R.layout.item_hot_sell_mileage, null, false, component);
  }

  public static ItemHotSellMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSellMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hot_sell_mileage, because the binding
    // class is chosen by that layout id.
    return (ItemHotSellMileageBinding)bind(component, view, R.layout.item_hot_sell_mileage);
  }
}

/*
 * Declares the data-binding contract for the item_store_100_renewal_coupon layout. It holds
 * references to the layout's views, three nullable variables (usedMode, coupon and holder) with
 * getters, and static entry points that inflate or bind the layout. The concrete subclass
 * implements the three setters, and in its executeBindings only coupon drives a view: txtBtnUse is
 * enabled while the coupon is not expired. Overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.serialized.coupon.ResponseCoupon;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder;

public abstract class ItemStore100RenewalCouponBinding extends ViewDataBinding {
  /**
   * The subclass gives this view a rounded grey300 background, but only on a full invalidation.
   * Apart from this view and txtBtnUse, no field below receives any binding expression, so any
   * change to those views comes from outside the binding.
   */
  @NonNull
  public final TextView btn100usedCoupon;

  /**
   * Like most fields below, this view is looked up by id in the subclass and never written by
   * executeBindings.
   */
  @NonNull
  public final MaterialCardView btnReceive;

  @NonNull
  public final MaterialCardView btnRewardUpgrade;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider100usedCoupon;

  @NonNull
  public final ImageView img100usedCoupon;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgCouponPriceDiscount;

  @NonNull
  public final ImageView imgStore100RenewalInfo1;

  @NonNull
  public final ImageView imgStore100RenewalInfo2;

  @NonNull
  public final ConstraintLayout layout100DealUsedCoupon;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final LottieAnimationView lottiePartyPopper;

  @NonNull
  public final ProgressBar progressBarBtn;

  /**
   * A ConstraintLayout Barrier, held only as a reference; the binding never sets it.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView txt100usedCouponDescription;

  @NonNull
  public final TextView txt100usedCouponNotice;

  @NonNull
  public final TextView txt100usedCouponNoticeSuffix;

  @NonNull
  public final TextView txt100usedCouponTitle;

  @NonNull
  public final TextView txtBtnRewardUpgrade;

  /**
   * Its enabled state follows the negation of coupon.isExpired() whenever coupon changes or all
   * bindings are invalidated.
   */
  @NonNull
  public final TextView txtBtnUse;

  @NonNull
  public final TextView txtCouponSubTitle;

  @NonNull
  public final TextView txtCouponSubTitlePriceDiscount;

  @NonNull
  public final TextView txtSaleTitle;

  @NonNull
  public final TextView txtSaleTitlePriceDiscount;

  @NonNull
  public final TextView txtStore100RenewalInfo1;

  @NonNull
  public final TextView txtStore100RenewalInfo2;

  /**
   * setUsedMode stores this without marking anything dirty, and executeBindings never reads it, so
   * setting it alone updates no view.
   */
  @Bindable
  protected Boolean mUsedMode;

  /**
   * This is the only variable whose setter flags a rebind, using bit 0x2. A null coupon is treated
   * as not expired.
   */
  @Bindable
  protected ResponseCoupon mCoupon;

  /**
   * Like mUsedMode, this is stored without a rebind and is not read when the bindings execute.
   */
  @Bindable
  protected RenewalCouponHolder mHolder;

  protected ItemStore100RenewalCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn100usedCoupon, MaterialCardView btnReceive,
      MaterialCardView btnRewardUpgrade, View divider, View divider100usedCoupon,
      ImageView img100usedCoupon, ImageView imgCoupon, ImageView imgCouponPriceDiscount,
      ImageView imgStore100RenewalInfo1, ImageView imgStore100RenewalInfo2,
      ConstraintLayout layout100DealUsedCoupon, ConstraintLayout layoutCoupon,
      LottieAnimationView lottiePartyPopper, ProgressBar progressBarBtn, Barrier topBarrier,
      TextView txt100usedCouponDescription, TextView txt100usedCouponNotice,
      TextView txt100usedCouponNoticeSuffix, TextView txt100usedCouponTitle,
      TextView txtBtnRewardUpgrade, TextView txtBtnUse, TextView txtCouponSubTitle,
      TextView txtCouponSubTitlePriceDiscount, TextView txtSaleTitle,
      TextView txtSaleTitlePriceDiscount, TextView txtStore100RenewalInfo1,
      TextView txtStore100RenewalInfo2) {
    // Fields are assigned in parameter order. Callers must pass the views in exactly this order,
    // because many parameters share a type (TextView, ImageView) and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn100usedCoupon = btn100usedCoupon;
    this.btnReceive = btnReceive;
    this.btnRewardUpgrade = btnRewardUpgrade;
    this.divider = divider;
    this.divider100usedCoupon = divider100usedCoupon;
    this.img100usedCoupon = img100usedCoupon;
    this.imgCoupon = imgCoupon;
    this.imgCouponPriceDiscount = imgCouponPriceDiscount;
    this.imgStore100RenewalInfo1 = imgStore100RenewalInfo1;
    this.imgStore100RenewalInfo2 = imgStore100RenewalInfo2;
    this.layout100DealUsedCoupon = layout100DealUsedCoupon;
    this.layoutCoupon = layoutCoupon;
    this.lottiePartyPopper = lottiePartyPopper;
    this.progressBarBtn = progressBarBtn;
    this.topBarrier = topBarrier;
    this.txt100usedCouponDescription = txt100usedCouponDescription;
    this.txt100usedCouponNotice = txt100usedCouponNotice;
    this.txt100usedCouponNoticeSuffix = txt100usedCouponNoticeSuffix;
    this.txt100usedCouponTitle = txt100usedCouponTitle;
    this.txtBtnRewardUpgrade = txtBtnRewardUpgrade;
    this.txtBtnUse = txtBtnUse;
    this.txtCouponSubTitle = txtCouponSubTitle;
    this.txtCouponSubTitlePriceDiscount = txtCouponSubTitlePriceDiscount;
    this.txtSaleTitle = txtSaleTitle;
    this.txtSaleTitlePriceDiscount = txtSaleTitlePriceDiscount;
    this.txtStore100RenewalInfo1 = txtStore100RenewalInfo1;
    this.txtStore100RenewalInfo2 = txtStore100RenewalInfo2;
  }

  /**
   * The shown subclass only stores the value, with no rebind.
   */
  public abstract void setUsedMode(@Nullable Boolean usedMode);

  @Nullable
  public Boolean getUsedMode() {
    return mUsedMode;
  }

  /**
   * In the shown subclass, this notifies property listeners and requests a rebind.
   */
  public abstract void setCoupon(@Nullable ResponseCoupon coupon);

  @Nullable
  public ResponseCoupon getCoupon() {
    return mCoupon;
  }

  /**
   * The shown subclass only stores the value; nothing it binds reads it.
   */
  public abstract void setHolder(@Nullable RenewalCouponHolder holder);

  @Nullable
  public RenewalCouponHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_store_100_renewal_coupon and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemStore100RenewalCouponBinding>inflateInternal(inflater, R.layout.item_store_100_renewal_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and no attachment.
    return ViewDataBinding.<ItemStore100RenewalCouponBinding>inflateInternal(inflater, R.layout.item_store_100_renewal_coupon, null, false, component);
  }

  public static ItemStore100RenewalCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStore100RenewalCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The ViewDataBinding that bind returns is cast to this
    // type.
    return (ItemStore100RenewalCouponBinding)bind(component, view, R.layout.item_store_100_renewal_coupon);
  }
}

/*
 * Gives typed access to the coupon detail dialog's twenty views and holds two bindable variables.
 * The variables are a ResponseCoupon and the CouponDetailDialog that formats its texts. The
 * abstract setCoupon and setDialog are the way in: the concrete subclass stores the value, marks
 * it dirty and schedules a rebind. The getters return the stored fields directly. The static
 * inflate overloads load dialog_renewal_coupon, and the bind overloads wrap an existing tree of
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.coupon.ResponseCoupon;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog;

public abstract class DialogRenewalCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout containerCouponInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ScrollView scrollCaution;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView txtCaution;

  @NonNull
  public final TextView txtCautionBody;

  @NonNull
  public final TextView txtCouponSubTitle;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSaleTitle;

  /**
   * Read on each rebind for the coupon's name, image, minimum price, notice, policy and expiry.
   * When it is null, the minimum price counts as 0 and the policy as null, so both rows are hidden
   * and the empty-notice text is shown.
   */
  @Bindable
  protected ResponseCoupon mCoupon;

  /**
   * Supplies the formatted strings for expiry date, minimum price, title and policy. While it is
   * null, those four TextViews are set to null text.
   */
  @Bindable
  protected CouponDetailDialog mDialog;

  /**
   * Views are stored in this exact parameter order. Nine of them are TextViews and five are
   * ImageViews, so an ordering mistake compiles cleanly and only shows up as wrong content on
   * screen.
   */
  protected DialogRenewalCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout containerCouponInfo, View divider, ImageView imgClock,
      ImageView imgCoupon, ImageView imgPolicy, ImageView imgPrice, ConstraintLayout layoutBottom,
      ConstraintLayout layoutTop, ScrollView scrollCaution, Barrier topBarrier,
      Guideline topGuideLine, TextView txtCaution, TextView txtCautionBody, TextView txtCouponSubTitle,
      TextView txtEmpty, TextView txtExpireDate, TextView txtMinPrice, TextView txtPolicy,
      TextView txtSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerCouponInfo = containerCouponInfo;
    this.divider = divider;
    this.imgClock = imgClock;
    this.imgCoupon = imgCoupon;
    this.imgPolicy = imgPolicy;
    this.imgPrice = imgPrice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.scrollCaution = scrollCaution;
    this.topBarrier = topBarrier;
    this.topGuideLine = topGuideLine;
    this.txtCaution = txtCaution;
    this.txtCautionBody = txtCautionBody;
    this.txtCouponSubTitle = txtCouponSubTitle;
    this.txtEmpty = txtEmpty;
    this.txtExpireDate = txtExpireDate;
    this.txtMinPrice = txtMinPrice;
    this.txtPolicy = txtPolicy;
    this.txtSaleTitle = txtSaleTitle;
  }

  /**
   * Implementations must also flag a rebind. Assigning mCoupon directly would leave the views
   * unchanged until another change triggers a bind.
   */
  public abstract void setCoupon(@Nullable ResponseCoupon coupon);

  @Nullable
  public ResponseCoupon getCoupon() {
    return mCoupon;
  }

  /**
   * Follows the same contract as setCoupon. Setting mDialog directly would not refresh the four
   * formatted texts.
   */
  public abstract void setDialog(@Nullable CouponDetailDialog dialog);

  @Nullable
  public CouponDetailDialog getDialog() {
    return mDialog;
  }

  /**
   * The view is inflated without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static DialogRenewalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout_* attributes are not turned into
    // LayoutParams.
    return ViewDataBinding.<DialogRenewalCouponBinding>inflateInternal(inflater, R.layout.dialog_renewal_coupon, null, false, component);
  }

  @NonNull
  public static DialogRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to LayoutInflater as given. true adds the new tree to root
    // immediately.
    return ViewDataBinding.<DialogRenewalCouponBinding>inflateInternal(inflater, R.layout.dialog_renewal_coupon, root, attachToRoot, component);
  }

  /**
   * This wraps a view tree that was already inflated from dialog_renewal_coupon.
   */
  public static DialogRenewalCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRenewalCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_renewal_coupon.
    return (DialogRenewalCouponBinding)bind(component, view, R.layout.dialog_renewal_coupon);
  }
}

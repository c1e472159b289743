/*
 * Defines a typed holder for the coupon dialog layout, with one final field per view that has an
 * id and two bindable variables: a coupon and the dialog. Callers get an instance from the static
 * inflate or bind factories. Each factory resolves to R.layout.dialog_store_100_renewal_coupon and
 * uses the default binding component unless the caller passes one. The concrete subclass looks up
 * the views, hands them to the constructor and implements the variable setters; this class only
 * stores the views and reads the variables back.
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

public abstract class DialogStore100RenewalCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout dotStore100Caution1;

  @NonNull
  public final ConstraintLayout dotStore100Caution2;

  @NonNull
  public final ConstraintLayout dotStore100Caution3;

  @NonNull
  public final ConstraintLayout dotStore100Caution4;

  @NonNull
  public final ImageView imgClock1;

  @NonNull
  public final ImageView imgClock2;

  @NonNull
  public final ImageView imgCoupon;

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
  public final TextView txtCouponSubTitle;

  @NonNull
  public final TextView txtDummy1;

  @NonNull
  public final TextView txtDummy2;

  @NonNull
  public final TextView txtDummy3;

  @NonNull
  public final TextView txtDummy4;

  @NonNull
  public final TextView txtExpireDate1;

  @NonNull
  public final TextView txtExpireDate2;

  @NonNull
  public final TextView txtSaleTitle;

  @NonNull
  public final TextView txtStore100Caution1;

  @NonNull
  public final TextView txtStore100Caution2;

  @NonNull
  public final TextView txtStore100Caution3;

  @NonNull
  public final TextView txtStore100Caution4;

  /**
   * Only the subclass setter assigns this, so getCoupon returns null until setCoupon or
   * setVariable has stored a coupon.
   */
  @Bindable
  protected ResponseCoupon mCoupon;

  /**
   * Dialog object exposed to the layout as a variable; it stays null until setDialog runs.
   */
  @Bindable
  protected CouponDetailDialog mDialog;

  /**
   * Receives every view already resolved by the subclass, in this fixed parameter order. Many
   * parameters share a type, so swapping two of them would still compile but put the wrong view in
   * a field. _localFieldCount goes to ViewDataBinding, which uses it to track observable fields.
   */
  protected DialogStore100RenewalCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, View divider, ConstraintLayout dotStore100Caution1,
      ConstraintLayout dotStore100Caution2, ConstraintLayout dotStore100Caution3,
      ConstraintLayout dotStore100Caution4, ImageView imgClock1, ImageView imgClock2,
      ImageView imgCoupon, ConstraintLayout layoutBottom, ConstraintLayout layoutTop,
      ScrollView scrollCaution, Barrier topBarrier, Guideline topGuideLine, TextView txtCaution,
      TextView txtCouponSubTitle, TextView txtDummy1, TextView txtDummy2, TextView txtDummy3,
      TextView txtDummy4, TextView txtExpireDate1, TextView txtExpireDate2, TextView txtSaleTitle,
      TextView txtStore100Caution1, TextView txtStore100Caution2, TextView txtStore100Caution3,
      TextView txtStore100Caution4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.divider = divider;
    this.dotStore100Caution1 = dotStore100Caution1;
    this.dotStore100Caution2 = dotStore100Caution2;
    this.dotStore100Caution3 = dotStore100Caution3;
    this.dotStore100Caution4 = dotStore100Caution4;
    this.imgClock1 = imgClock1;
    this.imgClock2 = imgClock2;
    this.imgCoupon = imgCoupon;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.scrollCaution = scrollCaution;
    this.topBarrier = topBarrier;
    this.topGuideLine = topGuideLine;
    this.txtCaution = txtCaution;
    this.txtCouponSubTitle = txtCouponSubTitle;
    this.txtDummy1 = txtDummy1;
    this.txtDummy2 = txtDummy2;
    this.txtDummy3 = txtDummy3;
    this.txtDummy4 = txtDummy4;
    this.txtExpireDate1 = txtExpireDate1;
    this.txtExpireDate2 = txtExpireDate2;
    this.txtSaleTitle = txtSaleTitle;
    this.txtStore100Caution1 = txtStore100Caution1;
    this.txtStore100Caution2 = txtStore100Caution2;
    this.txtStore100Caution3 = txtStore100Caution3;
    this.txtStore100Caution4 = txtStore100Caution4;
  }

  /**
   * The subclass implements this and writes the same mCoupon field that getCoupon returns.
   */
  public abstract void setCoupon(@Nullable ResponseCoupon coupon);

  @Nullable
  public ResponseCoupon getCoupon() {
    return mCoupon;
  }

  public abstract void setDialog(@Nullable CouponDetailDialog dialog);

  @Nullable
  public CouponDetailDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component. Following LayoutInflater, root only supplies layout
   * parameters unless attachToRoot is true, in which case the view is also added to it.
   */
  @NonNull
  public static DialogStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. inflateInternal inflates the layout and builds
   * the binding instance that matches it.
   */
  @Deprecated
  @NonNull
  public static DialogStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStore100RenewalCouponBinding>inflateInternal(inflater, R.layout.dialog_store_100_renewal_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static DialogStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStore100RenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStore100RenewalCouponBinding>inflateInternal(inflater, R.layout.dialog_store_100_renewal_coupon, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static DialogStore100RenewalCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStore100RenewalCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind selects this binding class; a view
    // inflated from another layout would not produce it.
    return (DialogStore100RenewalCouponBinding)bind(component, view, R.layout.dialog_store_100_renewal_coupon);
  }
}

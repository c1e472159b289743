/*
 * Gives typed access to the views of the item_renewal_coupon layout and carries four bindable
 * values: a ResponseCoupon, a RenewalCouponHolder and two nullable Boolean flags. Views are found
 * when inflate or bind resolves the layout through ViewDataBinding, and a concrete subclass passes
 * them into the constructor. The setters are abstract, so how each value reaches the views is up
 * to that subclass. Each getter returns whatever was last set, or null before any set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.coupon.ResponseCoupon;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.RenewalCouponHolder;

/**
 * Callers keep this abstract type; each view field is final and assigned once in the constructor.
 */
public abstract class ItemRenewalCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final CheckBox checkboxCoupon;

  @NonNull
  public final ConstraintLayout containerCouponInfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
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
  public final ConstraintLayout layoutCoupon;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView txtCouponSubTitle;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSaleTitle;

  @Bindable
  protected ResponseCoupon mCoupon;

  @Bindable
  protected RenewalCouponHolder mHolder;

  /**
   * A boxed Boolean has three states: null until set, TRUE and FALSE. Reading it as a primitive
   * boolean while it is null throws NullPointerException.
   */
  @Bindable
  protected Boolean mNotUsable;

  /**
   * Same three-state rule as mNotUsable: check for null before unboxing.
   */
  @Bindable
  protected Boolean mUsedMode;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored into the fields of the
   * same names, in the order they are declared.
   */
  protected ItemRenewalCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceive, CheckBox checkboxCoupon, ConstraintLayout containerCouponInfo, View divider,
      ImageView imgClock, ImageView imgCoupon, ImageView imgPolicy, ImageView imgPrice,
      ConstraintLayout layoutCoupon, Barrier topBarrier, TextView txtCouponSubTitle,
      TextView txtExpireDate, TextView txtMinPrice, TextView txtPolicy, TextView txtSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.checkboxCoupon = checkboxCoupon;
    this.containerCouponInfo = containerCouponInfo;
    this.divider = divider;
    this.imgClock = imgClock;
    this.imgCoupon = imgCoupon;
    this.imgPolicy = imgPolicy;
    this.imgPrice = imgPrice;
    this.layoutCoupon = layoutCoupon;
    this.topBarrier = topBarrier;
    this.txtCouponSubTitle = txtCouponSubTitle;
    this.txtExpireDate = txtExpireDate;
    this.txtMinPrice = txtMinPrice;
    this.txtPolicy = txtPolicy;
    this.txtSaleTitle = txtSaleTitle;
  }

  /**
   * Implemented by the subclass, which decides whether and when the coupon is written to the
   * views.
   */
  public abstract void setCoupon(@Nullable ResponseCoupon coupon);

  @Nullable
  public ResponseCoupon getCoupon() {
    return mCoupon;
  }

  public abstract void setHolder(@Nullable RenewalCouponHolder holder);

  @Nullable
  public RenewalCouponHolder getHolder() {
    return mHolder;
  }

  /**
   * Passing null is allowed and leaves the flag unset, as it is before the first call.
   */
  public abstract void setNotUsable(@Nullable Boolean notUsable);

  @Nullable
  public Boolean getNotUsable() {
    return mNotUsable;
  }

  public abstract void setUsedMode(@Nullable Boolean usedMode);

  @Nullable
  public Boolean getUsedMode() {
    return mUsedMode;
  }

  @NonNull
  public static ItemRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_renewal_coupon into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemRenewalCouponBinding>inflateInternal(inflater, R.layout.item_renewal_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenewalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRenewalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ItemRenewalCouponBinding>inflateInternal(inflater, R.layout.item_renewal_coupon, null, false, component);
  }

  public static ItemRenewalCouponBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRenewalCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_renewal_coupon, because that layout id is what
    // the binding lookup uses.
    return (ItemRenewalCouponBinding)bind(component, view, R.layout.item_renewal_coupon);
  }
}

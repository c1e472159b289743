/*
 * Holds typed references to nineteen views of the gift-product remain-price layout: an expiry
 * notice card, two dividers, an info image, two layouts, a toolbar and twelve text views. It also
 * holds two bindable variables, an activity and a refund-check view model, whose setters
 * subclasses implement. The static inflate and bind factories all resolve to
 * R.layout.activity_gift_product_remain_price. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions, and those call
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRemainPriceActivity;

public abstract class ActivityGiftProductRemainPriceBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull. The constructor is the only place that sets
   * them, so they keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final MaterialCardView cardExpiryNotice;

  /**
   * Typed as a plain View because the layout element is only a divider; no subclass-specific
   * methods are reachable through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Typed as LinearLayout, so child views added through it follow linear layout rules.
   */
  @NonNull
  public final LinearLayout layoutCancelRefundGuide;

  @NonNull
  public final ConstraintLayout layoutRefundable;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtExpiryContents;

  @NonNull
  public final TextView txtExpiryTitle;

  @NonNull
  public final TextView txtFormulaCalculation;

  @NonNull
  public final TextView txtGiftProductPrice;

  @NonNull
  public final TextView txtGiftProductPriceTitle;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderPriceTitle;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  @NonNull
  public final TextView txtRemainPrice;

  @NonNull
  public final TextView txtRemainPriceTitle;

  @NonNull
  public final TextView txtUsingPercent;

  /**
   * Bindable field that setActivity writes in the subclass. It holds null until assigned.
   */
  @Bindable
  protected GiftProductRemainPriceActivity mActivity;

  /**
   * The view model here is of the refund-check type, even though this layout is for the
   * remain-price screen. It is exposed as refundViewModel through its getter and setter.
   */
  @Bindable
  protected GiftProductRefundCheckViewModel mRefundViewModel;

  protected ActivityGiftProductRemainPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardExpiryNotice, View divider, View divider2, ImageView imgInfo, LinearLayout layoutCancelRefundGuide, ConstraintLayout layoutRefundable, Toolbar layoutToolbar, TextView txtExpiryContents, TextView txtExpiryTitle, TextView txtFormulaCalculation, TextView txtGiftProductPrice, TextView txtGiftProductPriceTitle, TextView txtOrderPrice, TextView txtOrderPriceTitle, TextView txtRefundPrice, TextView txtRefundPriceTitle, TextView txtRemainPrice, TextView txtRemainPriceTitle, TextView txtUsingPercent) {
    // The local field count goes to ViewDataBinding first. The nineteen assignments that follow
    // must each match the parameter order that the subclass uses when it passes mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExpiryNotice = cardExpiryNotice;
    this.divider = divider;
    this.divider2 = divider2;
    this.imgInfo = imgInfo;
    this.layoutCancelRefundGuide = layoutCancelRefundGuide;
    this.layoutRefundable = layoutRefundable;
    this.layoutToolbar = layoutToolbar;
    this.txtExpiryContents = txtExpiryContents;
    this.txtExpiryTitle = txtExpiryTitle;
    this.txtFormulaCalculation = txtFormulaCalculation;
    this.txtGiftProductPrice = txtGiftProductPrice;
    this.txtGiftProductPriceTitle = txtGiftProductPriceTitle;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderPriceTitle = txtOrderPriceTitle;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
    this.txtRemainPrice = txtRemainPrice;
    this.txtRemainPriceTitle = txtRemainPriceTitle;
    this.txtUsingPercent = txtUsingPercent;
  }

  /**
   * Abstract, so storage and rebind behaviour belong to the concrete subclass.
   */
  public abstract void setActivity(@Nullable GiftProductRemainPriceActivity activity);

  @Nullable
  public GiftProductRemainPriceActivity getActivity() {
    // Plain read of the field, with no rebind triggered.
    return mActivity;
  }

  /**
   * Setter for the refund view model, left to the subclass.
   */
  public abstract void setRefundViewModel(@Nullable GiftProductRefundCheckViewModel refundViewModel);

  @Nullable
  public GiftProductRefundCheckViewModel getRefundViewModel() {
    // Returns the refund view model field as it stands, or null if it was never assigned.
    return mRefundViewModel;
  }

  @NonNull
  public static ActivityGiftProductRemainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftProductRemainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the remain-price layout; the generic type parameter types the result as this class.
    return ViewDataBinding.<ActivityGiftProductRemainPriceBinding>inflateInternal(inflater, R.layout.activity_gift_product_remain_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftProductRemainPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attachment, so the caller adds the root view where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftProductRemainPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityGiftProductRemainPriceBinding>inflateInternal(inflater, R.layout.activity_gift_product_remain_price, null, false, component);
  }

  public static ActivityGiftProductRemainPriceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftProductRemainPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call is keyed on the remain-price layout id, and its result is cast to this
    // type.
    return (ActivityGiftProductRemainPriceBinding)bind(component, view, R.layout.activity_gift_product_remain_price);
  }
}

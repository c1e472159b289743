/*
 * Holds typed references to the views of the gift-order product detail layout, plus three bindable
 * variables (the screen's activity and two view models) that the layout's expressions read. A
 * caller gets an instance from one of the static inflate or bind factories, which hand this
 * layout's resource id to the data-binding library; the library then builds the instance and
 * passes the found views into the protected constructor. The caller next calls the three setters
 * so bound expressions have data to read, and until then the getters return null. The view fields
 * are final and fixed at construction, while the bindable variables change only through the
 * setters.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.GiftOrderProductDetailViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.SendGiftOrderProductDetailActivity;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel;

/**
 * Abstract because the three setters have no body here; the object returned by inflate or bind is
 * a concrete subclass that supplies them.
 */
public abstract class ActivitySendGiftOrderProductDetailBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that positions other views from the edges of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierProduct;

  @NonNull
  public final Barrier barrierReceiver;

  @NonNull
  public final Button btnCancelGift;

  @NonNull
  public final Button btnRefundGift;

  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final MaterialCardView cardGiftCard;

  @NonNull
  public final MaterialCardView cardProductImg;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerOrderCancelDate;

  @NonNull
  public final View dividerOrderDate;

  @NonNull
  public final View dividerOrderNumber;

  @NonNull
  public final View dividerOrderPrice;

  @NonNull
  public final View dividerOrderState;

  @NonNull
  public final View dividerProductPrice;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final LinearLayout layoutCancelRefundGuide;

  @NonNull
  public final LinearLayout layoutGiftCardUseGuide;

  @NonNull
  public final LinearLayout layoutGiftName;

  @NonNull
  public final LinearLayout layoutProductInfoNotice;

  @NonNull
  public final ScrollView layoutScrollContainer;

  @NonNull
  public final LinearLayout layoutThanksGiftCard;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtGiftCardMessage;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtGiftOrderProductGuide;

  @NonNull
  public final TextView txtGiftOrderProductPrice;

  @NonNull
  public final TextView txtGiftReceiveState;

  @NonNull
  public final TextView txtOrderCancelDate;

  @NonNull
  public final TextView txtOrderCancelDateTitle;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderDateTitle;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderNumberTitle;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderPriceTitle;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtOrderStateTitle;

  @NonNull
  public final TextView txtPayMethod;

  @NonNull
  public final TextView txtPayMethodTitle;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPriceTitle;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtReceiverPhone;

  @NonNull
  public final TextView txtThanksGiftCard;

  @NonNull
  public final View viewGiftCardContentsBackground;

  /**
   * Backing fields for the bindable variables, protected so the concrete subclass's setters can
   * write them; each stays null until its setter runs.
   */
  @Bindable
  protected SendGiftOrderProductDetailActivity mActivity;

  @Bindable
  protected GiftOrderProductDetailViewModel mGiftOrderProductViewModel;

  @Bindable
  protected GiftProductRefundCheckViewModel mRefundCheckViewModel;

  /**
   * Many parameters share a type, especially the TextViews and the divider Views, so the arguments
   * must come in exactly this order; swapping two of the same type would still compile but wire
   * the wrong view to the field.
   */
  protected ActivitySendGiftOrderProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierProduct, Barrier barrierReceiver, Button btnCancelGift,
      Button btnRefundGift, Button btnSendLink, MaterialCardView cardGiftCard,
      MaterialCardView cardProductImg, View divider, View divider2, View divider3, View divider4,
      View dividerOrderCancelDate, View dividerOrderDate, View dividerOrderNumber,
      View dividerOrderPrice, View dividerOrderState, View dividerProductPrice, ImageView imgProduct,
      ImageView imgToggle, LinearLayout layoutCancelRefundGuide, LinearLayout layoutGiftCardUseGuide,
      LinearLayout layoutGiftName, LinearLayout layoutProductInfoNotice,
      ScrollView layoutScrollContainer, LinearLayout layoutThanksGiftCard, Toolbar layoutToolbar,
      TextView txtGiftCardMessage, TextView txtGiftName, TextView txtGiftOrderProductGuide,
      TextView txtGiftOrderProductPrice, TextView txtGiftReceiveState, TextView txtOrderCancelDate,
      TextView txtOrderCancelDateTitle, TextView txtOrderDate, TextView txtOrderDateTitle,
      TextView txtOrderNumber, TextView txtOrderNumberTitle, TextView txtOrderPrice,
      TextView txtOrderPriceTitle, TextView txtOrderState, TextView txtOrderStateTitle,
      TextView txtPayMethod, TextView txtPayMethodTitle, TextView txtProductPrice,
      TextView txtProductPriceTitle, TextView txtReceiverName, TextView txtReceiverPhone,
      TextView txtThanksGiftCard, View viewGiftCardContentsBackground) {
    // _root is the inflated root view, and _localFieldCount tells ViewDataBinding how many
    // observable slots to reserve for values the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierProduct = barrierProduct;
    this.barrierReceiver = barrierReceiver;
    this.btnCancelGift = btnCancelGift;
    this.btnRefundGift = btnRefundGift;
    this.btnSendLink = btnSendLink;
    this.cardGiftCard = cardGiftCard;
    this.cardProductImg = cardProductImg;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerOrderCancelDate = dividerOrderCancelDate;
    this.dividerOrderDate = dividerOrderDate;
    this.dividerOrderNumber = dividerOrderNumber;
    this.dividerOrderPrice = dividerOrderPrice;
    this.dividerOrderState = dividerOrderState;
    this.dividerProductPrice = dividerProductPrice;
    this.imgProduct = imgProduct;
    this.imgToggle = imgToggle;
    this.layoutCancelRefundGuide = layoutCancelRefundGuide;
    this.layoutGiftCardUseGuide = layoutGiftCardUseGuide;
    this.layoutGiftName = layoutGiftName;
    this.layoutProductInfoNotice = layoutProductInfoNotice;
    this.layoutScrollContainer = layoutScrollContainer;
    this.layoutThanksGiftCard = layoutThanksGiftCard;
    this.layoutToolbar = layoutToolbar;
    this.txtGiftCardMessage = txtGiftCardMessage;
    this.txtGiftName = txtGiftName;
    this.txtGiftOrderProductGuide = txtGiftOrderProductGuide;
    this.txtGiftOrderProductPrice = txtGiftOrderProductPrice;
    this.txtGiftReceiveState = txtGiftReceiveState;
    this.txtOrderCancelDate = txtOrderCancelDate;
    this.txtOrderCancelDateTitle = txtOrderCancelDateTitle;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderDateTitle = txtOrderDateTitle;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberTitle = txtOrderNumberTitle;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderPriceTitle = txtOrderPriceTitle;
    this.txtOrderState = txtOrderState;
    this.txtOrderStateTitle = txtOrderStateTitle;
    this.txtPayMethod = txtPayMethod;
    this.txtPayMethodTitle = txtPayMethodTitle;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceTitle = txtProductPriceTitle;
    this.txtReceiverName = txtReceiverName;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtThanksGiftCard = txtThanksGiftCard;
    this.viewGiftCardContentsBackground = viewGiftCardContentsBackground;
  }

  /**
   * Each setter is abstract and implemented by the concrete subclass; null is allowed, and after
   * it the matching getter returns null.
   */
  public abstract void setActivity(@Nullable SendGiftOrderProductDetailActivity activity);

  public abstract void setGiftOrderProductViewModel(
      @Nullable GiftOrderProductDetailViewModel giftOrderProductViewModel);

  public abstract void setRefundCheckViewModel(
      @Nullable GiftProductRefundCheckViewModel refundCheckViewModel);

  /**
   * Returns whatever the last setActivity call stored, or null if it has never been called; the
   * two getters below work the same way for their view models.
   */
  @Nullable
  public SendGiftOrderProductDetailActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public GiftOrderProductDetailViewModel getGiftOrderProductViewModel() {
    return mGiftOrderProductViewModel;
  }

  @Nullable
  public GiftProductRefundCheckViewModel getRefundCheckViewModel() {
    return mRefundCheckViewModel;
  }

  /**
   * Uses the default binding component, which is null unless the app has called
   * DataBindingUtil.setDefaultComponent; when attachToRoot is true the new hierarchy is added to
   * root.
   */
  @NonNull
  public static ActivitySendGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller-supplied component is passed straight through together with this layout's
    // resource id, so the library inflates the layout and binds it in a single step.
    return ViewDataBinding.<ActivitySendGiftOrderProductDetailBinding>inflateInternal(inflater, R.layout.activity_send_gift_order_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without layout params from a parent, so
    // the caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySendGiftOrderProductDetailBinding>inflateInternal(inflater, R.layout.activity_send_gift_order_product_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new copy.
   */
  @NonNull
  public static ActivitySendGiftOrderProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftOrderProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it; the layout id tells
    // the library which binding class to build for the view.
    return (ActivitySendGiftOrderProductDetailBinding)bind(component, view, R.layout.activity_send_gift_order_product_detail);
  }
}

/*
 * Gives typed access to every view of the gift-card payment screen layout
 * (R.layout.activity_giftcard_pay) and holds its two bindable inputs, a product and a gift card,
 * which the concrete subclass turns into view updates. Callers get an instance from the static
 * inflate methods, which build the view tree and the binding together, or from the bind methods,
 * which attach to a view already inflated from this layout. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() before delegating. The constructor only stores the
 * view references handed to it. setProduct and setGiftCard are left abstract so the subclass
 * decides how a change schedules a redraw, while the getters just read back mProduct and
 * mGiftCard.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.giftcard.SearchGiftCardData;
import com.ralrarix.domain.model.giftcard.SearchGiftProduct;
import com.syledex.mkseo.passorder.R;

/**
 * Views are exposed as public final fields so screen code can reach them without findViewById. The
 * subclass fills every field through the constructor, so none changes after construction.
 */
public abstract class ActivityGiftcardPayBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPay;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialCardView cardGiftCard;

  @NonNull
  public final MaterialCardView cardProduct;

  @NonNull
  public final MaterialCardView cardReceiveRemain;

  @NonNull
  public final ConstraintLayout clCancelRefund;

  @NonNull
  public final ConstraintLayout clGiftCardUseInfo;

  @NonNull
  public final ConstraintLayout clPayAgree;

  @NonNull
  public final ConstraintLayout clPersonalInfoCollect;

  @NonNull
  public final ConstraintLayout clPersonalInfoThird;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout clProductInfoDetail;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductInfoDown;

  @NonNull
  public final ImageView ivTermsToss;

  /**
   * Binding of a nested layout, not a plain view: it carries its own views and pending work, and
   * the subclass forwards invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutCardEventBinding layoutCardEvent;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final RecyclerView rvReceiveContact;

  @NonNull
  public final Spinner spinnerCreditSelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvElectronicTerms;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvPayCheck;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPersonalInfoCollectAgree;

  @NonNull
  public final TextView tvPersonalInfoThirdAgree;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendNameTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPayPrice;

  @NonNull
  public final TextView tvTotalPayPriceTittle;

  @NonNull
  public final View viewDivisionCheckPay;

  @NonNull
  public final View viewDivisionOrderPrice;

  @NonNull
  public final View viewDivisionPay;

  @NonNull
  public final View viewDivisionProduct;

  @NonNull
  public final View viewDivisionReceive;

  @NonNull
  public final View viewDivisionSend;

  @NonNull
  public final View viewDivisionTotalPay;

  /**
   * Last product passed to setProduct, or null before the first call; getProduct returns this
   * field as is.
   */
  @Bindable
  protected SearchGiftProduct mProduct;

  /**
   * Last gift card passed to setGiftCard, or null before the first call; getGiftCard returns this
   * field as is.
   */
  @Bindable
  protected SearchGiftCardData.GiftCardData mGiftCard;

  /**
   * Every view reference arrives already cast by the subclass, which looked it up in the inflated
   * tree. _localFieldCount is handed to ViewDataBinding and is the number of observed local fields
   * the subclass tracks. The order of these parameters must match the order in which the subclass
   * passes its casts.
   */
  protected ActivityGiftcardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPay, Button btnPay, MaterialCardView cardGiftCard,
      MaterialCardView cardProduct, MaterialCardView cardReceiveRemain,
      ConstraintLayout clCancelRefund, ConstraintLayout clGiftCardUseInfo,
      ConstraintLayout clPayAgree, ConstraintLayout clPersonalInfoCollect,
      ConstraintLayout clPersonalInfoThird, ConstraintLayout clProductInfo,
      ConstraintLayout clProductInfoDetail, ConstraintLayout clTerms, ImageView ivBack,
      ImageView ivGiftCard, ImageView ivProduct, ImageView ivProductInfoDown, ImageView ivTermsToss,
      LayoutCardEventBinding layoutCardEvent, RecyclerView rvPayList, RecyclerView rvReceiveContact,
      Spinner spinnerCreditSelect, Toolbar toolbar, TextView tvElectronicTerms,
      TextView tvOrderPrice, TextView tvOrderPriceTitle, TextView tvPayCheck,
      TextView tvPayPriceTitle, TextView tvPayType, TextView tvPersonalInfoCollectAgree,
      TextView tvPersonalInfoThirdAgree, TextView tvProductInfo, TextView tvProductName,
      TextView tvProductPrice, TextView tvReceiveCount, TextView tvReceiveTitle,
      TextView tvSendName, TextView tvSendNameTitle, TextView tvTitle, TextView tvTotalPayPrice,
      TextView tvTotalPayPriceTittle, View viewDivisionCheckPay, View viewDivisionOrderPrice,
      View viewDivisionPay, View viewDivisionProduct, View viewDivisionReceive,
      View viewDivisionSend, View viewDivisionTotalPay) {
    // Java requires the superclass constructor to run first; the fields below are plain
    // assignments with no further checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPay = barrierPay;
    this.btnPay = btnPay;
    this.cardGiftCard = cardGiftCard;
    this.cardProduct = cardProduct;
    this.cardReceiveRemain = cardReceiveRemain;
    this.clCancelRefund = clCancelRefund;
    this.clGiftCardUseInfo = clGiftCardUseInfo;
    this.clPayAgree = clPayAgree;
    this.clPersonalInfoCollect = clPersonalInfoCollect;
    this.clPersonalInfoThird = clPersonalInfoThird;
    this.clProductInfo = clProductInfo;
    this.clProductInfoDetail = clProductInfoDetail;
    this.clTerms = clTerms;
    this.ivBack = ivBack;
    this.ivGiftCard = ivGiftCard;
    this.ivProduct = ivProduct;
    this.ivProductInfoDown = ivProductInfoDown;
    this.ivTermsToss = ivTermsToss;
    this.layoutCardEvent = layoutCardEvent;
    this.rvPayList = rvPayList;
    this.rvReceiveContact = rvReceiveContact;
    this.spinnerCreditSelect = spinnerCreditSelect;
    this.toolbar = toolbar;
    this.tvElectronicTerms = tvElectronicTerms;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvPayCheck = tvPayCheck;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayType = tvPayType;
    this.tvPersonalInfoCollectAgree = tvPersonalInfoCollectAgree;
    this.tvPersonalInfoThirdAgree = tvPersonalInfoThirdAgree;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvReceiveCount = tvReceiveCount;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvSendName = tvSendName;
    this.tvSendNameTitle = tvSendNameTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.tvTotalPayPriceTittle = tvTotalPayPriceTittle;
    this.viewDivisionCheckPay = viewDivisionCheckPay;
    this.viewDivisionOrderPrice = viewDivisionOrderPrice;
    this.viewDivisionPay = viewDivisionPay;
    this.viewDivisionProduct = viewDivisionProduct;
    this.viewDivisionReceive = viewDivisionReceive;
    this.viewDivisionSend = viewDivisionSend;
    this.viewDivisionTotalPay = viewDivisionTotalPay;
  }

  /**
   * Abstract because storing the value is not enough: the implementation must also mark the
   * product views dirty and ask for a rebind, or the screen keeps showing the old product.
   */
  public abstract void setProduct(@Nullable SearchGiftProduct Product);

  @Nullable
  public SearchGiftProduct getProduct() {
    return mProduct;
  }

  /**
   * Same contract as setProduct, but for the gift card image.
   */
  public abstract void setGiftCard(@Nullable SearchGiftCardData.GiftCardData GiftCard);

  @Nullable
  public SearchGiftCardData.GiftCardData getGiftCard() {
    return mGiftCard;
  }

  /**
   * Follows LayoutInflater's meaning of attachToRoot: when true, the new tree is added to root;
   * when false, root only provides layout parameters for the new tree's root.
   */
  @NonNull
  public static ActivityGiftcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment layout and returns the binding made for its root, so
    // both the views and the binding come from a single call.
    return ViewDataBinding.<ActivityGiftcardPayBinding>inflateInternal(inflater, R.layout.activity_giftcard_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftcardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout parameters declared on the layout's
    // root are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityGiftcardPayBinding>inflateInternal(inflater, R.layout.activity_giftcard_pay, null, false, component);
  }

  @NonNull
  public static ActivityGiftcardPayBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup uses the payment layout's view mapping. The cast assumes
    // the view really came from this layout.
    return (ActivityGiftcardPayBinding)bind(component, view, R.layout.activity_giftcard_pay);
  }
}

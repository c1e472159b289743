/*
 * Holds typed references to every view with an id in the gift-sending screen layout, plus two
 * bindable variables: a SendGiftViewModel and a SearchGiftProduct. The setters for those variables
 * are abstract, so a subclass decides how a new value reaches the views. Callers get an instance
 * only through the static inflate or bind factories, which all go through ViewDataBinding with
 * R.layout.activity_send_gift. Whatever concrete class that layout maps to then fills the fields
 * through the protected constructor. After creation, setVm and setData supply the variables, and
 * getVm and getData return what was last stored in mVm and mData.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.domain.model.giftcard.SearchGiftProduct;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the view set is fixed for the
 * binding's lifetime; only mVm and mData change afterwards.
 */
public abstract class ActivitySendGiftBinding extends ViewDataBinding {
  @NonNull
  public final OutlineTextButton btnDirectInput;

  @NonNull
  public final OutlineTextButton btnFriendList;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final GhostTextButton btnPriceInfo;

  @NonNull
  public final MaterialCardView cardPriceInfo;

  @NonNull
  public final MaterialCardView cardProductImg;

  @NonNull
  public final MaterialCardView cardViewGiftProduct;

  @NonNull
  public final CardView cardViewProductInfo;

  @NonNull
  public final ConstraintLayout clProductInfoLink;

  @NonNull
  public final ConstraintLayout clTooltipSend;

  @NonNull
  public final ConstraintLayout clUseInfo;

  @NonNull
  public final PassorderDivider dividerCardAndProduct;

  @NonNull
  public final PassorderDivider dividerGiftProductContent;

  @NonNull
  public final PassorderDivider dividerSendReceive;

  @NonNull
  public final EditText etSendName;

  @NonNull
  public final FragmentContainerView fragmentGiftCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutGiftProduct;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvReceivePhone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPriceStar;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProductChange;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductStar;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvReceiveStar;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvSendStar;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTooltipSend;

  @NonNull
  public final TextView tvUseInfo;

  @NonNull
  public final TextView txtGiftProductTitle;

  @NonNull
  public final View viewDivisionContact;

  @NonNull
  public final View viewDivisionPrice;

  @NonNull
  public final View viewDivisionProduct;

  /**
   * Protected so the subclass setter can assign it before scheduling a rebind; stays null until
   * setVm is called.
   */
  @Bindable
  protected SendGiftViewModel mVm;

  /**
   * Source of the product section's texts and image; null until setData, and the setter's
   * annotation allows null to be passed back in.
   */
  @Bindable
  protected SearchGiftProduct mData;

  /**
   * Takes views already located and cast by the caller. _localFieldCount tells the base class how
   * many observable values it needs tracking slots for, and each view argument is stored
   * unchanged.
   */
  protected ActivitySendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineTextButton btnDirectInput, OutlineTextButton btnFriendList, Button btnPay,
      GhostTextButton btnPriceInfo, MaterialCardView cardPriceInfo,
      MaterialCardView cardProductImg, MaterialCardView cardViewGiftProduct,
      CardView cardViewProductInfo, ConstraintLayout clProductInfoLink,
      ConstraintLayout clTooltipSend, ConstraintLayout clUseInfo,
      PassorderDivider dividerCardAndProduct, PassorderDivider dividerGiftProductContent,
      PassorderDivider dividerSendReceive, EditText etSendName,
      FragmentContainerView fragmentGiftCard, ImageView ivBack, ImageView ivProduct,
      ConstraintLayout layoutGiftProduct, RecyclerView rvPrice, RecyclerView rvReceivePhone,
      NestedScrollView scrollView, Toolbar toolbar, TextView tvPriceStar, TextView tvPriceTitle,
      TextView tvProductChange, TextView tvProductInfo, TextView tvProductName,
      TextView tvProductStar, TextView tvReceiveCount, TextView tvReceiveStar,
      TextView tvReceiveTitle, TextView tvSendStar, TextView tvSendTitle, TextView tvTitle,
      TextView tvTooltipSend, TextView tvUseInfo, TextView txtGiftProductTitle,
      View viewDivisionContact, View viewDivisionPrice, View viewDivisionProduct) {
    // Java requires the base constructor to run first, so the root view and tracking slots are set
    // up before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirectInput = btnDirectInput;
    this.btnFriendList = btnFriendList;
    this.btnPay = btnPay;
    this.btnPriceInfo = btnPriceInfo;
    this.cardPriceInfo = cardPriceInfo;
    this.cardProductImg = cardProductImg;
    this.cardViewGiftProduct = cardViewGiftProduct;
    this.cardViewProductInfo = cardViewProductInfo;
    this.clProductInfoLink = clProductInfoLink;
    this.clTooltipSend = clTooltipSend;
    this.clUseInfo = clUseInfo;
    this.dividerCardAndProduct = dividerCardAndProduct;
    this.dividerGiftProductContent = dividerGiftProductContent;
    this.dividerSendReceive = dividerSendReceive;
    this.etSendName = etSendName;
    this.fragmentGiftCard = fragmentGiftCard;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.layoutGiftProduct = layoutGiftProduct;
    this.rvPrice = rvPrice;
    this.rvReceivePhone = rvReceivePhone;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPriceStar = tvPriceStar;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProductChange = tvProductChange;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductStar = tvProductStar;
    this.tvReceiveCount = tvReceiveCount;
    this.tvReceiveStar = tvReceiveStar;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvSendStar = tvSendStar;
    this.tvSendTitle = tvSendTitle;
    this.tvTitle = tvTitle;
    this.tvTooltipSend = tvTooltipSend;
    this.tvUseInfo = tvUseInfo;
    this.txtGiftProductTitle = txtGiftProductTitle;
    this.viewDivisionContact = viewDivisionContact;
    this.viewDivisionPrice = viewDivisionPrice;
    this.viewDivisionProduct = viewDivisionProduct;
  }

  /**
   * Left abstract so the concrete binding can mark the view model as changed and request a rebind
   * when it stores the value.
   */
  public abstract void setVm(@Nullable SendGiftViewModel vm);

  @Nullable
  public SendGiftViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable SearchGiftProduct data);

  @Nullable
  public SearchGiftProduct getData() {
    return mData;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, LayoutInflater attaches nothing and takes no layout params from it,
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available; delegates with the default component, so the root view is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id; the cast only holds if
    // the view was really inflated from activity_send_gift.
    return (ActivitySendGiftBinding)bind(component, view, R.layout.activity_send_gift);
  }
}

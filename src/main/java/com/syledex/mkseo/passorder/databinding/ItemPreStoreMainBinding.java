/*
 * Holds typed references to the views of the item_pre_store_main layout and offers static
 * factories that inflate that layout or bind it to an existing view. The layout shows store screen
 * content: receipt-review event cards, call-order event info, a guide list with a circle
 * indicator, and store info and story tabs. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands
 * R.layout.item_pre_store_main to ViewDataBinding, which builds the binding. A subclass supplies
 * every view through the protected constructor, and each public field is final, so it is set once
 * and never reassigned.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.ralrarix.core_ui.badge.ReceiptReviewPromotionBadge;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.tablayout.PassorderTabLayout;
import com.syledex.mkseo.passorder.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Stays abstract because it holds only the view references. Dirty-flag tracking and rebinding
 * belong to the concrete subclass.
 */
public abstract class ItemPreStoreMainBinding extends ViewDataBinding {
  @NonNull
  public final ReceiptReviewPromotionBadge badgeReceiptReviewPromotion;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views by their edges, not a widget
   * the user sees.
   */
  @NonNull
  public final Barrier barrierEventLayout;

  /**
   * Although the name reads like a button, this is typed as a plain TextView, so only TextView
   * methods are available through it.
   */
  @NonNull
  public final TextView btnMyEventInfo;

  @NonNull
  public final GhostIconButton btnReceiptEventDescription;

  @NonNull
  public final FillTextButton btnRegisterReceiptEventPush;

  @NonNull
  public final FillTextButton btnReviewStoreReceipt;

  @NonNull
  public final GhostTextButton btnShowReceiptReviewStores;

  @NonNull
  public final OutlineTextButton btnShowReceiptReviewStoresOutlined;

  @NonNull
  public final MaterialCardView cardCallOrderEventInfo;

  @NonNull
  public final MaterialCardView cardReceiptEvent;

  @NonNull
  public final MaterialCardView cardReviewEventInfo;

  @NonNull
  public final View dividerReceiptEvent;

  @NonNull
  public final ImageView imgCallOrder;

  @NonNull
  public final ImageView imgPreStoreNewBadge;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView imgReceiptEventDisable;

  @NonNull
  public final ImageView imgReceiptEventGrade;

  @NonNull
  public final ImageView imgToggleCallOrderEvent;

  @NonNull
  public final ImageView imgToggleReviewEvent;

  @NonNull
  public final CircleIndicator2 indicatorGuide;

  @NonNull
  public final ConstraintLayout layoutPreStoreEvent;

  @NonNull
  public final ConstraintLayout layoutReceiptReviewEvent;

  @NonNull
  public final ConstraintLayout layoutReceiptReviewEventDetail;

  @NonNull
  public final ConstraintLayout layoutReceiptReviewEventPush;

  @NonNull
  public final LinearLayoutCompat layoutToggleCallOrderEvent;

  @NonNull
  public final LinearLayoutCompat layoutToggleReceiptEvent;

  @NonNull
  public final RecyclerView rcvReceiptReviewGuide;

  /**
   * Uses the design-system tab layout class, not the Material TabLayout. The two TabItem fields
   * below are its declared tabs.
   */
  @NonNull
  public final PassorderTabLayout tabLayout;

  @NonNull
  public final TabItem tabStoreInfo;

  @NonNull
  public final TabItem tabStoreStory;

  @NonNull
  public final TextView txtCallOrderEventTitle;

  @NonNull
  public final TextView txtCallOrderInfoContents1;

  @NonNull
  public final TextView txtCallOrderInfoContents2;

  @NonNull
  public final TextView txtCallOrderInfoContents3;

  @NonNull
  public final TextView txtCallOrderInfoTitle;

  @NonNull
  public final TextView txtPreStoreEventTitle;

  @NonNull
  public final TextView txtReceiptEventCouponFirstComeFirstServed;

  @NonNull
  public final TextView txtReceiptEventCouponTitle;

  @NonNull
  public final TextView txtReceiptEventOriginalReward;

  @NonNull
  public final TextView txtReceiptEventPushDescription;

  @NonNull
  public final TextView txtReceiptEventPushTitle;

  @NonNull
  public final TextView txtReceiptEventTitle;

  @NonNull
  public final TextView txtReceiptReviewEventTitle;

  @NonNull
  public final TextView txtReviewCoupon;

  @NonNull
  public final TextView txtReviewEventInfoContents1;

  @NonNull
  public final TextView txtReviewEventInfoContents2;

  @NonNull
  public final TextView txtReviewEventInfoTitle;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final View viewDivider2;

  /**
   * Views arrive in one fixed parameter order, and the subclass must pass them in that same order.
   * Many parameters share a type (there are 23 TextViews), so swapping two of them would still
   * compile but would bind the wrong view to a field.
   */
  protected ItemPreStoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiptReviewPromotionBadge badgeReceiptReviewPromotion, Barrier barrierEventLayout,
      TextView btnMyEventInfo, GhostIconButton btnReceiptEventDescription,
      FillTextButton btnRegisterReceiptEventPush, FillTextButton btnReviewStoreReceipt,
      GhostTextButton btnShowReceiptReviewStores,
      OutlineTextButton btnShowReceiptReviewStoresOutlined,
      MaterialCardView cardCallOrderEventInfo, MaterialCardView cardReceiptEvent,
      MaterialCardView cardReviewEventInfo, View dividerReceiptEvent, ImageView imgCallOrder,
      ImageView imgPreStoreNewBadge, ImageView imgReceipt, ImageView imgReceiptEventDisable,
      ImageView imgReceiptEventGrade, ImageView imgToggleCallOrderEvent,
      ImageView imgToggleReviewEvent, CircleIndicator2 indicatorGuide,
      ConstraintLayout layoutPreStoreEvent, ConstraintLayout layoutReceiptReviewEvent,
      ConstraintLayout layoutReceiptReviewEventDetail,
      ConstraintLayout layoutReceiptReviewEventPush, LinearLayoutCompat layoutToggleCallOrderEvent,
      LinearLayoutCompat layoutToggleReceiptEvent, RecyclerView rcvReceiptReviewGuide,
      PassorderTabLayout tabLayout, TabItem tabStoreInfo, TabItem tabStoreStory,
      TextView txtCallOrderEventTitle, TextView txtCallOrderInfoContents1,
      TextView txtCallOrderInfoContents2, TextView txtCallOrderInfoContents3,
      TextView txtCallOrderInfoTitle, TextView txtPreStoreEventTitle,
      TextView txtReceiptEventCouponFirstComeFirstServed, TextView txtReceiptEventCouponTitle,
      TextView txtReceiptEventOriginalReward, TextView txtReceiptEventPushDescription,
      TextView txtReceiptEventPushTitle, TextView txtReceiptEventTitle,
      TextView txtReceiptReviewEventTitle, TextView txtReviewCoupon,
      TextView txtReviewEventInfoContents1, TextView txtReviewEventInfoContents2,
      TextView txtReviewEventInfoTitle, TextView txtStoreName, View viewDivider2) {
    // Must run first, as Java requires. It gives ViewDataBinding the component, the root view and
    // the number of observable local fields; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Copies the fields directly, with no null checks. The @NonNull annotations depend on the
    // caller passing real views.
    this.badgeReceiptReviewPromotion = badgeReceiptReviewPromotion;
    this.barrierEventLayout = barrierEventLayout;
    this.btnMyEventInfo = btnMyEventInfo;
    this.btnReceiptEventDescription = btnReceiptEventDescription;
    this.btnRegisterReceiptEventPush = btnRegisterReceiptEventPush;
    this.btnReviewStoreReceipt = btnReviewStoreReceipt;
    this.btnShowReceiptReviewStores = btnShowReceiptReviewStores;
    this.btnShowReceiptReviewStoresOutlined = btnShowReceiptReviewStoresOutlined;
    this.cardCallOrderEventInfo = cardCallOrderEventInfo;
    this.cardReceiptEvent = cardReceiptEvent;
    this.cardReviewEventInfo = cardReviewEventInfo;
    this.dividerReceiptEvent = dividerReceiptEvent;
    this.imgCallOrder = imgCallOrder;
    this.imgPreStoreNewBadge = imgPreStoreNewBadge;
    this.imgReceipt = imgReceipt;
    this.imgReceiptEventDisable = imgReceiptEventDisable;
    this.imgReceiptEventGrade = imgReceiptEventGrade;
    this.imgToggleCallOrderEvent = imgToggleCallOrderEvent;
    this.imgToggleReviewEvent = imgToggleReviewEvent;
    this.indicatorGuide = indicatorGuide;
    this.layoutPreStoreEvent = layoutPreStoreEvent;
    this.layoutReceiptReviewEvent = layoutReceiptReviewEvent;
    this.layoutReceiptReviewEventDetail = layoutReceiptReviewEventDetail;
    this.layoutReceiptReviewEventPush = layoutReceiptReviewEventPush;
    this.layoutToggleCallOrderEvent = layoutToggleCallOrderEvent;
    this.layoutToggleReceiptEvent = layoutToggleReceiptEvent;
    this.rcvReceiptReviewGuide = rcvReceiptReviewGuide;
    this.tabLayout = tabLayout;
    this.tabStoreInfo = tabStoreInfo;
    this.tabStoreStory = tabStoreStory;
    this.txtCallOrderEventTitle = txtCallOrderEventTitle;
    this.txtCallOrderInfoContents1 = txtCallOrderInfoContents1;
    this.txtCallOrderInfoContents2 = txtCallOrderInfoContents2;
    this.txtCallOrderInfoContents3 = txtCallOrderInfoContents3;
    this.txtCallOrderInfoTitle = txtCallOrderInfoTitle;
    this.txtPreStoreEventTitle = txtPreStoreEventTitle;
    this.txtReceiptEventCouponFirstComeFirstServed = txtReceiptEventCouponFirstComeFirstServed;
    this.txtReceiptEventCouponTitle = txtReceiptEventCouponTitle;
    this.txtReceiptEventOriginalReward = txtReceiptEventOriginalReward;
    this.txtReceiptEventPushDescription = txtReceiptEventPushDescription;
    this.txtReceiptEventPushTitle = txtReceiptEventPushTitle;
    this.txtReceiptEventTitle = txtReceiptEventTitle;
    this.txtReceiptReviewEventTitle = txtReceiptReviewEventTitle;
    this.txtReviewCoupon = txtReviewCoupon;
    this.txtReviewEventInfoContents1 = txtReviewEventInfoContents1;
    this.txtReviewEventInfoContents2 = txtReviewEventInfoContents2;
    this.txtReviewEventInfoTitle = txtReviewEventInfoTitle;
    this.txtStoreName = txtStoreName;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Inflates without a parent. The call goes to the two-argument overload and ends in
   * inflateInternal with root null and attachToRoot false, so no parent layout params are applied
   * to the inflated root.
   */
  @NonNull
  public static ItemPreStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent: if attachToRoot is true, LayoutInflater adds the new view to root. If false,
   * root only supplies layout params and the caller must add the view to a parent.
   */
  @NonNull
  public static ItemPreStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly, and that component may be null. The other inflate overloads
   * all end here or in the two-argument form below.
   */
  @NonNull
  @Deprecated
  public static ItemPreStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated. The type argument fixes the return type, so
    // callers get this class without a cast.
    return ViewDataBinding.<ItemPreStoreMainBinding>inflateInternal(inflater, R.layout.item_pre_store_main, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the view is left
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ItemPreStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMainBinding>inflateInternal(inflater, R.layout.item_pre_store_main, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The view is expected to be the root inflated from
   * item_pre_store_main, because the layout id passed below is used to build the binding.
   */
  public static ItemPreStoreMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoreMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemPreStoreMainBinding)bind(component, view, R.layout.item_pre_store_main);
  }
}

/*
 * Gives typed access to the views of the fragment_impasser_kt layout and to the three view models
 * that layout binds against, on top of the data binding base class ViewDataBinding. The static
 * inflate and bind factories are the entry points: they hand the layout resource id to the base
 * class, which builds the concrete binding, whose constructor then stores each view reference in a
 * final field. The view model setters are abstract, so the concrete subclass decides how a new
 * model is stored and when the layout's expressions are re-evaluated. The getters only read the
 * protected fields. Callers get a binding from a factory and then set the view models; nothing
 * here checks that they were set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel;
import com.syledex.mkseo.passorder.presentation.ui.main.ImPasserViewModel;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;

/**
 * Abstract because expression evaluation and the view model setters belong to a concrete subclass;
 * this class only fixes the public shape that fragments and other callers compile against.
 */
public abstract class FragmentImpasserKtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPassBankbook;

  @NonNull
  public final Button btnPassmoney;

  @NonNull
  public final FillTextButton btnPassmoneyCardRecommendBig;

  @NonNull
  public final GhostIconButton btnPassmoneyCardRecommendShrink;

  @NonNull
  public final Button btnPresent;

  @NonNull
  public final Button btnProfileEdit;

  @NonNull
  public final MaterialCardView cardViewPassmoneyCardRecommend;

  @NonNull
  public final ImageView imgCallOrder;

  @NonNull
  public final ImageView imgCircleProfile;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgKarrotPromotion;

  @NonNull
  public final ImageView imgLogOut;

  @NonNull
  public final ImageView imgMileageMarket;

  @NonNull
  public final ImageView imgMyCard;

  @NonNull
  public final ImageView imgMyCoupon;

  @NonNull
  public final ImageView imgMyPage;

  @NonNull
  public final ImageView imgMyStampPoint;

  @NonNull
  public final ImageView imgNoticeEvent;

  @NonNull
  public final ImageView imgPassMoneyMember;

  @NonNull
  public final ImageView imgPassmoneyBenefitTooltip;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final ImageView imgSendCoffeeGiftEvent;

  @NonNull
  public final ImageView imgSettingPush;

  @NonNull
  public final ImageView imgSettingVersion;

  @NonNull
  public final ImageView imgTogetherMileage;

  @NonNull
  public final ImageView imgTogetherMileagePromotion;

  @NonNull
  public final ImageView imgTogetherMileageRedDot;

  @NonNull
  public final ImageView imgUserResearch;

  @NonNull
  public final ImageView imgUserResearchRedDot;

  @NonNull
  public final ConstraintLayout layoutCallOrder;

  /**
   * Unlike the other containers this one is a MotionLayout, so scene transitions can be driven
   * through this reference, for example with transitionToEnd or setProgress.
   */
  @NonNull
  public final MotionLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutKarrotPromotion;

  @NonNull
  public final ConstraintLayout layoutLogOut;

  @NonNull
  public final ConstraintLayout layoutMileageMarket;

  @NonNull
  public final ConstraintLayout layoutMyCard;

  @NonNull
  public final ConstraintLayout layoutMyCoupon;

  @NonNull
  public final ConstraintLayout layoutMyPage;

  @NonNull
  public final ConstraintLayout layoutMyPointStamp;

  @NonNull
  public final ConstraintLayout layoutNoticeEvent;

  @NonNull
  public final ConstraintLayout layoutPassmoneyCardRecommendBig;

  @NonNull
  public final ConstraintLayout layoutPassmoneyCardRecommendSmall;

  @NonNull
  public final ConstraintLayout layoutPresent;

  @NonNull
  public final ConstraintLayout layoutSendCoffeeGiftEvent;

  @NonNull
  public final ConstraintLayout layoutSettingPush;

  @NonNull
  public final ConstraintLayout layoutSettingVersion;

  @NonNull
  public final ConstraintLayout layoutTogetherMileage;

  @NonNull
  public final ConstraintLayout layoutTogetherMileagePromotion;

  @NonNull
  public final ConstraintLayout layoutUserResearch;

  /**
   * Lottie animation views; playback is controlled through these references, for example with
   * playAnimation and cancelAnimation, since nothing in this class starts or stops them.
   */
  @NonNull
  public final LottieAnimationView lottiePassmoneyCardRecommendBig;

  @NonNull
  public final LottieAnimationView lottiePassmoneyCardRecommendSmall;

  /**
   * Scrolling container for the screen's content; code that needs to reset or move the scroll
   * position uses this reference, for example with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView txtAdditional;

  @NonNull
  public final TextView txtAllTabTitle;

  @NonNull
  public final TextView txtBirthFriendCount;

  @NonNull
  public final TextView txtCallOrder;

  @NonNull
  public final TextView txtEtcTitle;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtFaqAdditional;

  @NonNull
  public final TextView txtFreeSaleMileageCount;

  @NonNull
  public final TextView txtImpasserSmallTitle;

  @NonNull
  public final TextView txtImpasserTitle;

  @NonNull
  public final TextView txtKarrotPromotion;

  @NonNull
  public final TextView txtKarrotPromotionAdditional;

  @NonNull
  public final TextView txtLogOut;

  @NonNull
  public final TextView txtMileageMarket;

  @NonNull
  public final TextView txtMyCard;

  @NonNull
  public final TextView txtMyCoupon;

  @NonNull
  public final TextView txtMyPage;

  @NonNull
  public final TextView txtMyPageTitle;

  @NonNull
  public final TextView txtMyStampPoint;

  @NonNull
  public final TextView txtNotReadMileage;

  @NonNull
  public final TextView txtNoticeEvent;

  @NonNull
  public final TextView txtPasserNickname;

  @NonNull
  public final TextView txtPassmoneyCardRecommendBigDesc;

  @NonNull
  public final TextView txtPassmoneyCardRecommendBigNickname;

  @NonNull
  public final TextView txtPassmoneyCardRecommendBigNicknamePostfix;

  @NonNull
  public final TextView txtPassmoneyCardTransitionSmallDesc;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtReceiptReviewEventAdditional;

  @NonNull
  public final TextView txtSendCoffeeGiftEvent;

  @NonNull
  public final TextView txtSendCoffeeGiftEventBadge;

  @NonNull
  public final TextView txtSettingPush;

  @NonNull
  public final TextView txtSettingVersion;

  @NonNull
  public final TextView txtTogetherMileage;

  @NonNull
  public final TextView txtTogetherMileagePromotion;

  @NonNull
  public final TextView txtTogetherMileagePromotionBadge;

  @NonNull
  public final TextView txtUseAutoPrepayment;

  @NonNull
  public final TextView txtUserResearch;

  @NonNull
  public final TextView txtVersionName;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Second bindable model, for the ImPasserViewModel; same rules as the field above: protected,
   * null until written, and given its own BR property id.
   */
  @Bindable
  protected ImPasserViewModel mImPasserViewModel;

  /**
   * Third bindable model, for the GiftCardFriendViewModel; it is independent of the other two, so
   * each may be set, replaced or left null on its own.
   */
  @Bindable
  protected GiftCardFriendViewModel mGiftCardFriendViewModel;

  /**
   * Takes the binding component, the inflated root view and the base class's local field count,
   * followed by every view in the same order as the field declarations. Many arguments share a
   * type, for example dozens of TextViews, so swapping two compiles without error but binds the
   * wrong view; the argument order must match exactly.
   */
  protected FragmentImpasserKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPassBankbook, Button btnPassmoney, FillTextButton btnPassmoneyCardRecommendBig,
      GhostIconButton btnPassmoneyCardRecommendShrink, Button btnPresent, Button btnProfileEdit,
      MaterialCardView cardViewPassmoneyCardRecommend, ImageView imgCallOrder,
      ImageView imgCircleProfile, ImageView imgFaq, ImageView imgKarrotPromotion,
      ImageView imgLogOut, ImageView imgMileageMarket, ImageView imgMyCard, ImageView imgMyCoupon,
      ImageView imgMyPage, ImageView imgMyStampPoint, ImageView imgNoticeEvent,
      ImageView imgPassMoneyMember, ImageView imgPassmoneyBenefitTooltip, ImageView imgPresent,
      ImageView imgSendCoffeeGiftEvent, ImageView imgSettingPush, ImageView imgSettingVersion,
      ImageView imgTogetherMileage, ImageView imgTogetherMileagePromotion,
      ImageView imgTogetherMileageRedDot, ImageView imgUserResearch,
      ImageView imgUserResearchRedDot, ConstraintLayout layoutCallOrder, MotionLayout layoutContainer,
      ConstraintLayout layoutContents, ConstraintLayout layoutFaq,
      ConstraintLayout layoutKarrotPromotion, ConstraintLayout layoutLogOut,
      ConstraintLayout layoutMileageMarket, ConstraintLayout layoutMyCard,
      ConstraintLayout layoutMyCoupon, ConstraintLayout layoutMyPage,
      ConstraintLayout layoutMyPointStamp, ConstraintLayout layoutNoticeEvent,
      ConstraintLayout layoutPassmoneyCardRecommendBig,
      ConstraintLayout layoutPassmoneyCardRecommendSmall, ConstraintLayout layoutPresent,
      ConstraintLayout layoutSendCoffeeGiftEvent, ConstraintLayout layoutSettingPush,
      ConstraintLayout layoutSettingVersion, ConstraintLayout layoutTogetherMileage,
      ConstraintLayout layoutTogetherMileagePromotion, ConstraintLayout layoutUserResearch,
      LottieAnimationView lottiePassmoneyCardRecommendBig,
      LottieAnimationView lottiePassmoneyCardRecommendSmall, NestedScrollView scrollContainer,
      TextView txtAdditional, TextView txtAllTabTitle, TextView txtBirthFriendCount,
      TextView txtCallOrder, TextView txtEtcTitle, TextView txtEventTitle, TextView txtFaq,
      TextView txtFaqAdditional, TextView txtFreeSaleMileageCount, TextView txtImpasserSmallTitle,
      TextView txtImpasserTitle, TextView txtKarrotPromotion, TextView txtKarrotPromotionAdditional,
      TextView txtLogOut, TextView txtMileageMarket, TextView txtMyCard, TextView txtMyCoupon,
      TextView txtMyPage, TextView txtMyPageTitle, TextView txtMyStampPoint,
      TextView txtNotReadMileage, TextView txtNoticeEvent, TextView txtPasserNickname,
      TextView txtPassmoneyCardRecommendBigDesc, TextView txtPassmoneyCardRecommendBigNickname,
      TextView txtPassmoneyCardRecommendBigNicknamePostfix,
      TextView txtPassmoneyCardTransitionSmallDesc, TextView txtPresent,
      TextView txtReceiptReviewEventAdditional, TextView txtSendCoffeeGiftEvent,
      TextView txtSendCoffeeGiftEventBadge, TextView txtSettingPush, TextView txtSettingVersion,
      TextView txtTogetherMileage, TextView txtTogetherMileagePromotion,
      TextView txtTogetherMileagePromotionBadge, TextView txtUseAutoPrepayment,
      TextView txtUserResearch, TextView txtVersionName) {
    // Java requires the superclass call first. The base class keeps the component and root and
    // receives _localFieldCount, the number of observable fields it tracks, before any field here
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no null checks and no view lookups. The fields are final,
    // so these are the only writes they ever receive.
    this.btnPassBankbook = btnPassBankbook;
    this.btnPassmoney = btnPassmoney;
    this.btnPassmoneyCardRecommendBig = btnPassmoneyCardRecommendBig;
    this.btnPassmoneyCardRecommendShrink = btnPassmoneyCardRecommendShrink;
    this.btnPresent = btnPresent;
    this.btnProfileEdit = btnProfileEdit;
    this.cardViewPassmoneyCardRecommend = cardViewPassmoneyCardRecommend;
    this.imgCallOrder = imgCallOrder;
    this.imgCircleProfile = imgCircleProfile;
    this.imgFaq = imgFaq;
    this.imgKarrotPromotion = imgKarrotPromotion;
    this.imgLogOut = imgLogOut;
    this.imgMileageMarket = imgMileageMarket;
    this.imgMyCard = imgMyCard;
    this.imgMyCoupon = imgMyCoupon;
    this.imgMyPage = imgMyPage;
    this.imgMyStampPoint = imgMyStampPoint;
    this.imgNoticeEvent = imgNoticeEvent;
    this.imgPassMoneyMember = imgPassMoneyMember;
    this.imgPassmoneyBenefitTooltip = imgPassmoneyBenefitTooltip;
    this.imgPresent = imgPresent;
    this.imgSendCoffeeGiftEvent = imgSendCoffeeGiftEvent;
    this.imgSettingPush = imgSettingPush;
    this.imgSettingVersion = imgSettingVersion;
    this.imgTogetherMileage = imgTogetherMileage;
    this.imgTogetherMileagePromotion = imgTogetherMileagePromotion;
    this.imgTogetherMileageRedDot = imgTogetherMileageRedDot;
    this.imgUserResearch = imgUserResearch;
    this.imgUserResearchRedDot = imgUserResearchRedDot;
    this.layoutCallOrder = layoutCallOrder;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutFaq = layoutFaq;
    this.layoutKarrotPromotion = layoutKarrotPromotion;
    this.layoutLogOut = layoutLogOut;
    this.layoutMileageMarket = layoutMileageMarket;
    this.layoutMyCard = layoutMyCard;
    this.layoutMyCoupon = layoutMyCoupon;
    this.layoutMyPage = layoutMyPage;
    this.layoutMyPointStamp = layoutMyPointStamp;
    this.layoutNoticeEvent = layoutNoticeEvent;
    this.layoutPassmoneyCardRecommendBig = layoutPassmoneyCardRecommendBig;
    this.layoutPassmoneyCardRecommendSmall = layoutPassmoneyCardRecommendSmall;
    this.layoutPresent = layoutPresent;
    this.layoutSendCoffeeGiftEvent = layoutSendCoffeeGiftEvent;
    this.layoutSettingPush = layoutSettingPush;
    this.layoutSettingVersion = layoutSettingVersion;
    this.layoutTogetherMileage = layoutTogetherMileage;
    this.layoutTogetherMileagePromotion = layoutTogetherMileagePromotion;
    this.layoutUserResearch = layoutUserResearch;
    this.lottiePassmoneyCardRecommendBig = lottiePassmoneyCardRecommendBig;
    this.lottiePassmoneyCardRecommendSmall = lottiePassmoneyCardRecommendSmall;
    this.scrollContainer = scrollContainer;
    this.txtAdditional = txtAdditional;
    this.txtAllTabTitle = txtAllTabTitle;
    this.txtBirthFriendCount = txtBirthFriendCount;
    this.txtCallOrder = txtCallOrder;
    this.txtEtcTitle = txtEtcTitle;
    this.txtEventTitle = txtEventTitle;
    this.txtFaq = txtFaq;
    this.txtFaqAdditional = txtFaqAdditional;
    this.txtFreeSaleMileageCount = txtFreeSaleMileageCount;
    this.txtImpasserSmallTitle = txtImpasserSmallTitle;
    this.txtImpasserTitle = txtImpasserTitle;
    this.txtKarrotPromotion = txtKarrotPromotion;
    this.txtKarrotPromotionAdditional = txtKarrotPromotionAdditional;
    this.txtLogOut = txtLogOut;
    this.txtMileageMarket = txtMileageMarket;
    this.txtMyCard = txtMyCard;
    this.txtMyCoupon = txtMyCoupon;
    this.txtMyPage = txtMyPage;
    this.txtMyPageTitle = txtMyPageTitle;
    this.txtMyStampPoint = txtMyStampPoint;
    this.txtNotReadMileage = txtNotReadMileage;
    this.txtNoticeEvent = txtNoticeEvent;
    this.txtPasserNickname = txtPasserNickname;
    this.txtPassmoneyCardRecommendBigDesc = txtPassmoneyCardRecommendBigDesc;
    this.txtPassmoneyCardRecommendBigNickname = txtPassmoneyCardRecommendBigNickname;
    this.txtPassmoneyCardRecommendBigNicknamePostfix = txtPassmoneyCardRecommendBigNicknamePostfix;
    this.txtPassmoneyCardTransitionSmallDesc = txtPassmoneyCardTransitionSmallDesc;
    this.txtPresent = txtPresent;
    this.txtReceiptReviewEventAdditional = txtReceiptReviewEventAdditional;
    this.txtSendCoffeeGiftEvent = txtSendCoffeeGiftEvent;
    this.txtSendCoffeeGiftEventBadge = txtSendCoffeeGiftEventBadge;
    this.txtSettingPush = txtSettingPush;
    this.txtSettingVersion = txtSettingVersion;
    this.txtTogetherMileage = txtTogetherMileage;
    this.txtTogetherMileagePromotion = txtTogetherMileagePromotion;
    this.txtTogetherMileagePromotionBadge = txtTogetherMileagePromotionBadge;
    this.txtUseAutoPrepayment = txtUseAutoPrepayment;
    this.txtUserResearch = txtUserResearch;
    this.txtVersionName = txtVersionName;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setImPasserViewModel(@Nullable ImPasserViewModel imPasserViewModel);

  public abstract void setGiftCardFriendViewModel(@Nullable GiftCardFriendViewModel giftCardFriendViewModel);

  /**
   * Getters read the protected fields directly with no side effects. Each returns null until its
   * matching field has been written.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ImPasserViewModel getImPasserViewModel() {
    return mImPasserViewModel;
  }

  @Nullable
  public GiftCardFriendViewModel getGiftCardFriendViewModel() {
    return mGiftCardFriendViewModel;
  }

  /**
   * Inflates fragment_impasser_kt using the default binding component from DataBindingUtil. As
   * with LayoutInflater, root supplies layout parameters, and when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentImpasserKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component object. Both inflate paths funnel into
   * inflateInternal, which inflates the layout resource and returns the binding the base class
   * builds for it, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentImpasserKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImpasserKtBinding>inflateInternal(inflater, R.layout.fragment_impasser_kt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component. The root view gets no parent layout
   * parameters and is not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentImpasserKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, the same choices the one-argument overload relies
   * on.
   */
  @Deprecated
  @NonNull
  public static FragmentImpasserKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImpasserKtBinding>inflateInternal(inflater, R.layout.fragment_impasser_kt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, which should be the root of fragment_impasser_kt,
   * using the default component.
   */
  public static FragmentImpasserKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class's bind builds the binding for the given layout id. The cast throws
   * ClassCastException if that binding is of another type, and a null result passes through the
   * cast unchanged.
   */
  @Deprecated
  public static FragmentImpasserKtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImpasserKtBinding)bind(component, view, R.layout.fragment_impasser_kt);
  }
}

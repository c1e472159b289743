/*
 * Gives typed access to the views of the fragment_main_kt layout and holds two bindable variables,
 * a MainFragmentKt and a MainViewModel, for the data binding framework. The static inflate and
 * bind methods all pass the layout id and a binding component to ViewDataBinding. The default
 * component comes from DataBindingUtil unless a caller passes its own. The base class then builds
 * the binding, and the constructor stores every already-located view in a final public field.
 * Callers set the fragment and view model through the abstract setters, and the getters return
 * whatever was last stored.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.databinding.BlackDefaultSnackbarBinding;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.custom.DepthDetectionScrollView;
import com.syledex.mkseo.passorder.presentation.ui.main.MainFragmentKt;
import com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel;

/**
 * Abstract, so any concrete subclass must implement setFragment and setViewModel. ViewDataBinding,
 * as the base, owns the root view and the binding component handed to its constructor.
 */
public abstract class FragmentMainKtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarmShortcut;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes the position of the outermost edge of the
   * views it references, and other views constrain against it.
   */
  @NonNull
  public final Barrier barrierMainBranding;

  @NonNull
  public final Barrier barrierMainBranding2;

  /**
   * Many fields with a btn prefix are ConstraintLayout, LinearLayout or ImageView rather than
   * Button, so only plain View APIs such as setOnClickListener apply to them.
   */
  @NonNull
  public final ConstraintLayout btnAlarm;

  /**
   * Five fields in a row share the GhostTextButton type. The constructor fills them by position,
   * so their argument order must match.
   */
  @NonNull
  public final GhostTextButton btnAllEatingStore;

  @NonNull
  public final GhostTextButton btnAllMileageStore;

  @NonNull
  public final GhostTextButton btnAllNearStore;

  @NonNull
  public final GhostTextButton btnAllNewStore;

  @NonNull
  public final GhostTextButton btnAllPopularStore;

  @NonNull
  public final ConstraintLayout btnCoupon;

  /**
   * Typed as ImageView, like btnMainFqa further down. Button-only members are not available here.
   */
  @NonNull
  public final ImageView btnFriendInvite;

  @NonNull
  public final ConstraintLayout btnList;

  @NonNull
  public final ImageView btnMainFqa;

  @NonNull
  public final ConstraintLayout btnMap;

  @NonNull
  public final ConstraintLayout btnMileageMarket;

  @NonNull
  public final LinearLayout btnOrderTogether;

  @NonNull
  public final ConstraintLayout btnPoint;

  @NonNull
  public final ConstraintLayout btnPresent;

  @NonNull
  public final GhostTextButton btnSearchLocation;

  @NonNull
  public final LinearLayout btnSearchQuery;

  /**
   * Two MaterialCardView card fields and one androidx CardView field sit side by side.
   * Material-specific members such as stroke settings exist only on the MaterialCardView ones.
   */
  @NonNull
  public final MaterialCardView cardCouponPointReward;

  @NonNull
  public final CardView cardOrderTogether;

  @NonNull
  public final MaterialCardView cardViewHomeBanner;

  /**
   * The only checkable view in the binding. Its state is read and written through the
   * CompoundButton isChecked and setChecked methods.
   */
  @NonNull
  public final CheckBox checkBoxMainNearFilterPreStore;

  @NonNull
  public final LinearLayout containerBirthdayFriends;

  @NonNull
  public final ConstraintLayout containerBrandBannder;

  @NonNull
  public final LinearLayout containerGuide;

  @NonNull
  public final LinearLayout containerShortcut;

  @NonNull
  public final LinearLayout containerStoreMap;

  @NonNull
  public final ConstraintLayout couponShortcup;

  @NonNull
  public final ConstraintLayout ctnClock;

  @NonNull
  public final PassorderDivider dividerBrandBanner;

  @NonNull
  public final PassorderDivider dividerEatingStore;

  @NonNull
  public final PassorderDivider dividerMileageStore;

  @NonNull
  public final PassorderDivider dividerNearStore;

  @NonNull
  public final PassorderDivider dividerNewStore;

  @NonNull
  public final PassorderDivider dividerPopularStore;

  /**
   * dividerTop, dotPoint and endGradient are bare View instances. Only generic View properties
   * such as visibility and background can be changed on them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dotPoint;

  @NonNull
  public final View endGradient;

  /**
   * ComposeView hosts Jetpack Compose content inside this View tree, as privateBanner does. It
   * shows nothing until setContent is called on it.
   */
  @NonNull
  public final ComposeView footerCompanyInfo;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Setting the
   * visibility of one of those views directly can be overridden by the group's value.
   */
  @NonNull
  public final Group groupGradient;

  /**
   * ViewPager2 shows no pages until an adapter is attached. The indicator layout and the position
   * and size text views further down are separate views that must be updated by the caller.
   */
  @NonNull
  public final ViewPager2 homeBannerViewPager;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBirthdayFriend;

  @NonNull
  public final ImageView imgBirthdayFriendToggle;

  @NonNull
  public final ImageView imgFriendInvite;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgHand2;

  @NonNull
  public final ImageView imgMainFaq;

  @NonNull
  public final ImageView imgNewMileage;

  @NonNull
  public final ImageView imgNewPresent;

  @NonNull
  public final ImageView imgOrderTogether;

  @NonNull
  public final ImageView ivFirecracker;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout layoutBirthdayFriends;

  @NonNull
  public final ConstraintLayout layoutEatingStore;

  @NonNull
  public final ConstraintLayout layoutFriendInvite;

  @NonNull
  public final LinearLayout layoutMainBannerIndicator;

  @NonNull
  public final MaterialCardView layoutMainBranding;

  @NonNull
  public final MaterialCardView layoutMainBranding2;

  @NonNull
  public final ConstraintLayout layoutMainFaq;

  @NonNull
  public final ConstraintLayout layoutNearStore;

  @NonNull
  public final ConstraintLayout layoutNewStore;

  @NonNull
  public final ConstraintLayout layoutPopularStore;

  @NonNull
  public final ConstraintLayout layoutSaleMileageStore;

  @NonNull
  public final ConstraintLayout layoutScrollContainer;

  /**
   * LottieAnimationView plays an animation only once one is set and started, here for both
   * branding cards.
   */
  @NonNull
  public final LottieAnimationView lottieMainBranding;

  @NonNull
  public final LottieAnimationView lottieMainBranding2;

  @NonNull
  public final ConstraintLayout mileageShortcut;

  @NonNull
  public final ConstraintLayout presentShortcut;

  @NonNull
  public final ComposeView privateBanner;

  /**
   * Each RecyclerView field needs a layout manager and an adapter before it shows items. The
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rcvBirthdayFriends;

  @NonNull
  public final RecyclerView rcvEatingStore;

  @NonNull
  public final RecyclerView rcvNearStore;

  @NonNull
  public final RecyclerView rcvNewStore;

  @NonNull
  public final RecyclerView rcvPopularStore;

  @NonNull
  public final RecyclerView rcvSaleMileageStore;

  @NonNull
  public final ConstraintLayout rewardShortcut;

  /**
   * Typed as the custom DepthDetectionScrollView rather than a platform scroll view, so that
   * class's own members are reachable without a cast.
   */
  @NonNull
  public final DepthDetectionScrollView scrollMain;

  /**
   * Not a View but a nested BlackDefaultSnackbarBinding for an included layout, and
   * snackbarCoffeeGiftEvent is the same. Its views are reached through that binding's own fields,
   * and its root through its getRoot().
   */
  @NonNull
  public final BlackDefaultSnackbarBinding snackbarCardGiftPointStamp;

  @NonNull
  public final BlackDefaultSnackbarBinding snackbarCoffeeGiftEvent;

  @NonNull
  public final View startGradient;

  /**
   * SwipeRefreshLayout keeps showing its refresh indicator until setRefreshing(false) is called on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swpMain;

  /**
   * BoxTooltip comes from the design system package, and tooltipSearchGuide below has the same
   * type.
   */
  @NonNull
  public final BoxTooltip tooltipMapOrder;

  @NonNull
  public final BoxTooltip tooltipSearchGuide;

  @NonNull
  public final TextView tvRewardMove;

  @NonNull
  public final TextView tvRewardSubtitle;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView txtAlarmCount;

  @NonNull
  public final TextView txtBannerPosition;

  @NonNull
  public final TextView txtBannerSize;

  @NonNull
  public final TextView txtBirthdayFriendCount;

  @NonNull
  public final TextView txtBirthdayFriendTitle;

  @NonNull
  public final TextView txtCouponCount;

  @NonNull
  public final TextView txtDescFriendInvite;

  @NonNull
  public final TextView txtDescMainFaq;

  @NonNull
  public final TextView txtEatingStoreTitle;

  @NonNull
  public final TextView txtFreeSaleMileageCount;

  @NonNull
  public final TextView txtFriendInvite;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtMainBranding2BottomText;

  @NonNull
  public final TextView txtMainBranding2Click;

  @NonNull
  public final TextView txtMainBranding2Title;

  @NonNull
  public final TextView txtMainBranding2TopText;

  @NonNull
  public final TextView txtMainBrandingBottomText;

  @NonNull
  public final TextView txtMainBrandingClick;

  @NonNull
  public final TextView txtMainBrandingTitle;

  @NonNull
  public final TextView txtMainBrandingTopText;

  @NonNull
  public final TextView txtMainFaq;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtMileageStoreTitle;

  @NonNull
  public final TextView txtNearStoreTitle;

  @NonNull
  public final TextView txtNewStoreTitle;

  /**
   * Although its name starts with txt, this field is a LinearLayout, so TextView methods such as
   * setText cannot be called on it.
   */
  @NonNull
  public final LinearLayout txtNoneNearStore;

  @NonNull
  public final TextView txtNoticeSelectLocation;

  @NonNull
  public final TextView txtOrderTogetherTitle;

  @NonNull
  public final TextView txtPopularStoreTitle;

  @NonNull
  public final TextView txtSearchHint;

  @NonNull
  public final TextView txtTail;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected MainFragmentKt mFragment;

  /**
   * Holds the view model passed to setViewModel. It is likewise null until that setter runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Protected, so only subclasses call it. Arguments are taken strictly by position in the same
   * order as the fields. Swapping two arguments of the same type, such as btnAllEatingStore and
   * btnAllMileageStore, still compiles but leaves the wrong view in each field.
   */
  protected FragmentMainKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarmShortcut, Barrier barrierMainBranding, Barrier barrierMainBranding2,
      ConstraintLayout btnAlarm, GhostTextButton btnAllEatingStore,
      GhostTextButton btnAllMileageStore, GhostTextButton btnAllNearStore,
      GhostTextButton btnAllNewStore, GhostTextButton btnAllPopularStore, ConstraintLayout btnCoupon,
      ImageView btnFriendInvite, ConstraintLayout btnList, ImageView btnMainFqa,
      ConstraintLayout btnMap, ConstraintLayout btnMileageMarket, LinearLayout btnOrderTogether,
      ConstraintLayout btnPoint, ConstraintLayout btnPresent, GhostTextButton btnSearchLocation,
      LinearLayout btnSearchQuery, MaterialCardView cardCouponPointReward, CardView cardOrderTogether,
      MaterialCardView cardViewHomeBanner, CheckBox checkBoxMainNearFilterPreStore,
      LinearLayout containerBirthdayFriends, ConstraintLayout containerBrandBannder,
      LinearLayout containerGuide, LinearLayout containerShortcut, LinearLayout containerStoreMap,
      ConstraintLayout couponShortcup, ConstraintLayout ctnClock, PassorderDivider dividerBrandBanner,
      PassorderDivider dividerEatingStore, PassorderDivider dividerMileageStore,
      PassorderDivider dividerNearStore, PassorderDivider dividerNewStore,
      PassorderDivider dividerPopularStore, View dividerTop, View dotPoint, View endGradient,
      ComposeView footerCompanyInfo, Group groupGradient, ViewPager2 homeBannerViewPager,
      ImageView imageView2, ImageView imgBirthdayFriend, ImageView imgBirthdayFriendToggle,
      ImageView imgFriendInvite, ImageView imgHand, ImageView imgHand2, ImageView imgMainFaq,
      ImageView imgNewMileage, ImageView imgNewPresent, ImageView imgOrderTogether,
      ImageView ivFirecracker, ImageView ivReward, LinearLayout layoutBirthdayFriends,
      ConstraintLayout layoutEatingStore, ConstraintLayout layoutFriendInvite,
      LinearLayout layoutMainBannerIndicator, MaterialCardView layoutMainBranding,
      MaterialCardView layoutMainBranding2, ConstraintLayout layoutMainFaq,
      ConstraintLayout layoutNearStore, ConstraintLayout layoutNewStore,
      ConstraintLayout layoutPopularStore, ConstraintLayout layoutSaleMileageStore,
      ConstraintLayout layoutScrollContainer, LottieAnimationView lottieMainBranding,
      LottieAnimationView lottieMainBranding2, ConstraintLayout mileageShortcut,
      ConstraintLayout presentShortcut, ComposeView privateBanner, RecyclerView rcvBirthdayFriends,
      RecyclerView rcvEatingStore, RecyclerView rcvNearStore, RecyclerView rcvNewStore,
      RecyclerView rcvPopularStore, RecyclerView rcvSaleMileageStore, ConstraintLayout rewardShortcut,
      DepthDetectionScrollView scrollMain,
      BlackDefaultSnackbarBinding snackbarCardGiftPointStamp,
      BlackDefaultSnackbarBinding snackbarCoffeeGiftEvent, View startGradient,
      SwipeRefreshLayout swpMain, BoxTooltip tooltipMapOrder, BoxTooltip tooltipSearchGuide,
      TextView tvRewardMove, TextView tvRewardSubtitle, TextView tvRewardTitle,
      TextView txtAlarmCount, TextView txtBannerPosition, TextView txtBannerSize,
      TextView txtBirthdayFriendCount, TextView txtBirthdayFriendTitle, TextView txtCouponCount,
      TextView txtDescFriendInvite, TextView txtDescMainFaq, TextView txtEatingStoreTitle,
      TextView txtFreeSaleMileageCount, TextView txtFriendInvite, TextView txtLeft, TextView txtList,
      TextView txtMainBranding2BottomText, TextView txtMainBranding2Click,
      TextView txtMainBranding2Title, TextView txtMainBranding2TopText,
      TextView txtMainBrandingBottomText, TextView txtMainBrandingClick,
      TextView txtMainBrandingTitle, TextView txtMainBrandingTopText, TextView txtMainFaq,
      TextView txtMap, TextView txtMileageStoreTitle, TextView txtNearStoreTitle,
      TextView txtNewStoreTitle, LinearLayout txtNoneNearStore, TextView txtNoticeSelectLocation,
      TextView txtOrderTogetherTitle, TextView txtPopularStoreTitle, TextView txtSearchHint,
      TextView txtTail, TextView txtTime) {
    // Java requires the super call first. The base constructor receives the component, the root
    // view and the local field count unchanged, before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; @NonNull on the fields states a contract and is not
    // enforced here.
    this.alarmShortcut = alarmShortcut;
    this.barrierMainBranding = barrierMainBranding;
    this.barrierMainBranding2 = barrierMainBranding2;
    this.btnAlarm = btnAlarm;
    this.btnAllEatingStore = btnAllEatingStore;
    this.btnAllMileageStore = btnAllMileageStore;
    this.btnAllNearStore = btnAllNearStore;
    this.btnAllNewStore = btnAllNewStore;
    this.btnAllPopularStore = btnAllPopularStore;
    this.btnCoupon = btnCoupon;
    this.btnFriendInvite = btnFriendInvite;
    this.btnList = btnList;
    this.btnMainFqa = btnMainFqa;
    this.btnMap = btnMap;
    this.btnMileageMarket = btnMileageMarket;
    this.btnOrderTogether = btnOrderTogether;
    this.btnPoint = btnPoint;
    this.btnPresent = btnPresent;
    this.btnSearchLocation = btnSearchLocation;
    this.btnSearchQuery = btnSearchQuery;
    this.cardCouponPointReward = cardCouponPointReward;
    this.cardOrderTogether = cardOrderTogether;
    this.cardViewHomeBanner = cardViewHomeBanner;
    this.checkBoxMainNearFilterPreStore = checkBoxMainNearFilterPreStore;
    this.containerBirthdayFriends = containerBirthdayFriends;
    this.containerBrandBannder = containerBrandBannder;
    this.containerGuide = containerGuide;
    this.containerShortcut = containerShortcut;
    this.containerStoreMap = containerStoreMap;
    this.couponShortcup = couponShortcup;
    this.ctnClock = ctnClock;
    this.dividerBrandBanner = dividerBrandBanner;
    this.dividerEatingStore = dividerEatingStore;
    this.dividerMileageStore = dividerMileageStore;
    this.dividerNearStore = dividerNearStore;
    this.dividerNewStore = dividerNewStore;
    this.dividerPopularStore = dividerPopularStore;
    this.dividerTop = dividerTop;
    this.dotPoint = dotPoint;
    this.endGradient = endGradient;
    this.footerCompanyInfo = footerCompanyInfo;
    this.groupGradient = groupGradient;
    this.homeBannerViewPager = homeBannerViewPager;
    this.imageView2 = imageView2;
    this.imgBirthdayFriend = imgBirthdayFriend;
    this.imgBirthdayFriendToggle = imgBirthdayFriendToggle;
    this.imgFriendInvite = imgFriendInvite;
    this.imgHand = imgHand;
    this.imgHand2 = imgHand2;
    this.imgMainFaq = imgMainFaq;
    this.imgNewMileage = imgNewMileage;
    this.imgNewPresent = imgNewPresent;
    this.imgOrderTogether = imgOrderTogether;
    this.ivFirecracker = ivFirecracker;
    this.ivReward = ivReward;
    this.layoutBirthdayFriends = layoutBirthdayFriends;
    this.layoutEatingStore = layoutEatingStore;
    this.layoutFriendInvite = layoutFriendInvite;
    this.layoutMainBannerIndicator = layoutMainBannerIndicator;
    this.layoutMainBranding = layoutMainBranding;
    this.layoutMainBranding2 = layoutMainBranding2;
    this.layoutMainFaq = layoutMainFaq;
    this.layoutNearStore = layoutNearStore;
    this.layoutNewStore = layoutNewStore;
    this.layoutPopularStore = layoutPopularStore;
    this.layoutSaleMileageStore = layoutSaleMileageStore;
    this.layoutScrollContainer = layoutScrollContainer;
    this.lottieMainBranding = lottieMainBranding;
    this.lottieMainBranding2 = lottieMainBranding2;
    this.mileageShortcut = mileageShortcut;
    this.presentShortcut = presentShortcut;
    this.privateBanner = privateBanner;
    this.rcvBirthdayFriends = rcvBirthdayFriends;
    this.rcvEatingStore = rcvEatingStore;
    this.rcvNearStore = rcvNearStore;
    this.rcvNewStore = rcvNewStore;
    this.rcvPopularStore = rcvPopularStore;
    this.rcvSaleMileageStore = rcvSaleMileageStore;
    this.rewardShortcut = rewardShortcut;
    this.scrollMain = scrollMain;
    this.snackbarCardGiftPointStamp = snackbarCardGiftPointStamp;
    this.snackbarCoffeeGiftEvent = snackbarCoffeeGiftEvent;
    this.startGradient = startGradient;
    this.swpMain = swpMain;
    this.tooltipMapOrder = tooltipMapOrder;
    this.tooltipSearchGuide = tooltipSearchGuide;
    this.tvRewardMove = tvRewardMove;
    this.tvRewardSubtitle = tvRewardSubtitle;
    this.tvRewardTitle = tvRewardTitle;
    this.txtAlarmCount = txtAlarmCount;
    this.txtBannerPosition = txtBannerPosition;
    this.txtBannerSize = txtBannerSize;
    this.txtBirthdayFriendCount = txtBirthdayFriendCount;
    this.txtBirthdayFriendTitle = txtBirthdayFriendTitle;
    this.txtCouponCount = txtCouponCount;
    this.txtDescFriendInvite = txtDescFriendInvite;
    this.txtDescMainFaq = txtDescMainFaq;
    this.txtEatingStoreTitle = txtEatingStoreTitle;
    this.txtFreeSaleMileageCount = txtFreeSaleMileageCount;
    this.txtFriendInvite = txtFriendInvite;
    this.txtLeft = txtLeft;
    this.txtList = txtList;
    this.txtMainBranding2BottomText = txtMainBranding2BottomText;
    this.txtMainBranding2Click = txtMainBranding2Click;
    this.txtMainBranding2Title = txtMainBranding2Title;
    this.txtMainBranding2TopText = txtMainBranding2TopText;
    this.txtMainBrandingBottomText = txtMainBrandingBottomText;
    this.txtMainBrandingClick = txtMainBrandingClick;
    this.txtMainBrandingTitle = txtMainBrandingTitle;
    this.txtMainBrandingTopText = txtMainBrandingTopText;
    this.txtMainFaq = txtMainFaq;
    this.txtMap = txtMap;
    this.txtMileageStoreTitle = txtMileageStoreTitle;
    this.txtNearStoreTitle = txtNearStoreTitle;
    this.txtNewStoreTitle = txtNewStoreTitle;
    this.txtNoneNearStore = txtNoneNearStore;
    this.txtNoticeSelectLocation = txtNoticeSelectLocation;
    this.txtOrderTogetherTitle = txtOrderTogetherTitle;
    this.txtPopularStoreTitle = txtPopularStoreTitle;
    this.txtSearchHint = txtSearchHint;
    this.txtTail = txtTail;
    this.txtTime = txtTime;
  }

  /**
   * Inflates the layout and creates its binding in one step, using whatever default component
   * DataBindingUtil currently holds.
   */
  @NonNull
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last registered with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_kt with the given inflater and returns its
    // binding. With attachToRoot true the new views are added to root; with false, root is only
    // used to create layout params for the layout's top view.
    return ViewDataBinding.<FragmentMainKtBinding>inflateInternal(inflater, R.layout.fragment_main_kt, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand. The view is never attached, and the binding uses the
   * default component.
   */
  @NonNull
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which ends in the same inflateInternal
    // call with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to build layout
    // params from, so layout_ attributes on the top view are not applied until the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentMainKtBinding>inflateInternal(inflater, R.layout.fragment_main_kt, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one. The view is expected to be the root of
   * the fragment_main_kt layout.
   */
  @NonNull
  public static FragmentMainKtBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMainKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the layout id and returns a ViewDataBinding. The cast
    // to FragmentMainKtBinding holds when that id maps to this class.
    return (FragmentMainKtBinding)bind(component, view, R.layout.fragment_main_kt);
  }

  /**
   * Returns the last fragment stored in mFragment, or null before setFragment has been called.
   */
  @Nullable
  public MainFragmentKt getFragment() {
    return mFragment;
  }

  /**
   * Abstract; any concrete subclass decides how the new fragment is stored and when bound
   * expressions refresh.
   */
  public abstract void setFragment(@Nullable MainFragmentKt fragment);

  /**
   * Returns the last view model stored in mViewModel, or null before setViewModel has been called.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well. Expressions in the layout that reference the view model depend on this
   * setter being called.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}

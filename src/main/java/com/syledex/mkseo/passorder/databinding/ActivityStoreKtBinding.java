/*
 * Gives typed access to the views and layout variables of the activity_store_kt layout through
 * AndroidX data binding. The static inflate and bind methods create an instance by delegating to
 * ViewDataBinding with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The constructor sets
 * each id'd view once as a public final field. The three layout variables live in protected
 * @Bindable fields whose setters are abstract and whose getters only read the field back.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.indicator.PassorderIndicator;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel;

public abstract class ActivityStoreKtBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarStore;

  @NonNull
  public final ImageView badgeStoreHostedEvent;

  @NonNull
  public final LinearLayout btnEatStore;

  @NonNull
  public final ImageView btnPresent;

  @NonNull
  public final MaterialCardView btnSaleMileage;

  @NonNull
  public final LinearLayout btnTakeOut;

  @NonNull
  public final MaterialCardView cardBookmarkToast;

  @NonNull
  public final CardView cardViewMenuCount;

  @NonNull
  public final CardView cardViewReceiveTime;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout ctnAddon;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgFavoriteBadge;

  @NonNull
  public final PassorderIndicator indicatorStoreImg;

  @NonNull
  public final ConstraintLayout layoutFloating;

  @NonNull
  public final ConstraintLayout layoutStoreIsOpen;

  @NonNull
  public final LottieAnimationView lottieCoinAnimation;

  @NonNull
  public final RecyclerView rcvContainer;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final Toolbar toolbarStore;

  @NonNull
  public final LinearLayout tooltipStoreHostedEventDiscount;

  @NonNull
  public final TextView txtBirthdayFriendCount;

  @NonNull
  public final TextView txtBookmarkToast;

  @NonNull
  public final TextView txtClock;

  @NonNull
  public final TextView txtClockSub;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtStoreHostedEventDiscountNameInGuideTooltip;

  @NonNull
  public final TextView txtStoreHostedEventDiscountPriceInGuideTooltip;

  @NonNull
  public final TextView txtStoreTitle;

  @NonNull
  public final ViewPager2 viewpagerStoreImage;

  /**
   * The constructor never assigns these layout variables, so each stays null, and its getter
   * returns null, until a concrete setter stores a value.
   */
  @Bindable
  protected StoreActivityKt mActivity;

  @Bindable
  protected GiftCardFriendViewModel mGiftCardFriendViewModel;

  @Bindable
  protected StoreKtViewModel mViewModel;

  /**
   * Every view argument is stored as given, in the same order as the fields, with no checks, so
   * whoever builds the instance must pass the views found in the inflated layout.
   */
  protected ActivityStoreKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarStore, ImageView badgeStoreHostedEvent, LinearLayout btnEatStore,
      ImageView btnPresent, MaterialCardView btnSaleMileage, LinearLayout btnTakeOut,
      MaterialCardView cardBookmarkToast, CardView cardViewMenuCount, CardView cardViewReceiveTime,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout container,
      ConstraintLayout ctnAddon, ImageView imgBadgeEatin, ImageView imgBadgeMileage,
      ImageView imgBadgeNew, ImageView imgClock, ImageView imgFavoriteBadge,
      PassorderIndicator indicatorStoreImg, ConstraintLayout layoutFloating,
      ConstraintLayout layoutStoreIsOpen, LottieAnimationView lottieCoinAnimation,
      RecyclerView rcvContainer, SwipeRefreshLayout swpContainer, Toolbar toolbarStore,
      LinearLayout tooltipStoreHostedEventDiscount, TextView txtBirthdayFriendCount,
      TextView txtBookmarkToast, TextView txtClock, TextView txtClockSub, TextView txtMenuCount,
      TextView txtStoreHostedEventDiscountNameInGuideTooltip,
      TextView txtStoreHostedEventDiscountPriceInGuideTooltip, TextView txtStoreTitle,
      ViewPager2 viewpagerStoreImage) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
    // _localFieldCount is the number of observable local fields the base class keeps listener
    // slots for, and Java requires this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarStore = appbarStore;
    this.badgeStoreHostedEvent = badgeStoreHostedEvent;
    this.btnEatStore = btnEatStore;
    this.btnPresent = btnPresent;
    this.btnSaleMileage = btnSaleMileage;
    this.btnTakeOut = btnTakeOut;
    this.cardBookmarkToast = cardBookmarkToast;
    this.cardViewMenuCount = cardViewMenuCount;
    this.cardViewReceiveTime = cardViewReceiveTime;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.ctnAddon = ctnAddon;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgBadgeNew = imgBadgeNew;
    this.imgClock = imgClock;
    this.imgFavoriteBadge = imgFavoriteBadge;
    this.indicatorStoreImg = indicatorStoreImg;
    this.layoutFloating = layoutFloating;
    this.layoutStoreIsOpen = layoutStoreIsOpen;
    this.lottieCoinAnimation = lottieCoinAnimation;
    this.rcvContainer = rcvContainer;
    this.swpContainer = swpContainer;
    this.toolbarStore = toolbarStore;
    this.tooltipStoreHostedEventDiscount = tooltipStoreHostedEventDiscount;
    this.txtBirthdayFriendCount = txtBirthdayFriendCount;
    this.txtBookmarkToast = txtBookmarkToast;
    this.txtClock = txtClock;
    this.txtClockSub = txtClockSub;
    this.txtMenuCount = txtMenuCount;
    this.txtStoreHostedEventDiscountNameInGuideTooltip = txtStoreHostedEventDiscountNameInGuideTooltip;
    this.txtStoreHostedEventDiscountPriceInGuideTooltip = txtStoreHostedEventDiscountPriceInGuideTooltip;
    this.txtStoreTitle = txtStoreTitle;
    this.viewpagerStoreImage = viewpagerStoreImage;
  }

  /**
   * Abstract: storing the activity and refreshing any expressions that use it is left to the
   * concrete binding, and getActivity only returns what was stored in mActivity.
   */
  public abstract void setActivity(@Nullable StoreActivityKt activity);

  @Nullable
  public StoreActivityKt getActivity() {
    return mActivity;
  }

  /**
   * Same pattern as setActivity: the implementing class decides how the gift card friend view
   * model is stored and observed, and the getter below just reads mGiftCardFriendViewModel.
   */
  public abstract void setGiftCardFriendViewModel(
      @Nullable GiftCardFriendViewModel giftCardFriendViewModel);

  @Nullable
  public GiftCardFriendViewModel getGiftCardFriendViewModel() {
    return mGiftCardFriendViewModel;
  }

  /**
   * Abstract like the other setters; getViewModel returns mViewModel, which is null until this has
   * been called with a value.
   */
  public abstract void setViewModel(@Nullable StoreKtViewModel viewModel);

  @Nullable
  public StoreKtViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are passed through unchanged, and the call only adds the default binding
   * component before reaching the deprecated overload.
   */
  @NonNull
  public static ActivityStoreKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_store_kt with the given parent, attach flag and component,
    // then creates the binding for that layout. The explicit type argument makes the result this
    // class without a cast at the call site.
    return ViewDataBinding.<ActivityStoreKtBinding>inflateInternal(inflater, R.layout.activity_store_kt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the overload below inflates with a null root and attachToRoot
    // set to false, so the caller must add the returned root view to a hierarchy or set it as
    // content itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate, with the parent fixed to null and attaching fixed to
    // false; only the component can be chosen.
    return ViewDataBinding.<ActivityStoreKtBinding>inflateInternal(inflater, R.layout.activity_store_kt, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_store_kt, using the default component.
   */
  public static ActivityStoreKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreKtBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, so the result
    // is cast to this class. The layout id tells data binding which binding to create for the
    // view.
    return (ActivityStoreKtBinding)bind(component, view, R.layout.activity_store_kt);
  }
}

/*
 * Holds typed references to the views of one data-bound layout, including two nested bindings for
 * included cards, plus two bindable variables, an activity and a view model, for use by the
 * layout's expressions. The views are fixed at construction. The variables are not constructor
 * arguments, so they stay null until set. Their getters return the protected fields directly,
 * while the setters are abstract, so storing and applying a value is left to a concrete class.
 * Each inflate overload reaches ViewDataBinding.inflateInternal, and each bind reaches
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity;
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultViewModel;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final PassorderDivider bar0;

  @NonNull
  public final GhostTextButton btnDetail;

  @NonNull
  public final MaterialCardView btnFriendRecommend;

  @NonNull
  public final LottieAnimationView btnMenuSharingGift;

  @NonNull
  public final OutlineTextButton btnOpenFindLocation;

  @NonNull
  public final GhostTextButton btnOpenMileageMarket;

  @NonNull
  public final ConstraintLayout btnOrderTogetherPresent;

  @NonNull
  public final GhostTextButton btnStoreName;

  @NonNull
  public final MaterialCardView cardViewStoreLocation;

  /**
   * A ComposeView shows Compose content inside this view layout; that content has to be set on it
   * from code.
   */
  @NonNull
  public final ComposeView composeCoffeeGiftFloating;

  /**
   * Also a ComposeView, so, like the one above, it shows nothing until content is set on it.
   */
  @NonNull
  public final ComposeView composeViewOrderStatus;

  @NonNull
  public final CardView ctnCancelDescription;

  @NonNull
  public final ConstraintLayout ctnStatus;

  @NonNull
  public final TextView descOrderTogetherPresent;

  @NonNull
  public final Barrier hb0;

  @NonNull
  public final ImageView imgAfter100Close;

  @NonNull
  public final ImageView imgCancelDescription;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final ImageView imgOrderTogetherPresent;

  @NonNull
  public final ImageView imgThunder;

  @NonNull
  public final ConstraintLayout layoutAfter100;

  @NonNull
  public final FrameLayout layoutBirthdayFriends;

  @NonNull
  public final ConstraintLayout layoutMileageAutoSaleSettingHide;

  @NonNull
  public final ConstraintLayout layoutMileageCard;

  @NonNull
  public final ConstraintLayout layoutMileageHide;

  /**
   * Holds a binding object for an included layout rather than a view, so the card's inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final ItemMileagePointBinding layoutMileagePointCard;

  /**
   * Also a nested binding for an included layout, so its inner views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ItemMileageStampBinding layoutMileageStampCard;

  @NonNull
  public final LottieAnimationView lottieAfter100;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleOrderTogetherPresent;

  @NonNull
  public final PassorderToolbar toolbarPayResult;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAfter100Title1;

  @NonNull
  public final TextView txtAfter100Title2;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHideComment;

  @NonNull
  public final TextView txtHideEmoji;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtMenuResult;

  @NonNull
  public final TextView txtMileageAutoSaleSettingOnContents;

  @NonNull
  public final TextView txtMileageAutoSaleSettingOnTitle;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumberResult;

  @NonNull
  public final TextView txtOrderTogetherMember;

  @NonNull
  public final TextView txtOrderTogetherMemberCount;

  @NonNull
  public final TextView txtOrderTogetherMemberCountTitle;

  @NonNull
  public final TextView txtOrderTogetherMemberTitle;

  @NonNull
  public final TextView txtRecommendFriend;

  @NonNull
  public final TextView txtRecommendFriend2;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtStoreLocationTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalResult;

  @NonNull
  public final PassorderDivider viewDivider1;

  @NonNull
  public final PassorderDivider viewDivider2;

  /**
   * Nothing in this class writes this field; getActivity returns it unchanged, so it reads null
   * until an implementation of setActivity assigns it.
   */
  @Bindable
  protected PayResultActivity mActivity;

  /**
   * Like mActivity, it is written by no code here and reads null until setViewModel has been given
   * a value.
   */
  @Bindable
  protected PayResultViewModel mViewModel;

  /**
   * Stores the views after ViewDataBinding's own setup; the two bindable variables are not among
   * the arguments and keep their default null.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassorderDivider bar0, GhostTextButton btnDetail, MaterialCardView btnFriendRecommend,
      LottieAnimationView btnMenuSharingGift, OutlineTextButton btnOpenFindLocation,
      GhostTextButton btnOpenMileageMarket, ConstraintLayout btnOrderTogetherPresent,
      GhostTextButton btnStoreName, MaterialCardView cardViewStoreLocation,
      ComposeView composeCoffeeGiftFloating, ComposeView composeViewOrderStatus,
      CardView ctnCancelDescription, ConstraintLayout ctnStatus,
      TextView descOrderTogetherPresent, Barrier hb0, ImageView imgAfter100Close,
      ImageView imgCancelDescription, ImageView imgDescription, ImageView imgOrderTogetherPresent,
      ImageView imgThunder, ConstraintLayout layoutAfter100, FrameLayout layoutBirthdayFriends,
      ConstraintLayout layoutMileageAutoSaleSettingHide, ConstraintLayout layoutMileageCard,
      ConstraintLayout layoutMileageHide, ItemMileagePointBinding layoutMileagePointCard,
      ItemMileageStampBinding layoutMileageStampCard, LottieAnimationView lottieAfter100,
      ScrollView scrollContainer, TextView titleOrderTogetherPresent,
      PassorderToolbar toolbarPayResult, TextView txtAddress, TextView txtAfter100Title1,
      TextView txtAfter100Title2, TextView txtDescription, TextView txtHideComment,
      TextView txtHideEmoji, TextView txtMenu, TextView txtMenuResult,
      TextView txtMileageAutoSaleSettingOnContents, TextView txtMileageAutoSaleSettingOnTitle,
      TextView txtNumber, TextView txtNumberResult, TextView txtOrderTogetherMember,
      TextView txtOrderTogetherMemberCount, TextView txtOrderTogetherMemberCountTitle,
      TextView txtOrderTogetherMemberTitle, TextView txtRecommendFriend, TextView txtRecommendFriend2,
      TextView txtStore, TextView txtStoreLocationTitle, TextView txtTitle2, TextView txtTotal,
      TextView txtTotalResult, PassorderDivider viewDivider1, PassorderDivider viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar0 = bar0;
    this.btnDetail = btnDetail;
    this.btnFriendRecommend = btnFriendRecommend;
    this.btnMenuSharingGift = btnMenuSharingGift;
    this.btnOpenFindLocation = btnOpenFindLocation;
    this.btnOpenMileageMarket = btnOpenMileageMarket;
    this.btnOrderTogetherPresent = btnOrderTogetherPresent;
    this.btnStoreName = btnStoreName;
    this.cardViewStoreLocation = cardViewStoreLocation;
    this.composeCoffeeGiftFloating = composeCoffeeGiftFloating;
    this.composeViewOrderStatus = composeViewOrderStatus;
    this.ctnCancelDescription = ctnCancelDescription;
    this.ctnStatus = ctnStatus;
    this.descOrderTogetherPresent = descOrderTogetherPresent;
    this.hb0 = hb0;
    this.imgAfter100Close = imgAfter100Close;
    this.imgCancelDescription = imgCancelDescription;
    this.imgDescription = imgDescription;
    this.imgOrderTogetherPresent = imgOrderTogetherPresent;
    this.imgThunder = imgThunder;
    this.layoutAfter100 = layoutAfter100;
    this.layoutBirthdayFriends = layoutBirthdayFriends;
    this.layoutMileageAutoSaleSettingHide = layoutMileageAutoSaleSettingHide;
    this.layoutMileageCard = layoutMileageCard;
    this.layoutMileageHide = layoutMileageHide;
    this.layoutMileagePointCard = layoutMileagePointCard;
    this.layoutMileageStampCard = layoutMileageStampCard;
    this.lottieAfter100 = lottieAfter100;
    this.scrollContainer = scrollContainer;
    this.titleOrderTogetherPresent = titleOrderTogetherPresent;
    this.toolbarPayResult = toolbarPayResult;
    this.txtAddress = txtAddress;
    this.txtAfter100Title1 = txtAfter100Title1;
    this.txtAfter100Title2 = txtAfter100Title2;
    this.txtDescription = txtDescription;
    this.txtHideComment = txtHideComment;
    this.txtHideEmoji = txtHideEmoji;
    this.txtMenu = txtMenu;
    this.txtMenuResult = txtMenuResult;
    this.txtMileageAutoSaleSettingOnContents = txtMileageAutoSaleSettingOnContents;
    this.txtMileageAutoSaleSettingOnTitle = txtMileageAutoSaleSettingOnTitle;
    this.txtNumber = txtNumber;
    this.txtNumberResult = txtNumberResult;
    this.txtOrderTogetherMember = txtOrderTogetherMember;
    this.txtOrderTogetherMemberCount = txtOrderTogetherMemberCount;
    this.txtOrderTogetherMemberCountTitle = txtOrderTogetherMemberCountTitle;
    this.txtOrderTogetherMemberTitle = txtOrderTogetherMemberTitle;
    this.txtRecommendFriend = txtRecommendFriend;
    this.txtRecommendFriend2 = txtRecommendFriend2;
    this.txtStore = txtStore;
    this.txtStoreLocationTitle = txtStoreLocationTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTotal = txtTotal;
    this.txtTotalResult = txtTotalResult;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Abstract, so how the value is stored and applied is up to a concrete class; getActivity only
   * reads the field back.
   */
  public abstract void setActivity(@Nullable PayResultActivity activity);

  @Nullable
  public PayResultActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity; getViewModel only returns the protected field.
   */
  public abstract void setViewModel(@Nullable PayResultViewModel viewModel);

  @Nullable
  public PayResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as ActivityPasswordSearchBinding does, and passes attachToRoot
    // through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument casts inflateInternal's result, so the layout must map to this
    // binding class, or the caller gets a ClassCastException.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation as the four-argument form, with a null parent and false.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id; the cast holds only when the view was
    // inflated from this layout.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}

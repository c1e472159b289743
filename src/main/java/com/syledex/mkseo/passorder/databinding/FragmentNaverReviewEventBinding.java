/*
 * Holds typed references to the views of the fragment_naver_review_event layout plus a bindable
 * NaverReviewEventViewModel, and offers static factories that either inflate that layout or attach
 * to an existing view. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, which build the concrete subclass. That subclass
 * receives the views through the protected constructor and implements setViewModel. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel;

/**
 * Abstract: instances come from the static inflate and bind methods, which create the concrete
 * subclass that implements setViewModel.
 */
public abstract class FragmentNaverReviewEventBinding extends ViewDataBinding {
  @NonNull
  public final GhostTextButton btnShowDetail;

  @NonNull
  public final MaterialCardView cardSearchEventStore;

  @NonNull
  public final MaterialCardView cardShowEventStoreMap;

  @NonNull
  public final MaterialCardView cardViewNaverReviewReward;

  @NonNull
  public final View dividerNaverReview;

  @NonNull
  public final View dividerNaverReviewMoney;

  @NonNull
  public final ImageView imgNaverReviewRewardIcon;

  /**
   * A binding of an included layout rather than a plain view, so that layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide;

  @NonNull
  public final ConstraintLayout layoutNaverReviewRewardMoney;

  @NonNull
  public final LinearLayout layoutNaverReviewRewardTitle;

  @NonNull
  public final LinearLayoutCompat layoutReceiptReviewEventInfo;

  @NonNull
  public final RecyclerView rcvEventStoreGroup;

  @NonNull
  public final NestedScrollView scrollViewNaverReview;

  @NonNull
  public final SwipeRefreshLayout srlNaverReviewEvent;

  @NonNull
  public final TextView txtBannerPage;

  @NonNull
  public final TextView txtCardSearchEventStoreSubTitle;

  @NonNull
  public final TextView txtCardSearchEventStoreTitle;

  @NonNull
  public final TextView txtCardShowEventStoreMapSubTitle;

  @NonNull
  public final TextView txtCardShowEventStoreMapTitle;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final TextView txtNaverReviewRewardCnt;

  @NonNull
  public final TextView txtNaverReviewRewardMoney;

  @NonNull
  public final TextView txtNaverReviewRewardMoneyPostfix;

  @NonNull
  public final TextView txtNaverReviewRewardText;

  @NonNull
  public final TextView txtNaverReviewRewardTitleNickname;

  @NonNull
  public final TextView txtNaverReviewRewardTitlePostfix;

  @NonNull
  public final TextView txtNaverReviewTitle;

  @NonNull
  public final ViewPager2 vpReviewEventBanner;

  @Bindable
  protected NaverReviewEventViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track;
   * each view argument is stored unchanged in its final field.
   */
  protected FragmentNaverReviewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhostTextButton btnShowDetail, MaterialCardView cardSearchEventStore,
      MaterialCardView cardShowEventStoreMap, MaterialCardView cardViewNaverReviewReward,
      View dividerNaverReview, View dividerNaverReviewMoney, ImageView imgNaverReviewRewardIcon,
      LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide,
      ConstraintLayout layoutNaverReviewRewardMoney, LinearLayout layoutNaverReviewRewardTitle,
      LinearLayoutCompat layoutReceiptReviewEventInfo, RecyclerView rcvEventStoreGroup,
      NestedScrollView scrollViewNaverReview, SwipeRefreshLayout srlNaverReviewEvent,
      TextView txtBannerPage, TextView txtCardSearchEventStoreSubTitle,
      TextView txtCardSearchEventStoreTitle, TextView txtCardShowEventStoreMapSubTitle,
      TextView txtCardShowEventStoreMapTitle, TextView txtLocationTitle,
      TextView txtNaverReviewRewardCnt, TextView txtNaverReviewRewardMoney,
      TextView txtNaverReviewRewardMoneyPostfix, TextView txtNaverReviewRewardText,
      TextView txtNaverReviewRewardTitleNickname, TextView txtNaverReviewRewardTitlePostfix,
      TextView txtNaverReviewTitle, ViewPager2 vpReviewEventBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetail = btnShowDetail;
    this.cardSearchEventStore = cardSearchEventStore;
    this.cardShowEventStoreMap = cardShowEventStoreMap;
    this.cardViewNaverReviewReward = cardViewNaverReviewReward;
    this.dividerNaverReview = dividerNaverReview;
    this.dividerNaverReviewMoney = dividerNaverReviewMoney;
    this.imgNaverReviewRewardIcon = imgNaverReviewRewardIcon;
    this.layoutCallOrderInquiryGuide = layoutCallOrderInquiryGuide;
    this.layoutNaverReviewRewardMoney = layoutNaverReviewRewardMoney;
    this.layoutNaverReviewRewardTitle = layoutNaverReviewRewardTitle;
    this.layoutReceiptReviewEventInfo = layoutReceiptReviewEventInfo;
    this.rcvEventStoreGroup = rcvEventStoreGroup;
    this.scrollViewNaverReview = scrollViewNaverReview;
    this.srlNaverReviewEvent = srlNaverReviewEvent;
    this.txtBannerPage = txtBannerPage;
    this.txtCardSearchEventStoreSubTitle = txtCardSearchEventStoreSubTitle;
    this.txtCardSearchEventStoreTitle = txtCardSearchEventStoreTitle;
    this.txtCardShowEventStoreMapSubTitle = txtCardShowEventStoreMapSubTitle;
    this.txtCardShowEventStoreMapTitle = txtCardShowEventStoreMapTitle;
    this.txtLocationTitle = txtLocationTitle;
    this.txtNaverReviewRewardCnt = txtNaverReviewRewardCnt;
    this.txtNaverReviewRewardMoney = txtNaverReviewRewardMoney;
    this.txtNaverReviewRewardMoneyPostfix = txtNaverReviewRewardMoneyPostfix;
    this.txtNaverReviewRewardText = txtNaverReviewRewardText;
    this.txtNaverReviewRewardTitleNickname = txtNaverReviewRewardTitleNickname;
    this.txtNaverReviewRewardTitlePostfix = txtNaverReviewRewardTitlePostfix;
    this.txtNaverReviewTitle = txtNaverReviewTitle;
    this.vpReviewEventBanner = vpReviewEventBanner;
  }

  /**
   * This class never writes mViewModel itself, so storing the model and reflecting it in the views
   * is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable NaverReviewEventViewModel viewModel);

  @Nullable
  public NaverReviewEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNaverReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; inflateInternal inflates the layout by
    // id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentNaverReviewEventBinding>inflateInternal(inflater, R.layout.fragment_naver_review_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaverReviewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the parentless variant independent of any
    // container.
    return ViewDataBinding.<FragmentNaverReviewEventBinding>inflateInternal(inflater, R.layout.fragment_naver_review_event, null, false, component);
  }

  @NonNull
  public static FragmentNaverReviewEventBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaverReviewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id to pick the binding class, and the cast assumes the
    // view was inflated from fragment_naver_review_event.
    return (FragmentNaverReviewEventBinding)bind(component, view, R.layout.fragment_naver_review_event);
  }
}

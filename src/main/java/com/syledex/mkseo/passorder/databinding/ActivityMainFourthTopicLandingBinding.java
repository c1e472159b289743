/*
 * Declares typed handles to the views of the activity_main_fourth_topic_landing layout, plus a
 * bindable MainBrandingInfoViewModel slot, and offers static factories that produce an instance.
 * The inflate overloads create the views from the layout resource, while bind wraps a root view
 * that already exists. The constructor only stores the views it receives, so locating them and
 * applying model state is left to a concrete subclass. That subclass also implements setViewModel,
 * the call that hands the model to the binding after an instance has been obtained.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel;

/**
 * Every view field is final and assigned once in the constructor, so each stays bound to the view
 * instance it was created with for the binding's lifetime.
 */
public abstract class ActivityMainFourthTopicLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnGoToFriendInvite;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareBasic;

  @NonNull
  public final TextView btnShareInsta;

  @NonNull
  public final ImageView imgCardMoney;

  @NonNull
  public final ImageView imgHand1;

  @NonNull
  public final ImageView imgHand2;

  @NonNull
  public final ImageView imgHand3;

  @NonNull
  public final ImageView imgHand4;

  @NonNull
  public final ImageView imgHand5;

  @NonNull
  public final ImageView imgHand6;

  @NonNull
  public final ImageView imgManyCoupons;

  @NonNull
  public final ImageView imgPassorder;

  @NonNull
  public final ImageView imgPassorder2;

  @NonNull
  public final ImageView imgPhoneMap;

  @NonNull
  public final ImageView imgWomanBoss;

  /**
   * layoutButton, layoutShare and the button and share TextViews use the same names as in the
   * first-topic binding in this package.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCaptureContents;

  @NonNull
  public final ConstraintLayout layoutCaptureContents2;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutFirstContents;

  @NonNull
  public final ConstraintLayout layoutFourthContents;

  @NonNull
  public final ConstraintLayout layoutSecondContents;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutThirdContents;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtFinal1;

  @NonNull
  public final TextView txtFinal2;

  @NonNull
  public final TextView txtFinal3;

  @NonNull
  public final TextView txtFirstCard1;

  @NonNull
  public final TextView txtFirstCard6;

  @NonNull
  public final TextView txtFourthCard1;

  @NonNull
  public final TextView txtFourthCard2;

  @NonNull
  public final TextView txtFourthCard3;

  @NonNull
  public final TextView txtFourthCard4;

  @NonNull
  public final TextView txtMainContents1;

  @NonNull
  public final TextView txtMainContents2;

  @NonNull
  public final TextView txtMainContents3;

  @NonNull
  public final TextView txtPasserName;

  @NonNull
  public final TextView txtPasserName2;

  @NonNull
  public final TextView txtPasserName3;

  @NonNull
  public final TextView txtSecondCard1;

  @NonNull
  public final TextView txtSecondCard2;

  @NonNull
  public final TextView txtThirdCard1;

  @NonNull
  public final TextView txtThirdCard2;

  @NonNull
  public final TextView txtThirdCard3;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Holds the last model passed to setViewModel, and is null until one is set. It is protected so
   * the subclass can write it while getViewModel reads it.
   */
  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order and are stored one to one. A subclass must pass
   * the views in exactly this order, because neighbouring parameters of the same type, such as the
   * six hand images or the numbered cards, would otherwise be swapped silently with no cast error.
   */
  protected ActivityMainFourthTopicLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnGoToFriendInvite,
      TextView btnShare, TextView btnShareBasic, TextView btnShareInsta, ImageView imgCardMoney,
      ImageView imgHand1, ImageView imgHand2, ImageView imgHand3, ImageView imgHand4,
      ImageView imgHand5, ImageView imgHand6, ImageView imgManyCoupons, ImageView imgPassorder,
      ImageView imgPassorder2, ImageView imgPhoneMap, ImageView imgWomanBoss,
      ConstraintLayout layoutButton, ConstraintLayout layoutCaptureContents,
      ConstraintLayout layoutCaptureContents2, ConstraintLayout layoutContainer,
      ConstraintLayout layoutContents, ConstraintLayout layoutFirstContents,
      ConstraintLayout layoutFourthContents, ConstraintLayout layoutSecondContents,
      ConstraintLayout layoutShare, ConstraintLayout layoutThirdContents, ScrollView scrollContainer,
      TextView tip1, TextView tip2, Toolbar toolbarLayout, TextView txtCount, TextView txtCount2,
      TextView txtFinal1, TextView txtFinal2, TextView txtFinal3, TextView txtFirstCard1,
      TextView txtFirstCard6, TextView txtFourthCard1, TextView txtFourthCard2,
      TextView txtFourthCard3, TextView txtFourthCard4, TextView txtMainContents1,
      TextView txtMainContents2, TextView txtMainContents3, TextView txtPasserName,
      TextView txtPasserName2, TextView txtPasserName3, TextView txtSecondCard1,
      TextView txtSecondCard2, TextView txtThirdCard1, TextView txtThirdCard2,
      TextView txtThirdCard3, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
      TextView txtTitle4) {
    // _localFieldCount tells the base class how many observed fields the subclass will register;
    // these assignments do not affect it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToFriendInvite = btnGoToFriendInvite;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.imgCardMoney = imgCardMoney;
    this.imgHand1 = imgHand1;
    this.imgHand2 = imgHand2;
    this.imgHand3 = imgHand3;
    this.imgHand4 = imgHand4;
    this.imgHand5 = imgHand5;
    this.imgHand6 = imgHand6;
    this.imgManyCoupons = imgManyCoupons;
    this.imgPassorder = imgPassorder;
    this.imgPassorder2 = imgPassorder2;
    this.imgPhoneMap = imgPhoneMap;
    this.imgWomanBoss = imgWomanBoss;
    this.layoutButton = layoutButton;
    this.layoutCaptureContents = layoutCaptureContents;
    this.layoutCaptureContents2 = layoutCaptureContents2;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutFirstContents = layoutFirstContents;
    this.layoutFourthContents = layoutFourthContents;
    this.layoutSecondContents = layoutSecondContents;
    this.layoutShare = layoutShare;
    this.layoutThirdContents = layoutThirdContents;
    this.scrollContainer = scrollContainer;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.toolbarLayout = toolbarLayout;
    this.txtCount = txtCount;
    this.txtCount2 = txtCount2;
    this.txtFinal1 = txtFinal1;
    this.txtFinal2 = txtFinal2;
    this.txtFinal3 = txtFinal3;
    this.txtFirstCard1 = txtFirstCard1;
    this.txtFirstCard6 = txtFirstCard6;
    this.txtFourthCard1 = txtFourthCard1;
    this.txtFourthCard2 = txtFourthCard2;
    this.txtFourthCard3 = txtFourthCard3;
    this.txtFourthCard4 = txtFourthCard4;
    this.txtMainContents1 = txtMainContents1;
    this.txtMainContents2 = txtMainContents2;
    this.txtMainContents3 = txtMainContents3;
    this.txtPasserName = txtPasserName;
    this.txtPasserName2 = txtPasserName2;
    this.txtPasserName3 = txtPasserName3;
    this.txtSecondCard1 = txtSecondCard1;
    this.txtSecondCard2 = txtSecondCard2;
    this.txtThirdCard1 = txtThirdCard1;
    this.txtThirdCard2 = txtThirdCard2;
    this.txtThirdCard3 = txtThirdCard3;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  /**
   * A concrete subclass decides how the model is stored and when the views are refreshed. Until it
   * runs, mViewModel keeps its previous value.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainFourthTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFourthTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fourth-topic layout by resource id. When attachToRoot is true the views are
    // added to root; otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityMainFourthTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_fourth_topic_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainFourthTopicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFourthTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityMainFourthTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_fourth_topic_landing, null, false, component);
  }

  public static ActivityMainFourthTopicLandingBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating new views, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainFourthTopicLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed to the base lookup and the result is cast to this type, so the view
    // must be the root of activity_main_fourth_topic_landing.
    return (ActivityMainFourthTopicLandingBinding)bind(component, view, R.layout.activity_main_fourth_topic_landing);
  }
}

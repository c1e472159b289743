/*
 * Typed binding for the review onboarding layout: it exposes the layout's views as final fields
 * and keeps the onboarding view model that the layout's expressions read. Views reach the fields
 * only through the protected constructor, which a concrete binding calls once it has found them in
 * the inflated tree. The view model goes in through the abstract setViewModel, and getViewModel
 * returns whatever mViewModel currently holds. The static inflate and bind methods all route to
 * the base class with R.layout.activity_naver_review_onboarding, so each one returns a binding for
 * that layout alone.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.receiptevent.R;
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingViewModel;

/**
 * This class only holds references and binds no values itself. Each view field is assigned once in
 * the constructor and cannot be reassigned afterwards.
 */
public abstract class ActivityNaverReviewOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReviewGuideConfirm;

  @NonNull
  public final MaterialCardView cardViewReviewGuideStoreName;

  @NonNull
  public final View dividerReviewGuide2;

  @NonNull
  public final View dividerReviewGuide3;

  @NonNull
  public final LottieAnimationView imgReviewGuide1;

  @NonNull
  public final LottieAnimationView imgReviewGuide2;

  @NonNull
  public final LottieAnimationView imgReviewGuide3;

  @NonNull
  public final ImageView imgReviewGuideBanner;

  @NonNull
  public final ImageView imgReviewGuideReward;

  @NonNull
  public final LinearLayoutCompat layoutReviewGuideBenefit;

  @NonNull
  public final LinearLayoutCompat layoutReviewGuideBottom;

  @NonNull
  public final LinearLayoutCompat layoutReviewGuideHowTo;

  @NonNull
  public final ScrollView scrollViewReviewGuide;

  @NonNull
  public final PassorderToolbar toolbarLayout;

  @NonNull
  public final TextView txtReviewGuideCaution1;

  @NonNull
  public final TextView txtReviewGuideCaution2;

  @NonNull
  public final TextView txtReviewGuideCaution3;

  @NonNull
  public final TextView txtReviewGuideCaution4;

  @NonNull
  public final TextView txtReviewGuideContent1;

  @NonNull
  public final TextView txtReviewGuideContent2;

  @NonNull
  public final TextView txtReviewGuideContent3;

  @NonNull
  public final TextView txtReviewGuideNumber1;

  @NonNull
  public final TextView txtReviewGuideNumber2;

  @NonNull
  public final TextView txtReviewGuideNumber3;

  @NonNull
  public final TextView txtRewardDescription;

  @Bindable
  protected NaverReviewOnboardingViewModel mViewModel;

  /**
   * The parameter order must match the arguments the concrete binding passes. Many parameters
   * share a type, such as the TextViews, so a mismatch would compile and silently put views in the
   * wrong fields.
   */
  protected ActivityNaverReviewOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReviewGuideConfirm,
      MaterialCardView cardViewReviewGuideStoreName, View dividerReviewGuide2,
      View dividerReviewGuide3, LottieAnimationView imgReviewGuide1,
      LottieAnimationView imgReviewGuide2, LottieAnimationView imgReviewGuide3,
      ImageView imgReviewGuideBanner, ImageView imgReviewGuideReward,
      LinearLayoutCompat layoutReviewGuideBenefit, LinearLayoutCompat layoutReviewGuideBottom,
      LinearLayoutCompat layoutReviewGuideHowTo, ScrollView scrollViewReviewGuide,
      PassorderToolbar toolbarLayout, TextView txtReviewGuideCaution1,
      TextView txtReviewGuideCaution2, TextView txtReviewGuideCaution3,
      TextView txtReviewGuideCaution4, TextView txtReviewGuideContent1,
      TextView txtReviewGuideContent2, TextView txtReviewGuideContent3,
      TextView txtReviewGuideNumber1, TextView txtReviewGuideNumber2,
      TextView txtReviewGuideNumber3, TextView txtRewardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewGuideConfirm = btnReviewGuideConfirm;
    this.cardViewReviewGuideStoreName = cardViewReviewGuideStoreName;
    this.dividerReviewGuide2 = dividerReviewGuide2;
    this.dividerReviewGuide3 = dividerReviewGuide3;
    this.imgReviewGuide1 = imgReviewGuide1;
    this.imgReviewGuide2 = imgReviewGuide2;
    this.imgReviewGuide3 = imgReviewGuide3;
    this.imgReviewGuideBanner = imgReviewGuideBanner;
    this.imgReviewGuideReward = imgReviewGuideReward;
    this.layoutReviewGuideBenefit = layoutReviewGuideBenefit;
    this.layoutReviewGuideBottom = layoutReviewGuideBottom;
    this.layoutReviewGuideHowTo = layoutReviewGuideHowTo;
    this.scrollViewReviewGuide = scrollViewReviewGuide;
    this.toolbarLayout = toolbarLayout;
    this.txtReviewGuideCaution1 = txtReviewGuideCaution1;
    this.txtReviewGuideCaution2 = txtReviewGuideCaution2;
    this.txtReviewGuideCaution3 = txtReviewGuideCaution3;
    this.txtReviewGuideCaution4 = txtReviewGuideCaution4;
    this.txtReviewGuideContent1 = txtReviewGuideContent1;
    this.txtReviewGuideContent2 = txtReviewGuideContent2;
    this.txtReviewGuideContent3 = txtReviewGuideContent3;
    this.txtReviewGuideNumber1 = txtReviewGuideNumber1;
    this.txtReviewGuideNumber2 = txtReviewGuideNumber2;
    this.txtReviewGuideNumber3 = txtReviewGuideNumber3;
    this.txtRewardDescription = txtRewardDescription;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and bound.
   */
  public abstract void setViewModel(@Nullable NaverReviewOnboardingViewModel viewModel);

  @Nullable
  public NaverReviewOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNaverReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant. Given a root with attachToRoot false, the root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component. Every inflate path ends in inflateInternal
    // with this layout ID.
    return ViewDataBinding.<ActivityNaverReviewOnboardingBinding>inflateInternal(inflater, R.layout.activity_naver_review_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaverReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params come from a parent, and the caller attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching mirrors the no-root case of LayoutInflater.
    return ViewDataBinding.<ActivityNaverReviewOnboardingBinding>inflateInternal(inflater, R.layout.activity_naver_review_onboarding, null, false, component);
  }

  public static ActivityNaverReviewOnboardingBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaverReviewOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from the onboarding layout.
    return (ActivityNaverReviewOnboardingBinding)bind(component, view, R.layout.activity_naver_review_onboarding);
  }
}

/*
 * Gives typed access to the views of the activity_naver_receipt_review_check layout and to the
 * NaverReviewViewModel bound to it. The constructor fills each view into a final field once. The
 * view model sits in a protected field that only the abstract setter writes;
 * ActivityNaverReceiptReviewCheckBindingImpl implements that setter. Callers get an instance
 * through the static inflate or bind methods. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which hand this
 * layout's resource id to ViewDataBinding.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.receiptevent.R;
import com.ralrarix.receiptevent.naver_review.NaverReviewViewModel;

public abstract class ActivityNaverReceiptReviewCheckBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCaution1;

  @NonNull
  public final Barrier barrierContents1;

  @NonNull
  public final Barrier barrierContents2;

  @NonNull
  public final Button btnCaptureOneMore;

  @NonNull
  public final Button btnPostReview;

  @NonNull
  public final MaterialCardView cardCaptureImage;

  @NonNull
  public final MaterialCardView cardContents;

  @NonNull
  public final MaterialCardView cardStore;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgCaptureGuide;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgNum1;

  @NonNull
  public final ImageView imgNum2;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final LottieAnimationView lottieScroll;

  @NonNull
  public final TextView txtCautionContents1;

  @NonNull
  public final TextView txtCautionContents2;

  @NonNull
  public final TextView txtCautionEmoji1;

  @NonNull
  public final TextView txtCautionEmoji2;

  @NonNull
  public final TextView txtGuideContents1;

  @NonNull
  public final TextView txtGuideContents2;

  @NonNull
  public final TextView txtGuideTitle;

  /**
   * Its text comes from the view model's storeName StateFlow. The concrete binding rewrites it
   * whenever that flow emits or the view model is replaced.
   */
  @NonNull
  public final TextView txtStoreName;

  /**
   * Its text comes from the view model's userName StateFlow. The concrete binding rewrites it on
   * the same terms as txtStoreName.
   */
  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameSuffix;

  @NonNull
  public final TextView txtUserNameSuffix2;

  @Bindable
  protected NaverReviewViewModel mNaverReviewViewModel;

  /**
   * Views must be passed in exactly this parameter order, because the concrete subclass supplies
   * them by position from its bindings array. _localFieldCount is the number of observable slots
   * the base class tracks; the subclass passes 2, one for each of its StateFlows.
   */
  protected ActivityNaverReceiptReviewCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCaution1, Barrier barrierContents1,
      Barrier barrierContents2, Button btnCaptureOneMore, Button btnPostReview,
      MaterialCardView cardCaptureImage, MaterialCardView cardContents, MaterialCardView cardStore,
      ImageView imgCapture, ImageView imgCaptureGuide, ImageView imgNotice, ImageView imgNum1,
      ImageView imgNum2, Toolbar layoutToolbar, LottieAnimationView lottieScroll,
      TextView txtCautionContents1, TextView txtCautionContents2, TextView txtCautionEmoji1,
      TextView txtCautionEmoji2, TextView txtGuideContents1, TextView txtGuideContents2,
      TextView txtGuideTitle, TextView txtStoreName, TextView txtUserName,
      TextView txtUserNameSuffix, TextView txtUserNameSuffix2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCaution1 = barrierCaution1;
    this.barrierContents1 = barrierContents1;
    this.barrierContents2 = barrierContents2;
    this.btnCaptureOneMore = btnCaptureOneMore;
    this.btnPostReview = btnPostReview;
    this.cardCaptureImage = cardCaptureImage;
    this.cardContents = cardContents;
    this.cardStore = cardStore;
    this.imgCapture = imgCapture;
    this.imgCaptureGuide = imgCaptureGuide;
    this.imgNotice = imgNotice;
    this.imgNum1 = imgNum1;
    this.imgNum2 = imgNum2;
    this.layoutToolbar = layoutToolbar;
    this.lottieScroll = lottieScroll;
    this.txtCautionContents1 = txtCautionContents1;
    this.txtCautionContents2 = txtCautionContents2;
    this.txtCautionEmoji1 = txtCautionEmoji1;
    this.txtCautionEmoji2 = txtCautionEmoji2;
    this.txtGuideContents1 = txtGuideContents1;
    this.txtGuideContents2 = txtGuideContents2;
    this.txtGuideTitle = txtGuideTitle;
    this.txtStoreName = txtStoreName;
    this.txtUserName = txtUserName;
    this.txtUserNameSuffix = txtUserNameSuffix;
    this.txtUserNameSuffix2 = txtUserNameSuffix2;
  }

  /**
   * The implementation stores the model, marks both text views dirty and schedules a rebind, so
   * they pick up the model's current values.
   */
  public abstract void setNaverReviewViewModel(@Nullable NaverReviewViewModel naverReviewViewModel);

  @Nullable
  public NaverReviewViewModel getNaverReviewViewModel() {
    return mNaverReviewViewModel;
  }

  @NonNull
  public static ActivityNaverReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal, together with this layout's
    // resource id.
    return ViewDataBinding.<ActivityNaverReceiptReviewCheckBinding>inflateInternal(inflater, R.layout.activity_naver_receipt_review_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaverReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReceiptReviewCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaverReceiptReviewCheckBinding>inflateInternal(inflater, R.layout.activity_naver_receipt_review_check, null, false, component);
  }

  @NonNull
  public static ActivityNaverReceiptReviewCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReceiptReviewCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type for the
    // given layout id.
    return (ActivityNaverReceiptReviewCheckBinding)bind(component, view, R.layout.activity_naver_receipt_review_check);
  }
}

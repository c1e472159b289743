/*
 * Gives typed access to the views of the activity_naver_review layout and to the
 * NaverReviewViewModel bound to it. These views include a WebView and three LinearLayoutCompat
 * containers. The constructor stores each view in a final field once. The view model is kept in a
 * protected field that an implementing subclass's setter writes. Instances come from the static
 * inflate and bind methods: the overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the
 * activity_naver_review resource id to ViewDataBinding.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.receiptevent.R;
import com.ralrarix.receiptevent.naver_review.NaverReviewViewModel;

public abstract class ActivityNaverReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnCopyContents;

  @NonNull
  public final MaterialCardView cardAlterQuestion;

  @NonNull
  public final MaterialCardView cardNaverReviewWriteOptionTooltip;

  @NonNull
  public final MaterialCardView cardStore;

  @NonNull
  public final Group groupAlterQuestion;

  @NonNull
  public final ImageView imgAlterQuestionTriangle;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayoutCompat layoutCaptureTooltip;

  @NonNull
  public final LinearLayoutCompat layoutCopyContentsTooltip;

  @NonNull
  public final LinearLayoutCompat layoutPasteContentsTooltip;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final View viewBlockingTouch;

  @NonNull
  public final View viewDimmed;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WebView webNaverReview;

  @Bindable
  protected NaverReviewViewModel mNaverReviewViewModel;

  /**
   * The views must be supplied in exactly this parameter order. _localFieldCount tells the base
   * class how many observable slots a subclass tracks.
   */
  protected ActivityNaverReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapture, Button btnCopyContents, MaterialCardView cardAlterQuestion,
      MaterialCardView cardNaverReviewWriteOptionTooltip, MaterialCardView cardStore,
      Group groupAlterQuestion, ImageView imgAlterQuestionTriangle, ImageView imgNotice,
      ImageView imgQuestion, LinearLayoutCompat layoutCaptureTooltip,
      LinearLayoutCompat layoutCopyContentsTooltip, LinearLayoutCompat layoutPasteContentsTooltip,
      Toolbar layoutToolbar, TextView txtContents1, TextView txtContents2, TextView txtStoreName,
      View viewBlockingTouch, View viewDimmed, View viewDivider, WebView webNaverReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnCopyContents = btnCopyContents;
    this.cardAlterQuestion = cardAlterQuestion;
    this.cardNaverReviewWriteOptionTooltip = cardNaverReviewWriteOptionTooltip;
    this.cardStore = cardStore;
    this.groupAlterQuestion = groupAlterQuestion;
    this.imgAlterQuestionTriangle = imgAlterQuestionTriangle;
    this.imgNotice = imgNotice;
    this.imgQuestion = imgQuestion;
    this.layoutCaptureTooltip = layoutCaptureTooltip;
    this.layoutCopyContentsTooltip = layoutCopyContentsTooltip;
    this.layoutPasteContentsTooltip = layoutPasteContentsTooltip;
    this.layoutToolbar = layoutToolbar;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtStoreName = txtStoreName;
    this.viewBlockingTouch = viewBlockingTouch;
    this.viewDimmed = viewDimmed;
    this.viewDivider = viewDivider;
    this.webNaverReview = webNaverReview;
  }

  /**
   * The implementation decides how the model's values reach the views.
   */
  public abstract void setNaverReviewViewModel(@Nullable NaverReviewViewModel naverReviewViewModel);

  @Nullable
  public NaverReviewViewModel getNaverReviewViewModel() {
    return mNaverReviewViewModel;
  }

  @NonNull
  public static ActivityNaverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component unchanged, with this layout's id, to inflateInternal.
    return ViewDataBinding.<ActivityNaverReviewBinding>inflateInternal(inflater, R.layout.activity_naver_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaverReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaverReviewBinding>inflateInternal(inflater, R.layout.activity_naver_review, null, false, component);
  }

  @NonNull
  public static ActivityNaverReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNaverReviewBinding)bind(component, view, R.layout.activity_naver_review);
  }
}

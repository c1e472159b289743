/*
 * Typed binding for the capture check layout; it holds the image and toolbar views and offers
 * inflate and bind factories that all pass R.layout.activity_naver_review_capture_check to the
 * data binding library.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.R;

public abstract class ActivityNaverReviewCaptureCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * Takes views already found by the caller; the observed-field count goes straight to the base
   * class.
   */
  protected ActivityNaverReviewCaptureCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCapture, Toolbar layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCapture = imgCapture;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityNaverReviewCaptureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewCaptureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaverReviewCaptureCheckBinding>inflateInternal(inflater, R.layout.activity_naver_review_capture_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaverReviewCaptureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaverReviewCaptureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityNaverReviewCaptureCheckBinding>inflateInternal(inflater, R.layout.activity_naver_review_capture_check, null, false, component);
  }

  public static ActivityNaverReviewCaptureCheckBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaverReviewCaptureCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by this layout ID, and the cast expects the view to come
    // from the capture check layout.
    return (ActivityNaverReviewCaptureCheckBinding)bind(component, view, R.layout.activity_naver_review_capture_check);
  }
}

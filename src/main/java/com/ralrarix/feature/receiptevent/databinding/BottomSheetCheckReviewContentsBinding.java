/*
 * Exposes the views of the check-review bottom sheet as typed, non-null fields and offers static
 * factories that either inflate the sheet's layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.bottom_sheet_check_review_contents, so the data binding library picks the concrete
 * subclass to build. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take an explicit component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.feature.receiptevent.R;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods and code should hold this type rather than the subclass.
 */
public abstract class BottomSheetCheckReviewContentsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBody;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgSquareOne;

  @NonNull
  public final ImageView imgSquareTwo;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtBody2;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable objects the binding may watch, and the subclass
   * passes 0. Every view field is final, so each stays tied to the tree it was built from for the
   * binding's whole life.
   */
  protected BottomSheetCheckReviewContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBody, Button btnOk, ImageView imgSquareOne,
      ImageView imgSquareTwo, LottieAnimationView lottieMain, TextView txtBody, TextView txtBody2,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBody = barrierBody;
    this.btnOk = btnOk;
    this.imgSquareOne = imgSquareOne;
    this.imgSquareTwo = imgSquareTwo;
    this.lottieMain = lottieMain;
    this.txtBody = txtBody;
    this.txtBody2 = txtBody2;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetCheckReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCheckReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root also means the top
    // view gets no layout params from a parent.
    return ViewDataBinding.<BottomSheetCheckReviewContentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_check_review_contents, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCheckReviewContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetCheckReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<BottomSheetCheckReviewContentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_check_review_contents, null, false, component);
  }

  public static BottomSheetCheckReviewContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetCheckReviewContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast on the returned
    // binding to hold.
    return (BottomSheetCheckReviewContentsBinding)bind(component, view, R.layout.bottom_sheet_check_review_contents);
  }
}

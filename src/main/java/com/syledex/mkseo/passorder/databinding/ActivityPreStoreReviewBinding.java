/*
 * Holds one typed, non-null reference to each view of the activity_pre_store_review layout, plus a
 * bindable slot for a PreStoreReviewViewModel. Callers get an instance through the static inflate
 * or bind factories. Each no-component overload fetches DataBindingUtil.getDefaultComponent() and
 * passes it to a deprecated overload that takes an Object. That overload hands the fixed layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. setViewModel is abstract, while
 * getViewModel only reads mViewModel, so the model a caller sees depends on what the implementing
 * subclass writes there.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreReviewViewModel;

public abstract class ActivityPreStoreReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPostReview;

  @NonNull
  public final MaterialCardView cardViewPreStoreReviewGuide;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtPhotoBody;

  @NonNull
  public final TextView txtPhotoTitle;

  @NonNull
  public final TextView txtPreStoreReviewTitle;

  @NonNull
  public final TextView txtReviewQuestionSubTitle;

  @NonNull
  public final TextView txtReviewQuestionTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected PreStoreReviewViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. The super call gets the binding component,
   * root and observed-field count before any field here is set. Argument order must match the
   * field order by hand, because swapping two views of the same type, such as checkbox1 and
   * checkbox2, would still compile.
   */
  protected ActivityPreStoreReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPostReview, MaterialCardView cardViewPreStoreReviewGuide, CheckBox checkbox1,
      CheckBox checkbox2, CheckBox checkbox3, CheckBox checkbox4, CheckBox checkbox5,
      CheckBox checkbox6, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout layoutCaution, LinearLayout layoutCheckBox, RecyclerView rcvPhoto,
      Toolbar toolbarLayout, TextView txtCautionTitle, TextView txtPhotoBody,
      TextView txtPhotoTitle, TextView txtPreStoreReviewTitle, TextView txtReviewQuestionSubTitle,
      TextView txtReviewQuestionTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostReview = btnPostReview;
    this.cardViewPreStoreReviewGuide = cardViewPreStoreReviewGuide;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutCaution = layoutCaution;
    this.layoutCheckBox = layoutCheckBox;
    this.rcvPhoto = rcvPhoto;
    this.toolbarLayout = toolbarLayout;
    this.txtCautionTitle = txtCautionTitle;
    this.txtPhotoBody = txtPhotoBody;
    this.txtPhotoTitle = txtPhotoTitle;
    this.txtPreStoreReviewTitle = txtPreStoreReviewTitle;
    this.txtReviewQuestionSubTitle = txtReviewQuestionSubTitle;
    this.txtReviewQuestionTitle = txtReviewQuestionTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable PreStoreReviewViewModel viewModel);

  /**
   * Returns null until something assigns mViewModel.
   */
  @Nullable
  public PreStoreReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
   * becomes its parent.
   */
  @NonNull
  public static ActivityPreStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the result always describes
    // activity_pre_store_review.
    return ViewDataBinding.<ActivityPreStoreReviewBinding>inflateInternal(inflater, R.layout.activity_pre_store_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no parent layout parameters,
    // so the caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityPreStoreReviewBinding>inflateInternal(inflater, R.layout.activity_pre_store_review, null, false, component);
  }

  public static ActivityPreStoreReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPreStoreReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so its result is narrowed to this type here.
    return (ActivityPreStoreReviewBinding)bind(component, view, R.layout.activity_pre_store_review);
  }
}

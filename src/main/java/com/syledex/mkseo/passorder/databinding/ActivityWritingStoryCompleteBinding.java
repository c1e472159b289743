/*
 * Holds typed references to the views of the writing-story completion layout and to the
 * WritingStoryResultViewModel they show. It also offers static factories that either inflate that
 * layout or wrap a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one, and those pass
 * the activity_writing_story_complete resource to ViewDataBinding. Every view field is final and
 * set once by the constructor, so the views must exist in the layout before the binding is built.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryResultViewModel;

/**
 * Abstract because setViewModel has no body here: a subclass decides how storing a new view model
 * marks the views for rebinding.
 */
public abstract class ActivityWritingStoryCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnGoToStore;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgNoStoryPoint;

  @NonNull
  public final ImageView imgStoryPoint;

  /**
   * layoutHaveStoryPoint and layoutNoStoryPoint are alternative panels;
   * ActivityWritingStoryCompleteBindingImpl shows exactly one of them at a time, chosen from the
   * view model's expected point value.
   */
  @NonNull
  public final ConstraintLayout layoutHaveStoryPoint;

  @NonNull
  public final ConstraintLayout layoutNoStoryPoint;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtNoStoryPoint1;

  @NonNull
  public final TextView txtNoStoryPoint2;

  @NonNull
  public final TextView txtNoStoryPoint3;

  @NonNull
  public final TextView txtStoryPoint1;

  @NonNull
  public final TextView txtStoryPoint2;

  @NonNull
  public final TextView txtStoryPoint3;

  @NonNull
  public final TextView txtStoryPoint4;

  @NonNull
  public final TextView txtStoryPoint5;

  @Bindable
  protected WritingStoryResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the views arrive
   * already located in the inflated tree and are stored as given.
   */
  protected ActivityWritingStoryCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnGoToStore, TextView btnOk,
      ImageView imgNoStoryPoint, ImageView imgStoryPoint, ConstraintLayout layoutHaveStoryPoint,
      ConstraintLayout layoutNoStoryPoint, Toolbar toolbarLayout, TextView txtNoStoryPoint1,
      TextView txtNoStoryPoint2, TextView txtNoStoryPoint3, TextView txtStoryPoint1,
      TextView txtStoryPoint2, TextView txtStoryPoint3, TextView txtStoryPoint4,
      TextView txtStoryPoint5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToStore = btnGoToStore;
    this.btnOk = btnOk;
    this.imgNoStoryPoint = imgNoStoryPoint;
    this.imgStoryPoint = imgStoryPoint;
    this.layoutHaveStoryPoint = layoutHaveStoryPoint;
    this.layoutNoStoryPoint = layoutNoStoryPoint;
    this.toolbarLayout = toolbarLayout;
    this.txtNoStoryPoint1 = txtNoStoryPoint1;
    this.txtNoStoryPoint2 = txtNoStoryPoint2;
    this.txtNoStoryPoint3 = txtNoStoryPoint3;
    this.txtStoryPoint1 = txtStoryPoint1;
    this.txtStoryPoint2 = txtStoryPoint2;
    this.txtStoryPoint3 = txtStoryPoint3;
    this.txtStoryPoint4 = txtStoryPoint4;
    this.txtStoryPoint5 = txtStoryPoint5;
  }

  public abstract void setViewModel(@Nullable WritingStoryResultViewModel viewModel);

  /**
   * Returns whatever the subclass last stored in mViewModel, so it is null before the first
   * setViewModel call.
   */
  @Nullable
  public WritingStoryResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityWritingStoryCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityWritingStoryCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingStoryCompleteBinding>inflateInternal(inflater, R.layout.activity_writing_story_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached to a container nor given layout
   * parameters from one.
   */
  @NonNull
  public static ActivityWritingStoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingStoryCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingStoryCompleteBinding>inflateInternal(inflater, R.layout.activity_writing_story_complete, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new tree, using the default component.
   */
  public static ActivityWritingStoryCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritingStoryCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_writing_story_complete, the
    // layout resource passed here.
    return (ActivityWritingStoryCompleteBinding)bind(component, view, R.layout.activity_writing_story_complete);
  }
}

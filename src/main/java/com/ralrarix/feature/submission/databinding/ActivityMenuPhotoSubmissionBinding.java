/*
 * Holds the views of the activity_menu_photo_submission layout and a MenuPhotoSubmissionViewModel
 * for them. The static inflate and bind factories either inflate the layout or wrap a view tree
 * that is already inflated. The constructor only stores views the caller has already located into
 * public final fields, including an ImageAttachmentView for the attached photos. setViewModel is
 * abstract, so the concrete subclass decides how the model is turned into view updates.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.imageattach.ImageAttachmentView;
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel;

public abstract class ActivityMenuPhotoSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmission;

  @NonNull
  public final HorizontalScrollView horizontalScrollMenuSubmission;

  @NonNull
  public final ImageView imgIconMenuSubmissionGuide1;

  @NonNull
  public final ImageView imgIconMenuSubmissionGuide2;

  @NonNull
  public final ImageView imgIconMenuSubmissionGuide3;

  @NonNull
  public final ImageView imgMenuSubmissionGuide1;

  @NonNull
  public final ImageView imgMenuSubmissionGuide2;

  @NonNull
  public final ImageView imgMenuSubmissionGuide3;

  /**
   * Typed as the design-system ImageAttachmentView, so the view at this position in the layout
   * must be that class.
   */
  @NonNull
  public final ImageAttachmentView rcvMenuSubmissionPhoto;

  @NonNull
  public final NestedScrollView scrollMenuSubmission;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtMenuSubmissionGuide1;

  @NonNull
  public final TextView txtMenuSubmissionGuide2;

  @NonNull
  public final TextView txtMenuSubmissionGuide3;

  @NonNull
  public final TextView txtMenuSubmissionGuideTitle;

  @NonNull
  public final TextView txtMenuSubmissionImgTitle;

  @NonNull
  public final TextView txtMenuSubmissionTitle1;

  @NonNull
  public final TextView txtMenuSubmissionTitle2;

  @NonNull
  public final TextView txtMenuSubmissionTitle3;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected MenuPhotoSubmissionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Each view
   * argument is marked non-null and is stored without checks, so the caller must find every view
   * first.
   */
  protected ActivityMenuPhotoSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmission,
      HorizontalScrollView horizontalScrollMenuSubmission, ImageView imgIconMenuSubmissionGuide1,
      ImageView imgIconMenuSubmissionGuide2, ImageView imgIconMenuSubmissionGuide3,
      ImageView imgMenuSubmissionGuide1, ImageView imgMenuSubmissionGuide2,
      ImageView imgMenuSubmissionGuide3, ImageAttachmentView rcvMenuSubmissionPhoto,
      NestedScrollView scrollMenuSubmission, Toolbar toolbarLayout, TextView txtMenuSubmissionGuide1,
      TextView txtMenuSubmissionGuide2, TextView txtMenuSubmissionGuide3,
      TextView txtMenuSubmissionGuideTitle, TextView txtMenuSubmissionImgTitle,
      TextView txtMenuSubmissionTitle1, TextView txtMenuSubmissionTitle2,
      TextView txtMenuSubmissionTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmission = btnSubmission;
    this.horizontalScrollMenuSubmission = horizontalScrollMenuSubmission;
    this.imgIconMenuSubmissionGuide1 = imgIconMenuSubmissionGuide1;
    this.imgIconMenuSubmissionGuide2 = imgIconMenuSubmissionGuide2;
    this.imgIconMenuSubmissionGuide3 = imgIconMenuSubmissionGuide3;
    this.imgMenuSubmissionGuide1 = imgMenuSubmissionGuide1;
    this.imgMenuSubmissionGuide2 = imgMenuSubmissionGuide2;
    this.imgMenuSubmissionGuide3 = imgMenuSubmissionGuide3;
    this.rcvMenuSubmissionPhoto = rcvMenuSubmissionPhoto;
    this.scrollMenuSubmission = scrollMenuSubmission;
    this.toolbarLayout = toolbarLayout;
    this.txtMenuSubmissionGuide1 = txtMenuSubmissionGuide1;
    this.txtMenuSubmissionGuide2 = txtMenuSubmissionGuide2;
    this.txtMenuSubmissionGuide3 = txtMenuSubmissionGuide3;
    this.txtMenuSubmissionGuideTitle = txtMenuSubmissionGuideTitle;
    this.txtMenuSubmissionImgTitle = txtMenuSubmissionImgTitle;
    this.txtMenuSubmissionTitle1 = txtMenuSubmissionTitle1;
    this.txtMenuSubmissionTitle2 = txtMenuSubmissionTitle2;
    this.txtMenuSubmissionTitle3 = txtMenuSubmissionTitle3;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMenuPhotoSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuPhotoSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal together with this layout's ID.
    return ViewDataBinding.<ActivityMenuPhotoSubmissionBinding>inflateInternal(inflater, com.ralrarix.feature.submission.R.layout.activity_menu_photo_submission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityMenuPhotoSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuPhotoSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<ActivityMenuPhotoSubmissionBinding>inflateInternal(inflater, com.ralrarix.feature.submission.R.layout.activity_menu_photo_submission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must come from
   * this layout.
   */
  public static ActivityMenuPhotoSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuPhotoSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for the view being of this layout's type.
    return (ActivityMenuPhotoSubmissionBinding)bind(component, view, com.ralrarix.feature.submission.R.layout.activity_menu_photo_submission);
  }

  /**
   * Returns whatever model was last set, or null before any model is set.
   */
  @Nullable
  public MenuPhotoSubmissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model and schedules the rebind that pushes its values into the views.
   */
  public abstract void setViewModel(@Nullable MenuPhotoSubmissionViewModel viewModel);
}

/*
 * Declares typed, final references to the identified views of the third-topic landing layout, plus
 * a bindable MainBrandingInfoViewModel slot. The views include the app bar, toolbar, scroll area,
 * constraint sections with a Barrier, share and invite text buttons, images and text views. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel. The static inflate and bind overloads ask ViewDataBinding to build that subclass
 * for the activity_main_third_topic_landing resource, the short ones adding DataBindingUtil's
 * default component. The shape matches the second-topic binding, but with its own set of views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel;

public abstract class ActivityMainThirdTopicLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A ConstraintLayout helper that positions itself by the edges of the views it references and
   * draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The share and invite controls are TextViews, and no listener is set on them here.
   */
  @NonNull
  public final TextView btnGoToFriendInvite;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareBasic;

  @NonNull
  public final TextView btnShareInsta;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCaptureContents;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtContents3;

  @NonNull
  public final TextView txtContents4;

  @NonNull
  public final TextView txtContents5;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPasserName;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  protected ActivityMainThirdTopicLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Barrier barrier,
      TextView btnGoToFriendInvite, TextView btnShare, TextView btnShareBasic,
      TextView btnShareInsta, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView imgPhone, ConstraintLayout layoutButton, ConstraintLayout layoutCaptureContents,
      ConstraintLayout layoutContainer, ConstraintLayout layoutShare, ScrollView scrollContainer,
      Toolbar toolbarLayout, TextView txtContents1, TextView txtContents2, TextView txtContents3,
      TextView txtContents4, TextView txtContents5, TextView txtCount, TextView txtPasserName,
      TextView txtTitle1, TextView txtTitle2) {
    // _localFieldCount sizes the base class's table of observed values kept for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.btnGoToFriendInvite = btnGoToFriendInvite;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgPhone = imgPhone;
    this.layoutButton = layoutButton;
    this.layoutCaptureContents = layoutCaptureContents;
    this.layoutContainer = layoutContainer;
    this.layoutShare = layoutShare;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtContents4 = txtContents4;
    this.txtContents5 = txtContents5;
    this.txtCount = txtCount;
    this.txtPasserName = txtPasserName;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Null is accepted; storing the model and deciding when views refresh is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainThirdTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's current default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainThirdTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the inflated view stays
    // detached from it.
    return ViewDataBinding.<ActivityMainThirdTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_third_topic_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainThirdTopicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainThirdTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view has no parent layout params.
    return ViewDataBinding.<ActivityMainThirdTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_third_topic_landing, null, false, component);
  }

  public static ActivityMainThirdTopicLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainThirdTopicLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id picks the binding class, so the cast fits only
    // views inflated from this layout.
    return (ActivityMainThirdTopicLandingBinding)bind(component, view, R.layout.activity_main_third_topic_landing);
  }
}

/*
 * Gives typed access to the views of the activity_menu_sharing_on_boarding layout, and holds the
 * MenuSharingOnBoardingActivity that the layout's click handling calls into. Each static inflate
 * and bind factory ends in the AndroidX ViewDataBinding helpers with this layout's resource id.
 * Those helpers return the concrete binding for that layout. The view fields are set once in the
 * constructor and never change. Only the activity variable can change, through the abstract
 * setActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingOnBoardingActivity;

/**
 * Abstract: setActivity and all rebinding work come from the subclass, while callers use only the
 * final view fields and the activity accessor.
 */
public abstract class ActivityMenuSharingOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShareLink;

  @NonNull
  public final TextView btnStartMenuSharing;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LottieAnimationView lottieOnBoarding;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtFirstSub;

  @NonNull
  public final TextView txtSecod;

  @NonNull
  public final TextView txtSubContents;

  @NonNull
  public final TextView txtThird;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getActivity and by the subclass's click callback. It stays null until setActivity is
   * called, and while it is null, share-link clicks do nothing.
   */
  @Bindable
  protected MenuSharingOnBoardingActivity mActivity;

  /**
   * _localFieldCount is the number of observable objects the binding watches, and the subclass
   * passes 0. Every view argument must already be resolved from the inflated hierarchy, since the
   * fields are final and set only here.
   */
  protected ActivityMenuSharingOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShareLink, TextView btnStartMenuSharing,
      ImageView imgFirst, ImageView imgSecond, ImageView imgThird,
      LottieAnimationView lottieOnBoarding, Toolbar toolbarLayout, TextView txtFirst,
      TextView txtFirstSub, TextView txtSecod, TextView txtSubContents, TextView txtThird,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareLink = btnShareLink;
    this.btnStartMenuSharing = btnStartMenuSharing;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.lottieOnBoarding = lottieOnBoarding;
    this.toolbarLayout = toolbarLayout;
    this.txtFirst = txtFirst;
    this.txtFirstSub = txtFirstSub;
    this.txtSecod = txtSecod;
    this.txtSubContents = txtSubContents;
    this.txtThird = txtThird;
    this.txtTitle = txtTitle;
  }

  public abstract void setActivity(@Nullable MenuSharingOnBoardingActivity activity);

  @Nullable
  public MenuSharingOnBoardingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMenuSharingOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root element's XML layout params
    // are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityMenuSharingOnBoardingBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_on_boarding, null, false, component);
  }

  @NonNull
  public static ActivityMenuSharingOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityMenuSharingOnBoardingBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuSharingOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingOnBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view instead of inflating. The view must be the root of an
    // inflated activity_menu_sharing_on_boarding layout, so that the library's lookup by layout id
    // yields this class for the cast.
    return (ActivityMenuSharingOnBoardingBinding)bind(component, view, R.layout.activity_menu_sharing_on_boarding);
  }
}

/*
 * Declares typed, final references to the identified views of the second-topic landing screen,
 * plus a bindable MainBrandingInfoViewModel slot. The views include the app bar, the scroll area,
 * nested constraint sections, share and invite text buttons, images and text views.
 * ActivityMainSecondTopicLandingBindingImpl, further down, subclasses it: its constructor passes
 * the views in, and its setViewModel stores the model and schedules a rebind that pushes the
 * model's LiveData strings into four of these text views. The static inflate and bind overloads
 * hand the layout resource to ViewDataBinding, which creates that subclass; the short overloads
 * add DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel;

public abstract class ActivityMainSecondTopicLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The share and invite controls are plain TextViews, and this class sets no listeners on them.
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
  public final ImageView imgCoffe;

  @NonNull
  public final ImageView imgMoneyPocket;

  @NonNull
  public final ImageView imgTitleCoin;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCaptureContents;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutFirstContents;

  @NonNull
  public final ConstraintLayout layoutMainContents;

  @NonNull
  public final ConstraintLayout layoutSecondContents;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSubTitle;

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
  public final TextView txtDiscount1;

  /**
   * txtPasserDiscount and txtSubTitle2 both show the view model's benefit text, while
   * txtPasserName and txtSecondPasserName show its two passer-name strings. The subclass writes
   * all four in executeBindings, so text set on them by hand is replaced on the next rebind.
   */
  @NonNull
  public final TextView txtPasserDiscount;

  @NonNull
  public final TextView txtPasserName;

  @NonNull
  public final TextView txtSecondContents1;

  @NonNull
  public final TextView txtSecondContents2;

  @NonNull
  public final TextView txtSecondContents3;

  @NonNull
  public final TextView txtSecondPasserName;

  @NonNull
  public final TextView txtSubTitle1;

  @NonNull
  public final TextView txtSubTitle2;

  @NonNull
  public final TextView txtSubTitle3;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  protected ActivityMainSecondTopicLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnGoToFriendInvite,
      TextView btnShare, TextView btnShareBasic, TextView btnShareInsta, ImageView imgCoffe,
      ImageView imgMoneyPocket, ImageView imgTitleCoin, ConstraintLayout layoutButton,
      ConstraintLayout layoutCaptureContents, ConstraintLayout layoutContainer,
      ConstraintLayout layoutFirstContents, ConstraintLayout layoutMainContents,
      ConstraintLayout layoutSecondContents, ConstraintLayout layoutShare,
      ConstraintLayout layoutSubTitle, ScrollView scrollContainer, Toolbar toolbarLayout,
      TextView txtContents1, TextView txtContents2, TextView txtContents3, TextView txtContents4,
      TextView txtContents5, TextView txtDiscount1, TextView txtPasserDiscount,
      TextView txtPasserName, TextView txtSecondContents1, TextView txtSecondContents2,
      TextView txtSecondContents3, TextView txtSecondPasserName, TextView txtSubTitle1,
      TextView txtSubTitle2, TextView txtSubTitle3, TextView txtTitle) {
    // The subclass passes 3 here, one observer slot for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToFriendInvite = btnGoToFriendInvite;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.imgCoffe = imgCoffe;
    this.imgMoneyPocket = imgMoneyPocket;
    this.imgTitleCoin = imgTitleCoin;
    this.layoutButton = layoutButton;
    this.layoutCaptureContents = layoutCaptureContents;
    this.layoutContainer = layoutContainer;
    this.layoutFirstContents = layoutFirstContents;
    this.layoutMainContents = layoutMainContents;
    this.layoutSecondContents = layoutSecondContents;
    this.layoutShare = layoutShare;
    this.layoutSubTitle = layoutSubTitle;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtContents4 = txtContents4;
    this.txtContents5 = txtContents5;
    this.txtDiscount1 = txtDiscount1;
    this.txtPasserDiscount = txtPasserDiscount;
    this.txtPasserName = txtPasserName;
    this.txtSecondContents1 = txtSecondContents1;
    this.txtSecondContents2 = txtSecondContents2;
    this.txtSecondContents3 = txtSecondContents3;
    this.txtSecondPasserName = txtSecondPasserName;
    this.txtSubTitle1 = txtSubTitle1;
    this.txtSubTitle2 = txtSubTitle2;
    this.txtSubTitle3 = txtSubTitle3;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract because storing the model, marking it dirty and scheduling a rebind is the subclass's
   * job. Null is accepted and empties the four bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainSecondTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSecondTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<ActivityMainSecondTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_second_topic_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSecondTopicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSecondTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is placed
    // somewhere.
    return ViewDataBinding.<ActivityMainSecondTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_second_topic_landing, null, false, component);
  }

  public static ActivityMainSecondTopicLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSecondTopicLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that already exists; the layout id decides which binding the library builds, so
    // the cast matches only views inflated from this layout.
    return (ActivityMainSecondTopicLandingBinding)bind(component, view, R.layout.activity_main_second_topic_landing);
  }
}

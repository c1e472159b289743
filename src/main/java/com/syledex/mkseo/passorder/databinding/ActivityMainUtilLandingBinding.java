/*
 * Declares the typed view references and the view-model slot for the activity_main_util_landing
 * layout, plus static factories that inflate or attach to that layout. The constructor only stores
 * views handed in by a subclass; ActivityMainUtilLandingBindingImpl is that subclass, and its
 * executeBindings reads mViewModel after setViewModel stores it. Each inflate overload without a
 * component argument delegates to its counterpart that takes DataBindingUtil's default component,
 * and the bind overloads do the same.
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

public abstract class ActivityMainUtilLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnGoToGooglePlay;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareBasic;

  @NonNull
  public final TextView btnShareInsta;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCard2;

  @NonNull
  public final ImageView imgCard3;

  @NonNull
  public final ImageView imgCard4;

  /**
   * The subclass shows layoutButton and layoutShare alternately, depending on the view model's
   * isShowSharedBtn value.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * This is the layout's root: ActivityMainUtilLandingBindingImpl passes slot 0 of its bindings
   * array here.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * txt5, txt6, txtPasserName2 and txtTitle are hidden together with layoutButton when the
   * subclass finds isShowSharedBtn true.
   */
  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtPasserDate;

  @NonNull
  public final TextView txtPasserName;

  @NonNull
  public final TextView txtPasserName2;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks (1 in
   * ActivityMainUtilLandingBindingImpl). Many parameters share a type, so swapping two of them
   * would still compile but bind the wrong view; the arguments must keep this exact order.
   */
  protected ActivityMainUtilLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView btnGoToGooglePlay, TextView btnShare,
      TextView btnShareBasic, TextView btnShareInsta, ImageView imgCard1, ImageView imgCard2,
      ImageView imgCard3, ImageView imgCard4, ConstraintLayout layoutButton,
      ConstraintLayout layoutCard, ConstraintLayout layoutContainer,
      ConstraintLayout layoutContents, ConstraintLayout layoutShare, ScrollView scrollContainer,
      Toolbar toolbarLayout, TextView txt1, TextView txt2, TextView txt3, TextView txt4,
      TextView txt5, TextView txt6, TextView txtCardTitle, TextView txtPasserDate,
      TextView txtPasserName, TextView txtPasserName2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToGooglePlay = btnGoToGooglePlay;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.imgCard1 = imgCard1;
    this.imgCard2 = imgCard2;
    this.imgCard3 = imgCard3;
    this.imgCard4 = imgCard4;
    this.layoutButton = layoutButton;
    this.layoutCard = layoutCard;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutShare = layoutShare;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtCardTitle = txtCardTitle;
    this.txtPasserDate = txtPasserDate;
    this.txtPasserName = txtPasserName;
    this.txtPasserName2 = txtPasserName2;
    this.txtTitle = txtTitle;
  }

  /**
   * ActivityMainUtilLandingBindingImpl stores the model, raises its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainUtilLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUtilLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the caller receives the binding for the new view
    // tree rather than the view itself.
    return ViewDataBinding.<ActivityMainUtilLandingBinding>inflateInternal(inflater, R.layout.activity_main_util_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainUtilLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainUtilLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityMainUtilLandingBinding>inflateInternal(inflater, R.layout.activity_main_util_landing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main_util_landing.
   */
  public static ActivityMainUtilLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainUtilLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainUtilLandingBinding)bind(component, view, R.layout.activity_main_util_landing);
  }
}

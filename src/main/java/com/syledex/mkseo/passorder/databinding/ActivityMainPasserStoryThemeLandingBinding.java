/*
 * Declares the views and the bindable view model for the passer-story landing layout. It also
 * gives the static entry points that create a binding for that layout. Each inflate overload and
 * each bind overload falls through to one that passes the layout's resource id to the data binding
 * library, using the default component when none is given. The cast in those calls expects the
 * library to return this type's concrete subclass. That subclass fills the final view fields
 * through the constructor and stores the view model through setViewModel.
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

public abstract class ActivityMainPasserStoryThemeLandingBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final TextView btnGoToGooglePlay;

  public final TextView btnShare;

  public final TextView btnShareBasic;

  public final TextView btnShareInsta;

  public final ImageView imgCard;

  public final ConstraintLayout layoutButton;

  public final ConstraintLayout layoutContainer;

  public final ConstraintLayout layoutContents;

  public final ConstraintLayout layoutShare;

  public final ScrollView scrollContainer;

  public final Toolbar toolbarLayout;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txtPasserName;

  public final TextView txtPasserName2;

  public final TextView txtTitle;

  /**
   * Written only by the subclass's setViewModel. It is null until one is set.
   */
  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount is handed to the base
   * class to size its observation slots.
   */
  protected ActivityMainPasserStoryThemeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnGoToGooglePlay, TextView btnShare,
      TextView btnShareBasic, TextView btnShareInsta, ImageView imgCard,
      ConstraintLayout layoutButton, ConstraintLayout layoutContainer,
      ConstraintLayout layoutContents, ConstraintLayout layoutShare, ScrollView scrollContainer,
      Toolbar toolbarLayout, TextView txt1, TextView txt2, TextView txt3, TextView txt4,
      TextView txtPasserName, TextView txtPasserName2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToGooglePlay = btnGoToGooglePlay;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.imgCard = imgCard;
    this.layoutButton = layoutButton;
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.layoutShare = layoutShare;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtPasserName = txtPasserName;
    this.txtPasserName2 = txtPasserName2;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementing class stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainPasserStoryThemeLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainPasserStoryThemeLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPasserStoryThemeLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the layout resource is bound to this class.
    return (ActivityMainPasserStoryThemeLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_passer_story_theme_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainPasserStoryThemeLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view tree has no parent and no parent layout
    // parameters.
    return (ActivityMainPasserStoryThemeLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_passer_story_theme_landing, null, false, component);
  }

  public static ActivityMainPasserStoryThemeLandingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, as opposed to inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPasserStoryThemeLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can check the view and build the matching binding.
    return (ActivityMainPasserStoryThemeLandingBinding)bind(component, view, R.layout.activity_main_passer_story_theme_landing);
  }
}

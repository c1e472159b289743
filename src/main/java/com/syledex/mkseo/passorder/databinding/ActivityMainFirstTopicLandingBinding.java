/*
 * Declares typed, final handles to the views of the activity_main_first_topic_landing layout, plus
 * a bindable MainBrandingInfoViewModel slot. Static factories build an instance either by
 * inflating that layout or by wrapping a root view that was already inflated. The constructor only
 * stores the views it is handed. Locating them and turning model state into view state is left to
 * a concrete subclass, which also implements setViewModel. Callers obtain an instance through
 * inflate or bind and then pass a model to setViewModel so the subclass can read it and update the
 * views.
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

public abstract class ActivityMainFirstTopicLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnGoToAllPasserType;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareBasic;

  @NonNull
  public final TextView btnShareInsta;

  @NonNull
  public final ImageView imgPasserType;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgTimeAndMoney;

  /**
   * layoutButton and layoutShare are the two containers that the concrete binding in this package
   * shows one at a time, depending on the model's share flag.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCard;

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
   * txt5, txt6 and txtLeftCount all receive one shared visibility value in the concrete binding,
   * so moving one of them out of the layout affects only the others' wiring, not the rule.
   */
  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtLeftCount;

  @NonNull
  public final TextView txtPasserName;

  @NonNull
  public final TextView txtPasserType;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last model given to setViewModel. It stays null until one is set, or after null is
   * passed. It is protected so the subclass can write it and getViewModel can read it back.
   */
  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  /**
   * Each view reference is stored exactly as passed, in parameter order. _localFieldCount goes to
   * the base class and sizes its table of observed fields; the concrete binding passes 2, one for
   * each LiveData it watches.
   */
  protected ActivityMainFirstTopicLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnGoToAllPasserType,
      TextView btnShare, TextView btnShareBasic, TextView btnShareInsta, ImageView imgPasserType,
      ImageView imgQuestion, ImageView imgTimeAndMoney, ConstraintLayout layoutButton,
      ConstraintLayout layoutCard, ConstraintLayout layoutContainer, ConstraintLayout layoutContents,
      ConstraintLayout layoutShare, ScrollView scrollContainer, Toolbar toolbarLayout,
      TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6,
      TextView txtLeftCount, TextView txtPasserName, TextView txtPasserType, TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnGoToAllPasserType = btnGoToAllPasserType;
    this.btnShare = btnShare;
    this.btnShareBasic = btnShareBasic;
    this.btnShareInsta = btnShareInsta;
    this.imgPasserType = imgPasserType;
    this.imgQuestion = imgQuestion;
    this.imgTimeAndMoney = imgTimeAndMoney;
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
    this.txtLeftCount = txtLeftCount;
    this.txtPasserName = txtPasserName;
    this.txtPasserType = txtPasserType;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * A concrete subclass stores the model, marks its views dirty and schedules a rebind. No view
   * changes until that rebind runs.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  /**
   * Returns the stored field directly, without touching any dirty state or reading the model.
   */
  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainFirstTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the process-wide default binding component and forwards to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFirstTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. When attachToRoot is true the new views are added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainFirstTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_first_topic_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainFirstTopicLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFirstTopicLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller receives a detached root and must
    // add it to a container itself.
    return ViewDataBinding.<ActivityMainFirstTopicLandingBinding>inflateInternal(inflater, R.layout.activity_main_first_topic_landing, null, false, component);
  }

  public static ActivityMainFirstTopicLandingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainFirstTopicLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is given this layout's id and its result is cast to this type, so the view
    // passed in must be the root of activity_main_first_topic_landing.
    return (ActivityMainFirstTopicLandingBinding)bind(component, view, R.layout.activity_main_first_topic_landing);
  }
}

/*
 * Declares the typed handle for the activity_main_easy_theme_landing layout: four view references
 * and a bindable view model slot. The static inflate and bind methods give the layout id to the
 * data binding base class. That class creates the concrete subclass, whose constructor fills the
 * view fields from the inflated tree. Overloads without a component use DataBindingUtil's default
 * component; the deprecated overloads take the component explicitly.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel;

public abstract class ActivityMainEasyThemeLandingBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final TextView btnGoToGooglePlay;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtPasserName;

  @Bindable
  protected MainBrandingInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityMainEasyThemeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoToGooglePlay, TextView btnShare, Toolbar toolbarLayout,
      TextView txtPasserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToGooglePlay = btnGoToGooglePlay;
    this.btnShare = btnShare;
    this.toolbarLayout = toolbarLayout;
    this.txtPasserName = txtPasserName;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, as
   * ActivityMainEasyThemeLandingBindingImpl does.
   */
  public abstract void setViewModel(@Nullable MainBrandingInfoViewModel viewModel);

  @Nullable
  public MainBrandingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainEasyThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainEasyThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainEasyThemeLandingBinding>inflateInternal(inflater, R.layout.activity_main_easy_theme_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainEasyThemeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainEasyThemeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivityMainEasyThemeLandingBinding>inflateInternal(inflater, R.layout.activity_main_easy_theme_landing, null, false, component);
  }

  public static ActivityMainEasyThemeLandingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainEasyThemeLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main_easy_theme_landing.
    return (ActivityMainEasyThemeLandingBinding)bind(component, view, R.layout.activity_main_easy_theme_landing);
  }
}

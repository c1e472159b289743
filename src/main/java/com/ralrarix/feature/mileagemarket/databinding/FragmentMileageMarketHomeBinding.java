/*
 * Holds typed references to the five views of the mileage market home layout, namely a sell
 * button, a clickable auto-sale row with its animation and label, and a ComposeView container. It
 * also offers static factories that either inflate that layout or wrap a tree already inflated
 * from it. Each overload without a component forwards to its component-taking twin with
 * DataBindingUtil's default component, and that twin hands the layout id to ViewDataBinding. The
 * fields are final and filled once by the protected constructor, so a binding keeps the same views
 * for its whole life.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.mileagemarket.R;

public abstract class FragmentMileageMarketHomeBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnSellMileage;

  @NonNull
  public final LinearLayout btnSettingAutoSale;

  @NonNull
  public final ComposeView container;

  @NonNull
  public final LottieAnimationView lottieSettingAutoSale;

  @NonNull
  public final TextView txtSettingAutoSale;

  /**
   * Takes views that have already been resolved from the inflated tree; _localFieldCount is passed
   * straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected FragmentMileageMarketHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnSellMileage, LinearLayout btnSettingAutoSale,
      ComposeView container, LottieAnimationView lottieSettingAutoSale, TextView txtSettingAutoSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSellMileage = btnSellMileage;
    this.btnSettingAutoSale = btnSettingAutoSale;
    this.container = container;
    this.lottieSettingAutoSale = lottieSettingAutoSale;
    this.txtSettingAutoSale = txtSettingAutoSale;
  }

  @NonNull
  public static FragmentMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is added to root; with false, root
    // only supplies layout params and the tree stays detached.
    return ViewDataBinding.<FragmentMileageMarketHomeBinding>inflateInternal(inflater, R.layout.fragment_mileage_market_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached, with no layout params taken from any
    // parent, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentMileageMarketHomeBinding>inflateInternal(inflater, R.layout.fragment_mileage_market_home, null, false, component);
  }

  public static FragmentMileageMarketHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageMarketHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_mileage_market_home, because the
    // lookup picks the binding class by that layout id.
    return (FragmentMileageMarketHomeBinding)bind(component, view, R.layout.fragment_mileage_market_home);
  }
}

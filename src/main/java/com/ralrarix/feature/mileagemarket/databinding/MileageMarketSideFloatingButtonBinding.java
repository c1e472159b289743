/*
 * Holds typed references to the three views of the mileage_market_side_floating_button layout, a
 * container, a Lottie animation view and a text view, plus static factories that create the
 * binding through the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with this layout's id. The subclass passes the resolved views to the protected constructor,
 * and the public fields stay fixed after that.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.feature.mileagemarket.R;

/**
 * Abstract, so the subclass supplies the views; callers use inflate or bind instead of the
 * constructor.
 */
public abstract class MileageMarketSideFloatingButtonBinding extends ViewDataBinding
      {
  /**
   * The component, root and local field count go to ViewDataBinding; the three views are stored as
   * given.
   */
  protected MileageMarketSideFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContainer, LottieAnimationView lottieCoinAnimation,
      TextView txtMileageMarketSideFloating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.lottieCoinAnimation = lottieCoinAnimation;
    this.txtMileageMarketSideFloating = txtMileageMarketSideFloating;
  }

  public final ConstraintLayout layoutContainer;

  public final LottieAnimationView lottieCoinAnimation;

  public final TextView txtMileageMarketSideFloating;

  @NonNull
  public static MileageMarketSideFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the button; it receives the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageMarketSideFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the side floating button layout and builds its binding; component
    // may be null.
    return ViewDataBinding.<MileageMarketSideFloatingButtonBinding>inflateInternal(inflater, R.layout.mileage_market_side_floating_button, root, attachToRoot, component);
  }

  @NonNull
  public static MileageMarketSideFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the button comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageMarketSideFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag keep the inflated view detached from any container.
    return ViewDataBinding.<MileageMarketSideFloatingButtonBinding>inflateInternal(inflater, R.layout.mileage_market_side_floating_button, null, false, component);
  }

  public static MileageMarketSideFloatingButtonBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MileageMarketSideFloatingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (MileageMarketSideFloatingButtonBinding)bind(component, view, R.layout.mileage_market_side_floating_button);
  }
}

/*
 * Binding for the gift-card splash layout (R.layout.activity_giftcard_splash). It exposes its
 * single view, ivPassorder, and declares no bindable variables. Callers obtain it through the
 * inflate or bind overloads, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityGiftcardSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPassorder;

  /**
   * Only stores the image view reference that the concrete subclass found in the inflated tree.
   */
  protected ActivityGiftcardSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPassorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPassorder = ivPassorder;
  }

  @NonNull
  public static ActivityGiftcardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the splash layout and returns its binding in one call. attachToRoot follows
    // LayoutInflater's rules.
    return ViewDataBinding.<ActivityGiftcardSplashBinding>inflateInternal(inflater, R.layout.activity_giftcard_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftcardSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityGiftcardSplashBinding>inflateInternal(inflater, R.layout.activity_giftcard_splash, null, false, component);
  }

  @NonNull
  public static ActivityGiftcardSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftcardSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the splash layout id passed here.
    return (ActivityGiftcardSplashBinding)bind(component, view, R.layout.activity_giftcard_splash);
  }
}

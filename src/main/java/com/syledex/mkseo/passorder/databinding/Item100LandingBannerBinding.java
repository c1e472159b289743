/*
 * Abstract data-binding class for the item_100_landing_banner layout that exposes a single
 * ImageView. Concrete instances come only from the static helpers: inflate goes through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding's bind, each given this
 * layout's ID. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one explicitly.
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

public abstract class Item100LandingBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img100LandingBanner;

  /**
   * The subclass supplies the already located image view; the base stores the component, root and
   * local field count.
   */
  protected Item100LandingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img100LandingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img100LandingBanner = img100LandingBanner;
  }

  @NonNull
  public static Item100LandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item100LandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_100_landing_banner into root as requested and returns the
    // binding created for that layout.
    return ViewDataBinding.<Item100LandingBannerBinding>inflateInternal(inflater, R.layout.item_100_landing_banner, root, attachToRoot, component);
  }

  @NonNull
  public static Item100LandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item100LandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the returned binding's view is detached and has no parent
    // layout params.
    return ViewDataBinding.<Item100LandingBannerBinding>inflateInternal(inflater, R.layout.item_100_landing_banner, null, false, component);
  }

  public static Item100LandingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item100LandingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for item_100_landing_banner being a subclass of this
    // type.
    return (Item100LandingBannerBinding)bind(component, view, R.layout.item_100_landing_banner);
  }
}

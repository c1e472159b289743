/*
 * Declares the fields and factory methods for the small mileage market banner: a card and two text
 * views that callers fill directly, since no data variable is bound. Each inflate and bind
 * overload resolves R.layout.item_mileage_market_small_banner through ViewDataBinding. That call
 * returns the matching concrete binding, whose constructor sets these fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.item_mileage_market_small_banner: the mileage market banner card and its two text lines.
 */
public abstract class ItemMileageMarketSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBanner;

  @NonNull
  public final android.widget.TextView txtString1;

  @NonNull
  public final android.widget.TextView txtString2;

  /**
   * The fields are final and assigned once here. _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass passes 0.
   */
  protected ItemMileageMarketSmallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardBanner, android.widget.TextView txtString1, android.widget.TextView txtString2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBanner = cardBanner;
    this.txtString1 = txtString1;
    this.txtString2 = txtString2;
  }

  @NonNull
  public static ItemMileageMarketSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMileageMarketSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the item, and attachToRoot decides whether the item is
    // added to it.
    return ViewDataBinding.<ItemMileageMarketSmallBannerBinding>inflateInternal(inflater, R.layout.item_mileage_market_small_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageMarketSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMileageMarketSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its layout params are left for the
    // caller's container to assign.
    return ViewDataBinding.<ItemMileageMarketSmallBannerBinding>inflateInternal(inflater, R.layout.item_mileage_market_small_banner, null, false, component);
  }

  public static ItemMileageMarketSmallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMileageMarketSmallBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout: the layout id selects the binding class, and the cast
    // narrows the result.
    return (ItemMileageMarketSmallBannerBinding)bind(component, view, R.layout.item_mileage_market_small_banner);
  }
}

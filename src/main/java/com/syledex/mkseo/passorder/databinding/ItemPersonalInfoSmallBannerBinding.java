/*
 * Typed handle for the item_personal_info_small_banner layout: a Material card plus five text
 * views for the banner's first and second content lines. It has no bindable variables, so callers
 * set text directly on the fields. inflate and bind return the subclass the data-binding runtime
 * maps to this layout id, and the protected constructor stores the views that subclass passes in.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPersonalInfoSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentFirstEnd;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentSecondEnd;

  @NonNull
  public final TextView tvContentSecondMiddle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already located under the root view.
   */
  protected ItemPersonalInfoSmallBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardBanner, TextView tvContentFirst,
      TextView tvContentFirstEnd, TextView tvContentSecond, TextView tvContentSecondEnd,
      TextView tvContentSecondMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBanner = cardBanner;
    this.tvContentFirst = tvContentFirst;
    this.tvContentFirstEnd = tvContentFirstEnd;
    this.tvContentSecond = tvContentSecond;
    this.tvContentSecondEnd = tvContentSecondEnd;
    this.tvContentSecondMiddle = tvContentSecondMiddle;
  }

  @NonNull
  public static ItemPersonalInfoSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPersonalInfoSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<ItemPersonalInfoSmallBannerBinding>inflateInternal(inflater, R.layout.item_personal_info_small_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfoSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPersonalInfoSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ItemPersonalInfoSmallBannerBinding>inflateInternal(inflater, R.layout.item_personal_info_small_banner, null, false, component);
  }

  public static ItemPersonalInfoSmallBannerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPersonalInfoSmallBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_personal_info_small_banner. The cast holds because
    // the runtime maps this layout id to this binding's subclass.
    return (ItemPersonalInfoSmallBannerBinding)bind(component, view, R.layout.item_personal_info_small_banner);
  }
}

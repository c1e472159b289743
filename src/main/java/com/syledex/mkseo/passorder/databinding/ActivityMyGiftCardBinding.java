/*
 * Holds the toolbar, category tabs and ViewPager2 of the gift-card screen layout, and provides
 * static ways to inflate that layout or bind an existing view to it. Every overload resolves to
 * R.layout.activity_my_gift_card. The overloads without a component pass DataBindingUtil's default
 * component. The class is abstract and declares no variables, so a subclass supplies the binding
 * logic.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityMyGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final ViewPager2 vpContents;

  /**
   * The views are passed in already found, so the fields are final and set once here.
   */
  protected ActivityMyGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar layoutToolbar, TabLayout tabLayoutCategory, ViewPager2 vpContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayoutCategory = tabLayoutCategory;
    this.vpContents = vpContents;
  }

  @NonNull
  public static ActivityMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the layout is inflated detached, and the caller attaches
    // its root later.
    return ViewDataBinding.<ActivityMyGiftCardBinding>inflateInternal(inflater, R.layout.activity_my_gift_card, null, false, component);
  }

  @NonNull
  public static ActivityMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<ActivityMyGiftCardBinding>inflateInternal(inflater, R.layout.activity_my_gift_card, root, attachToRoot, component);
  }

  public static ActivityMyGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes the view was inflated from
    // activity_my_gift_card.
    return (ActivityMyGiftCardBinding)bind(component, view, R.layout.activity_my_gift_card);
  }
}

/*
 * Defines the typed view holder for the stories screen layout, exposing only its app bar and
 * toolbar as public final fields set once by the constructor. It has no bindable variable and no
 * getter or setter, so it carries views only. Its static inflate and bind methods all resolve to
 * R.layout.activity_my_stories, either inflating that layout or wrapping an existing view, and
 * return a binding of this type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityMyStoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMyStories;

  @NonNull
  public final Toolbar toolbarMyStories;

  protected ActivityMyStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMyStories, Toolbar toolbarMyStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMyStories = appbarMyStories;
    this.toolbarMyStories = toolbarMyStories;
  }

  @NonNull
  public static ActivityMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStoriesBinding>inflateInternal(inflater, R.layout.activity_my_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment: the root comes back detached and ignores parent
    // layout params.
    return ViewDataBinding.<ActivityMyStoriesBinding>inflateInternal(inflater, R.layout.activity_my_stories, null, false, component);
  }

  public static ActivityMyStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return (ActivityMyStoriesBinding)bind(component, view, R.layout.activity_my_stories);
  }
}

/*
 * Binding for the guide story layout (R.layout.activity_guide_story) that exposes an app bar and
 * its toolbar as typed fields and declares no bindable variables. Instances come from the inflate
 * overloads, which create views and binding together, or from the bind overloads, which attach to
 * a view already inflated from this layout. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGuideStoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Stores the two references that the concrete subclass looked up; the field names are the
   * layout's ids.
   */
  protected ActivityGuideStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityGuideStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the guide story layout and returns the binding for its root. attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ActivityGuideStoryBinding>inflateInternal(inflater, R.layout.activity_guide_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's declared layout parameters wait until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityGuideStoryBinding>inflateInternal(inflater, R.layout.activity_guide_story, null, false, component);
  }

  @NonNull
  public static ActivityGuideStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick this layout's mapping. The cast holds only for views inflated
    // from this layout.
    return (ActivityGuideStoryBinding)bind(component, view, R.layout.activity_guide_story);
  }
}

/*
 * Exposes typed references to three views of one data-bound layout, together with static factories
 * that inflate it or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent. The class is abstract, so these calls return an instance of
 * a concrete class; the constructor only forwards its first three arguments to ViewDataBinding and
 * stores the views.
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
import androidx.fragment.app.FragmentContainerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityPasswordSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final PassorderToolbar toolbar;

  /**
   * Protected, and the class is abstract, so callers obtain instances through the static factories
   * rather than constructing them.
   */
  protected ActivityPasswordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView ivQuestion, PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivQuestion = ivQuestion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasswordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes into inflateInternal unchanged, unlike ActivityPasstimeBinding, which
    // always inflates detached and adds the view to the parent itself.
    return ViewDataBinding.<ActivityPasswordSearchBinding>inflateInternal(inflater, R.layout.activity_password_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSearchBinding>inflateInternal(inflater, R.layout.activity_password_search, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is filled in, as for
   * inflate.
   */
  public static ActivityPasswordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPasswordSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding registered for the layout id, so the cast holds only when
    // the view was inflated from this layout.
    return (ActivityPasswordSearchBinding)bind(component, view, R.layout.activity_password_search);
  }
}

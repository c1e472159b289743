/*
 * Data-binding class for the compose_container layout, exposing its ComposeView as container.
 * Unlike the other bindings it extends ViewDataBinding, so inflation and binding go through
 * ViewDataBinding's inflateInternal and bind with a binding component. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(), and the deprecated ones accept that
 * component as a plain Object.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.R;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods instead of constructing one.
 */
public abstract class ComposeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  protected ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ComposeView is the field through which callers set Compose content inside this layout.
    this.container = container;
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the same
    // inflateInternal path is used either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComposeContainerBinding>inflateInternal(inflater, R.layout.compose_container, root, attachToRoot, component);
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached.
    return ViewDataBinding.<ComposeContainerBinding>inflateInternal(inflater, R.layout.compose_container, null, false, component);
  }

  @NonNull
  public static ComposeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ComposeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; ViewDataBinding.bind resolves the binding for the
    // compose_container layout id.
    return ((ComposeContainerBinding)bind(component, view, R.layout.compose_container));
  }
}

/*
 * Gives typed access to the email-and-password layout, whose only exposed view is a ComposeView
 * stored in the final field container. Every inflate and bind overload ends in ViewDataBinding's
 * shared helpers with R.layout.activity_email_password_input. The overloads without a component
 * argument pass DataBindingUtil's default component in its place.
 */
package com.ralrarix.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.auth.R;

public abstract class ActivityEmailPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  protected ActivityEmailPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityEmailPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityEmailPasswordInputBinding>inflateInternal(inflater, R.layout.activity_email_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false means the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityEmailPasswordInputBinding>inflateInternal(inflater, R.layout.activity_email_password_input, null, false, component);
  }

  public static ActivityEmailPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailPasswordInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id; the result is cast to
    // this type.
    return (ActivityEmailPasswordInputBinding)bind(component, view, R.layout.activity_email_password_input);
  }
}

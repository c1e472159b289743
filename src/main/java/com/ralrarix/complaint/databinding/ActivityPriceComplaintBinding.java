/*
 * Declares the data binding for activity_price_complaint. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.complaint.R;

/**
 * Binding for activity_price_complaint. Its only view with an ID is a ComposeView, whose content is
 * set with setContent rather than through this binding.
 */
public abstract class ActivityPriceComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  /**
   * Receives the inflated root and its ComposeView from the implementing subclass;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityPriceComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPriceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; a non-null root also supplies its
    // layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceComplaintBinding>inflateInternal(inflater, R.layout.activity_price_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityPriceComplaintBinding>inflateInternal(inflater, R.layout.activity_price_complaint, null, false, component);
  }

  public static ActivityPriceComplaintBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper, which throws if the view's tag is not
    // layout/activity_price_complaint_0.
    return (ActivityPriceComplaintBinding)bind(component, view, R.layout.activity_price_complaint);
  }
}

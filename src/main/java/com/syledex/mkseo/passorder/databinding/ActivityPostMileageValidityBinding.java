/*
 * Wraps the activity_post_mileage_validity layout in typed fields for its toolbar and its recycler
 * view, so callers reach those views without looking them up by id. The static inflate methods
 * build a new view tree from the layout and bind it. The bind methods attach to a tree that is
 * already inflated. In both groups the shorter overloads pass DataBindingUtil's default component
 * on to the longer ones, which hand the work to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityPostMileageValidityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvValidity;

  /**
   * The views arrive from the subclass in the same order as the fields. The local field count is
   * passed to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivityPostMileageValidityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar layoutToolbar, RecyclerView rcvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rcvValidity = rcvValidity;
  }

  @NonNull
  public static ActivityPostMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root; root only supplies layout params
    // and may be null.
    return ViewDataBinding.<ActivityPostMileageValidityBinding>inflateInternal(inflater, R.layout.activity_post_mileage_validity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostMileageValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree whose root view has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<ActivityPostMileageValidityBinding>inflateInternal(inflater, R.layout.activity_post_mileage_validity, null, false, component);
  }

  public static ActivityPostMileageValidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostMileageValidityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_post_mileage_validity tree. The cast narrows the
    // general ViewDataBinding result to this class.
    return (ActivityPostMileageValidityBinding)bind(component, view, R.layout.activity_post_mileage_validity);
  }
}

/*
 * Binding type for activity_update_required: it exposes btnUpdate and the bindable activity
 * variable, and leaves setActivity to the subclass, which stores the variable and schedules a
 * rebind. Its static inflate and bind methods create the concrete binding through ViewDataBinding
 * using this layout's id; the overloads without a component pass DataBindingUtil's default
 * component, which is null unless the app sets one.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.R;
import com.ralrarix.core_ui.base.forceupdate.UpdateRequiredActivity;

/**
 * Data binding for activity_update_required with one variable, activity, whose update handler
 * the button calls.
 */
public abstract class ActivityUpdateRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  /**
   * Set through setActivity in the subclass, which also marks it dirty and notifies observers;
   * getActivity reads it back.
   */
  @Bindable
  protected UpdateRequiredActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the concrete subclass
   * passes 0.
   */
  protected ActivityUpdateRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
  }

  /**
   * Implementations store the activity and request a rebind; null is accepted and leaves the
   * button's click doing nothing.
   */
  public abstract void setActivity(@Nullable UpdateRequiredActivity activity);

  @Nullable
  public UpdateRequiredActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its views, typed as
    // this class.
    return ViewDataBinding.<ActivityUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_update_required, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's layout params are not applied from a
    // parent.
    return ViewDataBinding.<ActivityUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_update_required, null, false, component);
  }

  public static ActivityUpdateRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUpdateRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityUpdateRequiredBinding)bind(component, view, R.layout.activity_update_required);
  }
}

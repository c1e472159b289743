/*
 * Wraps the activity_toss_payments layout in a data binding object that exposes no child views,
 * only the root inherited from ViewDataBinding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.payment.R;

public abstract class ActivityTossPaymentsBinding extends ViewDataBinding {
  protected ActivityTossPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The shown subclass passes 0 here, matching a layout with no observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTossPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTossPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTossPaymentsBinding>inflateInternal(inflater, R.layout.activity_toss_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTossPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTossPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the XML root's layout_* attributes are not resolved
    // against any container.
    return ViewDataBinding.<ActivityTossPaymentsBinding>inflateInternal(inflater, R.layout.activity_toss_payments, null, false, component);
  }

  public static ActivityTossPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTossPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_toss_payments, the layout id passed to
    // bind.
    return (ActivityTossPaymentsBinding)bind(component, view, R.layout.activity_toss_payments);
  }
}

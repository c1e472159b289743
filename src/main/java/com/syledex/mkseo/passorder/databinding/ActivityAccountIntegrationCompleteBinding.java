/*
 * Declares typed, non-null handles to the views of the integration-complete layout (a button, two
 * images and a text view) and static factories that produce a binding for it. The inflate
 * overloads inflate R.layout.activity_account_integration_complete through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityAccountIntegrationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvComplete;

  protected ActivityAccountIntegrationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView ivCheck, ImageView ivClose,
      TextView tvComplete) {
    // The superclass keeps the component, the root and the count of observed fields. The view
    // fields below are set once here and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityAccountIntegrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountIntegrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountIntegrationCompleteBinding>inflateInternal(inflater, R.layout.activity_account_integration_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountIntegrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountIntegrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityAccountIntegrationCompleteBinding>inflateInternal(inflater, R.layout.activity_account_integration_complete, null, false, component);
  }

  @NonNull
  public static ActivityAccountIntegrationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountIntegrationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding the base class returns for it is cast
    // to this type.
    return (ActivityAccountIntegrationCompleteBinding)bind(component, view, R.layout.activity_account_integration_complete);
  }
}

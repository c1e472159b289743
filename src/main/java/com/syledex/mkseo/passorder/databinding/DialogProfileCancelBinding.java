/*
 * Unlike the other bindings here, this one extends the data binding library's ViewDataBinding and
 * is abstract; it holds typed references to two buttons and two text views of
 * dialog_profile_cancel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's ID, and that call creates the concrete binding. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class DialogProfileCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding along with the root and the component; the four view
   * fields are set once here and stay final.
   */
  protected DialogProfileCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProfileCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileCancelBinding>inflateInternal(inflater, R.layout.dialog_profile_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, this passes null and false, so the view is created unattached.
    return ViewDataBinding.<DialogProfileCancelBinding>inflateInternal(inflater, R.layout.dialog_profile_cancel, null, false, component);
  }

  public static DialogProfileCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the result is cast to this type; the layout ID tells bind
    // which binding to build for the view.
    return (DialogProfileCancelBinding)bind(component, view, R.layout.dialog_profile_cancel);
  }
}

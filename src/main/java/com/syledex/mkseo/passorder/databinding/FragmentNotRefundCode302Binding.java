package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.fragment_not_refund_code302: the not-refundable notice, an image and a text like its code 300 sibling.
 */
public abstract class FragmentNotRefundCode302Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmpty;

  @NonNull
  public final android.widget.TextView txtEmpty;

  protected FragmentNotRefundCode302Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgEmpty, android.widget.TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentNotRefundCode302Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotRefundCode302Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotRefundCode302Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code302, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotRefundCode302Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotRefundCode302Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotRefundCode302Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code302, null, false, component);
  }

  public static FragmentNotRefundCode302Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotRefundCode302Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotRefundCode302Binding)bind(component, view, R.layout.fragment_not_refund_code302);
  }
}

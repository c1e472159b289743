/*
 * Wraps fragment_not_refund_code303 in a binding that holds two text views, set once by the
 * constructor from views its subclass finds. Every inflate overload ends in inflateInternal with
 * this layout id, and bind attaches to a view that has already been inflated. Overloads that take
 * no component use DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of fragment_not_refund_code303: the remaining amount and the date it becomes
 * refundable.
 */
public abstract class FragmentNotRefundCode303Binding extends ViewDataBinding {
  @NonNull
  public final TextView txtRefundableDate;

  @NonNull
  public final TextView txtRemainPrice;

  /**
   * The subclass passes the views already cast, the date first and the remaining price second.
   */
  protected FragmentNotRefundCode303Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtRefundableDate, TextView txtRemainPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRefundableDate = txtRefundableDate;
    this.txtRemainPrice = txtRemainPrice;
  }

  @NonNull
  public static FragmentNotRefundCode303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component is set, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotRefundCode303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. Either way, a non-null root supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentNotRefundCode303Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code303, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotRefundCode303Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotRefundCode303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<FragmentNotRefundCode303Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code303, null, false, component);
  }

  public static FragmentNotRefundCode303Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotRefundCode303Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentNotRefundCode303Binding)bind(component, view, R.layout.fragment_not_refund_code303);
  }
}

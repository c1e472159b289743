/*
 * Exposes the two views of the refund-account layout to the code that owns the screen. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass and passes the found views to the protected constructor. The two non-deprecated entry
 * points look up the default component in DataBindingUtil and forward it to the overloads that
 * take it as Object.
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
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of activity_charge_refund_account: the toolbar and the container of the account
 * refund form.
 */
public abstract class ActivityChargeRefundAccountBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerRefund;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The subclass passes 0
   * because this layout observes nothing.
   */
  protected ActivityChargeRefundAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerRefund, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerRefund = fragmentContainerRefund;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChargeRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeRefundAccountBinding>inflateInternal(inflater, R.layout.activity_charge_refund_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeRefundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached view, with no parent layout params applied.
    return ViewDataBinding.<ActivityChargeRefundAccountBinding>inflateInternal(inflater, R.layout.activity_charge_refund_account, null, false, component);
  }

  public static ActivityChargeRefundAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeRefundAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding type before the cast.
    return (ActivityChargeRefundAccountBinding)bind(component, view, R.layout.activity_charge_refund_account);
  }
}

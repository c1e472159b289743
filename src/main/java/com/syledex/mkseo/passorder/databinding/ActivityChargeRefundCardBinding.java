/*
 * Gives typed access to the next button, toolbar and refund text view of the refund-card layout.
 * The protected constructor receives the views that the concrete subclass finds. The static
 * inflate and bind methods pass the layout id and a component to ViewDataBinding, which chooses
 * that subclass. The shorter overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of activity_charge_refund_card: the refund amount and the button to go on.
 */
public abstract class ActivityChargeRefundCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRefund;

  /**
   * The views arrive in the order the subclass casts them: button, toolbar, then text. Each is
   * assigned once to a final field.
   */
  protected ActivityChargeRefundCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext, Toolbar toolbar, TextView txtRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.txtRefund = txtRefund;
  }

  @NonNull
  public static ActivityChargeRefundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeRefundCardBinding>inflateInternal(inflater, R.layout.activity_charge_refund_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeRefundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeRefundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<ActivityChargeRefundCardBinding>inflateInternal(inflater, R.layout.activity_charge_refund_card, null, false, component);
  }

  public static ActivityChargeRefundCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeRefundCardBinding bind(@NonNull View view, @Nullable Object component) {
    // This method wraps a view that is already inflated. The layout id tells the library which
    // binding class to build.
    return (ActivityChargeRefundCardBinding)bind(component, view, R.layout.activity_charge_refund_card);
  }
}

/*
 * Binds the activity_charge_cancel layout to a class with typed references to its four id-bearing
 * views (btnInquiry, toolbarLayout, txtNotice, txtRefundTitle) plus a bindable
 * ChargeCancelViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout, and the bind overloads wrap an already inflated view of it. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The view fields are fixed at
 * construction, and the view model is set through the subclass's setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelViewModel;

public abstract class ActivityChargeCancelBinding extends ViewDataBinding {
  /**
   * Typed as a TextView even though it is named as a button.
   */
  @NonNull
  public final TextView btnInquiry;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtRefundTitle;

  /**
   * Null until setViewModel is called. getViewModel returns it as stored.
   */
  @Bindable
  protected ChargeCancelViewModel mViewModel;

  /**
   * The views must be passed in this parameter order, because each one is assigned to the field of
   * the same position.
   */
  protected ActivityChargeCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInquiry, Toolbar toolbarLayout, TextView txtNotice, TextView txtRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquiry = btnInquiry;
    this.toolbarLayout = toolbarLayout;
    this.txtNotice = txtNotice;
    this.txtRefundTitle = txtRefundTitle;
  }

  /**
   * The concrete subclass decides how setting the model refreshes the views.
   */
  public abstract void setViewModel(@Nullable ChargeCancelViewModel viewModel);

  @Nullable
  public ChargeCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCancelBinding>inflateInternal(inflater, R.layout.activity_charge_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCancelBinding>inflateInternal(inflater, R.layout.activity_charge_cancel, null, false, component);
  }

  public static ActivityChargeCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_charge_cancel.
   */
  @Deprecated
  public static ActivityChargeCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeCancelBinding)bind(component, view, R.layout.activity_charge_cancel);
  }
}

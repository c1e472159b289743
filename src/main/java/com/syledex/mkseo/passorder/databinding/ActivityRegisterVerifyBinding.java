/*
 * Holds typed references to the views of the activity_register_verify layout plus one bindable
 * RegisterVerifyViewModel variable, and offers static factories that produce a concrete binding.
 * Each inflate overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one, which passes the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way for a view tree that is already
 * inflated. The subclass supplies setViewModel and the actual view updates, so callers create the
 * binding through these factories and then set the view model.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel;

public abstract class ActivityRegisterVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clTimeOut;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etVerifyNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTimeOut;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRequestPhone;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyHint;

  @NonNull
  public final TextView tvVerifySmallHint;

  @NonNull
  public final TextView tvVerityNumber;

  @NonNull
  public final View viewDivision;

  /**
   * Bindable view model read by getViewModel; it stays null until setViewModel stores a value and
   * schedules a rebind.
   */
  @Bindable
  protected RegisterVerifyViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its final field;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityRegisterVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ConstraintLayout clTimeOut, ConstraintLayout container, EditText etVerifyNumber,
      ImageView ivBack, ImageView ivTimeOut, Toolbar toolbar, TextView tvPhone,
      TextView tvRemainTime, TextView tvRequestPhone, TextView tvTimeOut, TextView tvTitle,
      TextView tvVerifyHint, TextView tvVerifySmallHint, TextView tvVerityNumber, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clTimeOut = clTimeOut;
    this.container = container;
    this.etVerifyNumber = etVerifyNumber;
    this.ivBack = ivBack;
    this.ivTimeOut = ivTimeOut;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvRemainTime = tvRemainTime;
    this.tvRequestPhone = tvRequestPhone;
    this.tvTimeOut = tvTimeOut;
    this.tvTitle = tvTitle;
    this.tvVerifyHint = tvVerifyHint;
    this.tvVerifySmallHint = tvVerifySmallHint;
    this.tvVerityNumber = tvVerityNumber;
    this.viewDivision = viewDivision;
  }

  /**
   * Abstract; the concrete binding stores the model and marks the views for refresh.
   */
  public abstract void setViewModel(@Nullable RegisterVerifyViewModel viewModel);

  @Nullable
  public RegisterVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_register_verify; the new view is attached to root only when
   * attachToRoot is true, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.activity_register_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the result is detached, so the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterVerifyBinding>inflateInternal(inflater, R.layout.activity_register_verify, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_register_verify instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityRegisterVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (ActivityRegisterVerifyBinding)bind(component, view, R.layout.activity_register_verify);
  }
}

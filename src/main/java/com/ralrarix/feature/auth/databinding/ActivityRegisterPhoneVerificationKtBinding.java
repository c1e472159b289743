/*
 * Holds typed references to the phone verification layout's views and a bindable
 * RegisterPhoneVerificationViewModel. The layout's views are two EditTexts, a FillTextButton, a
 * GhostTextButton, several TextViews, a toolbar and a divider. The constructor receives every view
 * in a fixed order and stores each in a final field, so the references are set once per binding.
 * Instances come from the inflate and bind factories, which resolve
 * R.layout.activity_register_phone_verification_kt through ViewDataBinding. Without a component
 * argument the factories use DataBindingUtil's default component.
 * ActivityRegisterPhoneVerificationKtBindingImpl supplies setViewModel and the work that pushes
 * model values into these views.
 */
package com.ralrarix.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.auth.R;
import com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel;

public abstract class ActivityRegisterPhoneVerificationKtBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyNumber;

  @NonNull
  public final ConstraintLayout layoutRegisterPhoneVerificationInput;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PassorderToolbar toolbarPhoneVerification;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoneSmallHint;

  @NonNull
  public final GhostTextButton tvPhoneVerify;

  @NonNull
  public final TextView tvVerifyCount;

  @NonNull
  public final TextView tvVerifyNumberHint;

  @NonNull
  public final TextView tvVerifyNumberSmallHint;

  @NonNull
  public final TextView tvVerifyTime;

  @NonNull
  public final View viewDivision;

  /**
   * Assigned only through setViewModel; it stays null until then, and the binding logic checks it
   * for null before reading any LiveData from it.
   */
  @Bindable
  protected RegisterPhoneVerificationViewModel mViewModel;

  protected ActivityRegisterPhoneVerificationKtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnConfirm, ConstraintLayout container, EditText etPhone,
      EditText etVerifyNumber, ConstraintLayout layoutRegisterPhoneVerificationInput,
      ConstraintLayout main, PassorderToolbar toolbarPhoneVerification, TextView tvPhoneHint,
      TextView tvPhoneSmallHint, GhostTextButton tvPhoneVerify, TextView tvVerifyCount,
      TextView tvVerifyNumberHint, TextView tvVerifyNumberSmallHint, TextView tvVerifyTime,
      View viewDivision) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // ActivityRegisterPhoneVerificationKtBindingImpl passes 4, one for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etPhone = etPhone;
    this.etVerifyNumber = etVerifyNumber;
    this.layoutRegisterPhoneVerificationInput = layoutRegisterPhoneVerificationInput;
    this.main = main;
    this.toolbarPhoneVerification = toolbarPhoneVerification;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneSmallHint = tvPhoneSmallHint;
    this.tvPhoneVerify = tvPhoneVerify;
    this.tvVerifyCount = tvVerifyCount;
    this.tvVerifyNumberHint = tvVerifyNumberHint;
    this.tvVerifyNumberSmallHint = tvVerifyNumberSmallHint;
    this.tvVerifyTime = tvVerifyTime;
    this.viewDivision = viewDivision;
  }

  /**
   * ActivityRegisterPhoneVerificationKtBindingImpl stores the model, marks every model-dependent
   * binding dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RegisterPhoneVerificationViewModel viewModel);

  @Nullable
  public RegisterPhoneVerificationViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterPhoneVerificationKtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPhoneVerificationKtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRegisterPhoneVerificationKtBinding>inflateInternal(inflater, R.layout.activity_register_phone_verification_kt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPhoneVerificationKtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPhoneVerificationKtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityRegisterPhoneVerificationKtBinding>inflateInternal(inflater, R.layout.activity_register_phone_verification_kt, null, false, component);
  }

  public static ActivityRegisterPhoneVerificationKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPhoneVerificationKtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (ActivityRegisterPhoneVerificationKtBinding)bind(component, view, R.layout.activity_register_phone_verification_kt);
  }
}

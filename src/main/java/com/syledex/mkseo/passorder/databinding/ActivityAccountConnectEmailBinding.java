/*
 * Declares the view references and the view-model slot for the activity_account_connect_email
 * layout. That layout has three EditTexts, etEmail, etPwd and etPwdCheck, plus hint texts, image
 * views and divider views. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, and the short forms add DataBindingUtil's default component. mViewModel is
 * stored here, but setViewModel is abstract, so the concrete subclass can set its dirty bits and
 * schedule a rebind whenever the model is replaced. getViewModel just returns the field.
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
import com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel;

public abstract class ActivityAccountConnectEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdCheckVisible;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvEmailSmallHint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPwdCheckHint;

  @NonNull
  public final TextView tvPwdCheckSmallHint;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvPwdSmallHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewEmailDivision;

  @NonNull
  public final View viewPwdDivision;

  @Bindable
  protected AccountConnectEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in this parameter order.
   */
  protected ActivityAccountConnectEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, ConstraintLayout clEmail, EditText etEmail,
      EditText etPwd, EditText etPwdCheck, ImageView ivBack, ImageView ivPwdCheckVisible,
      ImageView ivPwdVisible, Toolbar toolbar, TextView tvEmailHint, TextView tvEmailSmallHint,
      TextView tvIntro, TextView tvPwdCheckHint, TextView tvPwdCheckSmallHint, TextView tvPwdHint,
      TextView tvPwdSmallHint, TextView tvTitle, View viewDivision, View viewEmailDivision,
      View viewPwdDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.clEmail = clEmail;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etPwdCheck = etPwdCheck;
    this.ivBack = ivBack;
    this.ivPwdCheckVisible = ivPwdCheckVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.toolbar = toolbar;
    this.tvEmailHint = tvEmailHint;
    this.tvEmailSmallHint = tvEmailSmallHint;
    this.tvIntro = tvIntro;
    this.tvPwdCheckHint = tvPwdCheckHint;
    this.tvPwdCheckSmallHint = tvPwdCheckSmallHint;
    this.tvPwdHint = tvPwdHint;
    this.tvPwdSmallHint = tvPwdSmallHint;
    this.tvTitle = tvTitle;
    this.viewDivision = viewDivision;
    this.viewEmailDivision = viewEmailDivision;
    this.viewPwdDivision = viewPwdDivision;
  }

  @NonNull
  public static ActivityAccountConnectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConnectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // the layout params.
    return ViewDataBinding.<ActivityAccountConnectEmailBinding>inflateInternal(inflater, R.layout.activity_account_connect_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountConnectEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConnectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityAccountConnectEmailBinding>inflateInternal(inflater, R.layout.activity_account_connect_email, null, false, component);
  }

  @NonNull
  public static ActivityAccountConnectEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountConnectEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from activity_account_connect_email for this
    // cast to match.
    return (ActivityAccountConnectEmailBinding)bind(component, view, R.layout.activity_account_connect_email);
  }

  @Nullable
  public AccountConnectEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation must store the model and request a rebind, so that the EditTexts pick up
   * the new model's values.
   */
  public abstract void setViewModel(@Nullable AccountConnectEmailViewModel viewModel);
}

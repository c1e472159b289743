/*
 * Declares the binding type for an account-management row. It exposes five views as final fields:
 * a connect button, a connect icon, a profile icon, an email text and a login-type text. It holds
 * the bound AccountManage in mData, and setData is left to the implementation. Static inflate and
 * bind methods create or attach the binding for the item_account_manage layout, using
 * DataBindingUtil's default component where none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.AccountManage;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginType;

  /**
   * Returned by getData. Only the implementation's setData assigns it.
   */
  @Bindable
  protected AccountManage mData;

  /**
   * The views arrive already resolved, in the order of these parameters, and are stored once as
   * final references.
   */
  protected ItemAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnect, ImageView ivConnect, ImageView ivProfile, TextView tvEmail,
      TextView tvLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivConnect = ivConnect;
    this.ivProfile = ivProfile;
    this.tvEmail = tvEmail;
    this.tvLoginType = tvLoginType;
  }

  public abstract void setData(@Nullable AccountManage Data);

  @Nullable
  public AccountManage getData() {
    return mData;
  }

  @NonNull
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an optional parent. attachToRoot decides whether the new view is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountManageBinding>inflateInternal(inflater, R.layout.item_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountManageBinding>inflateInternal(inflater, R.layout.item_account_manage, null, false, component);
  }

  public static ItemAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_account_manage.
    return (ItemAccountManageBinding)bind(component, view, R.layout.item_account_manage);
  }
}

/*
 * Declares the binding type for an account-list row. It exposes four views as final fields: a
 * login-type icon, an email text, a last-login title and a login date. It holds the bound Account
 * in mData, and setData is left to the implementation. Static inflate and bind methods create or
 * attach the binding for the item_account_list layout, using DataBindingUtil's default component
 * where none is given.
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

import com.ralrarix.domain.model.user.Account;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastLoginTitle;

  @NonNull
  public final TextView tvLoginDate;

  /**
   * Read through getData. Only the implementation's setData assigns it.
   */
  @Bindable
  protected Account mData;

  /**
   * The subclass resolves the views from its bindings array and passes them in the order of this
   * constructor's parameters.
   */
  protected ItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginType, TextView tvEmail, TextView tvLastLoginTitle, TextView tvLoginDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginType = ivLoginType;
    this.tvEmail = tvEmail;
    this.tvLastLoginTitle = tvLastLoginTitle;
    this.tvLoginDate = tvLoginDate;
  }

  public abstract void setData(@Nullable Account Data);

  @Nullable
  public Account getData() {
    return mData;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an optional parent. attachToRoot decides whether the new view is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, R.layout.item_account_list, null, false, component);
  }

  public static ItemAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_account_list.
    return (ItemAccountListBinding)bind(component, view, R.layout.item_account_list);
  }
}

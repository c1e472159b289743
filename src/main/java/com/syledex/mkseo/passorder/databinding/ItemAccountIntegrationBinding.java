/*
 * Declares the binding type for an account-integration row. It exposes two text views as final
 * fields, holds the bound Account in mData and leaves setData to the implementation. Static
 * inflate and bind methods create or attach the binding for the item_account_integration layout.
 * Those without a component argument pass the default component from DataBindingUtil.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.Account;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Set through the abstract setData and returned by getData. The field is protected so that the
   * implementation can assign it.
   */
  @Bindable
  protected Account mData;

  /**
   * The view references are passed in already resolved, so the fields are final and fixed for the
   * life of the binding.
   */
  protected ItemAccountIntegrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvAccountNumber = tvAccountNumber;
  }

  public abstract void setData(@Nullable Account Data);

  @Nullable
  public Account getData() {
    return mData;
  }

  @NonNull
  public static ItemAccountIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an optional parent. attachToRoot decides whether the new view is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountIntegrationBinding>inflateInternal(inflater, R.layout.item_account_integration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload it calls inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountIntegrationBinding>inflateInternal(inflater, R.layout.item_account_integration, null, false, component);
  }

  public static ItemAccountIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountIntegrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view came from
    // item_account_integration.
    return (ItemAccountIntegrationBinding)bind(component, view, R.layout.item_account_integration);
  }
}

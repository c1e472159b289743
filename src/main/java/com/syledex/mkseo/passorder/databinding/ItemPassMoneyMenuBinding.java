/*
 * Declares the binding for the item_pass_money_menu layout: two view fields, one PassMoneyMenu
 * variable and static factories. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id, using the default binding component when none is
 * given. The subclass in this package implements setPassMoney and the rebind work.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPassMoneyMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPassMoneyMenu;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setPassMoney; getPassMoney returns the last stored value, or null
   * until one is set.
   */
  @Bindable
  protected PassMoneyMenu mPassMoney;

  protected ItemPassMoneyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPassMoneyMenu, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPassMoneyMenu = layoutPassMoneyMenu;
    this.txtTitle = txtTitle;
  }

  public abstract void setPassMoney(@Nullable PassMoneyMenu passMoney);

  @Nullable
  public PassMoneyMenu getPassMoney() {
    return mPassMoney;
  }

  @NonNull
  public static ItemPassMoneyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassMoneyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are handed on unchanged, along with any component
    // object.
    return ViewDataBinding.<ItemPassMoneyMenuBinding>inflateInternal(inflater, R.layout.item_pass_money_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassMoneyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassMoneyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemPassMoneyMenuBinding>inflateInternal(inflater, R.layout.item_pass_money_menu, null, false, component);
  }

  public static ItemPassMoneyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassMoneyMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemPassMoneyMenuBinding)bind(component, view, R.layout.item_pass_money_menu);
  }
}

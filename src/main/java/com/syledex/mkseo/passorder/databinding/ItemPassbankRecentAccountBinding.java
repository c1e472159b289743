/*
 * Declares the binding for item_passbank_recent_account: a card, two text views and one
 * RecentRemittanceBankItem variable. All the static inflate and bind overloads pass this layout id
 * to the library and use the default component unless one is given. The subclass in this package
 * implements setItem and writes the bank name and account into the two texts.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPassbankRecentAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBank;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankName;

  /**
   * Set only through the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected RecentRemittanceBankItem mItem;

  protected ItemPassbankRecentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardBank, TextView txtBankAccount,
      TextView txtBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBank = cardBank;
    this.txtBankAccount = txtBankAccount;
    this.txtBankName = txtBankName;
  }

  public abstract void setItem(@Nullable RecentRemittanceBankItem item);

  @Nullable
  public RecentRemittanceBankItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPassbankRecentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassbankRecentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are handed on unchanged, along with any component
    // object.
    return ViewDataBinding.<ItemPassbankRecentAccountBinding>inflateInternal(inflater, R.layout.item_passbank_recent_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassbankRecentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassbankRecentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemPassbankRecentAccountBinding>inflateInternal(inflater, R.layout.item_passbank_recent_account, null, false, component);
  }

  public static ItemPassbankRecentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassbankRecentAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemPassbankRecentAccountBinding)bind(component, view, R.layout.item_passbank_recent_account);
  }
}

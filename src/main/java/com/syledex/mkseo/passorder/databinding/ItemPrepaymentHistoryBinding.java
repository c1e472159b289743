/*
 * Declares the typed view handles, price and title, for the item_prepayment_history data-binding
 * layout. The class is abstract, so callers obtain instances only through the static inflate and
 * bind methods, which pass the layout id to the ViewDataBinding helpers.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemPrepaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected ItemPrepaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both handles are final and set once here, so they stay fixed to the views supplied at
    // construction.
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent and reach the
    // form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_prepayment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with no parent and no attachment, so the result is a detached
    // view tree.
    return ViewDataBinding.<ItemPrepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_prepayment_history, null, false, component);
  }

  public static ItemPrepaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to produce; the cast is needed because the
    // helper returns the base type.
    return (ItemPrepaymentHistoryBinding)bind(component, view, R.layout.item_prepayment_history);
  }
}

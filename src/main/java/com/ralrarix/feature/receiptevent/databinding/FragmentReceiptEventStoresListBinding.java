/*
 * Declares the data binding type for the fragment_receipt_event_stores_list layout, exposing an
 * EmptyView and a RecyclerView. Unlike the view bindings beside it, it extends ViewDataBinding and
 * is abstract, so its static methods never construct it. Instead they delegate to ViewDataBinding
 * with this layout's id, and the data binding library supplies the instance. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.feature.receiptevent.R;

public abstract class FragmentReceiptEventStoresListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RecyclerView rcvStoreList;

  /**
   * Protected so that only subclasses call it. The first three arguments go straight to
   * ViewDataBinding, and the two views are stored as given, with no null checks.
   */
  protected FragmentReceiptEventStoresListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView layoutEmpty, RecyclerView rcvStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcvStoreList = rcvStoreList;
  }

  @NonNull
  public static FragmentReceiptEventStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptEventStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings, this passes attachToParent straight to the library call instead of
    // attaching manually.
    return ViewDataBinding.<FragmentReceiptEventStoresListBinding>inflateInternal(inflater, R.layout.fragment_receipt_event_stores_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReceiptEventStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptEventStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent-derived layout params.
    return ViewDataBinding.<FragmentReceiptEventStoresListBinding>inflateInternal(inflater, R.layout.fragment_receipt_event_stores_list, null, false, component);
  }

  @NonNull
  public static FragmentReceiptEventStoresListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptEventStoresListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (FragmentReceiptEventStoresListBinding)bind(component, view, R.layout.fragment_receipt_event_stores_list);
  }
}

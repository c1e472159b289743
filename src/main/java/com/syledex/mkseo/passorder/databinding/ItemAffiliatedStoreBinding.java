/*
 * Declares the store-name view and the bindable store variable for the item_affiliated_store
 * layout; a subclass implements setStore to carry the store's data to the view. The static inflate
 * and bind methods hand this layout's id to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component.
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

import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAffiliatedStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtStore;

  /**
   * The store last given to setStore; getStore returns it unchanged, and it may be null.
   */
  @Bindable
  protected ResponseStoreSummary mStore;

  protected ItemAffiliatedStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStore = txtStore;
  }

  /**
   * Implementations store the value and schedule a rebind instead of writing to txtStore directly.
   */
  public abstract void setStore(@Nullable ResponseStoreSummary store);

  @Nullable
  public ResponseStoreSummary getStore() {
    return mStore;
  }

  @NonNull
  public static ItemAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through, so attaching is done by the library.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding the library builds over the inflated views.
    return ViewDataBinding.<ItemAffiliatedStoreBinding>inflateInternal(inflater, R.layout.item_affiliated_store, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAffiliatedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAffiliatedStoreBinding>inflateInternal(inflater, R.layout.item_affiliated_store, null, false, component);
  }

  public static ItemAffiliatedStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffiliatedStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts without a check; the view must have been inflated from item_affiliated_store.
    return (ItemAffiliatedStoreBinding)bind(component, view, R.layout.item_affiliated_store);
  }
}

/*
 * Declares the typed view holder for the item_recent_visit_store layout, exposing its card, image,
 * divider and two text views as public final fields. It has no data variable, so callers fill the
 * views directly. Instances come from inflate, for a new view, or from bind, for a view already
 * inflated from that layout; both pass the layout id to the data binding library.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ItemRecentVisitStoreBinding extends ViewDataBinding {

  public final MaterialCardView cardStore;

  public final View dividerStoreToBottom;

  public final ImageView imgStore;

  public final TextView txtSellMileagePostCount;

  public final TextView txtStoreName;

  /**
   * Receives the five views located by the subclass. dividerStoreToBottom is typed as a plain View
   * because only its presence and layout matter to callers.
   */
  protected ItemRecentVisitStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardStore, View dividerStoreToBottom, ImageView imgStore,
      TextView txtSellMileagePostCount, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStore = cardStore;
    this.dividerStoreToBottom = dividerStoreToBottom;
    this.imgStore = imgStore;
    this.txtSellMileagePostCount = txtSellMileagePostCount;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static ItemRecentVisitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters,
    // and the caller or container adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentVisitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentVisitStoreBinding>inflateInternal(inflater, R.layout.item_recent_visit_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentVisitStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentVisitStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentVisitStoreBinding>inflateInternal(inflater, R.layout.item_recent_visit_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recent_visit_store; the layout id below selects the
   * matching binding type.
   */
  public static ItemRecentVisitStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentVisitStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentVisitStoreBinding)bind(component, view, R.layout.item_recent_visit_store);
  }
}

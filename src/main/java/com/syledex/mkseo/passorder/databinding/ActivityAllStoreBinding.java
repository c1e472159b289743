/*
 * Abstract binding for the `activity_all_store` layout. It holds one public final reference per
 * id'd view and offers static factories to inflate the layout or bind an existing view. Every
 * factory ends in `ViewDataBinding.inflateInternal` or `bind` with `R.layout.activity_all_store`,
 * using `DataBindingUtil`'s default component when the caller passes none. A subclass supplies the
 * views through the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.empty.EmptyView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityAllStoreBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is declared non-null.
   */
  @NonNull
  public final GhostTextButton btnConfirmStoredHostedEvent;

  @NonNull
  public final ConstraintLayout btnPreStore;

  @NonNull
  public final LinearLayout btnStoreHostedEventGuide;

  @NonNull
  public final MaterialCardView cardMap;

  @NonNull
  public final EmptyView emptyViewStore;

  @NonNull
  public final ImageView ivCheckPreStore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rcvStoreAll;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final BoxTooltip tooltipStoreHostedEvent;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final View viewStoreDivision;

  /**
   * `_localFieldCount` is handed to `ViewDataBinding` to size its observer slots. The views are
   * stored as received, in the same order as the fields.
   */
  protected ActivityAllStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhostTextButton btnConfirmStoredHostedEvent, ConstraintLayout btnPreStore,
      LinearLayout btnStoreHostedEventGuide, MaterialCardView cardMap, EmptyView emptyViewStore,
      ImageView ivCheckPreStore, ImageView ivLocation, RecyclerView rcvStoreAll,
      RecyclerView rvFilter, PassorderToolbar toolbar, BoxTooltip tooltipStoreHostedEvent,
      TextView tvMap, View viewStoreDivision) {
    // The base class must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmStoredHostedEvent = btnConfirmStoredHostedEvent;
    this.btnPreStore = btnPreStore;
    this.btnStoreHostedEventGuide = btnStoreHostedEventGuide;
    this.cardMap = cardMap;
    this.emptyViewStore = emptyViewStore;
    this.ivCheckPreStore = ivCheckPreStore;
    this.ivLocation = ivLocation;
    this.rcvStoreAll = rcvStoreAll;
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
    this.tooltipStoreHostedEvent = tooltipStoreHostedEvent;
    this.tvMap = tvMap;
    this.viewStoreDivision = viewStoreDivision;
  }

  @NonNull
  public static ActivityAllStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses `DataBindingUtil`'s default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_all_store` through the data-binding path. With `attachToRoot` true the
    // new view is added to `root`; otherwise `root` only supplies layout parameters.
    return ViewDataBinding.<ActivityAllStoreBinding>inflateInternal(inflater, R.layout.activity_all_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityAllStoreBinding>inflateInternal(inflater, R.layout.activity_all_store, null, false, component);
  }

  public static ActivityAllStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from `activity_all_store`, then
    // casts it to this type.
    return (ActivityAllStoreBinding)bind(component, view, R.layout.activity_all_store);
  }
}

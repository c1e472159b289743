/*
 * Exposes six TextViews of a sheet layout as final fields and provides the static ways to obtain a
 * binding for it. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_telecom, and the bind overloads into ViewDataBinding.bind with the same
 * id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.bottom_sheet_telecom: one row per telecom carrier. It declares no layout variables.
 */
public abstract class BottomSheetTelecomBinding extends ViewDataBinding {
  /**
   * The six fields are assigned once in the constructor, in the order of its parameters.
   */
  @NonNull
  public final android.widget.TextView tvKt;

  @NonNull
  public final android.widget.TextView tvKtCheap;

  @NonNull
  public final android.widget.TextView tvLg;

  @NonNull
  public final android.widget.TextView tvLgCheap;

  @NonNull
  public final android.widget.TextView tvSkt;

  @NonNull
  public final android.widget.TextView tvSktCheap;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the remaining arguments must be
   * given in the field order above.
   */
  protected BottomSheetTelecomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKt, android.widget.TextView tvKtCheap, android.widget.TextView tvLg, android.widget.TextView tvLgCheap, android.widget.TextView tvSkt, android.widget.TextView tvSktCheap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKt = tvKt;
    this.tvKtCheap = tvKtCheap;
    this.tvLg = tvLg;
    this.tvLgCheap = tvLgCheap;
    this.tvSkt = tvSkt;
    this.tvSktCheap = tvSktCheap;
  }

  @NonNull
  public static BottomSheetTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false leaves it detached and uses
    // root only for layout params.
    return ViewDataBinding.<BottomSheetTelecomBinding>inflateInternal(inflater, R.layout.bottom_sheet_telecom, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<BottomSheetTelecomBinding>inflateInternal(inflater, R.layout.bottom_sheet_telecom, null, false, component);
  }

  public static BottomSheetTelecomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetTelecomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from bottom_sheet_telecom, since the library
    // resolves the binding by that layout id.
    return (BottomSheetTelecomBinding)bind(component, view, R.layout.bottom_sheet_telecom);
  }
}

/*
 * Holds the typed reference for the layout bottom_sheet_store100_price_discount_menu, whose only
 * field is a FragmentContainerView. The static inflate and bind methods create the binding for
 * that layout resource, and the short overloads supply the default binding component to the
 * deprecated ones. No bindable variable is declared, so after inflation the caller works with the
 * root and the container field directly.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetStore100PriceDiscountMenuBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The container reference is assigned once; the base class receives the component, the root and
   * the observed field count.
   */
  protected BottomSheetStore100PriceDiscountMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStore100PriceDiscountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<BottomSheetStore100PriceDiscountMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_store100_price_discount_menu, null, false, component);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStore100PriceDiscountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<BottomSheetStore100PriceDiscountMenuBinding>inflateInternal(inflater, R.layout.bottom_sheet_store100_price_discount_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStore100PriceDiscountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStore100PriceDiscountMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because bind resolves the
    // binding from the layout id passed here.
    return (BottomSheetStore100PriceDiscountMenuBinding)bind(component, view, R.layout.bottom_sheet_store100_price_discount_menu);
  }
}

/*
 * Declares the typed view fields for a sheet layout and the static entry points that create or
 * attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_success_sales_mileage, and both bind overloads end in ViewDataBinding.bind
 * with the same layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding holder for R.layout.bottom_sheet_success_sales_mileage: the sale-posted sheet with its share, auto-sale setting and close buttons.
 */
public abstract class BottomSheetSuccessSalesMileageBinding extends ViewDataBinding {
  /**
   * The final fields are assigned once in the constructor, and the Impl subclass passes its slots
   * 1 to 4 here in declaration order.
   */
  @NonNull
  public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnAutoSaleSetting;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnShare;

  @NonNull
  public final android.widget.TextView txtAutoSaleTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the Impl subclass passes 0.
   */
  protected BottomSheetSuccessSalesMileageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnAutoSaleSetting, android.widget.ImageView btnClose, com.ralrarix.designsystem.views.button.textbtn.FillTextButton btnShare, android.widget.TextView txtAutoSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSaleSetting = btnAutoSaleSetting;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.txtAutoSaleTitle = txtAutoSaleTitle;
  }

  @NonNull
  public static BottomSheetSuccessSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSuccessSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSuccessSalesMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_success_sales_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSuccessSalesMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetSuccessSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied until the caller adds it to
    // a container.
    return ViewDataBinding.<BottomSheetSuccessSalesMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_success_sales_mileage, null, false, component);
  }

  public static BottomSheetSuccessSalesMileageBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetSuccessSalesMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since bind(component, view,
    // layoutId) resolves the binding by that layout id.
    return (BottomSheetSuccessSalesMileageBinding)bind(component, view, R.layout.bottom_sheet_success_sales_mileage);
  }
}

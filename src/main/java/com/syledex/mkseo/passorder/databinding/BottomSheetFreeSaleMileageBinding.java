/*
 * Declares the holder for the bottom_sheet_free_sale_mileage layout on the data binding library
 * rather than plain view binding. It is abstract, takes its five child views through a protected
 * constructor, and leaves creation to ViewDataBinding. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or the inherited bind with this layout id, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Has no root field or getRoot of its own; those come from ViewDataBinding, which receives the
 * root through the constructor.
 */
public abstract class BottomSheetFreeSaleMileageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJustUpload;

  @NonNull
  public final Button btnUploadFreeMileage;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so only a concrete subclass can supply the views. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected BottomSheetFreeSaleMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnJustUpload, Button btnUploadFreeMileage,
      TextView txtContents, TextView txtContents2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJustUpload = btnJustUpload;
    this.btnUploadFreeMileage = btnUploadFreeMileage;
    this.txtContents = txtContents;
    this.txtContents2 = txtContents2;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetFreeSaleMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFreeSaleMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds. attachToRoot is forwarded to it, unlike the view
    // binding classes here, which inflate detached and call addView themselves.
    return ViewDataBinding.<BottomSheetFreeSaleMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_free_sale_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFreeSaleMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFreeSaleMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the caller adds the resulting root to a container itself.
    return ViewDataBinding.<BottomSheetFreeSaleMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_free_sale_mileage, null, false, component);
  }

  public static BottomSheetFreeSaleMileageBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFreeSaleMileageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's bind and casts the result to this abstract
    // type.
    return (BottomSheetFreeSaleMileageBinding)bind(component, view, R.layout.bottom_sheet_free_sale_mileage);
  }
}

/*
 * Abstract binding for the bank-selection bottom sheet that exposes its RecyclerView list and
 * title text. The inflate and bind helpers resolve R.layout.bottom_sheet_select_bank through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetSelectBankBinding extends ViewDataBinding {
  public final RecyclerView rcvBank;

  public final TextView txtTitle;

  /**
   * Keeps the two views as passed; the subclass that builds the binding supplies them.
   */
  protected BottomSheetSelectBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvBank, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvBank = rcvBank;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null so the inflated layout can be added to it.
    return ViewDataBinding.<BottomSheetSelectBankBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<BottomSheetSelectBankBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_bank, null, false, component);
  }

  @NonNull
  public static BottomSheetSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (BottomSheetSelectBankBinding)bind(component, view, R.layout.bottom_sheet_select_bank);
  }
}

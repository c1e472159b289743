/*
 * Base data-binding class for the activity_cash_receipts layout. It holds typed references to the
 * layout's views and a bindable CashReceiptViewModel. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding, using either the default component or one given by the caller.
 * ActivityCashReceiptsBindingImpl supplies setViewModel and the code that pushes view-model values
 * into the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel;

public abstract class ActivityCashReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCashReceiptTypeMenu;

  @NonNull
  public final ImageView btnClearUserPhone;

  @NonNull
  public final FillTextButton btnSave;

  @NonNull
  public final EditText edtUserPhone;

  @NonNull
  public final View lineCashReceiptType;

  @NonNull
  public final PassorderToolbar toolbarLayout;

  @NonNull
  public final TextView txtCashReceiptType;

  @NonNull
  public final TextView txtCashReceiptTypeTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserPhoneTitle;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel reads it back.
   */
  @Bindable
  protected CashReceiptViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityCashReceiptsBindingImpl passes 3, one per LiveData it observes.
   */
  protected ActivityCashReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCashReceiptTypeMenu, ImageView btnClearUserPhone, FillTextButton btnSave,
      EditText edtUserPhone, View lineCashReceiptType, PassorderToolbar toolbarLayout,
      TextView txtCashReceiptType, TextView txtCashReceiptTypeTitle, TextView txtTitle,
      TextView txtUserPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashReceiptTypeMenu = btnCashReceiptTypeMenu;
    this.btnClearUserPhone = btnClearUserPhone;
    this.btnSave = btnSave;
    this.edtUserPhone = edtUserPhone;
    this.lineCashReceiptType = lineCashReceiptType;
    this.toolbarLayout = toolbarLayout;
    this.txtCashReceiptType = txtCashReceiptType;
    this.txtCashReceiptTypeTitle = txtCashReceiptTypeTitle;
    this.txtTitle = txtTitle;
    this.txtUserPhoneTitle = txtUserPhoneTitle;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CashReceiptViewModel viewModel);

  /**
   * Null until setViewModel is called, or after it is called with null.
   */
  @Nullable
  public CashReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCashReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashReceiptsBinding>inflateInternal(inflater, R.layout.activity_cash_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashReceiptsBinding>inflateInternal(inflater, R.layout.activity_cash_receipts, null, false, component);
  }

  public static ActivityCashReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast; the view passed should be the
    // root inflated from activity_cash_receipts.
    return (ActivityCashReceiptsBinding)bind(component, view, R.layout.activity_cash_receipts);
  }
}

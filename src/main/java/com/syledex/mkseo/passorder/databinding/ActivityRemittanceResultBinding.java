/*
 * Gives typed access to the views of the activity_remittance_result layout together with two
 * bindable variables, a RemittanceResultActivity and a RemittanceResultViewModel. Callers obtain
 * an instance through the static factories, which all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_remittance_result; the non-deprecated ones first fetch
 * DataBindingUtil's default component. Setting the variables and refreshing the views are left to
 * a concrete subclass through the abstract setters.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel;

public abstract class ActivityRemittanceResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountNumberTitle;

  @NonNull
  public final TextView txtBankOwner;

  @NonNull
  public final TextView txtBankOwnerTitle;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtRemittance;

  @NonNull
  public final TextView txtRemittanceTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable activity returned by getActivity; null until setActivity runs in a subclass.
   */
  @Bindable
  protected RemittanceResultActivity mActivity;

  /**
   * Bindable view model returned by getViewModel; like mActivity, it is null until set.
   */
  @Bindable
  protected RemittanceResultViewModel mViewModel;

  /**
   * Keeps each already-located view in a final field; _localFieldCount goes to the base class as
   * the number of observable fields the subclass tracks.
   */
  protected ActivityRemittanceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, View divider, ImageView imgCheck, Toolbar layoutToolbar,
      TextView txtAccountNumber, TextView txtAccountNumberTitle, TextView txtBankOwner,
      TextView txtBankOwnerTitle, TextView txtContents, TextView txtRemittance,
      TextView txtRemittanceTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.imgCheck = imgCheck;
    this.layoutToolbar = layoutToolbar;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberTitle = txtAccountNumberTitle;
    this.txtBankOwner = txtBankOwner;
    this.txtBankOwnerTitle = txtBankOwnerTitle;
    this.txtContents = txtContents;
    this.txtRemittance = txtRemittance;
    this.txtRemittanceTitle = txtRemittanceTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; a concrete binding defines how the activity reaches the layout.
   */
  public abstract void setActivity(@Nullable RemittanceResultActivity activity);

  @Nullable
  public RemittanceResultActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RemittanceResultViewModel viewModel);

  @Nullable
  public RemittanceResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRemittanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the inflated views to the fields above.
    return ViewDataBinding.<ActivityRemittanceResultBinding>inflateInternal(inflater, R.layout.activity_remittance_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityRemittanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemittanceResultBinding>inflateInternal(inflater, R.layout.activity_remittance_result, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_remittance_result rather than inflating
   * again.
   */
  @NonNull
  public static ActivityRemittanceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id maps to this binding type.
    return (ActivityRemittanceResultBinding)bind(component, view, R.layout.activity_remittance_result);
  }
}

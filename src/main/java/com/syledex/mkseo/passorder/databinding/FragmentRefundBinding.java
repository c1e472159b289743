/*
 * Declares the binding type for the fragment_refund layout. It holds final references to eighteen
 * views and one nullable RefundViewModel slot. Every inflate overload ends in the four-argument
 * version, which passes the layout resource to ViewDataBinding.inflateInternal, and every bind
 * overload ends in the two-argument one. Overloads without a component supply DataBindingUtil's
 * default component. The setter for the model is abstract, so a subclass decides how a new model
 * reaches the views, and the getter only returns the stored field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.domain.util.ClearEditText;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel;

public abstract class FragmentRefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBankTypeMenu;

  @NonNull
  public final ImageView btnCopyCancel;

  @NonNull
  public final TextView btnInquiry;

  @NonNull
  public final CardView cardViewNotice;

  @NonNull
  public final ClearEditText edtBankAccount;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final CardView layoutClipboardBank;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtBankTypeTitle;

  @NonNull
  public final TextView txtCopyAccount;

  @NonNull
  public final TextView txtCopyTitle;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtRefundInfoTitle;

  @NonNull
  public final TextView txtRefundTitle;

  /**
   * Null until setViewModel is called on the concrete binding, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RefundViewModel mViewModel;

  /**
   * _localFieldCount is passed through to the base class as the number of observable slots the
   * subclass tracks. The eighteen views come already resolved from the inflated layout and are
   * kept for direct access.
   */
  protected FragmentRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBankTypeMenu, ImageView btnCopyCancel, TextView btnInquiry,
      CardView cardViewNotice, ClearEditText edtBankAccount, EditText edtBankName,
      ImageView imgCopy, ImageView imgNotice, CardView layoutClipboardBank,
      ConstraintLayout layoutContainer, ScrollView scrollContainer, TextView txtBankAccountTitle,
      TextView txtBankTypeTitle, TextView txtCopyAccount, TextView txtCopyTitle, TextView txtNotice,
      TextView txtRefundInfoTitle, TextView txtRefundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBankTypeMenu = btnBankTypeMenu;
    this.btnCopyCancel = btnCopyCancel;
    this.btnInquiry = btnInquiry;
    this.cardViewNotice = cardViewNotice;
    this.edtBankAccount = edtBankAccount;
    this.edtBankName = edtBankName;
    this.imgCopy = imgCopy;
    this.imgNotice = imgNotice;
    this.layoutClipboardBank = layoutClipboardBank;
    this.layoutContainer = layoutContainer;
    this.scrollContainer = scrollContainer;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtBankTypeTitle = txtBankTypeTitle;
    this.txtCopyAccount = txtCopyAccount;
    this.txtCopyTitle = txtCopyTitle;
    this.txtNotice = txtNotice;
    this.txtRefundInfoTitle = txtRefundInfoTitle;
    this.txtRefundTitle = txtRefundTitle;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and the default component, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here, inflating fragment_refund and returning its concrete
    // binding cast to this type.
    return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, R.layout.fragment_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_refund view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id; the cast holds because that layout maps
    // to this binding type.
    return (FragmentRefundBinding)bind(component, view, R.layout.fragment_refund);
  }

  /**
   * Get the viewModel.
   */
  @Nullable
  public RefundViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the implementation can store the model and mark the views for a rebind in one
   * call.
   */
  public abstract void setViewModel(@Nullable RefundViewModel viewModel);
}

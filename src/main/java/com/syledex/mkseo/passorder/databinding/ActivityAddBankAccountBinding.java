/*
 * Declares the add-bank-account layout's views as non-null fields, together with a bindable
 * view-model reference. Nothing in this class assigns that reference; a subclass does so in
 * setViewModel. Static inflate overloads create the view tree for
 * R.layout.activity_add_bank_account through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing root. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms. A caller gets a binding from one of these factories and then
 * hands it the view model, which drives the visibility of the buttons and the empty layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountViewModel;

public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddBankAccountEmpty;

  @NonNull
  public final FillTextButton btnOpenAddAccountWeb;

  @NonNull
  public final TextView btnOpenChangeInfoWeb;

  @NonNull
  public final CardView cardViewNotice;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvBankAccount;

  @NonNull
  public final PassorderToolbar toolbarLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtNotice;

  @Bindable
  protected AddBankAccountViewModel mViewModel;

  protected ActivityAddBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddBankAccountEmpty, FillTextButton btnOpenAddAccountWeb,
      TextView btnOpenChangeInfoWeb, CardView cardViewNotice, ImageView imgEmpty,
      ImageView imgNotice, ConstraintLayout layoutEmpty, RecyclerView rcvBankAccount,
      PassorderToolbar toolbarLayout, TextView txtEmpty, TextView txtNotice) {
    // The superclass keeps the component, the root and the count of observed fields. Each view
    // field is then assigned once from the mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankAccountEmpty = btnAddBankAccountEmpty;
    this.btnOpenAddAccountWeb = btnOpenAddAccountWeb;
    this.btnOpenChangeInfoWeb = btnOpenChangeInfoWeb;
    this.cardViewNotice = cardViewNotice;
    this.imgEmpty = imgEmpty;
    this.imgNotice = imgNotice;
    this.layoutEmpty = layoutEmpty;
    this.rcvBankAccount = rcvBankAccount;
    this.toolbarLayout = toolbarLayout;
    this.txtEmpty = txtEmpty;
    this.txtNotice = txtNotice;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the dependent
   * views refresh. Null is accepted and is treated as an empty list with no user key.
   */
  public abstract void setViewModel(@Nullable AddBankAccountViewModel viewModel);

  @Nullable
  public AddBankAccountViewModel getViewModel() {
    // Returns the instance last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view has no parent layout parameters.
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding found for it is cast to this type.
    return (ActivityAddBankAccountBinding)bind(component, view, R.layout.activity_add_bank_account);
  }
}

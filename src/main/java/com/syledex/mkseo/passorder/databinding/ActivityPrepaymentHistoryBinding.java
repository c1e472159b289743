/*
 * Declares typed references to the views of the prepayment history layout and the static entry
 * points that inflate or bind that layout. The inflate and bind methods hand the layout resource
 * to ViewDataBinding, which builds the concrete subclass; that subclass's constructor fills every
 * final field. setViewModel is left to the subclass, and getViewModel returns the mViewModel it
 * stores.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryViewModel;

public abstract class ActivityPrepaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPostMonth;

  @NonNull
  public final ImageView btnPreMonth;

  @NonNull
  public final ConstraintLayout layoutBenefit;

  /**
   * This is the binding object of the included empty-state layout, not a plain view. The views
   * inside that layout are reached through this nested binding.
   */
  @NonNull
  public final LayoutUsageHistoryEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvPrepaymentHistory;

  @NonNull
  public final SwipeRefreshLayout swpHistory;

  @NonNull
  public final Toolbar toolbarPrepaymentHistory;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtBenefitTitle;

  @NonNull
  public final TextView txtCalendarDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPrepaymentHistoryTitle;

  /**
   * Written by the subclass's setViewModel, which then notifies property listeners of the change.
   */
  @Bindable
  protected PrepaymentHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. The view arguments
   * are stored unchanged, in the order given.
   */
  protected ActivityPrepaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPostMonth, ImageView btnPreMonth, ConstraintLayout layoutBenefit,
      LayoutUsageHistoryEmptyBinding layoutEmpty, RecyclerView rcvPrepaymentHistory,
      SwipeRefreshLayout swpHistory, Toolbar toolbarPrepaymentHistory, TextView txtBenefit,
      TextView txtBenefitTitle, TextView txtCalendarDate, TextView txtMonth,
      TextView txtPrepaymentHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostMonth = btnPostMonth;
    this.btnPreMonth = btnPreMonth;
    this.layoutBenefit = layoutBenefit;
    this.layoutEmpty = layoutEmpty;
    this.rcvPrepaymentHistory = rcvPrepaymentHistory;
    this.swpHistory = swpHistory;
    this.toolbarPrepaymentHistory = toolbarPrepaymentHistory;
    this.txtBenefit = txtBenefit;
    this.txtBenefitTitle = txtBenefitTitle;
    this.txtCalendarDate = txtCalendarDate;
    this.txtMonth = txtMonth;
    this.txtPrepaymentHistoryTitle = txtPrepaymentHistoryTitle;
  }

  public abstract void setViewModel(@Nullable PrepaymentHistoryViewModel viewModel);

  @Nullable
  public PrepaymentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes layout params from root but is not added to
    // it. root may be null.
    return ViewDataBinding.<ActivityPrepaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_prepayment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityPrepaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_prepayment_history, null, false, component);
  }

  @NonNull
  public static ActivityPrepaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_prepayment_history, since the result is cast to this
    // layout's binding type.
    return (ActivityPrepaymentHistoryBinding)bind(component, view, R.layout.activity_prepayment_history);
  }
}

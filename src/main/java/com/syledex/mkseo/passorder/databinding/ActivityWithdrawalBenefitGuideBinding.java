/*
 * Declares the binding for the withdrawal benefit guide layout. It holds final references to a
 * toolbar and three text views plus a view model slot, and leaves setting the view model to a
 * subclass. The static inflate and bind methods pass the activity_withdrawal_benefit_guide layout
 * id to ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's
 * default component and then delegate to the deprecated overloads that take one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.WithdrawalBenefitGuideViewModel;

public abstract class ActivityWithdrawalBenefitGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeepUsing;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns that
   * reference as is.
   */
  @Bindable
  protected WithdrawalBenefitGuideViewModel mViewModel;

  protected ActivityWithdrawalBenefitGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnKeepUsing, TextView btnWithdrawal, Toolbar toolbar,
      TextView txtTitle) {
    // Parameters are matched to fields by position, so a subclass must pass views in exactly this
    // order, the keep-using text view first. Several parameters share the TextView type, so
    // swapping two of them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepUsing = btnKeepUsing;
    this.btnWithdrawal = btnWithdrawal;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public static ActivityWithdrawalBenefitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBenefitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBenefitGuideBinding>inflateInternal(inflater, R.layout.activity_withdrawal_benefit_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBenefitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBenefitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached, and the
    // caller must add the root view somewhere itself.
    return ViewDataBinding.<ActivityWithdrawalBenefitGuideBinding>inflateInternal(inflater, R.layout.activity_withdrawal_benefit_guide, null, false, component);
  }

  public static ActivityWithdrawalBenefitGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBenefitGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the library builds the matching binding around a view that
    // is already inflated, instead of inflating a new one.
    return (ActivityWithdrawalBenefitGuideBinding)bind(component, view, R.layout.activity_withdrawal_benefit_guide);
  }

  @Nullable
  public WithdrawalBenefitGuideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WithdrawalBenefitGuideViewModel viewModel);
}

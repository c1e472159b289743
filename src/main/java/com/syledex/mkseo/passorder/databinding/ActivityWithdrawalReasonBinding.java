/*
 * Declares the views of the withdrawal reason layout and two bindable variables, the screen's
 * activity and its view model, plus static factories that inflate or bind that layout. The view
 * fields are filled once by the constructor from views supplied by a concrete subclass.
 * setActivity and setViewModel are left abstract, while the getters simply return the stored
 * fields. Every inflate and bind path names R.layout.activity_withdrawal_reason, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.inputfield.PassorderTextArea;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonActivity;
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel;

/**
 * Subclasses supply the located views and implement the two variable setters.
 */
public abstract class ActivityWithdrawalReasonBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnCancel;

  @NonNull
  public final FillTextButton btnPost;

  @NonNull
  public final PassorderTextArea edtEtcContents;

  @NonNull
  public final ConstraintLayout layoutWithdrawalReason;

  @NonNull
  public final LinearLayoutCompat layoutWithdrawalReasonBottomButtons;

  @NonNull
  public final ConstraintLayout layoutWithdrawalTop;

  @NonNull
  public final NestedScrollView scrollViewWithdrawalReason;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWithdrawalReasonNicknamePostfix;

  @NonNull
  public final TextView txtWithdrawalReasonWithdrawalReasonTopContent;

  @NonNull
  public final TextView txtWithdrawlReasonNickname;

  @Bindable
  protected WithdrawalReasonActivity mActivity;

  /**
   * Holds the view model given to setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected WithdrawalReasonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored unchanged and never reassigned.
   */
  protected ActivityWithdrawalReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnCancel, FillTextButton btnPost,
      PassorderTextArea edtEtcContents, ConstraintLayout layoutWithdrawalReason,
      LinearLayoutCompat layoutWithdrawalReasonBottomButtons, ConstraintLayout layoutWithdrawalTop,
      NestedScrollView scrollViewWithdrawalReason, PassorderToolbar toolbar, TextView txtTitle,
      TextView txtWithdrawalReasonNicknamePostfix,
      TextView txtWithdrawalReasonWithdrawalReasonTopContent, TextView txtWithdrawlReasonNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPost = btnPost;
    this.edtEtcContents = edtEtcContents;
    this.layoutWithdrawalReason = layoutWithdrawalReason;
    this.layoutWithdrawalReasonBottomButtons = layoutWithdrawalReasonBottomButtons;
    this.layoutWithdrawalTop = layoutWithdrawalTop;
    this.scrollViewWithdrawalReason = scrollViewWithdrawalReason;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtWithdrawalReasonNicknamePostfix = txtWithdrawalReasonNicknamePostfix;
    this.txtWithdrawalReasonWithdrawalReasonTopContent = txtWithdrawalReasonWithdrawalReasonTopContent;
    this.txtWithdrawlReasonNickname = txtWithdrawlReasonNickname;
  }

  public abstract void setActivity(@Nullable WithdrawalReasonActivity activity);

  @Nullable
  public WithdrawalReasonActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable WithdrawalReasonViewModel viewModel);

  @Nullable
  public WithdrawalReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater semantics: when attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with the given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalReasonBinding>inflateInternal(inflater, R.layout.activity_withdrawal_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalReasonBinding>inflateInternal(inflater, R.layout.activity_withdrawal_reason, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of the
   * activity_withdrawal_reason layout.
   */
  public static ActivityWithdrawalReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to this type, using the given component.
   */
  @Deprecated
  public static ActivityWithdrawalReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWithdrawalReasonBinding)bind(component, view, R.layout.activity_withdrawal_reason);
  }
}

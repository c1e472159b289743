/*
 * Exposes the views of the activity_refund_result layout as typed final fields, and adds two
 * bindable variables: a RefundResultActivity and a RefundResultViewModel. The static inflate and
 * bind methods work as they do for the other binding classes. They either inflate
 * R.layout.activity_refund_result or wrap a view that is already inflated, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). The getters return whatever was last
 * set, and setting the variables is left to the concrete subclass, which can then update the views
 * from them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel;

/**
 * Abstract because the concrete class, chosen by the runtime for this layout, supplies the view
 * casts and the variable setters.
 */
public abstract class ActivityRefundResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnRefundCautionTitle;

  @NonNull
  public final CardView cardViewNotice;

  @NonNull
  public final CheckBox checkboxChargeMistake;

  @NonNull
  public final CheckBox checkboxDifficultUsage;

  @NonNull
  public final CheckBox checkboxNoNeed;

  @NonNull
  public final CheckBox checkboxTooManyMoney;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * The only text-entry view in this binding; every other text field is a TextView.
   */
  @NonNull
  public final EditText edtEtcContents;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarResult;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  @NonNull
  public final TextView txtRefundReasonTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToolTitle;

  @Bindable
  protected RefundResultActivity mActivity;

  /**
   * Null until setViewModel is called, and can be set independently of mActivity.
   */
  @Bindable
  protected RefundResultViewModel mViewModel;

  /**
   * Every view is supplied in alphabetical order by field name. A subclass must pass them in this
   * exact order, or a field holds the wrong view.
   */
  protected ActivityRefundResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinish, TextView btnRefundCautionTitle, CardView cardViewNotice,
      CheckBox checkboxChargeMistake, CheckBox checkboxDifficultUsage, CheckBox checkboxNoNeed,
      CheckBox checkboxTooManyMoney, ConstraintLayout container, View divider,
      EditText edtEtcContents, ImageView imgNotice, ScrollView scrollContainer, Toolbar toolbarResult,
      TextView txtBankAccount, TextView txtBankAccountTitle, TextView txtBankName,
      TextView txtBankNameTitle, TextView txtDate, TextView txtDateTitle, TextView txtName,
      TextView txtNameTitle, TextView txtNotice, TextView txtRefundPrice,
      TextView txtRefundPriceTitle, TextView txtRefundReasonTitle, TextView txtSubtitle,
      TextView txtTitle, TextView txtToolTitle) {
    // The local field count passed here sets how many observable fields the base class tracks for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnRefundCautionTitle = btnRefundCautionTitle;
    this.cardViewNotice = cardViewNotice;
    this.checkboxChargeMistake = checkboxChargeMistake;
    this.checkboxDifficultUsage = checkboxDifficultUsage;
    this.checkboxNoNeed = checkboxNoNeed;
    this.checkboxTooManyMoney = checkboxTooManyMoney;
    this.container = container;
    this.divider = divider;
    this.edtEtcContents = edtEtcContents;
    this.imgNotice = imgNotice;
    this.scrollContainer = scrollContainer;
    this.toolbarResult = toolbarResult;
    this.txtBankAccount = txtBankAccount;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtBankName = txtBankName;
    this.txtBankNameTitle = txtBankNameTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtNotice = txtNotice;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
    this.txtRefundReasonTitle = txtRefundReasonTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtToolTitle = txtToolTitle;
  }

  @NonNull
  public static ActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component, so all inflation ends up
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<ActivityRefundResultBinding>inflateInternal(inflater, R.layout.activity_refund_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundResultBinding>inflateInternal(inflater, R.layout.activity_refund_result, null, false, component);
  }

  public static ActivityRefundResultBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_refund_result layout and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefundResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this type.
    return (ActivityRefundResultBinding)bind(component, view, R.layout.activity_refund_result);
  }

  @Nullable
  public RefundResultActivity getActivity() {
    // Returns null until the activity has been set.
    return mActivity;
  }

  @Nullable
  public RefundResultViewModel getViewModel() {
    // Returns null until the view model has been set.
    return mViewModel;
  }

  /**
   * Passing null is allowed and clears the variable.
   */
  public abstract void setActivity(@Nullable RefundResultActivity activity);

  /**
   * Passing null is allowed and clears the variable; when the views pick up the change is up to
   * the implementing subclass.
   */
  public abstract void setViewModel(@Nullable RefundResultViewModel viewModel);
}

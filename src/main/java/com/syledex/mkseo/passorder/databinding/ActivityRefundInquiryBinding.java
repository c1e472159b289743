/*
 * Ties the views of the activity_refund_inquiry layout to a typed object, so callers reach them
 * through final fields rather than looking them up by id. The static inflate and bind methods are
 * the only way in: each one either inflates the layout or wraps a view that is already inflated,
 * then returns the subclass instance that the data binding runtime builds. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and pass on to the overloads that take a
 * component. No binding variables are declared, so the class holds view references and nothing
 * else.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Abstract so that the runtime can return a concrete subclass; that subclass's constructor
 * supplies every view below, already cast to the type each field declares.
 */
public abstract class ActivityRefundInquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final CheckBox checkCancelAutoPrepayment;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * this field and containerCard can show or hide a whole set of rows with one call.
   */
  @NonNull
  public final Group containerAccount;

  @NonNull
  public final Group containerCard;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankAccountTitle;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameTitle;

  @NonNull
  public final TextView txtCardNameDesc;

  @NonNull
  public final TextView txtCardNameTitle;

  @NonNull
  public final TextView txtCardNumberDesc;

  @NonNull
  public final TextView txtCardNumberTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive in alphabetical order by field name and not in layout order, so a subclass
   * has to pass its views in exactly this sequence or a field ends up holding the wrong view.
   */
  protected ActivityRefundInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefund, CheckBox checkCancelAutoPrepayment, Group containerAccount,
      Group containerCard, ConstraintLayout infoContainer, Toolbar toolbarLayout,
      TextView txtBankAccount, TextView txtBankAccountTitle, TextView txtBankName,
      TextView txtBankNameTitle, TextView txtCardNameDesc, TextView txtCardNameTitle,
      TextView txtCardNumberDesc, TextView txtCardNumberTitle, TextView txtName,
      TextView txtNameTitle, TextView txtRefundPrice, TextView txtRefundPriceTitle,
      TextView txtSubtitle, TextView txtTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefund = btnRefund;
    this.checkCancelAutoPrepayment = checkCancelAutoPrepayment;
    this.containerAccount = containerAccount;
    this.containerCard = containerCard;
    this.infoContainer = infoContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtBankAccount = txtBankAccount;
    this.txtBankAccountTitle = txtBankAccountTitle;
    this.txtBankName = txtBankName;
    this.txtBankNameTitle = txtBankNameTitle;
    this.txtCardNameDesc = txtCardNameDesc;
    this.txtCardNameTitle = txtCardNameTitle;
    this.txtCardNumberDesc = txtCardNumberDesc;
    this.txtCardNumberTitle = txtCardNumberTitle;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityRefundInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater read the layout params of the layout's root element;
    // attachToRoot decides whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_inquiry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_refund_inquiry and returns the binding that the
    // runtime creates for that layout, cast to this type.
    return ViewDataBinding.<ActivityRefundInquiryBinding>inflateInternal(inflater, R.layout.activity_refund_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached, and its root element's layout
    // params are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_inquiry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundInquiryBinding>inflateInternal(inflater, R.layout.activity_refund_inquiry, null, false, component);
  }

  public static ActivityRefundInquiryBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_refund_inquiry layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefundInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind call looks up the binding for the layout id, and the cast relies on that
    // layout mapping to this class.
    return (ActivityRefundInquiryBinding)bind(component, view, R.layout.activity_refund_inquiry);
  }
}

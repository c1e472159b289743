/*
 * Binding base for the refund result layout, holding its 13 views as final fields that a generated
 * subclass supplies through the protected constructor. The static inflate and bind helpers all end
 * in ViewDataBinding calls for the layout activity_gift_product_refund_result. The versions
 * without a component argument pass DataBindingUtil's default component. No binding variables are
 * declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityGiftProductRefundResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenMyGift;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtAccountInfo;

  @NonNull
  public final TextView txtAccountInfoTitle;

  @NonNull
  public final TextView txtAccountOwner;

  @NonNull
  public final TextView txtAccountOwnerTitle;

  @NonNull
  public final TextView txtCompleteRefund;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtRefundDescription;

  @NonNull
  public final TextView txtRefundPrice;

  @NonNull
  public final TextView txtRefundPriceTitle;

  /**
   * _localFieldCount is passed on so the base class sizes its observer slots; the view arguments
   * are stored as given.
   */
  protected ActivityGiftProductRefundResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenMyGift, ImageView imgCheck, Toolbar layoutToolbar,
      TextView txtAccountInfo, TextView txtAccountInfoTitle, TextView txtAccountOwner,
      TextView txtAccountOwnerTitle, TextView txtCompleteRefund, TextView txtDate,
      TextView txtDateTitle, TextView txtRefundDescription, TextView txtRefundPrice,
      TextView txtRefundPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenMyGift = btnOpenMyGift;
    this.imgCheck = imgCheck;
    this.layoutToolbar = layoutToolbar;
    this.txtAccountInfo = txtAccountInfo;
    this.txtAccountInfoTitle = txtAccountInfoTitle;
    this.txtAccountOwner = txtAccountOwner;
    this.txtAccountOwnerTitle = txtAccountOwnerTitle;
    this.txtCompleteRefund = txtCompleteRefund;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtRefundDescription = txtRefundDescription;
    this.txtRefundPrice = txtRefundPrice;
    this.txtRefundPriceTitle = txtRefundPriceTitle;
  }

  /**
   * Uses the default component; the deprecated overload below does the inflation.
   */
  @NonNull
  public static ActivityGiftProductRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root (attaching it if asked) and returns the binding
   * created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftProductRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftProductRefundResultBinding>inflateInternal(inflater, R.layout.activity_gift_product_refund_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityGiftProductRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftProductRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftProductRefundResultBinding>inflateInternal(inflater, R.layout.activity_gift_product_refund_result, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to succeed.
   */
  public static ActivityGiftProductRefundResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftProductRefundResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (ActivityGiftProductRefundResultBinding)bind(component, view, R.layout.activity_gift_product_refund_result);
  }
}

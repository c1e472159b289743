/*
 * Exposes the ten views of the item_mileage_stamp layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload and each bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_mileage_stamp. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through
 * the protected constructor, so the fields hold exactly the views that subclass found.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton;
import com.ralrarix.feature.mileagemarket.databinding.ButtonAutoSaleSettingPromotionBinding;
import com.syledex.mkseo.passorder.R;

/**
 * Holds the views of item_mileage_stamp: one store's stamp mileage card with its progress toward
 * the stamp count of a coupon.
 */
public abstract class ItemMileageStampBinding extends ViewDataBinding {
  /**
   * A binding for the included auto-sale promotion layout rather than a plain view; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final ButtonAutoSaleSettingPromotionBinding btnAutoSaleSettingPromotion;

  @NonNull
  public final PassorderTextButton btnOpenMileageMarket;

  @NonNull
  public final PassorderTextButton btnOpenMileageSale;

  @NonNull
  public final LinearProgressIndicator progressStamp;

  @NonNull
  public final TextView txtCouponCount;

  @NonNull
  public final TextView txtExpiryStamp;

  @NonNull
  public final TextView txtGoToDetail;

  @NonNull
  public final TextView txtStampMinCount;

  @NonNull
  public final TextView txtStampNotice;

  @NonNull
  public final PassorderTextButton txtStoreName;

  /**
   * Hands the observable-field count to ViewDataBinding and stores each view as given, with no
   * null check.
   */
  protected ItemMileageStampBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonAutoSaleSettingPromotionBinding btnAutoSaleSettingPromotion, PassorderTextButton btnOpenMileageMarket, PassorderTextButton btnOpenMileageSale, LinearProgressIndicator progressStamp, TextView txtCouponCount, TextView txtExpiryStamp, TextView txtGoToDetail, TextView txtStampMinCount, TextView txtStampNotice, PassorderTextButton txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSaleSettingPromotion = btnAutoSaleSettingPromotion;
    this.btnOpenMileageMarket = btnOpenMileageMarket;
    this.btnOpenMileageSale = btnOpenMileageSale;
    this.progressStamp = progressStamp;
    this.txtCouponCount = txtCouponCount;
    this.txtExpiryStamp = txtExpiryStamp;
    this.txtGoToDetail = txtGoToDetail;
    this.txtStampMinCount = txtStampMinCount;
    this.txtStampNotice = txtStampNotice;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static ItemMileageStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component. With attachToRoot true the new layout is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever component is passed, the result is always a binding
    // for item_mileage_stamp.
    return ViewDataBinding.<ItemMileageStampBinding>inflateInternal(inflater, R.layout.item_mileage_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view's XML layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMileageStampBinding>inflateInternal(inflater, R.layout.item_mileage_stamp, null, false, component);
  }

  public static ItemMileageStampBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMileageStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id. The cast assumes the view
    // was inflated from item_mileage_stamp.
    return (ItemMileageStampBinding)bind(component, view, R.layout.item_mileage_stamp);
  }
}

/*
 * Declares the views of the point mileage item and how to obtain them: the store name, point and
 * expiry texts, a progress indicator, two text buttons and a nested binding for the auto sale
 * promotion button. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_mileage_point, and the concrete binding passes each mapped view to the
 * constructor. No expressions are bound, so callers fill these fields themselves.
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
 * Holds the views of item_mileage_point: one store's point mileage card with its progress toward
 * the minimum usable points.
 */
public abstract class ItemMileagePointBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view: it wraps the included button layout, and its
   * views are reached through its own fields.
   */
  @NonNull
  public final ButtonAutoSaleSettingPromotionBinding btnAutoSaleSettingPromotion;

  @NonNull
  public final PassorderTextButton btnOpenMileageMarket;

  @NonNull
  public final PassorderTextButton btnOpenMileageSale;

  /**
   * Only assigned here. This binding never sets its progress, so callers must update it.
   */
  @NonNull
  public final LinearProgressIndicator progressPoint;

  @NonNull
  public final TextView txtExpiryPoint;

  @NonNull
  public final TextView txtGoToDetail;

  @NonNull
  public final TextView txtMinPoint;

  @NonNull
  public final TextView txtMyPoint;

  @NonNull
  public final PassorderTextButton txtStoreName;

  /**
   * Takes every view in the order the subclass maps them. The nested binding arrives already
   * wrapped.
   */
  protected ItemMileagePointBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonAutoSaleSettingPromotionBinding btnAutoSaleSettingPromotion, PassorderTextButton btnOpenMileageMarket, PassorderTextButton btnOpenMileageSale, LinearProgressIndicator progressPoint, TextView txtExpiryPoint, TextView txtGoToDetail, TextView txtMinPoint, TextView txtMyPoint, PassorderTextButton txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSaleSettingPromotion = btnAutoSaleSettingPromotion;
    this.btnOpenMileageMarket = btnOpenMileageMarket;
    this.btnOpenMileageSale = btnOpenMileageSale;
    this.progressPoint = progressPoint;
    this.txtExpiryPoint = txtExpiryPoint;
    this.txtGoToDetail = txtGoToDetail;
    this.txtMinPoint = txtMinPoint;
    this.txtMyPoint = txtMyPoint;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static ItemMileagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overload takes as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMileagePointBinding>inflateInternal(inflater, R.layout.item_mileage_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileagePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMileagePointBinding>inflateInternal(inflater, R.layout.item_mileage_point, null, false, component);
  }

  public static ItemMileagePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMileagePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library lookup for item_mileage_point. A view from another layout
    // does not yield this type.
    return (ItemMileagePointBinding)bind(component, view, R.layout.item_mileage_point);
  }
}

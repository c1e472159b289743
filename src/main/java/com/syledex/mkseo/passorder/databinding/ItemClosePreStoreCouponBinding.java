/*
 * Declares the abstract data-binding class for the item_close_pre_store_coupon layout. It keeps
 * references to the card, three text views, the text button and four guidelines, plus one bindable
 * PreStoreCouponSummary variable. Subclasses implement setData, which stores mData and schedules
 * the views to be refreshed; getData returns whatever was last set, or null until then. Every
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * so the library supplies the concrete instance instead of a constructor being called here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary;
import com.syledex.mkseo.passorder.R;

public abstract class ItemClosePreStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final TextView btnGetAllStoreCoupon;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Last value given to setData; getData reads it here, and the subclass reads it when it
   * refreshes the views.
   */
  @Bindable
  protected PreStoreCouponSummary mData;

  /**
   * Only stores the given views, which arrive already resolved and cast by the caller; the local
   * field count is forwarded to ViewDataBinding unchanged.
   */
  protected ItemClosePreStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideLine, TextView btnGetAllStoreCoupon, CardView cardLayout,
      Guideline endGuideLine, Guideline startGuideLine, Guideline topGuideLine, TextView txtBenefit,
      TextView txtBody, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.btnGetAllStoreCoupon = btnGetAllStoreCoupon;
    this.cardLayout = cardLayout;
    this.endGuideLine = endGuideLine;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
    this.txtBenefit = txtBenefit;
    this.txtBody = txtBody;
    this.txtStoreName = txtStoreName;
  }

  public abstract void setData(@Nullable PreStoreCouponSummary Data);

  @Nullable
  public PreStoreCouponSummary getData() {
    return mData;
  }

  @NonNull
  public static ItemClosePreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and delegates to the deprecated
    // four-argument form with the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosePreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<ItemClosePreStoreCouponBinding>inflateInternal(inflater, R.layout.item_close_pre_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClosePreStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosePreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above but with no root, so the returned view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemClosePreStoreCouponBinding>inflateInternal(inflater, R.layout.item_close_pre_store_coupon, null, false, component);
  }

  public static ItemClosePreStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClosePreStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the view must have
    // been inflated from item_close_pre_store_coupon for the cast to hold.
    return (ItemClosePreStoreCouponBinding)bind(component, view, R.layout.item_close_pre_store_coupon);
  }
}

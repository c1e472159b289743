/*
 * Declares public view handles and a bindable PreStoreCouponSummary for the item_pre_store_coupon
 * layout, and leaves setData to a subclass that pushes the summary into the views. Every inflate
 * overload ends in inflateInternal with R.layout.item_pre_store_coupon, and both bind overloads
 * end in the inherited bind with the same layout id. When no component is passed, the default
 * DataBindingComponent is used. The constructor only stores the views it is handed, so a subclass
 * must locate them in the inflated layout before calling it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary;
import com.syledex.mkseo.passorder.R;

/**
 * Views are exposed as public final fields so callers can reach them directly; of these, the
 * implementation in this document writes only txtCouponCount and txtStoreName.
 */
public abstract class ItemPreStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final TextView btnCta;

  @NonNull
  public final TextView btnOpenCouponHistory;

  @NonNull
  public final TextView btnOpenStore;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final ConstraintLayout layoutStateLate;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtCouponCount;

  @NonNull
  public final TextView txtLateBody;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Holds the last summary passed to setData; getData returns this same reference, which is null
   * until a value is set.
   */
  @Bindable
  protected PreStoreCouponSummary mData;

  protected ItemPreStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline bottomGuideLine, TextView btnCta, TextView btnOpenCouponHistory,
      TextView btnOpenStore, CardView cardLayout, Guideline endGuideLine,
      ConstraintLayout layoutStateLate, Guideline startGuideLine, Guideline topGuideLine,
      TextView txtBenefit, TextView txtBody, TextView txtCouponCount, TextView txtLateBody,
      TextView txtStoreName) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ItemPreStoreCouponBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomGuideLine = bottomGuideLine;
    this.btnCta = btnCta;
    this.btnOpenCouponHistory = btnOpenCouponHistory;
    this.btnOpenStore = btnOpenStore;
    this.cardLayout = cardLayout;
    this.endGuideLine = endGuideLine;
    this.layoutStateLate = layoutStateLate;
    this.startGuideLine = startGuideLine;
    this.topGuideLine = topGuideLine;
    this.txtBenefit = txtBenefit;
    this.txtBody = txtBody;
    this.txtCouponCount = txtCouponCount;
    this.txtLateBody = txtLateBody;
    this.txtStoreName = txtStoreName;
  }

  /**
   * The implementation stores the value in mData, marks it dirty and requests a rebind. Null is
   * accepted and binds a hidden count view and a null store name.
   */
  public abstract void setData(@Nullable PreStoreCouponSummary data);

  @Nullable
  public PreStoreCouponSummary getData() {
    return mData;
  }

  @NonNull
  public static ItemPreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view and also becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<ItemPreStoreCouponBinding>inflateInternal(inflater, R.layout.item_pre_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned view gets no layout params from a container and is
    // not attached.
    return ViewDataBinding.<ItemPreStoreCouponBinding>inflateInternal(inflater, R.layout.item_pre_store_coupon, null, false, component);
  }

  @NonNull
  public static ItemPreStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_pre_store_coupon layout; bind
    // checks the view's layout tag against this layout id.
    return (ItemPreStoreCouponBinding)bind(component, view, R.layout.item_pre_store_coupon);
  }
}

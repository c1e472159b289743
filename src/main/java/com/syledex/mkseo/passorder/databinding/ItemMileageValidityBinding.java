/*
 * Declares the binding contract for the item_mileage_validity layout. It exposes three text views
 * as public fields and one bindable SalesItem variable, and leaves the variable's setter to a
 * subclass. Callers get an instance from inflate, which inflates the layout and builds the
 * binding, or from bind, which wraps a view that is already inflated. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component. getItem
 * returns whatever setItem last stored, or null before any call.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.mileagemarket.MileagePostItem;
import com.syledex.mkseo.passorder.R;

public abstract class ItemMileageValidityBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the subclass's setItem writes this field, and it stays null until that runs.
   */
  @Bindable
  protected MileagePostItem.SalesItem mItem;

  /**
   * The views arrive already resolved from the inflated layout. The order of the parameters, not
   * the order of views in the layout, decides which field each view lands in.
   */
  protected ItemMileageValidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate, TextView txtExpiry, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtExpiry = txtExpiry;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the concrete subclass can record the change and schedule a rebind.
   */
  public abstract void setItem(@Nullable MileagePostItem.SalesItem item);

  @Nullable
  public MileagePostItem.SalesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMileageValidityBinding>inflateInternal(inflater, R.layout.item_mileage_validity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMileageValidityBinding>inflateInternal(inflater, R.layout.item_mileage_validity, null, false, component);
  }

  public static ItemMileageValidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMileageValidityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id.
    return (ItemMileageValidityBinding)bind(component, view, R.layout.item_mileage_validity);
  }
}

/*
 * Base class for the mileage card binding. It keeps the two bindable values and offers static
 * entry points that either inflate item_usable_all_mileage_points or attach to a view already
 * inflated from it. The setters are abstract, so a concrete subclass records each change and
 * schedules the rebind; the getters only return the last stored value, which is null before any
 * set. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * forms that take one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.TotalMileage;
import com.syledex.mkseo.passorder.R;

/**
 * Holds item_usable_all_mileage_points and its bound values: the user's usable mileage totals and
 * whether the card shows.
 */
public abstract class ItemUsableAllMileagePointsBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected TotalMileage mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete mileage
   * binding passes 0.
   */
  protected ItemUsableAllMileagePointsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setData(@Nullable TotalMileage data);

  @Nullable
  public TotalMileage getData() {
    return mData;
  }

  @NonNull
  public static ItemUsableAllMileagePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableAllMileagePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as
    // LayoutInflater does; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemUsableAllMileagePointsBinding>inflateInternal(inflater, R.layout.item_usable_all_mileage_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsableAllMileagePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableAllMileagePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemUsableAllMileagePointsBinding>inflateInternal(inflater, R.layout.item_usable_all_mileage_points, null, false, component);
  }

  public static ItemUsableAllMileagePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsableAllMileagePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id to this type.
    return (ItemUsableAllMileagePointsBinding)bind(component, view, R.layout.item_usable_all_mileage_points);
  }
}

/*
 * Abstract data-binding class for the item_store_mileage_history_summary layout that exposes seven
 * views as final fields. It also declares two bindable variables: data, of type
 * ResponsePasserMileage.MileageInfo, and holder, of type StoreMileageSummaryViewHolder. The
 * setters are abstract, so the concrete binding that ViewDataBinding creates for this layout id
 * decides how a new value reaches the views. The getters here only read the backing fields. All
 * inflate and bind overloads funnel into ViewDataBinding and fill in the default component when
 * none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.mileage.StoreMileageSummaryViewHolder;

public abstract class ItemStoreMileageHistorySummaryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is not drawn. It positions itself at the outer edge of the views it
   * references, so other views can be constrained against whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnStore;

  @NonNull
  public final ImageView imgMileage;

  @NonNull
  public final TextView txtMileagePoints;

  @NonNull
  public final TextView txtMinimumPoints;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtUsableMileage;

  /**
   * Backing field for the data variable. Nothing in this class assigns it, so getData returns null
   * until a subclass setter stores a value.
   */
  @Bindable
  protected ResponsePasserMileage.MileageInfo mData;

  /**
   * Backing field for holder, read by getHolder under the same rule as mData.
   */
  @Bindable
  protected StoreMileageSummaryViewHolder mHolder;

  protected ItemStoreMileageHistorySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView btnStore, ImageView imgMileage,
      TextView txtMileagePoints, TextView txtMinimumPoints, TextView txtStore,
      TextView txtUsableMileage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnStore = btnStore;
    this.imgMileage = imgMileage;
    this.txtMileagePoints = txtMileagePoints;
    this.txtMinimumPoints = txtMinimumPoints;
    this.txtStore = txtStore;
    this.txtUsableMileage = txtUsableMileage;
  }

  public abstract void setData(@Nullable ResponsePasserMileage.MileageInfo data);

  @Nullable
  public ResponsePasserMileage.MileageInfo getData() {
    return mData;
  }

  public abstract void setHolder(@Nullable StoreMileageSummaryViewHolder holder);

  @Nullable
  public StoreMileageSummaryViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemStoreMileageHistorySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoreMileageHistorySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the concrete subclass, so it must stay the layout this
    // class describes.
    return ViewDataBinding.<ItemStoreMileageHistorySummaryBinding>inflateInternal(inflater, R.layout.item_store_mileage_history_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreMileageHistorySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStoreMileageHistorySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreMileageHistorySummaryBinding>inflateInternal(inflater, R.layout.item_store_mileage_history_summary, null, false, component);
  }

  public static ItemStoreMileageHistorySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ItemStoreMileageHistorySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStoreMileageHistorySummaryBinding)bind(component, view, R.layout.item_store_mileage_history_summary);
  }
}

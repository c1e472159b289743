/*
 * Declares the binding type for the update-location bottom sheet. It exposes the add button, the
 * current-location row, the edit button, the divider, the list of locally saved locations and the
 * title, together with a bindable UpdateLocationViewModel. The static inflate overloads create
 * bottom_sheet_update_location through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. Overloads without a component use DataBindingUtil's default component. The
 * subclass implements setViewModel and fills mViewModel, which getViewModel returns.
 */
package com.ralrarix.feature.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.feature.location.R;
import com.ralrarix.feature.location.bottomsheet.UpdateLocationViewModel;

public abstract class BottomSheetUpdateLocationBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnAddLocation;

  /**
   * A plain LinearLayout that acts as the current-location row, not a button widget, so any click
   * handling must be attached by the code that uses this binding.
   */
  @NonNull
  public final LinearLayout btnCurrentLocation;

  @NonNull
  public final GhostTextButton btnEdit;

  @NonNull
  public final PassorderDivider dividerUpdateLocations;

  /**
   * Nothing in this type sets the list's adapter or layout manager; the code that uses the binding
   * supplies them.
   */
  @NonNull
  public final RecyclerView rcvLocalLocations;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable so that notifyPropertyChanged(BR.viewModel) in the subclass refers to it; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected UpdateLocationViewModel mViewModel;

  /**
   * The view parameters must follow this order, because the subclass passes them positionally from
   * its mapped array.
   */
  protected BottomSheetUpdateLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnAddLocation, LinearLayout btnCurrentLocation,
      GhostTextButton btnEdit, PassorderDivider dividerUpdateLocations,
      RecyclerView rcvLocalLocations, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLocation = btnAddLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnEdit = btnEdit;
    this.dividerUpdateLocations = dividerUpdateLocations;
    this.rcvLocalLocations = rcvLocalLocations;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable UpdateLocationViewModel viewModel);

  @Nullable
  public UpdateLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root; root can still be passed
   * when it is false.
   */
  @NonNull
  public static BottomSheetUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUpdateLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, and the view is not attached.
   */
  @NonNull
  public static BottomSheetUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUpdateLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_location, null, false, component);
  }

  public static BottomSheetUpdateLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUpdateLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of bottom_sheet_update_location for the cast to this type to
    // succeed.
    return (BottomSheetUpdateLocationBinding)bind(component, view, R.layout.bottom_sheet_update_location);
  }
}

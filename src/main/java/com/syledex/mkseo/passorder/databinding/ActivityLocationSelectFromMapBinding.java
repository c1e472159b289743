/*
 * Declares the data-binding holder for the screen that picks a location from a map. It exposes a
 * toolbar, a marker image, a current-location button, a set button, a nickname card, an info
 * panel, two Groups and six text views, plus a bindable LocationSelectFromMapViewModel slot. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_location_select_from_map, falling back to DataBindingUtil's default component.
 * A subclass supplied by the library fills the fields and implements setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapViewModel;

public abstract class ActivityLocationSelectFromMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCurrentLocation;

  @NonNull
  public final FillTextButton btnSetPassive;

  @NonNull
  public final MaterialCardView cardViewNickname;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   * Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupLocationAddressName;

  /**
   * Another Group, toggled independently of the address-name group in the same way.
   */
  @NonNull
  public final Group groupLocationInput;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ConstraintLayout layoutMapInfo;

  @NonNull
  public final PassorderToolbar toolbarMap;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtCustomNickname;

  @NonNull
  public final TextView txtDefaultNickname;

  /**
   * Kept separate from txtAddress, so callers can show it in place of the address text.
   */
  @NonNull
  public final TextView txtEmptyAddress;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * call.
   */
  @Bindable
  protected LocationSelectFromMapViewModel mViewModel;

  /**
   * The constructor is protected so that only a subclass supplies the fourteen views, in exactly
   * this parameter order; _localFieldCount is passed to the superclass unchanged.
   */
  protected ActivityLocationSelectFromMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCurrentLocation, FillTextButton btnSetPassive,
      MaterialCardView cardViewNickname, Group groupLocationAddressName, Group groupLocationInput,
      ImageView imgMarker, ConstraintLayout layoutMapInfo, PassorderToolbar toolbarMap,
      TextView txtAddress, TextView txtAddressTitle, TextView txtBuildingName,
      TextView txtCustomNickname, TextView txtDefaultNickname, TextView txtEmptyAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnSetPassive = btnSetPassive;
    this.cardViewNickname = cardViewNickname;
    this.groupLocationAddressName = groupLocationAddressName;
    this.groupLocationInput = groupLocationInput;
    this.imgMarker = imgMarker;
    this.layoutMapInfo = layoutMapInfo;
    this.toolbarMap = toolbarMap;
    this.txtAddress = txtAddress;
    this.txtAddressTitle = txtAddressTitle;
    this.txtBuildingName = txtBuildingName;
    this.txtCustomNickname = txtCustomNickname;
    this.txtDefaultNickname = txtDefaultNickname;
    this.txtEmptyAddress = txtEmptyAddress;
  }

  @NonNull
  public static ActivityLocationSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityLocationSelectFromMapBinding>inflateInternal(inflater, R.layout.activity_location_select_from_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityLocationSelectFromMapBinding>inflateInternal(inflater, R.layout.activity_location_select_from_map, null, false, component);
  }

  public static ActivityLocationSelectFromMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectFromMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_location_select_from_map, whose layout id
    // tells the library which binding class to build.
    return (ActivityLocationSelectFromMapBinding)bind(component, view, R.layout.activity_location_select_from_map);
  }

  /**
   * Left abstract; the concrete subclass decides how the model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable LocationSelectFromMapViewModel viewModel);

  @Nullable
  public LocationSelectFromMapViewModel getViewModel() {
    return mViewModel;
  }
}

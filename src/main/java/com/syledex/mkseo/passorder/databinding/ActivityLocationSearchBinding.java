/*
 * Declares the data-binding holder for the location-search layout: an app bar, a toolbar, a
 * current-location button and a fragment container, plus a bindable LocationSearchViewModel slot.
 * Each inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_location_search. DataBindingUtil's default component is used when none is
 * given. The concrete subclass returned by the library fills the view fields and implements
 * setViewModel, which writes the model that getViewModel reads back.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLocation;

  @NonNull
  public final LinearLayoutCompat btnCurrentLocation;

  /**
   * This container hosts a fragment, but nothing in this class adds one to it.
   */
  @NonNull
  public final FragmentContainerView fragmentSearch;

  @NonNull
  public final PassorderToolbar toolbarLocation;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until then.
   */
  @Bindable
  protected LocationSearchViewModel mViewModel;

  /**
   * The constructor is protected so that only a subclass supplies the views; _localFieldCount is
   * passed to the superclass unchanged.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLocation, LinearLayoutCompat btnCurrentLocation,
      FragmentContainerView fragmentSearch, PassorderToolbar toolbarLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLocation = appbarLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.fragmentSearch = fragmentSearch;
    this.toolbarLocation = toolbarLocation;
  }

  public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

  @Nullable
  public LocationSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_location_search, whose layout id is passed
    // so the library can choose the binding class.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}

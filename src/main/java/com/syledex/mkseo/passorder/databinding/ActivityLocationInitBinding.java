/*
 * Declares the data-binding holder for the location-init layout: an app bar, a toolbar, a
 * current-location button and a title text, plus a bindable LocationSearchViewModel slot. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_location_init. When no component is given, DataBindingUtil's default component
 * is passed. The data-binding library returns the concrete subclass that fills these fields, and
 * that subclass decides how setViewModel stores the model.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel;

public abstract class ActivityLocationInitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLocation;

  @NonNull
  public final LinearLayoutCompat btnCurrentLocation;

  @NonNull
  public final PassorderToolbar toolbarLocation;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * has been called.
   */
  @Bindable
  protected LocationSearchViewModel mViewModel;

  /**
   * The constructor is protected so that only a subclass supplies these views; _localFieldCount is
   * passed to the superclass unchanged.
   */
  protected ActivityLocationInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLocation, LinearLayoutCompat btnCurrentLocation,
      PassorderToolbar toolbarLocation, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLocation = appbarLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.toolbarLocation = toolbarLocation;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

  @Nullable
  public LocationSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationInitBinding>inflateInternal(inflater, R.layout.activity_location_init, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityLocationInitBinding>inflateInternal(inflater, R.layout.activity_location_init, null, false, component);
  }

  public static ActivityLocationInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_location_init, whose layout id is passed so
    // the library can pick the binding class.
    return (ActivityLocationInitBinding)bind(component, view, R.layout.activity_location_init);
  }
}

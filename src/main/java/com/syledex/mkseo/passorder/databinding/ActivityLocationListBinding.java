/*
 * Declares the data-binding holder for the location-list layout. It exposes an app bar, a toolbar,
 * a RecyclerView and two edit buttons, one ghost-styled for delete and one fill-styled for done.
 * There is no bindable variable, so callers work only through these view fields. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_location_list, using DataBindingUtil's default component when none is passed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityLocationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLocation;

  @NonNull
  public final GhostTextButton btnEditDelete;

  @NonNull
  public final FillTextButton btnEditDone;

  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcvLocation;

  @NonNull
  public final PassorderToolbar toolbarLocation;

  /**
   * The constructor is protected so that only a subclass supplies the views; _localFieldCount is
   * passed to the superclass unchanged.
   */
  protected ActivityLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLocation, GhostTextButton btnEditDelete, FillTextButton btnEditDone,
      RecyclerView rcvLocation, PassorderToolbar toolbarLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLocation = appbarLocation;
    this.btnEditDelete = btnEditDelete;
    this.btnEditDone = btnEditDone;
    this.rcvLocation = rcvLocation;
    this.toolbarLocation = toolbarLocation;
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityLocationListBinding>inflateInternal(inflater, R.layout.activity_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityLocationListBinding>inflateInternal(inflater, R.layout.activity_location_list, null, false, component);
  }

  public static ActivityLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_location_list, whose layout id is
    // passed here.
    return (ActivityLocationListBinding)bind(component, view, R.layout.activity_location_list);
  }
}

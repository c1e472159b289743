/*
 * Gives typed access to the activity_menu_sharing_check layout through final view fields and a
 * bindable MenuSharingCheckViewModel, which the concrete subclass stores and watches. Callers get
 * an instance from inflate, which creates the views from the layout, or from bind, which wraps
 * views already inflated. Both go through the data binding base class with the layout id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingCheckViewModel;

/**
 * Holds the views of activity_menu_sharing_check and its view model: the members of the menu sharing
 * and the button to start it.
 */
public abstract class ActivityMenuSharingCheckBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from its bindings array.
   */
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final RecyclerView rcvMember;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored, including null.
   */
  @Bindable
  protected MenuSharingCheckViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1 for the title LiveData.
   */
  protected ActivityMenuSharingCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnStart, RecyclerView rcvMember, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.rcvMember = rcvMember;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model and schedule a rebind so the title follows it.
   */
  public abstract void setViewModel(@Nullable MenuSharingCheckViewModel viewModel);

  @Nullable
  public MenuSharingCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuSharingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuSharingCheckBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuSharingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivityMenuSharingCheckBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_check, null, false, component);
  }

  public static ActivityMenuSharingCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuSharingCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_menu_sharing_check.
    return (ActivityMenuSharingCheckBinding)bind(component, view, R.layout.activity_menu_sharing_check);
  }
}

/*
 * Gives typed access to the views of the activity_menu_sharing_home layout and to a bindable
 * MenuSharingHomeViewModel slot. Every inflate and bind factory goes through ViewDataBinding with
 * the same layout id, so the object returned is the concrete subclass the binding library maps to
 * that layout. The view fields are set once in the constructor and never change afterwards. Only
 * the view model can change, through the abstract setViewModel.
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
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel;

/**
 * Holds the views of activity_menu_sharing_home and its view model: the menu sharing screen with its
 * fragment container and share link button.
 */
public abstract class ActivityMenuSharingHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShareLink;

  @NonNull
  public final FragmentContainerView fragmentMenuSharing;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Backing field for getViewModel. Only the subclass writes it, in setViewModel, so it reads null
   * until a view model is set.
   */
  @Bindable
  protected MenuSharingHomeViewModel mViewModel;

  protected ActivityMenuSharingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnShareLink, FragmentContainerView fragmentMenuSharing, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareLink = btnShareLink;
    this.fragmentMenuSharing = fragmentMenuSharing;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the value, marks the binding dirty and queues a rebind, so the views pick
   * up the new model on a later frame rather than at once.
   */
  public abstract void setViewModel(@Nullable MenuSharingHomeViewModel viewModel);

  @Nullable
  public MenuSharingHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuSharingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned without being added to root, although
    // root still supplies its layout parameters.
    return ViewDataBinding.<ActivityMenuSharingHomeBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuSharingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no parent to resolve its
    // layout attributes against.
    return ViewDataBinding.<ActivityMenuSharingHomeBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_home, null, false, component);
  }

  public static ActivityMenuSharingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuSharingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_menu_sharing_home.
    // The cast holds because the layout id decides which binding class is built.
    return (ActivityMenuSharingHomeBinding)bind(component, view, R.layout.activity_menu_sharing_home);
  }
}

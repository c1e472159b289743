/*
 * Gives typed access to the views of the activity_menu_sharing_list layout and to a bindable
 * MenuSharingListViewModel slot. Each static factory inflates or binds by the same layout id
 * through ViewDataBinding, which picks the concrete subclass for that layout. The button, list and
 * toolbar fields are set once in the constructor and never reassigned. Only the view model can
 * change, through the abstract setViewModel.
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
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingListViewModel;

/**
 * Holds the views of activity_menu_sharing_list and its view model: the sharing members and the
 * button to pick one's own menu.
 */
public abstract class ActivityMenuSharingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectMyMenu;

  @NonNull
  public final RecyclerView rcvSharingMember;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Backing field for getViewModel. Only the subclass's setViewModel writes it, so it reads null
   * until a view model is given.
   */
  @Bindable
  protected MenuSharingListViewModel mViewModel;

  protected ActivityMenuSharingListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSelectMyMenu, RecyclerView rcvSharingMember, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMyMenu = btnSelectMyMenu;
    this.rcvSharingMember = rcvSharingMember;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model, flags it dirty and queues a rebind, so the views update on a
   * later frame rather than during this call.
   */
  public abstract void setViewModel(@Nullable MenuSharingListViewModel viewModel);

  @Nullable
  public MenuSharingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuSharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is returned unattached, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityMenuSharingListBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuSharingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuSharingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes have nothing to resolve against and
    // the view comes back unattached.
    return ViewDataBinding.<ActivityMenuSharingListBinding>inflateInternal(inflater, R.layout.activity_menu_sharing_list, null, false, component);
  }

  public static ActivityMenuSharingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuSharingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_menu_sharing_list. The
    // cast holds because the layout id decides the binding class.
    return (ActivityMenuSharingListBinding)bind(component, view, R.layout.activity_menu_sharing_list);
  }
}

/*
 * Defines the abstract binding type for the sharing-state layout. It holds fourteen non-null view
 * references and the MenuSharingHomeViewModel variable, and offers static inflate and bind
 * factories. Each factory passes DataBindingUtil's default component, or an explicit one, to
 * ViewDataBinding.inflateInternal or bind, which build the concrete binding for
 * R.layout.fragment_sharing_state. Storing the view model and scheduling rebinds are left to the
 * subclass through setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel;

public abstract class FragmentSharingStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpenMenuList;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnSelectMyMenu;

  @NonNull
  public final ConstraintLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutTwoButton;

  @NonNull
  public final LinearProgressIndicator progressSharingState;

  @NonNull
  public final RecyclerView rcvMember;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtFinishMember;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTableState;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MenuSharingHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already resolved from the layout and are kept final for the lifetime of the binding.
   */
  protected FragmentSharingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnOpenMenuList, TextView btnOrder, TextView btnSelectMyMenu,
      ConstraintLayout layoutClose, ConstraintLayout layoutTwoButton,
      LinearProgressIndicator progressSharingState, RecyclerView rcvMember,
      SwipeRefreshLayout swpContainer, TextView txtClose, TextView txtFinishMember,
      TextView txtStoreName, TextView txtTableState, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpenMenuList = btnOpenMenuList;
    this.btnOrder = btnOrder;
    this.btnSelectMyMenu = btnSelectMyMenu;
    this.layoutClose = layoutClose;
    this.layoutTwoButton = layoutTwoButton;
    this.progressSharingState = progressSharingState;
    this.rcvMember = rcvMember;
    this.swpContainer = swpContainer;
    this.txtClose = txtClose;
    this.txtFinishMember = txtFinishMember;
    this.txtStoreName = txtStoreName;
    this.txtTableState = txtTableState;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation has to store the value, mark the binding dirty and request a rebind, so
   * that the text views pick up the new view model.
   */
  public abstract void setViewModel(@Nullable MenuSharingHomeViewModel viewModel);

  @Nullable
  public MenuSharingHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSharingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and no parent, and goes through the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding attached
    // to the new root view.
    return ViewDataBinding.<FragmentSharingStateBinding>inflateInternal(inflater, R.layout.fragment_sharing_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSharingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller places the root view
    // itself.
    return ViewDataBinding.<FragmentSharingStateBinding>inflateInternal(inflater, R.layout.fragment_sharing_state, null, false, component);
  }

  @NonNull
  public static FragmentSharingStateBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout; it supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing root view to this layout id through ViewDataBinding.bind and casts
    // the result to this type.
    return (FragmentSharingStateBinding)bind(component, view, R.layout.fragment_sharing_state);
  }
}

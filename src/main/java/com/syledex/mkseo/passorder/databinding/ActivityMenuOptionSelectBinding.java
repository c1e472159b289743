/*
 * Holds the two view references and the view-model slot for the activity_menu_option_select
 * layout: an outer ConstraintLayout and a FragmentContainerView. Whatever subclass implements
 * setViewModel decides what data, if any, reaches these views. Each static inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * counterpart that takes one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel;

public abstract class ActivityMenuOptionSelectBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout layoutOuter;

  /**
   * Written only through the abstract setViewModel, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected MenuOptionSelectViewModel mViewModel;

  /**
   * Views must follow the observed-field count in exactly this order.
   */
  protected ActivityMenuOptionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView,
      ConstraintLayout layoutOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.layoutOuter = layoutOuter;
  }

  public abstract void setViewModel(@Nullable MenuOptionSelectViewModel viewModel);

  @Nullable
  public MenuOptionSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_menu_option_select through ViewDataBinding so the caller gets a binding
    // rather than a bare view. root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ActivityMenuOptionSelectBinding>inflateInternal(inflater, R.layout.activity_menu_option_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is left unattached.
    return ViewDataBinding.<ActivityMenuOptionSelectBinding>inflateInternal(inflater, R.layout.activity_menu_option_select, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_menu_option_select.
   */
  public static ActivityMenuOptionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuOptionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenuOptionSelectBinding)bind(component, view, R.layout.activity_menu_option_select);
  }
}

/*
 * Declares the binding for the layout R.layout.activity_add_sharing_phone. It exposes the layout's
 * OK button, phone-number field, toolbar and title as final fields and holds the bound
 * AddSharingPhoneViewModel. Static inflate and bind factories without a component argument pass
 * DataBindingUtil's default component on to their deprecated overloads, which hand the layout id
 * to ViewDataBinding. setViewModel is abstract, so a subclass decides how storing a new view model
 * marks state dirty and schedules a rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.domain.util.ClearEditText;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel;

public abstract class ActivityAddSharingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ClearEditText edtPhoneNumber;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected AddSharingPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments are the views it found in the inflated layout.
   */
  protected ActivityAddSharingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ClearEditText edtPhoneNumber, Toolbar toolbarLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtPhoneNumber = edtPhoneNumber;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable AddSharingPhoneViewModel viewModel);

  @Nullable
  public AddSharingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddSharingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSharingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityAddSharingPhoneBinding>inflateInternal(inflater, R.layout.activity_add_sharing_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSharingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSharingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // and no layout parameters from a container.
    return ViewDataBinding.<ActivityAddSharingPhoneBinding>inflateInternal(inflater, R.layout.activity_add_sharing_phone, null, false, component);
  }

  public static ActivityAddSharingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  public static ActivityAddSharingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_add_sharing_phone layout, because the result is
    // cast to this binding type.
    return (ActivityAddSharingPhoneBinding)bind(component, view, R.layout.activity_add_sharing_phone);
  }
}

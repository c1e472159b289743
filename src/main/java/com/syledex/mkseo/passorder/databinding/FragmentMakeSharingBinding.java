/*
 * Holds typed references to the views of the fragment_make_sharing layout and to the
 * MenuSharingHomeViewModel they display, plus static factories that inflate or bind that layout.
 * Every factory goes through ViewDataBinding with R.layout.fragment_make_sharing and returns the
 * layout-specific subclass that the data binding library creates for it. The view model is kept in
 * mViewModel. The abstract setViewModel, implemented by that subclass, is how it gets stored and
 * the views refreshed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel;

/**
 * Abstract so the layout-specific subclass supplies setViewModel and the binding logic. Every view
 * field is final, so it is fixed for the life of the binding.
 */
public abstract class FragmentMakeSharingBinding extends ViewDataBinding {
  /**
   * Each public view field is the widget with the matching id in the layout. The constructor
   * receives them already found, and they are never looked up again here.
   */
  @NonNull
  public final TextView btnAddPhoneNumber;

  @NonNull
  public final ImageView btnClearQuery;

  @NonNull
  public final TextView btnConfirmNumber;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final TextView btnNoPermission;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgNoPermission;

  @NonNull
  public final ConstraintLayout layoutAddPhoneNumber;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutNoPermission;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final RecyclerView rcvSelectedContacts;

  @NonNull
  public final TextView txtAbstractTitle;

  @NonNull
  public final TextView txtAddPhoneNumber;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtNoPermission;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected MenuSharingHomeViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass, in parameter order. _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected FragmentMakeSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddPhoneNumber, ImageView btnClearQuery, TextView btnConfirmNumber,
      TextView btnEmpty, TextView btnNoPermission, EditText edtName, ImageView imgEmpty,
      ImageView imgNoPermission, ConstraintLayout layoutAddPhoneNumber,
      ConstraintLayout layoutEmpty, ConstraintLayout layoutNoPermission, RecyclerView rcvContact,
      RecyclerView rcvSelectedContacts, TextView txtAbstractTitle, TextView txtAddPhoneNumber,
      TextView txtEmpty, TextView txtNoPermission, TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoneNumber = btnAddPhoneNumber;
    this.btnClearQuery = btnClearQuery;
    this.btnConfirmNumber = btnConfirmNumber;
    this.btnEmpty = btnEmpty;
    this.btnNoPermission = btnNoPermission;
    this.edtName = edtName;
    this.imgEmpty = imgEmpty;
    this.imgNoPermission = imgNoPermission;
    this.layoutAddPhoneNumber = layoutAddPhoneNumber;
    this.layoutEmpty = layoutEmpty;
    this.layoutNoPermission = layoutNoPermission;
    this.rcvContact = rcvContact;
    this.rcvSelectedContacts = rcvSelectedContacts;
    this.txtAbstractTitle = txtAbstractTitle;
    this.txtAddPhoneNumber = txtAddPhoneNumber;
    this.txtEmpty = txtEmpty;
    this.txtNoPermission = txtNoPermission;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentMakeSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_make_sharing and returns its binding, typed as this abstract
    // class.
    return ViewDataBinding.<FragmentMakeSharingBinding>inflateInternal(inflater, R.layout.fragment_make_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached anywhere and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeSharingBinding>inflateInternal(inflater, R.layout.fragment_make_sharing, null, false, component);
  }

  public static FragmentMakeSharingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_make_sharing.
    return (FragmentMakeSharingBinding)bind(component, view, R.layout.fragment_make_sharing);
  }

  @Nullable
  public MenuSharingHomeViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable MenuSharingHomeViewModel viewModel);
}

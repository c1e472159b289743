/*
 * Declares the binding for the layout R.layout.activity_all_event_stores. It exposes the screen's
 * buttons, containers, guideline, toolbar, two RecyclerViews and text views as final fields, along
 * with the binding of an included empty-state layout. It holds an EventStoresViewModel for the
 * layout's expressions, and a subclass stores it through the abstract setViewModel. Static inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated overloads, which hand the layout id to ViewDataBinding to build and return the
 * binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel;

public abstract class ActivityAllEventStoresBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComebackStoreLocation;

  @NonNull
  public final ImageView btnCurrentLocation;

  /**
   * btnList and btnMap are ConstraintLayout containers rather than Button widgets, so click
   * handling is attached to the whole container.
   */
  @NonNull
  public final ConstraintLayout btnList;

  @NonNull
  public final ConstraintLayout btnMap;

  @NonNull
  public final Button btnSearchLocation;

  @NonNull
  public final MaterialCardView ctn100LandingBanner;

  @NonNull
  public final ConstraintLayout ctnBottom;

  @NonNull
  public final LinearLayoutCompat ctnDescription;

  @NonNull
  public final ConstraintLayout ctnMap;

  /**
   * A Guideline is a positioning aid inside its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine100StoresCard;

  /**
   * Typed as a nested binding instead of a view, so the included layout's own fields are reached
   * through layoutEmpty rather than directly from this class.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * There are two separate lists: rcv100HundredStores and rcvMain. Each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcv100HundredStores;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtEmptyStore;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtMap;

  /**
   * Stays null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected EventStoresViewModel mViewModel;

  /**
   * The nested layoutEmpty binding arrives here together with the plain views and is stored in the
   * same way as the other fields.
   */
  protected ActivityAllEventStoresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnComebackStoreLocation, ImageView btnCurrentLocation,
      ConstraintLayout btnList, ConstraintLayout btnMap, Button btnSearchLocation,
      MaterialCardView ctn100LandingBanner, ConstraintLayout ctnBottom,
      LinearLayoutCompat ctnDescription, ConstraintLayout ctnMap, Guideline guideLine100StoresCard,
      LayoutEmptyViewBinding layoutEmpty, Toolbar layoutToolbar,
      RecyclerView rcv100HundredStores, RecyclerView rcvMain, TextView textView4, TextView txtCount,
      TextView txtEmptyStore, TextView txtList, TextView txtMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComebackStoreLocation = btnComebackStoreLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.btnSearchLocation = btnSearchLocation;
    this.ctn100LandingBanner = ctn100LandingBanner;
    this.ctnBottom = ctnBottom;
    this.ctnDescription = ctnDescription;
    this.ctnMap = ctnMap;
    this.guideLine100StoresCard = guideLine100StoresCard;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rcv100HundredStores = rcv100HundredStores;
    this.rcvMain = rcvMain;
    this.textView4 = textView4;
    this.txtCount = txtCount;
    this.txtEmptyStore = txtEmptyStore;
    this.txtList = txtList;
    this.txtMap = txtMap;
  }

  /**
   * Left abstract so the concrete subclass can mark the view model as changed and schedule a
   * rebind after storing it.
   */
  public abstract void setViewModel(@Nullable EventStoresViewModel viewModel);

  @Nullable
  public EventStoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAllEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityAllEventStoresBinding>inflateInternal(inflater, R.layout.activity_all_event_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllEventStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAllEventStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityAllEventStoresBinding>inflateInternal(inflater, R.layout.activity_all_event_stores, null, false, component);
  }

  public static ActivityAllEventStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an untyped Object.
   */
  @Deprecated
  public static ActivityAllEventStoresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_all_event_stores layout, because the result is
    // cast to this binding type.
    return (ActivityAllEventStoresBinding)bind(component, view, R.layout.activity_all_event_stores);
  }
}

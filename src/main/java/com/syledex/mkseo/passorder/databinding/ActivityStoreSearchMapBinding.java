/*
 * Abstract data-binding class for the activity_store_search_map layout, holding final references
 * to 23 views that a subclass constructor supplies once the layout is inflated. Every static
 * factory either inflates that layout through ViewDataBinding.inflateInternal or attaches to an
 * already inflated view through bind. When the caller gives no component, DataBindingUtil's
 * default component is filled in. No bindable variables are declared, so the class serves only as
 * typed access to the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.inputfield.PassorderSearchBox;
import com.syledex.mkseo.passorder.R;

/**
 * Being abstract, it is built only through a subclass; the factories below obtain one from the
 * data-binding library by layout id.
 */
public abstract class ActivityStoreSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComebackStoreLocation;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ConstraintLayout btnPreStore;

  @NonNull
  public final MaterialCardView cardList;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ComposeView composeViewAutoComplete;

  @NonNull
  public final ConstraintLayout ctnBottom;

  @NonNull
  public final LinearLayoutCompat ctnDescription;

  @NonNull
  public final PassorderSearchBox etSearch;

  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckPreStore;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvEmptyStore;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final View viewStoreDivision;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments are stored as given, so each must already be the matching view of the
   * inflated layout.
   */
  protected ActivityStoreSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComebackStoreLocation, ImageView btnCurrentLocation,
      ConstraintLayout btnPreStore, MaterialCardView cardList, ConstraintLayout clFilter,
      ConstraintLayout clLocation, ConstraintLayout clSearch, ComposeView composeViewAutoComplete,
      ConstraintLayout ctnBottom, LinearLayoutCompat ctnDescription, PassorderSearchBox etSearch,
      FragmentContainerView fragmentMap, ImageView ivBack, ImageView ivCheckPreStore,
      ImageView ivList, ImageView ivLocation, RecyclerView rcvMain, RecyclerView rvFilter,
      TextView tvEmptyStore, TextView tvList, TextView tvLocation, TextView txtCount,
      View viewStoreDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComebackStoreLocation = btnComebackStoreLocation;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnPreStore = btnPreStore;
    this.cardList = cardList;
    this.clFilter = clFilter;
    this.clLocation = clLocation;
    this.clSearch = clSearch;
    this.composeViewAutoComplete = composeViewAutoComplete;
    this.ctnBottom = ctnBottom;
    this.ctnDescription = ctnDescription;
    this.etSearch = etSearch;
    this.fragmentMap = fragmentMap;
    this.ivBack = ivBack;
    this.ivCheckPreStore = ivCheckPreStore;
    this.ivList = ivList;
    this.ivLocation = ivLocation;
    this.rcvMain = rcvMain;
    this.rvFilter = rvFilter;
    this.tvEmptyStore = tvEmptyStore;
    this.tvList = tvList;
    this.tvLocation = tvLocation;
    this.txtCount = txtCount;
    this.viewStoreDivision = viewStoreDivision;
  }

  /**
   * Inflates with the default component. root, when given, also supplies layout parameters for the
   * new root view, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityStoreSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the three-argument inflate
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchMapBinding>inflateInternal(inflater, R.layout.activity_store_search_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityStoreSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchMapBinding>inflateInternal(inflater, R.layout.activity_store_search_map, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_store_search_map, using the default
   * component.
   */
  public static ActivityStoreSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id. The result is cast to the abstract type
    // because the library picks the concrete subclass.
    return (ActivityStoreSearchMapBinding)bind(component, view, R.layout.activity_store_search_map);
  }
}

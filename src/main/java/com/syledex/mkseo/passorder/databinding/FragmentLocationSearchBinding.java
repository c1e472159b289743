/*
 * Gives typed access to the views of the fragment_location_search layout and to its single
 * LocationSearchViewModel, in the same way as the fragment_impasser_kt binding. The static inflate
 * and bind factories hand the layout resource id to ViewDataBinding. The concrete subclass calls
 * the constructor with the views, and its implementation of the abstract setter decides how a new
 * view model reaches the layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.inputfield.PassorderSearchBox;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel;

public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutSearchInfo;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final PassorderSearchBox searchBox;

  /**
   * tip1 to tip7 are seven separate fields, not an array, so code that shows, hides or styles them
   * together must list each one.
   */
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final TextView tip7;

  @NonNull
  public final TextView txtEmpty;

  @Bindable
  protected LocationSearchViewModel mViewModel;

  /**
   * View arguments follow the field order. Eight of them are TextViews, so swapping two compiles
   * without error but binds the wrong tip or the empty-state text.
   */
  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEmpty, ConstraintLayout layoutEmpty,
      ConstraintLayout layoutSearchInfo, RecyclerView rcvSearch, PassorderSearchBox searchBox,
      TextView tip1, TextView tip2, TextView tip3, TextView tip4, TextView tip5, TextView tip6,
      TextView tip7, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearchInfo = layoutSearchInfo;
    this.rcvSearch = rcvSearch;
    this.searchBox = searchBox;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

  @Nullable
  public LocationSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, root gives layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: a null root and no attaching, so the caller adds the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the base class returns a binding of another type, and a
   * null result passes through unchanged.
   */
  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}

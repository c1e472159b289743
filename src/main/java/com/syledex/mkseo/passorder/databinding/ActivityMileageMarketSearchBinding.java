/*
 * Gives typed access to the views of the activity_mileage_market_search layout, among them a query
 * EditText, a RecyclerView of stores and an empty-state TextView. It also holds two bindable
 * variables: a MileageMarketSearchActivity and a MileageMarketSearchViewModel. Their setters are
 * abstract, so a concrete subclass decides how setting each variable updates the views. The static
 * inflate and bind factories get that subclass from ViewDataBinding using this layout's resource
 * id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchViewModel;

public abstract class ActivityMileageMarketSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtStoreQuery;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvStore;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Returned unchanged by getActivity. It is null until setActivity has been called.
   */
  @Bindable
  protected MileageMarketSearchActivity mActivity;

  /**
   * Returned unchanged by getViewModel. It is null until setViewModel has been called.
   */
  @Bindable
  protected MileageMarketSearchViewModel mViewModel;

  /**
   * View arguments must already be resolved from the inflated hierarchy, because the fields are
   * final and assigned only here.
   */
  protected ActivityMileageMarketSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, EditText edtStoreQuery, Toolbar layoutToolbar,
      RecyclerView rcvStore, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtStoreQuery = edtStoreQuery;
    this.layoutToolbar = layoutToolbar;
    this.rcvStore = rcvStore;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setActivity(@Nullable MileageMarketSearchActivity activity);

  public abstract void setViewModel(@Nullable MileageMarketSearchViewModel viewModel);

  @Nullable
  public MileageMarketSearchActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public MileageMarketSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMileageMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: a null root with attachToRoot false, so the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ActivityMileageMarketSearchBinding>inflateInternal(inflater, R.layout.activity_mileage_market_search, null, false, component);
  }

  @NonNull
  public static ActivityMileageMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies the layout
    // params.
    return ViewDataBinding.<ActivityMileageMarketSearchBinding>inflateInternal(inflater, R.layout.activity_mileage_market_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageMarketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileageMarketSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_mileage_market_search layout, so that the
    // library's lookup by layout id yields a subclass of this type for the cast.
    return (ActivityMileageMarketSearchBinding)bind(component, view, R.layout.activity_mileage_market_search);
  }
}

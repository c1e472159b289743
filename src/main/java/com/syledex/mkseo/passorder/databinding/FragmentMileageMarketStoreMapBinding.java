/*
 * Declares the binding type for the mileage market store map fragment layout. It holds eleven view
 * references and three bindable variables (fragment, parent activity and view model), while
 * subclasses implement the setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.fragment_mileage_market_store_map. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketStoreMapFragment;

/**
 * Subclasses receive the views and the observable-slot count through the protected constructor and
 * implement the three abstract setters.
 */
public abstract class FragmentMileageMarketStoreMapBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView btnLocationConfig;
    @NonNull
    public final android.widget.Button btnSaleMileage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardBanner;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardEmptyNotice;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ctnDescription;
    @NonNull
    public final android.widget.ImageView imgMileageMarketBanner;
    @NonNull
    public final android.widget.LinearLayout layoutTwoButton;
    @NonNull
    public final android.widget.Switch switchFilter;
    @NonNull
    public final android.widget.TextView txtCount;
    @NonNull
    public final ViewPager2 vpStore;
    // variables
    @Bindable
    protected MileageMarketStoreMapFragment mFragment;
    /**
     * Like mFragment, this field is written only by a subclass setter and is null until that
     * setter runs.
     */
    @Bindable
    protected MileageMarketHomeActivity mParents;
    @Bindable
    protected MileageMarketHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and is passed
     * straight to the superclass. The views are stored in final fields in the order given.
     */
    protected FragmentMileageMarketStoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView btnLocationConfig
        , android.widget.Button btnSaleMileage
        , com.google.android.material.card.MaterialCardView cardBanner
        , com.google.android.material.card.MaterialCardView cardEmptyNotice
        , androidx.appcompat.widget.LinearLayoutCompat ctnDescription
        , android.widget.ImageView imgMileageMarketBanner
        , android.widget.LinearLayout layoutTwoButton
        , android.widget.Switch switchFilter
        , android.widget.TextView txtCount
        , ViewPager2 vpStore
    ) {
        // The superclass must be built first, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnLocationConfig = btnLocationConfig;
        this.btnSaleMileage = btnSaleMileage;
        this.cardBanner = cardBanner;
        this.cardEmptyNotice = cardEmptyNotice;
        this.ctnDescription = ctnDescription;
        this.imgMileageMarketBanner = imgMileageMarketBanner;
        this.layoutTwoButton = layoutTwoButton;
        this.switchFilter = switchFilter;
        this.txtCount = txtCount;
        this.vpStore = vpStore;
    }

    //getters and abstract setters
    public abstract void setFragment(@Nullable MileageMarketStoreMapFragment Fragment);

    @Nullable
    public MileageMarketStoreMapFragment getFragment() {
        // Returns whatever was last passed to setFragment, or null if it was never set.
        return mFragment;
    }

    public abstract void setParents(@Nullable MileageMarketHomeActivity Parents);

    @Nullable
    public MileageMarketHomeActivity getParents() {
        return mParents;
    }

    public abstract void setViewModel(@Nullable MileageMarketHomeViewModel ViewModel);

    @Nullable
    public MileageMarketHomeViewModel getViewModel() {
        return mViewModel;
    }

    // static binding methods
    public static FragmentMileageMarketStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment and uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMileageMarketStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Forwards to the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, null, false, bindingComponent);
    }
    public static FragmentMileageMarketStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMileageMarketStoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fragment_mileage_market_store_map layout and returns its
        // binding. The cast assumes that layout's binding is this type.
        return (FragmentMileageMarketStoreMapBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mileage_market_store_map, root, attachToRoot, bindingComponent);
    }

    public static FragmentMileageMarketStoreMapBinding bind(@NonNull View view) {
        // Binds an existing, already inflated view using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMileageMarketStoreMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view against the fragment_mileage_market_store_map layout and casts the
        // result to this type.
        return (FragmentMileageMarketStoreMapBinding)bind(bindingComponent, view, R.layout.fragment_mileage_market_store_map);
    }
}

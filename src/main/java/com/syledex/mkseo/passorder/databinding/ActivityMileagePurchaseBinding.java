/*
 * Provides the typed handle for the mileage purchase screen layout. It holds one final field per
 * exposed view or nested binding, plus two bindable variables: the screen's activity and its view
 * model. A subclass fills the fields once through the protected constructor after resolving the
 * views, and they cannot change afterwards. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mileage_purchase. Callers get the
 * concrete instance from them and then call setActivity and setPurchaseViewModel, which are
 * implemented by the subclass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase.MileagePurchaseViewModel;

/**
 * The class is abstract so that the variable setters can record pending work and schedule a rebind
 * in the concrete subclass. The getters here only return the last stored values.
 */
public abstract class ActivityMileagePurchaseBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierPay;

    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final View dividerMileage;

    @NonNull
    public final View dividerPay;

    @NonNull
    public final View dividerPayMethod;

    @NonNull
    public final ImageView imgToggle;

    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final LinearLayout layoutAgreementTitle;

    @NonNull
    public final LinearLayout layoutBottomBtn;

    /**
     * This field is a nested binding for an included layout rather than a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final LayoutCardEventBinding layoutCardEvent;

    /**
     * This is the same kind of nested binding as layoutCardEvent, for the other included layout.
     */
    @NonNull
    public final ItemSaleMileageBinding layoutMileageInfo;

    @NonNull
    public final Toolbar layoutToolbar;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final Spinner spinnerCardSelect;

    @NonNull
    public final TextView txtFinalPay;

    @NonNull
    public final TextView txtFinalPayTitle;

    @NonNull
    public final TextView txtGiftName;

    @NonNull
    public final TextView txtMileageInfoTitle;

    @NonNull
    public final TextView txtPayMethodTitle;

    @NonNull
    public final TextView txtPayTitle;

    /**
     * Holds the value stored by the subclass's setActivity and returned by getActivity. It is null
     * until set.
     */
    @Bindable
    protected MileagePurchaseActivity mActivity;

    /**
     * Holds the value stored by setPurchaseViewModel. Storing it alone updates no view; the views
     * change only when the scheduled rebind reads it.
     */
    @Bindable
    protected MileagePurchaseViewModel mPurchaseViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks by
     * index. The view arguments must already be resolved from the inflated hierarchy and are
     * assigned as given.
     */
    protected ActivityMileagePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierPay, MaterialButton btnPay, View dividerMileage, View dividerPay, View dividerPayMethod,
            ImageView imgToggle, LinearLayout layoutAgreement, LinearLayout layoutAgreementTitle,
            LinearLayout layoutBottomBtn, LayoutCardEventBinding layoutCardEvent,
            ItemSaleMileageBinding layoutMileageInfo, Toolbar layoutToolbar, RecyclerView rvPayList,
            ScrollView scrollContainer, Spinner spinnerCardSelect, TextView txtFinalPay, TextView txtFinalPayTitle,
            TextView txtGiftName, TextView txtMileageInfoTitle, TextView txtPayMethodTitle, TextView txtPayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPay = barrierPay;
        this.btnPay = btnPay;
        this.dividerMileage = dividerMileage;
        this.dividerPay = dividerPay;
        this.dividerPayMethod = dividerPayMethod;
        this.imgToggle = imgToggle;
        this.layoutAgreement = layoutAgreement;
        this.layoutAgreementTitle = layoutAgreementTitle;
        this.layoutBottomBtn = layoutBottomBtn;
        this.layoutCardEvent = layoutCardEvent;
        this.layoutMileageInfo = layoutMileageInfo;
        this.layoutToolbar = layoutToolbar;
        this.rvPayList = rvPayList;
        this.scrollContainer = scrollContainer;
        this.spinnerCardSelect = spinnerCardSelect;
        this.txtFinalPay = txtFinalPay;
        this.txtFinalPayTitle = txtFinalPayTitle;
        this.txtGiftName = txtGiftName;
        this.txtMileageInfoTitle = txtMileageInfoTitle;
        this.txtPayMethodTitle = txtPayMethodTitle;
        this.txtPayTitle = txtPayTitle;
    }

    public abstract void setActivity(@Nullable MileagePurchaseActivity activity);

    public abstract void setPurchaseViewModel(@Nullable MileagePurchaseViewModel purchaseViewModel);

    @Nullable
    public MileagePurchaseActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public MileagePurchaseViewModel getPurchaseViewModel() {
        return mPurchaseViewModel;
    }

    /**
     * Delegates to the four-argument overload, passing the default component registered through
     * DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityMileagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMileagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because R.layout.activity_mileage_purchase is associated with this
        // binding's concrete subclass.
        return (ActivityMileagePurchaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_mileage_purchase, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root view gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityMileagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMileagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityMileagePurchaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_mileage_purchase, null, false, component);
    }

    /**
     * The view is expected to be the root of R.layout.activity_mileage_purchase, already inflated;
     * this delegates with the default component.
     */
    @NonNull
    public static ActivityMileagePurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMileagePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMileagePurchaseBinding) bind(component, view, R.layout.activity_mileage_purchase);
    }
}

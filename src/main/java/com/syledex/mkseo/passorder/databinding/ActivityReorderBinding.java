/*
 * Declares the view references and the view model variable for the activity_reorder layout, plus
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_reorder, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass receives the
 * already-located views through the protected constructor and implements setViewModel, while
 * getViewModel returns whatever is in mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.ReorderViewModel;

public abstract class ActivityReorderBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final TextView btnChangePayMethod;
    @NonNull
    public final TextView btnChangePickUpTime;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final TextView btnUsePoint;
    @NonNull
    public final CheckBox checkBoxReorderPasstto;
    @NonNull
    public final EditText edtRequest;
    @NonNull
    public final ImageView imgFinger;
    @NonNull
    public final ConstraintLayout layoutContents;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final ImageView line1;
    @NonNull
    public final ImageView line2;
    @NonNull
    public final View lineUnder;
    @NonNull
    public final RecyclerView rcvMenuList;
    @NonNull
    public final Toolbar toolbarLayout;
    @NonNull
    public final BoxTooltip tooltipStoreHostedCouponEvent;
    @NonNull
    public final TextView tvPaymentTermsAgreement;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtFingerDescription;
    @NonNull
    public final TextView txtLayoutTitle;
    @NonNull
    public final TextView txtMenuTitle;
    @NonNull
    public final TextView txtPayMethodTitle;
    @NonNull
    public final TextView txtPickUpTimeTitle;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtPriceTitle;
    @NonNull
    public final TextView txtPriceWon;
    @NonNull
    public final TextView txtRequestTitle;
    @NonNull
    public final TextView txtStoreName;
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected ReorderViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed slots; every view
     * argument is stored in the field of the same name.
     */
    protected ActivityReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Barrier barrier1, ImageView btnCancel, TextView btnChangePayMethod,
        TextView btnChangePickUpTime, TextView btnPay, TextView btnUsePoint,
        CheckBox checkBoxReorderPasstto, EditText edtRequest, ImageView imgFinger,
        ConstraintLayout layoutContents, ConstraintLayout layoutTitle, ImageView line1,
        ImageView line2, View lineUnder, RecyclerView rcvMenuList, Toolbar toolbarLayout,
        BoxTooltip tooltipStoreHostedCouponEvent, TextView tvPaymentTermsAgreement, TextView txtDate,
        TextView txtFingerDescription, TextView txtLayoutTitle, TextView txtMenuTitle,
        TextView txtPayMethodTitle, TextView txtPickUpTimeTitle, TextView txtPrice,
        TextView txtPriceTitle, TextView txtPriceWon, TextView txtRequestTitle,
        TextView txtStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.barrier1 = barrier1;
        this.btnCancel = btnCancel;
        this.btnChangePayMethod = btnChangePayMethod;
        this.btnChangePickUpTime = btnChangePickUpTime;
        this.btnPay = btnPay;
        this.btnUsePoint = btnUsePoint;
        this.checkBoxReorderPasstto = checkBoxReorderPasstto;
        this.edtRequest = edtRequest;
        this.imgFinger = imgFinger;
        this.layoutContents = layoutContents;
        this.layoutTitle = layoutTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.lineUnder = lineUnder;
        this.rcvMenuList = rcvMenuList;
        this.toolbarLayout = toolbarLayout;
        this.tooltipStoreHostedCouponEvent = tooltipStoreHostedCouponEvent;
        this.tvPaymentTermsAgreement = tvPaymentTermsAgreement;
        this.txtDate = txtDate;
        this.txtFingerDescription = txtFingerDescription;
        this.txtLayoutTitle = txtLayoutTitle;
        this.txtMenuTitle = txtMenuTitle;
        this.txtPayMethodTitle = txtPayMethodTitle;
        this.txtPickUpTimeTitle = txtPickUpTimeTitle;
        this.txtPrice = txtPrice;
        this.txtPriceTitle = txtPriceTitle;
        this.txtPriceWon = txtPriceWon;
        this.txtRequestTitle = txtRequestTitle;
        this.txtStoreName = txtStoreName;
    }

    /**
     * Implemented by the layout's concrete binding; the annotation allows null to clear the view
     * model.
     */
    public abstract void setViewModel(@Nullable ReorderViewModel viewmodel);

    @Nullable
    public ReorderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReorderBinding>inflateInternal(inflater, R.layout.activity_reorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null as parent and false for attaching, the same as the overload above it.
        return ViewDataBinding.<ActivityReorderBinding>inflateInternal(inflater, R.layout.activity_reorder, null, false, component);
    }

    /**
     * For a view already inflated from activity_reorder, using the default component.
     */
    public static ActivityReorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to ActivityReorderBinding for the
        // activity_reorder layout.
        return (ActivityReorderBinding)bind(component, view, R.layout.activity_reorder);
    }
}

/*
 * Declares the view references and bindable variables for the pass bankbook layout, together with
 * static helpers that inflate or bind that layout. A concrete subclass fills the view fields
 * through the constructor and implements setActivity and setViewModel. The helpers that take no
 * component argument pass DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityPassBankbookBinding extends ViewDataBinding{

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardBankbookMoney;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupHistoryFilter;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerPassBankbookMoney;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvHistory;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final TextView txtHistoryTitle;
    @NonNull
    public final TextView txtPassBankbook;
    @NonNull
    public final TextView txtPassBankbookChange;
    @NonNull
    public final TextView txtPassBankbookMoney;
    @NonNull
    public final TextView txtRemittance;
    /**
     * Holds the activity bound into the layout; only the subclass's setActivity assigns it, and it
     * is null until then.
     */
    @Bindable
    protected com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity mActivity;
    /**
     * Holds the view model read by the layout's expressions; it stays null until setViewModel
     * runs.
     */
    @Bindable
    protected com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel mViewModel;

    /**
     * Receives the mapped views in parameter order and passes the observable field count to the
     * base class. The fields are final, so views cannot be swapped after construction.
     */
    protected ActivityPassBankbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardBankbookMoney
        , com.google.android.material.chip.ChipGroup chipGroupHistoryFilter
        , View divider
        , View dividerPassBankbookMoney
        , ImageView imgEmpty
        , androidx.appcompat.widget.Toolbar layoutToolbar
        , androidx.recyclerview.widget.RecyclerView rcvHistory
        , TextView txtEmpty
        , TextView txtHistoryTitle
        , TextView txtPassBankbook
        , TextView txtPassBankbookChange
        , TextView txtPassBankbookMoney
        , TextView txtRemittance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBankbookMoney = cardBankbookMoney;
        this.chipGroupHistoryFilter = chipGroupHistoryFilter;
        this.divider = divider;
        this.dividerPassBankbookMoney = dividerPassBankbookMoney;
        this.imgEmpty = imgEmpty;
        this.layoutToolbar = layoutToolbar;
        this.rcvHistory = rcvHistory;
        this.txtEmpty = txtEmpty;
        this.txtHistoryTitle = txtHistoryTitle;
        this.txtPassBankbook = txtPassBankbook;
        this.txtPassBankbookChange = txtPassBankbookChange;
        this.txtPassBankbookMoney = txtPassBankbookMoney;
        this.txtRemittance = txtRemittance;
    }

    /**
     * Implemented by the subclass, which is expected to store the value and schedule a rebind.
     */
    public abstract void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity activity);

    @Nullable
    public com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel viewModel);

    @Nullable
    public com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankbookViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default component. attachToRoot decides whether the result is
     * added to root.
     */
    @NonNull
    public static ActivityPassBankbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassBankbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it.
        return ViewDataBinding.<ActivityPassBankbookBinding>inflateInternal(inflater, R.layout.activity_pass_bankbook, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPassBankbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassBankbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view is detached and its layout parameters come from no
        // parent.
        return ViewDataBinding.<ActivityPassBankbookBinding>inflateInternal(inflater, R.layout.activity_pass_bankbook, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityPassBankbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassBankbookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the pass bankbook layout.
        return (ActivityPassBankbookBinding)bind(component, view, R.layout.activity_pass_bankbook);
    }
}

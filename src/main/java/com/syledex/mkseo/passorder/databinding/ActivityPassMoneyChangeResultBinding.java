/*
 * Declares the typed view references and the two bindable variables, the activity and the view
 * model, for the activity_pass_money_change_result layout. Its static inflate and bind methods
 * obtain an instance through the data binding library. The setters for both variables are
 * abstract, so a subclass carries the rebinding logic, while the getters here only return the
 * stored values.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassMoneyChangeResultActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel;

/**
 * Callers get instances only from the static inflate and bind methods; setActivity and
 * setViewModel are implemented by the concrete binding class.
 */
public abstract class ActivityPassMoneyChangeResultBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PassMoneyChangeResultActivity mActivity;
    /**
     * Both variables are written only by the subclass setters, which also flag the views for
     * rebinding; they stay null until set.
     */
    @Bindable
    protected RemittanceResultViewModel mViewModel;

    /**
     * _localFieldCount, the number of observable slots, passes unchanged to ViewDataBinding. Each
     * view argument is stored in the public field of the same name.
     */
    protected ActivityPassMoneyChangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, android.widget.Button btnAutoCharge, android.widget.Button btnOk
        , android.widget.Button btnSubOk, android.widget.ImageView imgCheck
        , androidx.appcompat.widget.Toolbar layoutToolbar, android.widget.LinearLayout layoutTwoButton
        , com.airbnb.lottie.LottieAnimationView lottiePassmoney
        , com.google.android.material.card.MaterialCardView materialCardView, android.widget.TextView txtContents
        , android.widget.TextView txtSubPassmoneyContents, android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnAutoCharge = btnAutoCharge;
        this.btnOk = btnOk;
        this.btnSubOk = btnSubOk;
        this.imgCheck = imgCheck;
        this.layoutToolbar = layoutToolbar;
        this.layoutTwoButton = layoutTwoButton;
        this.lottiePassmoney = lottiePassmoney;
        this.materialCardView = materialCardView;
        this.txtContents = txtContents;
        this.txtSubPassmoneyContents = txtSubPassmoneyContents;
        this.txtTitle = txtTitle;
    }
    // variable setters and getters

    public abstract void setActivity(@Nullable PassMoneyChangeResultActivity Activity);
    /**
     * Returns the stored value directly, without triggering any rebind.
     */
    @Nullable
    public PassMoneyChangeResultActivity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable RemittanceResultViewModel ViewModel);
    @Nullable
    public RemittanceResultViewModel getViewModel() {
        return mViewModel;
    }

    // Views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    /**
     * Like every view field here, assigned once in the constructor and final afterwards.
     */
    @NonNull
    public final android.widget.Button btnAutoCharge;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.Button btnSubOk;
    @NonNull
    public final android.widget.ImageView imgCheck;
    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout layoutTwoButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottiePassmoney;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView;
    @NonNull
    public final android.widget.TextView txtContents;
    @NonNull
    public final android.widget.TextView txtSubPassmoneyContents;
    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public static ActivityPassMoneyChangeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassMoneyChangeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent layout params; with attachToRoot true the inflated view is also
        // added to root.
        return androidx.databinding.ViewDataBinding.<ActivityPassMoneyChangeResultBinding>inflateInternal(inflater, R.layout.activity_pass_money_change_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPassMoneyChangeResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated view is neither attached nor given parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassMoneyChangeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPassMoneyChangeResultBinding>inflateInternal(inflater, R.layout.activity_pass_money_change_result, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityPassMoneyChangeResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPassMoneyChangeResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind result is cast to this type; the layout id tells the library which binding
        // to build.
        return (ActivityPassMoneyChangeResultBinding)bind(component, view, R.layout.activity_pass_money_change_result);
    }
}

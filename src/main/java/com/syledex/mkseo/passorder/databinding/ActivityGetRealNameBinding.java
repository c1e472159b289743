/*
 * Declares the view fields and the view model slot for the get real name screen's layout, and the
 * factories that inflate or bind that layout. Each inflate and bind method hands off to
 * ViewDataBinding with layout activity_get_real_name, and the concrete binding returned fills
 * these fields. The two overloads without a component use DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameViewModel;

public abstract class ActivityGetRealNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOpenAccountActivity;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final View lineEdt;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final TextView txtNameTitle;

    @NonNull
    public final TextView txtNotice;

    @NonNull
    public final TextView txtTitle;

    /**
     * Holds the view model written by the subclass's setViewModel. It is read back through
     * getViewModel and used inside binding passes.
     */
    @Bindable
    protected GetRealNameViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding, so it knows how many observed fields the
     * subclass registers.
     */
    protected ActivityGetRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOpenAccountActivity, EditText edtName, View lineEdt, Toolbar toolbarLayout,
        TextView txtNameTitle, TextView txtNotice, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenAccountActivity = btnOpenAccountActivity;
        this.edtName = edtName;
        this.lineEdt = lineEdt;
        this.toolbarLayout = toolbarLayout;
        this.txtNameTitle = txtNameTitle;
        this.txtNotice = txtNotice;
        this.txtTitle = txtTitle;
    }

    /**
     * Each concrete binding must store the view model and schedule a rebind so the bound views
     * pick it up.
     */
    public abstract void setViewModel(@Nullable GetRealNameViewModel viewModel);

    @Nullable
    public GetRealNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGetRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGetRealNameBinding>inflateInternal(inflater, R.layout.activity_get_real_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller is responsible for placing
        // the root view.
        return ViewDataBinding.<ActivityGetRealNameBinding>inflateInternal(inflater, R.layout.activity_get_real_name, null, false, component);
    }

    public static ActivityGetRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetRealNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from activity_get_real_name in a binding instead of inflating a
        // new one.
        return (ActivityGetRealNameBinding)bind(component, view, R.layout.activity_get_real_name);
    }
}

/*
 * Gives typed access to a verification layout with a title, an account-verify text, an account
 * list and a login button. The inflate methods build the tree from the layout resource, and the
 * bind methods wrap an existing tree. Each overload without a component argument passes the
 * default binding component to the one that takes it. The four view fields are set once by the
 * constructor and stay final.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEmailSearchVerifyBinding extends ViewDataBinding {
    @NonNull
    public final FillTextButton btnLogin;
    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final TextView tvAccountVerify;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the views it found, in this exact order; _localFieldCount is the number
     * of observable fields the base class should track.
     */
    protected FragmentEmailSearchVerifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FillTextButton btnLogin, RecyclerView rvAccount,
            TextView tvAccountVerify, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.rvAccount = rvAccount;
        this.tvAccountVerify = tvAccountVerify;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentEmailSearchVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered globally and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailSearchVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters and may be null.
        return (FragmentEmailSearchVerifyBinding)ViewDataBinding.<FragmentEmailSearchVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_search_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailSearchVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailSearchVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach flag return a detached tree for the caller to place
        // later.
        return (FragmentEmailSearchVerifyBinding)ViewDataBinding.<FragmentEmailSearchVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_search_verify, null, false, component);
    }

    public static FragmentEmailSearchVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailSearchVerifyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of this layout, because the layout id passed here decides
        // which binding wraps it.
        return (FragmentEmailSearchVerifyBinding)bind(component, view, R.layout.fragment_email_search_verify);
    }
}

/*
 * Gives typed access to a layout with a title, an intro text, an account list and a login button.
 * The inflate methods create the tree from the layout resource and return its binding, and the
 * bind methods wrap a tree that already exists. Each overload without a component argument
 * forwards to the one that takes it, passing the default binding component. The four view fields
 * are set once by the constructor and never reassigned.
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
public abstract class FragmentEmailSearchSelectBinding extends ViewDataBinding {
    @NonNull
    public final FillTextButton btnLogin;
    @NonNull
    public final RecyclerView rvAccount;
    @NonNull
    public final TextView tvDuplicationIntro;
    @NonNull
    public final TextView tvTitle;

    /**
     * The concrete subclass passes the views it found in the tree, in this parameter order;
     * _localFieldCount tells the base class how many observable fields it watches.
     */
    protected FragmentEmailSearchSelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FillTextButton btnLogin, RecyclerView rvAccount,
            TextView tvDuplicationIntro, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.rvAccount = rvAccount;
        this.tvDuplicationIntro = tvDuplicationIntro;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentEmailSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the globally registered component, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is also added to it.
        return (FragmentEmailSearchSelectBinding)ViewDataBinding.<FragmentEmailSearchSelectBinding>inflateInternal(inflater, R.layout.fragment_email_search_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag give a detached tree that the caller can add to a
        // container later.
        return (FragmentEmailSearchSelectBinding)ViewDataBinding.<FragmentEmailSearchSelectBinding>inflateInternal(inflater, R.layout.fragment_email_search_select, null, false, component);
    }

    public static FragmentEmailSearchSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailSearchSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of this layout, since the layout id given here selects how
        // it is wrapped.
        return (FragmentEmailSearchSelectBinding)bind(component, view, R.layout.fragment_email_search_select);
    }
}

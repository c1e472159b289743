/*
 * Gives typed access to the empty-state layout, whose only referenced view is an EmptyView. The
 * inflate methods build the tree from the layout resource, and the bind methods wrap a tree that
 * already exists. Each overload without a component argument passes the default binding component
 * to the overload that takes one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.empty.EmptyView;
import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEmailSeachEmptyBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped view tree and final afterwards.
     */
    @NonNull
    public final EmptyView emptyView;

    protected FragmentEmailSeachEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentEmailSeachEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only lends layout
     * parameters and may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentEmailSeachEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEmailSeachEmptyBinding)ViewDataBinding.<FragmentEmailSeachEmptyBinding>inflateInternal(inflater, R.layout.fragment_email_seach_empty, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailSeachEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailSeachEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null, so the tree comes back detached and takes no layout parameters from
        // a container.
        return (FragmentEmailSeachEmptyBinding)ViewDataBinding.<FragmentEmailSeachEmptyBinding>inflateInternal(inflater, R.layout.fragment_email_seach_empty, null, false, component);
    }

    public static FragmentEmailSeachEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailSeachEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, because the layout id passed here decides
        // how it is wrapped.
        return (FragmentEmailSeachEmptyBinding)bind(component, view, R.layout.fragment_email_seach_empty);
    }
}

/*
 * Holds the views of the loading layout, a toolbar and a Lottie animation view, and supplies the
 * static inflate and bind entry points for activity_friendship_loading. It declares no bindable
 * variables. The three-argument inflate, the one-argument inflate and the one-argument bind
 * forward to their component overloads, passing DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityFriendshipLoadingBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar layoutToolbar;

    @NonNull
    public final LottieAnimationView lottieLoading;

    /**
     * Stores the views located by the subclass; _localFieldCount sizes the superclass's table of
     * observed fields.
     */
    protected ActivityFriendshipLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar layoutToolbar, LottieAnimationView lottieLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.lottieLoading = lottieLoading;
    }

    @NonNull
    public static ActivityFriendshipLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_friendship_loading and returns the binding
        // created for that layout.
        return ViewDataBinding.<ActivityFriendshipLoadingBinding>inflateInternal(inflater, R.layout.activity_friendship_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendshipLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendshipLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipLoadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFriendshipLoadingBinding)bind(component, view, R.layout.activity_friendship_loading);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, as the one-argument inflate does.
        return ViewDataBinding.<ActivityFriendshipLoadingBinding>inflateInternal(inflater, R.layout.activity_friendship_loading, null, false, component);
    }
}

/*
 * Holds references to the two views of the fragment_not_refund_code300 layout, an image and a text
 * view. It provides static factories that inflate that layout or bind a view already inflated from
 * it. Each factory passes the layout id to the base class, which builds the concrete binding that
 * fills both fields.
 */
package com.syledex.mkseo.passorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public abstract class FragmentNotRefundCode300Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgEmpty;
    @NonNull
    public final android.widget.TextView txtEmpty;
    /**
     * The local field count goes to the base class; both views are stored unchanged, in the order
     * the subclass passes them.
     */
    protected FragmentNotRefundCode300Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgEmpty
        , android.widget.TextView txtEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.txtEmpty = txtEmpty;
    }
    /**
     * Default component. With a non-null parent, the root takes its layout parameters from it, and
     * is added to it only when attachToParent is true.
     */
    @NonNull
    public static FragmentNotRefundCode300Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotRefundCode300Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotRefundCode300Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code300, parent, attachToParent, component);
    }
    /**
     * No parent, so the root stays detached and its layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentNotRefundCode300Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotRefundCode300Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotRefundCode300Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code300, null, false, component);
    }
    /**
     * Binds a view inflated from fragment_not_refund_code300 with the default component; the
     * deprecated overload casts the base result to this type.
     */
    public static FragmentNotRefundCode300Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotRefundCode300Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentNotRefundCode300Binding)bind(component, view, R.layout.fragment_not_refund_code300);
    }
}

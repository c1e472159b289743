/*
 * Holds references to ten views of the fragment_not_refund_code301 layout: a card, an image and
 * eight text views. It provides static factories that inflate that layout or bind a view already
 * inflated from it. Every factory hands the layout id to the base class, which creates the
 * concrete binding and passes the located views into the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Abstract, so instances come only from the factories; callers read the public final view fields
 * directly.
 */
public abstract class FragmentNotRefundCode301Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imgNotice;
    @NonNull
    public final android.widget.TextView txtChargePassMoney;
    @NonNull
    public final android.widget.TextView txtChargePassMoneyTitle;
    @NonNull
    public final android.widget.TextView txtMoreUsePassMoney;
    @NonNull
    public final android.widget.TextView txtMoreUsePassMoneyTitle;
    @NonNull
    public final android.widget.TextView txtSubTitle;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtUsedPassMoney;
    @NonNull
    public final android.widget.TextView txtUsedPassMoneyTitle;
    /**
     * _localFieldCount is passed to the base class as the number of observed fields. Each view
     * argument is stored unchanged in the field of the same name, so the subclass must pass them
     * in this order.
     */
    protected FragmentNotRefundCode301Binding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgNotice
        , android.widget.TextView txtChargePassMoney
        , android.widget.TextView txtChargePassMoneyTitle
        , android.widget.TextView txtMoreUsePassMoney
        , android.widget.TextView txtMoreUsePassMoneyTitle
        , android.widget.TextView txtSubTitle
        , android.widget.TextView txtTitle
        , android.widget.TextView txtUsedPassMoney
        , android.widget.TextView txtUsedPassMoneyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgNotice = imgNotice;
        this.txtChargePassMoney = txtChargePassMoney;
        this.txtChargePassMoneyTitle = txtChargePassMoneyTitle;
        this.txtMoreUsePassMoney = txtMoreUsePassMoney;
        this.txtMoreUsePassMoneyTitle = txtMoreUsePassMoneyTitle;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.txtUsedPassMoney = txtUsedPassMoney;
        this.txtUsedPassMoneyTitle = txtUsedPassMoneyTitle;
    }
    /**
     * Default component. With a non-null parent, the root takes its layout parameters from it, and
     * is added to it only when attachToParent is true.
     */
    @NonNull
    public static FragmentNotRefundCode301Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotRefundCode301Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotRefundCode301Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code301, parent, attachToParent, component);
    }
    /**
     * No parent, so the root is not attached and its layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentNotRefundCode301Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotRefundCode301Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNotRefundCode301Binding>inflateInternal(inflater, R.layout.fragment_not_refund_code301, null, false, component);
    }
    /**
     * For a view already inflated from fragment_not_refund_code301, using the default component.
     */
    public static FragmentNotRefundCode301Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotRefundCode301Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a general binding, cast here to this type.
        return (FragmentNotRefundCode301Binding)bind(component, view, R.layout.fragment_not_refund_code301);
    }
}

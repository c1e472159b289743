/*
 * Holds final references to the twelve views of the item_reorder_pay_menu layout, including the
 * minus and plus buttons, the count text, two discount badges and the root container. It also
 * offers static ways to obtain the binding by inflating that layout or by attaching to a view
 * already inflated from it. The plain inflate and bind overloads fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads, which call ViewDataBinding. Subclasses
 * locate the views and pass them through the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemReorderPayMenuBinding extends ViewDataBinding {

    @NonNull
    public final View bar;

    @NonNull
    public final Barrier barrierLine;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final ConstraintLayout ctnRoot;

    @NonNull
    public final LinearLayout layoutBadge;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtDiscountPassorderBadge;

    @NonNull
    public final TextView txtDiscountTakeoutBadge;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOptions;

    @NonNull
    public final TextView txtPrice;

    /**
     * Parameters must arrive in exactly this order because subclasses pass views positionally;
     * ctnRoot is the layout's root view, listed alongside its children.
     */
    protected ItemReorderPayMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View bar, Barrier barrierLine, ImageButton btnMinus, ImageButton btnPlus,
                                        ConstraintLayout ctnRoot, LinearLayout layoutBadge, TextView txtCount,
                                        TextView txtDiscountPassorderBadge, TextView txtDiscountTakeoutBadge,
                                        TextView txtName, TextView txtOptions, TextView txtPrice) {
        // _localFieldCount sizes the superclass's tracking of observed fields; the twelve views
        // are then fixed in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.barrierLine = barrierLine;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.ctnRoot = ctnRoot;
        this.layoutBadge = layoutBadge;
        this.txtCount = txtCount;
        this.txtDiscountPassorderBadge = txtDiscountPassorderBadge;
        this.txtDiscountTakeoutBadge = txtDiscountTakeoutBadge;
        this.txtName = txtName;
        this.txtOptions = txtOptions;
        this.txtPrice = txtPrice;
    }

    @NonNull
    public static ItemReorderPayMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReorderPayMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemReorderPayMenuBinding>inflateInternal(inflater, R.layout.item_reorder_pay_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReorderPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReorderPayMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates without a parent, so no layout parameters come from a container.
        return ViewDataBinding.<ItemReorderPayMenuBinding>inflateInternal(inflater, R.layout.item_reorder_pay_menu, null, false, component);
    }

    public static ItemReorderPayMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReorderPayMenuBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast assumes the view came from item_reorder_pay_menu, the layout id passed to the
        // lookup.
        return (ItemReorderPayMenuBinding) bind(component, view, R.layout.item_reorder_pay_menu);
    }
}

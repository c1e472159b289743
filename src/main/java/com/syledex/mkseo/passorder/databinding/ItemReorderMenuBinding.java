/*
 * Holds final references to the eight views of the item_reorder_menu layout and offers static ways
 * to obtain the binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The plain inflate and bind overloads fetch the default component from
 * DataBindingUtil and hand off to their deprecated counterparts, which do the work through
 * ViewDataBinding. Subclasses pass the located views into the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemReorderMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeStoreHostedDiscountEvent;

    @NonNull
    public final ImageView imgPassCut;

    @NonNull
    public final ImageView imgTakeoutCut;

    @NonNull
    public final ConstraintLayout layoutBadge;

    @NonNull
    public final TextView txtMenuCount;

    @NonNull
    public final TextView txtMenuName;

    @NonNull
    public final TextView txtMenuPrice;

    @NonNull
    public final TextView txtMenuSelectedOption;

    protected ItemReorderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView badgeStoreHostedDiscountEvent, ImageView imgPassCut, ImageView imgTakeoutCut,
                                     ConstraintLayout layoutBadge, TextView txtMenuCount, TextView txtMenuName,
                                     TextView txtMenuPrice, TextView txtMenuSelectedOption) {
        // _localFieldCount sizes the superclass's tracking of observed fields; the views are then
        // stored once in final fields and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeStoreHostedDiscountEvent = badgeStoreHostedDiscountEvent;
        this.imgPassCut = imgPassCut;
        this.imgTakeoutCut = imgTakeoutCut;
        this.layoutBadge = layoutBadge;
        this.txtMenuCount = txtMenuCount;
        this.txtMenuName = txtMenuName;
        this.txtMenuPrice = txtMenuPrice;
        this.txtMenuSelectedOption = txtMenuSelectedOption;
    }

    @NonNull
    public static ItemReorderMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReorderMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, following the usual LayoutInflater rule.
        return ViewDataBinding.<ItemReorderMenuBinding>inflateInternal(inflater, R.layout.item_reorder_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReorderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReorderMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ItemReorderMenuBinding>inflateInternal(inflater, R.layout.item_reorder_menu, null, false, component);
    }

    public static ItemReorderMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReorderMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_reorder_menu, the layout id passed to
        // the lookup.
        return (ItemReorderMenuBinding) bind(component, view, R.layout.item_reorder_menu);
    }
}

/*
 * Wraps the price seek item: the ConstraintLayout root doubles as layoutContainer, and bind, which
 * every inflate path reaches, looks up two required TextViews, txtPrice and then txtWon. The first
 * one missing ends the lookup with a NullPointerException naming its id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemPriceSeekBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtWon;

    private ItemPriceSeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtPrice,
            @NonNull TextView txtWon) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.txtPrice = txtPrice;
        this.txtWon = txtWon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceSeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating so bind gets the item root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_price_seek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceSeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layoutContainer is the root itself rather than a child lookup, so it cannot be
            // missing, and getRoot returns the same object.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            // id is reassigned before each lookup, so the error path names the last id tried; if
            // txt_price is found but txt_won is not, id holds R.id.txt_won.
            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_won;
            TextView txtWon = ViewBindings.findChildViewById(rootView, id);
            if (txtWon == null) {
                break missingId;
            }

            return new ItemPriceSeekBinding((ConstraintLayout) rootView, layoutContainer, txtPrice,
                    txtWon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

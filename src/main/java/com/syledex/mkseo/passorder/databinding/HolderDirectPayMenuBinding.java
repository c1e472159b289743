/*
 * Gives typed access to the views of the holder_direct_pay_menu layout. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up seven required children and stops at the
 * first one missing. Only then does it call the private constructor, so a returned binding has
 * every field set and never searches the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderDirectPayMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not looked up as a child: bind fills it by casting the root, so container and
     * getRoot() are the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout ctnCuts;

    @NonNull
    public final ImageView imgPassCut;

    @NonNull
    public final ImageView imgTakeoutCut;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOptions;

    @NonNull
    public final TextView txtPrice;

    /**
     * Called only from bind after every lookup has succeeded, so no field is ever null.
     */
    private HolderDirectPayMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnCuts,
            @NonNull ImageView imgPassCut, @NonNull ImageView imgTakeoutCut,
            @NonNull TextView txtCount, @NonNull TextView txtName, @NonNull TextView txtOptions,
            @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.container = container;
        this.ctnCuts = ctnCuts;
        this.imgPassCut = imgPassCut;
        this.imgTakeoutCut = imgTakeoutCut;
        this.txtCount = txtCount;
        this.txtName = txtName;
        this.txtOptions = txtOptions;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderDirectPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderDirectPayMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // returned root is the layout's own root, which bind casts. The addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_direct_pay_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderDirectPayMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The layout's root must be a ConstraintLayout; any other root class fails here with
            // ClassCastException before any child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.ctn_cuts;
            ConstraintLayout ctnCuts = ViewBindings.findChildViewById(rootView, id);
            if (ctnCuts == null) {
                break missingId;
            }

            id = R.id.img_pass_cut;
            ImageView imgPassCut = ViewBindings.findChildViewById(rootView, id);
            if (imgPassCut == null) {
                break missingId;
            }

            id = R.id.img_takeout_cut;
            ImageView imgTakeoutCut = ViewBindings.findChildViewById(rootView, id);
            if (imgTakeoutCut == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_options;
            TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
            if (txtOptions == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            return new HolderDirectPayMenuBinding((ConstraintLayout) rootView, container, ctnCuts,
                    imgPassCut, imgTakeoutCut, txtCount, txtName, txtOptions, txtPrice);
        }
        // Example: if only txt_options is absent, five lookups pass and id holds R.id.txt_options
        // at the break. The message then ends with its resource name in package:id/txt_options
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

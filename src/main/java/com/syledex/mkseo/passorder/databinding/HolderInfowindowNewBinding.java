/*
 * Gives typed access to the views of the holder_infowindow_new layout: ten required children, held
 * as final fields beside the root. They include a Barrier, a MaterialCardView and a nested
 * ConstraintLayout. Both inflate overloads inflate the tree and pass it to bind, which checks each
 * child in a fixed order and throws on the first absent one. The private constructor therefore
 * only ever receives non-null references.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public final class HolderInfowindowNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeNew;

    @NonNull
    public final ImageView badgeReward;

    @NonNull
    public final ImageView badgeStoreHostedEvent;

    /**
     * Barrier is a ConstraintLayout helper that still sits in the view tree, so it is looked up by
     * id and is required like the other children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialCardView cardStoreCount;

    @NonNull
    public final ConstraintLayout clBadge;

    /**
     * Found by id under the root, so it is a different ConstraintLayout from the one getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout layoutInfoWindow;

    @NonNull
    public final TextView tvStoreCount;

    @NonNull
    public final TextView txtName;

    /**
     * Declared as a plain View, so any view class carrying id view_background passes the lookup.
     */
    @NonNull
    public final View viewBackground;

    /**
     * Only bind calls this, after all ten lookups succeed, so none of these fields is null.
     */
    private HolderInfowindowNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badgeNew, @NonNull ImageView badgeReward,
            @NonNull ImageView badgeStoreHostedEvent, @NonNull Barrier barrier,
            @NonNull MaterialCardView cardStoreCount, @NonNull ConstraintLayout clBadge,
            @NonNull ConstraintLayout layoutInfoWindow, @NonNull TextView tvStoreCount,
            @NonNull TextView txtName, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.badgeNew = badgeNew;
        this.badgeReward = badgeReward;
        this.badgeStoreHostedEvent = badgeStoreHostedEvent;
        this.barrier = barrier;
        this.cardStoreCount = cardStoreCount;
        this.clBadge = clBadge;
        this.layoutInfoWindow = layoutInfoWindow;
        this.tvStoreCount = tvStoreCount;
        this.txtName = txtName;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInfowindowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderInfowindowNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root for bind's cast, and parent only
        // supplies layout params. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.holder_infowindow_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderInfowindowNewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Ids here are spelled both like badgeNew and like card_store_count, and lookups use
            // them exactly as written. Renaming one in the layout therefore means changing it here
            // too.
            id = R.id.badgeNew;
            ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
            if (badgeNew == null) {
                break missingId;
            }

            id = R.id.badgeReward;
            ImageView badgeReward = ViewBindings.findChildViewById(rootView, id);
            if (badgeReward == null) {
                break missingId;
            }

            id = R.id.badgeStoreHostedEvent;
            ImageView badgeStoreHostedEvent = ViewBindings.findChildViewById(rootView, id);
            if (badgeStoreHostedEvent == null) {
                break missingId;
            }

            id = R.id.barrier;
            // Each lookup assigns to its declared type, so a view with id barrier that is not a
            // Barrier throws ClassCastException here instead of the missing-view exception.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.card_store_count;
            MaterialCardView cardStoreCount = ViewBindings.findChildViewById(rootView, id);
            if (cardStoreCount == null) {
                break missingId;
            }

            id = R.id.cl_badge;
            ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
            if (clBadge == null) {
                break missingId;
            }

            id = R.id.layout_info_window;
            ConstraintLayout layoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoWindow == null) {
                break missingId;
            }

            id = R.id.tv_store_count;
            TextView tvStoreCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreCount == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all ten checks. A different
            // root class therefore fails with ClassCastException rather than a missing-view
            // message.
            return new HolderInfowindowNewBinding((ConstraintLayout) rootView, badgeNew, badgeReward,
                    badgeStoreHostedEvent, barrier, cardStoreCount, clBadge, layoutInfoWindow,
                    tvStoreCount, txtName, viewBackground);
        }
        // Example: if badgeStoreHostedEvent and view_background are both missing, the first break
        // comes at the third lookup. Only R.id.badgeStoreHostedEvent is then named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

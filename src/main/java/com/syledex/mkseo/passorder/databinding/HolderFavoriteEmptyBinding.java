/*
 * Wraps the holder_favorite_empty layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root; inflate builds the tree and bind wraps it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syledex.mkseo.passorder.R;

public final class HolderFavoriteEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HolderFavoriteEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_favorite_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFavoriteEmptyBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only place a null root is
        // reported, as an exception naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
        return new HolderFavoriteEmptyBinding((ConstraintLayout) rootView);
    }
}

/*
 * Binds the dialog_bottom_stores layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root.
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

public final class DialogBottomStoresBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogBottomStoresBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs layout parameters; attaching, when requested, is done by addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_stores, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomStoresBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation; a root that is not
        // a ConstraintLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogBottomStoresBinding((ConstraintLayout) rootView);
    }
}

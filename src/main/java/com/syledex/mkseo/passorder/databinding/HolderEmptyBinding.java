/*
 * Gives typed access to the three required children of the holder_empty layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and hand its root to bind. bind resolves the
 * button, image and text views in order and builds the binding only once all three are found.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button viewholderButton;

    @NonNull
    public final ImageView viewholderMark;

    @NonNull
    public final TextView viewholderTextview;

    /**
     * The root is held only in the private field and reached through getRoot; no public field
     * refers to it.
     */
    private HolderEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button viewholderButton,
            @NonNull ImageView viewholderMark, @NonNull TextView viewholderTextview) {
        this.rootView = rootView;
        this.viewholderButton = viewholderButton;
        this.viewholderMark = viewholderMark;
        this.viewholderTextview = viewholderTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root for bind's cast. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.holder_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.viewholder_button;
            Button viewholderButton = ViewBindings.findChildViewById(rootView, id);
            if (viewholderButton == null) {
                break missingId;
            }

            id = R.id.viewholder_mark;
            ImageView viewholderMark = ViewBindings.findChildViewById(rootView, id);
            if (viewholderMark == null) {
                break missingId;
            }

            id = R.id.viewholder_textview;
            TextView viewholderTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewholderTextview == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // all three lookups have passed.
            return new HolderEmptyBinding((LinearLayout) rootView, viewholderButton, viewholderMark,
                    viewholderTextview);
        }
        // Example: a layout lacking viewholder_mark passes the first lookup and breaks at the
        // second with id set to R.id.viewholder_mark. It then throws with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

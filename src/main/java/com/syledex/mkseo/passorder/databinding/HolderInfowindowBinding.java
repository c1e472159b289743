/*
 * Gives typed access to the single required child, txt_name, of the holder_infowindow layout;
 * inflate builds the tree and bind checks for that child before wrapping the root.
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

public final class HolderInfowindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtName;

    private HolderInfowindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderInfowindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root for bind. When attachToParent is true,
        // parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.holder_infowindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderInfowindowBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.txt_name;
            // The search is confined to rootView's descendants, so a txt_name id used in other
            // layouts does not interfere.
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // after the lookup succeeds.
            return new HolderInfowindowBinding((ConstraintLayout) rootView, txtName);
        }
        // Only reached when txt_name is absent, so the message always ends with the resource name
        // of R.id.txt_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

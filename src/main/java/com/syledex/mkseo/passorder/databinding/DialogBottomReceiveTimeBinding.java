/*
 * Binds the dialog_bottom_receive_time layout, whose receive-time section is an included layout
 * exposed as a nested LayoutExpectTimeBinding rather than as a plain view. bind finds that
 * included root, binds it with LayoutExpectTimeBinding.bind and then finds the title. Because of
 * this order, the nested binding is created before the title is checked.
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

public final class DialogBottomReceiveTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a binding rather than a View; the views inside the included layout are reached
     * through it.
     */
    @NonNull
    public final LayoutExpectTimeBinding layoutReceiveTime;

    @NonNull
    public final TextView txtTitle;

    private DialogBottomReceiveTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutExpectTimeBinding layoutReceiveTime, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.layoutReceiveTime = layoutReceiveTime;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomReceiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomReceiveTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes layout parameters here; attaching, when requested, is done by addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_receive_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomReceiveTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layout_receive_time;
            // Only the root of the included layout is looked up here; its contents are bound by
            // the next call.
            View layoutReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiveTime == null) {
                break missingId;
            }
            LayoutExpectTimeBinding binding_layoutReceiveTime = LayoutExpectTimeBinding.bind(layoutReceiveTime);

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DialogBottomReceiveTimeBinding((ConstraintLayout) rootView,
                    binding_layoutReceiveTime, txtTitle);
        }
        // id still holds the last id assigned, so the message names whichever view was not found:
        // layout_receive_time or txt_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

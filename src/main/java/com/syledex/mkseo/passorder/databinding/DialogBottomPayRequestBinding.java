/*
 * Gives typed access to the dialog_bottom_pay_request layout: a title, a NestedScrollView and four
 * LinearLayout containers. Either inflate overload builds the layout and calls bind, and bind can
 * also be called on a root that is already inflated. bind looks up the six required children in
 * field order and either returns a binding holding all of them or throws NullPointerException with
 * the resource name of the first one it does not find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class DialogBottomPayRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnManual;

    @NonNull
    public final LinearLayout ctnFrequent;

    @NonNull
    public final LinearLayout ctnRecent;

    @NonNull
    public final LinearLayout layoutRequestPreset;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView txtTitle;

    private DialogBottomPayRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnManual, @NonNull LinearLayout ctnFrequent,
            @NonNull LinearLayout ctnRecent, @NonNull LinearLayout layoutRequestPreset,
            @NonNull NestedScrollView scrollContainer, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnManual = btnManual;
        this.ctnFrequent = ctnFrequent;
        this.ctnRecent = ctnRecent;
        this.layoutRequestPreset = layoutRequestPreset;
        this.scrollContainer = scrollContainer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomPayRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and its XML layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPayRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to derive layout parameters; attaching is done separately,
        // so bind always receives a complete tree. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bottom_pay_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPayRequestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it holding the id that was not found.
        // For example, if btn_manual and ctn_frequent exist but ctn_recent does not, the error
        // names ctn_recent and the last three lookups are skipped.
        missingId: {
            id = R.id.btn_manual;
            LinearLayout btnManual = ViewBindings.findChildViewById(rootView, id);
            if (btnManual == null) {
                break missingId;
            }

            id = R.id.ctn_frequent;
            LinearLayout ctnFrequent = ViewBindings.findChildViewById(rootView, id);
            if (ctnFrequent == null) {
                break missingId;
            }

            id = R.id.ctn_recent;
            LinearLayout ctnRecent = ViewBindings.findChildViewById(rootView, id);
            if (ctnRecent == null) {
                break missingId;
            }

            id = R.id.layout_request_preset;
            LinearLayout layoutRequestPreset = ViewBindings.findChildViewById(rootView, id);
            if (layoutRequestPreset == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new DialogBottomPayRequestBinding((ConstraintLayout) rootView, btnManual,
                    ctnFrequent, ctnRecent, layoutRequestPreset, scrollContainer, txtTitle);
        }
        // Runs only after a break from the block above, with id still set to the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the dialog_bottom_sheet layout: a title, a subtitle, two EditText fields
 * and a Button, all platform widgets. The inflate overloads build the layout and call bind. bind
 * checks the five children in order and either returns a binding holding them or throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class DialogBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * These fields hold the EditText views, not their text; reading getText on them gives whatever
     * is in the field at that moment.
     */
    @NonNull
    public final EditText extContent;

    @NonNull
    public final EditText extSubContent;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private DialogBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText extContent, @NonNull EditText extSubContent,
            @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.extContent = extContent;
        this.extSubContent = extSubContent;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached, without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the lines below, so a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup overwrites id before searching. For example, if ext_sub_content is missing,
        // id is R.id.ext_sub_content when the break runs, and txt_sub_title and txt_title are
        // never searched.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ext_content;
            EditText extContent = ViewBindings.findChildViewById(rootView, id);
            if (extContent == null) {
                break missingId;
            }

            id = R.id.ext_sub_content;
            EditText extSubContent = ViewBindings.findChildViewById(rootView, id);
            if (extSubContent == null) {
                break missingId;
            }

            id = R.id.txt_sub_title;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast needs a ConstraintLayout root.
            return new DialogBottomSheetBinding((ConstraintLayout) rootView, btnSubmit, extContent,
                    extSubContent, txtSubTitle, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

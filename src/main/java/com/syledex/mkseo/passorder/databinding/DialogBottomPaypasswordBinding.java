/*
 * Binds the dialog_bottom_paypassword layout, a title and two FillTextButtons, to typed fields.
 * inflate creates the tree and calls bind, which looks up each required child in turn. bind throws
 * NullPointerException naming the first child that is absent, or returns a binding that holds all
 * three.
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

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class DialogBottomPaypasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FillTextButton btnFind;

    @NonNull
    public final FillTextButton btnModify;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private; the three views reach it only through bind, which has already checked each one for
     * null.
     */
    private DialogBottomPaypasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FillTextButton btnFind, @NonNull FillTextButton btnModify,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnFind = btnFind;
        this.btnModify = btnModify;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomPaypasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPaypasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_paypassword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPaypasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The two button ids are camelCase while txt_title is snake_case, so each R.id name must
        // match the XML exactly as written. id tracks the current lookup, so a break reports that
        // view; for example, a missing btnModify yields a message with that name and txt_title is
        // never searched.
        missingId: {
            id = R.id.btnFind;
            FillTextButton btnFind = ViewBindings.findChildViewById(rootView, id);
            if (btnFind == null) {
                break missingId;
            }

            id = R.id.btnModify;
            FillTextButton btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
            return new DialogBottomPaypasswordBinding((ConstraintLayout) rootView, btnFind,
                    btnModify, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

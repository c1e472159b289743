/*
 * Binds the views of the receive-type selection sheet to typed fields, so callers can reach its
 * two choice buttons, images and texts without looking them up. Callers get an instance from
 * inflate, which builds the tree from the sheet_select_receive_type layout, or from bind, which
 * takes an existing root. Both routes end in bind, which finds each child and passes all of them
 * to the private constructor. If any child is absent, binding stops with an exception that names
 * its id, so a returned instance has every field set.
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.togetherorder.R;

public final class SheetSelectReceiveTypeBinding implements ViewBinding {
    /**
     * The root stays private and is exposed only through getRoot, while the child views are public
     * fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnContainer;

    @NonNull
    public final FillTextButton btnReceiveTypeInStore;

    @NonNull
    public final FillTextButton btnReceiveTypeTakeOut;

    @NonNull
    public final LinearLayout containerAllReceiveType;

    @NonNull
    public final LinearLayout containerTitle;

    @NonNull
    public final ImageView imgReceiveTypeInStore;

    @NonNull
    public final ImageView imgReceiveTypeInTakeOut;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, after each view has been checked as non-null.
     */
    private SheetSelectReceiveTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnContainer, @NonNull FillTextButton btnReceiveTypeInStore,
            @NonNull FillTextButton btnReceiveTypeTakeOut,
            @NonNull LinearLayout containerAllReceiveType,
            @NonNull LinearLayout containerTitle, @NonNull ImageView imgReceiveTypeInStore,
            @NonNull ImageView imgReceiveTypeInTakeOut, @NonNull TextView txtDesc,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.btnReceiveTypeInStore = btnReceiveTypeInStore;
        this.btnReceiveTypeTakeOut = btnReceiveTypeTakeOut;
        this.containerAllReceiveType = containerAllReceiveType;
        this.containerTitle = containerTitle;
        this.imgReceiveTypeInStore = imgReceiveTypeInStore;
        this.imgReceiveTypeInTakeOut = imgReceiveTypeInTakeOut;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetSelectReceiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSelectReceiveTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent only supplies layout params. Attaching is
        // done by hand below so that bind receives the sheet root, not the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.sheet_select_receive_type, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSelectReceiveTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below. The return
        // inside the block is its only normal exit.
        missingId:
        {
            // The order of these lookups decides which id is reported when several views are
            // absent: the first missing one wins.
            id = R.id.btnContainer;
            ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.btnReceiveTypeInStore;
            FillTextButton btnReceiveTypeInStore = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiveTypeInStore == null) {
                break missingId;
            }

            id = R.id.btnReceiveTypeTakeOut;
            FillTextButton btnReceiveTypeTakeOut = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiveTypeTakeOut == null) {
                break missingId;
            }

            id = R.id.containerAllReceiveType;
            LinearLayout containerAllReceiveType = ViewBindings.findChildViewById(rootView, id);
            if (containerAllReceiveType == null) {
                break missingId;
            }

            id = R.id.containerTitle;
            LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerTitle == null) {
                break missingId;
            }

            id = R.id.imgReceiveTypeInStore;
            ImageView imgReceiveTypeInStore = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiveTypeInStore == null) {
                break missingId;
            }

            id = R.id.imgReceiveTypeInTakeOut;
            ImageView imgReceiveTypeInTakeOut = ViewBindings.findChildViewById(rootView, id);
            if (imgReceiveTypeInTakeOut == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of any other type throws
            // ClassCastException even when all children were found.
            return new SheetSelectReceiveTypeBinding((ConstraintLayout) rootView, btnContainer,
                    btnReceiveTypeInStore, btnReceiveTypeTakeOut, containerAllReceiveType,
                    containerTitle, imgReceiveTypeInStore, imgReceiveTypeInTakeOut, txtDesc,
                    txtTitle);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if
        // txtDesc is absent, id is R.id.txtDesc and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

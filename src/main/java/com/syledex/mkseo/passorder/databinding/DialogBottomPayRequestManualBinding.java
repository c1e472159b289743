/*
 * Gives typed access to the dialog_bottom_pay_request_manual layout, which holds a
 * PassorderTextArea, a FillTextButton and two TextViews. The inflate overloads create the view
 * tree and pass its root to bind. bind finds the four children in order, stops at the first one
 * missing and reports it by resource name; otherwise it builds the binding.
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
import com.ralrarix.designsystem.views.inputfield.PassorderTextArea;
import com.syledex.mkseo.passorder.R;

public final class DialogBottomPayRequestManualBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FillTextButton btnSubmit;

    @NonNull
    public final PassorderTextArea textAreaPayRequest;

    @NonNull
    public final TextView txtBottomPayRequestManualTitle;

    @NonNull
    public final TextView txtRequestErrGuide;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private DialogBottomPayRequestManualBinding(@NonNull ConstraintLayout rootView,
            @NonNull FillTextButton btnSubmit, @NonNull PassorderTextArea textAreaPayRequest,
            @NonNull TextView txtBottomPayRequestManualTitle,
            @NonNull TextView txtRequestErrGuide) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.textAreaPayRequest = textAreaPayRequest;
        this.txtBottomPayRequestManualTitle = txtBottomPayRequestManualTitle;
        this.txtRequestErrGuide = txtRequestErrGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomPayRequestManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root keeps no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPayRequestManualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; the code below adds it when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_pay_request_manual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomPayRequestManualBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is updated before each lookup, breaking out leaves it set to the missing
        // view's id. For example, a layout without txt_request_err_guide passes the first three
        // checks and then fails with that name.
        missingId: {
            id = R.id.btn_submit;
            FillTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.text_area_pay_request;
            PassorderTextArea textAreaPayRequest = ViewBindings.findChildViewById(rootView, id);
            if (textAreaPayRequest == null) {
                break missingId;
            }

            id = R.id.txt_bottom_pay_request_manual_title;
            TextView txtBottomPayRequestManualTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBottomPayRequestManualTitle == null) {
                break missingId;
            }

            id = R.id.txt_request_err_guide;
            TextView txtRequestErrGuide = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestErrGuide == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogBottomPayRequestManualBinding((ConstraintLayout) rootView, btnSubmit,
                    textAreaPayRequest, txtBottomPayRequestManualTitle, txtRequestErrGuide);
        }
        // Resolves the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_bottom_pay layout to typed fields, so callers can reach its buttons, images and
 * text views without looking them up by id. The inflate overloads build the view tree from the
 * layout and hand its root to bind. bind finds each required child in a fixed order and throws
 * NullPointerException naming the first one that is absent; otherwise it passes all of them to the
 * private constructor. Every reference the resulting object holds is final, so its set of views
 * stays the same for its lifetime, and getRoot returns the top view of the layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class DialogBottomPayBinding implements ViewBinding {
    /**
     * Kept private; callers reach it only through getRoot, which returns it typed as
     * ConstraintLayout, the same type bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FillTextButton btnAgree;

    @NonNull
    public final GhostTextButton btnCancel;

    @NonNull
    public final LinearLayout btnOption;

    @NonNull
    public final CardView cardViewBottomPayContent;

    @NonNull
    public final ImageView imgBottomPayCaution;

    @NonNull
    public final ImageView imgOptionCheck;

    @NonNull
    public final TextView txtDescription0;

    @NonNull
    public final TextView txtDescription1;

    @NonNull
    public final TextView txtDescription11;

    @NonNull
    public final TextView txtDisturbTime;

    @NonNull
    public final TextView txtDot0;

    @NonNull
    public final TextView txtDot1;

    @NonNull
    public final TextView txtDot2;

    @NonNull
    public final TextView txtPushDisturb;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind or the inflate overloads that call it, and bind
     * has already checked every argument for null.
     */
    private DialogBottomPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull FillTextButton btnAgree, @NonNull GhostTextButton btnCancel,
            @NonNull LinearLayout btnOption, @NonNull CardView cardViewBottomPayContent,
            @NonNull ImageView imgBottomPayCaution, @NonNull ImageView imgOptionCheck,
            @NonNull TextView txtDescription0, @NonNull TextView txtDescription1,
            @NonNull TextView txtDescription11, @NonNull TextView txtDisturbTime,
            @NonNull TextView txtDot0, @NonNull TextView txtDot1, @NonNull TextView txtDot2,
            @NonNull TextView txtPushDisturb, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.btnOption = btnOption;
        this.cardViewBottomPayContent = cardViewBottomPayContent;
        this.imgBottomPayCaution = imgBottomPayCaution;
        this.imgOptionCheck = imgOptionCheck;
        this.txtDescription0 = txtDescription0;
        this.txtDescription1 = txtDescription1;
        this.txtDescription11 = txtDescription11;
        this.txtDisturbTime = txtDisturbTime;
        this.txtDot0 = txtDot0;
        this.txtDot1 = txtDot1;
        this.txtDot2 = txtDot2;
        this.txtPushDisturb = txtPushDisturb;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from
        // parent without adding the root to it; the attach is done by hand below. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bottom_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so bind sees the finished tree whether or not it was
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogBottomPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so a break out of this block leaves id naming exactly
        // the view that failed, and no later lookups run. For example, if btn_agree and btn_cancel
        // are found but btn_option is not, id is R.id.btn_option and the error message names it.
        missingId: {
            id = R.id.btn_agree;
            FillTextButton btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            GhostTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_option;
            LinearLayout btnOption = ViewBindings.findChildViewById(rootView, id);
            if (btnOption == null) {
                break missingId;
            }

            id = R.id.card_view_bottom_pay_content;
            CardView cardViewBottomPayContent = ViewBindings.findChildViewById(rootView, id);
            if (cardViewBottomPayContent == null) {
                break missingId;
            }

            id = R.id.img_bottom_pay_caution;
            ImageView imgBottomPayCaution = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomPayCaution == null) {
                break missingId;
            }

            id = R.id.img_option_check;
            ImageView imgOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgOptionCheck == null) {
                break missingId;
            }

            id = R.id.txt_description0;
            TextView txtDescription0 = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription0 == null) {
                break missingId;
            }

            id = R.id.txt_description1;
            TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription1 == null) {
                break missingId;
            }

            // The resource id txt_description1_1 is stored in the field txtDescription11.
            id = R.id.txt_description1_1;
            TextView txtDescription11 = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription11 == null) {
                break missingId;
            }

            id = R.id.txt_disturb_time;
            TextView txtDisturbTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDisturbTime == null) {
                break missingId;
            }

            id = R.id.txt_dot0;
            TextView txtDot0 = ViewBindings.findChildViewById(rootView, id);
            if (txtDot0 == null) {
                break missingId;
            }

            id = R.id.txt_dot1;
            TextView txtDot1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDot1 == null) {
                break missingId;
            }

            id = R.id.txt_dot2;
            TextView txtDot2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDot2 == null) {
                break missingId;
            }

            id = R.id.txt_push_disturb;
            TextView txtPushDisturb = ViewBindings.findChildViewById(rootView, id);
            if (txtPushDisturb == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is
            // a ConstraintLayout; any other root type throws ClassCastException here.
            return new DialogBottomPayBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
                    btnOption, cardViewBottomPayContent, imgBottomPayCaution, imgOptionCheck,
                    txtDescription0, txtDescription1, txtDescription11, txtDisturbTime, txtDot0,
                    txtDot1, txtDot2, txtPushDisturb, txtTitle);
        }
        // Runs only after a break; turns the numeric id of the missing view into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

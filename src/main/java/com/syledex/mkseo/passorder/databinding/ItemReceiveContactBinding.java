/*
 * Wraps the receive contact item, a ConstraintLayout root with a delete Button and two EditTexts,
 * etName and etPhone. Every inflate path ends in bind, which checks the three children in a fixed
 * order and returns a binding only when all are present.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemReceiveContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    private ItemReceiveContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
            @NonNull EditText etName, @NonNull EditText etPhone) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.etName = etName;
        this.etPhone = etPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiveContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiveContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the view by hand after inflating keeps the returned root the item itself; a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_receive_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiveContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run btn_delete, et_name, et_phone, and the first miss skips the rest; if
            // et_name is absent, id holds R.id.et_name and et_phone is never checked.
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root and throws ClassCastException for any other
            // type.
            return new ItemReceiveContactBinding((ConstraintLayout) rootView, btnDelete, etName,
                    etPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource of the id being looked up when the block was left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

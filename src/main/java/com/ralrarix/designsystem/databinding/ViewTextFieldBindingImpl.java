/*
 * Concrete binding for view_text_field that maps the inflated views into the parent's fields by
 * slot number. The public constructor has mapBindings walk the root and fill an eight-slot array:
 * slot 0 holds the root layout and slots 1 to 7 come from sViewsWithIds. The private constructor
 * then casts each slot into its field. The layout has no variables or observed fields, so the
 * dirty-flag cycle only sets and clears mDirtyFlags.
 */
package com.ralrarix.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTextFieldBindingImpl extends ViewTextFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; edt_text_field maps to 4,
        // so bindings[4] becomes edtTextField.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.layout_text_field_label, 1);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_field_label, 2);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_field_required, 3);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.edt_text_field, 4);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.layout_text_field_cancel, 5);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.layout_text_field_guide, 6);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_field_guide, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven id entries, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later bind on the same view can find this binding; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

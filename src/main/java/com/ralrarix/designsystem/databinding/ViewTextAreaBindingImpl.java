/*
 * Binds the text area layout. mapBindings gathers the ConstraintLayout root, the input field, the
 * length and max-length texts, and a guide container with its text into six slots. The constructor
 * casts slots 1 to 5 into the superclass fields, tags the root and requests a bind. A bind only
 * clears the dirty flag, because no expressions exist.
 */
package com.ralrarix.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The layout declares no variables or expressions, so this binding only holds view references.
 */
public class ViewTextAreaBindingImpl extends ViewTextAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // 5 ids plus the root need the 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.edt_text_area, 1);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_area_text_max_length, 2);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_area_text_length, 3);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.layout_text_area_guide, 4);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_text_area_guide, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTextAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTextAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText (slot 1) and the guide container (slot 4) come first, then three TextViews:
        // guide (slot 5), current length (slot 3) and max length (slot 2). The TextViews share a
        // type, so only their argument positions keep each field on the right view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so code holding the view can get the binding
        // back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Requests the bind. hasPendingBindings stays true until it runs.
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
            // No variable exists, so every id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 finishes the bind. The next invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

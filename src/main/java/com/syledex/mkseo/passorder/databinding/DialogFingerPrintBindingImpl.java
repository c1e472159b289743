/*
 * Concrete binding for dialog_finger_print that fills the fields of DialogFingerPrintBinding from
 * an index-mapped array of views. It has no binding variables or expressions. The static
 * sViewsWithIds table gives each child ID a slot, and mapBindings walks the root's tree to fill a
 * 15-slot array. The private constructor then casts each slot into the matching parent field, with
 * slot 0 becoming ctnRoot. A single long dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

public class DialogFingerPrintBindingImpl extends DialogFingerPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // View IDs mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from IDs. Slot 0 is not listed here; it is the slot the constructor
        // reads as ctnRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_container, 1);
        sViewsWithIds.put(R.id.ctn_top, 2);
        sViewsWithIds.put(R.id.ctn_close, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.fingerprint_anim, 6);
        sViewsWithIds.put(R.id.img_fingerprint_cancel, 7);
        sViewsWithIds.put(R.id.txt_description, 8);
        sViewsWithIds.put(R.id.ctn_btn_pass, 9);
        sViewsWithIds.put(R.id.txt_type_password, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.guideline5, 13);
        sViewsWithIds.put(R.id.guideline7, 14);
    }

    public DialogFingerPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 plus the 14 IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogFingerPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since the layout has no observable variables for the base class to
        // track.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LottieAnimationView) bindings[6]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[5]
            );
        // Removes the tag that the mapping step reads from the root view, leaving the view's tag
        // unset.
        this.ctnRoot.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass of executeBindings is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value counts as pending.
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
        // The layout declares no variables, so this returns true for every variableId and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

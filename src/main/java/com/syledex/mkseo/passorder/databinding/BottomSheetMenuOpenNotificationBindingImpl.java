/*
 * Holds the view references for the notification opt-in bottom sheet and applies one fixed binding
 * to it: a rounded light-yellow background on the description block. The constructor maps the
 * inflated tree into an eight-slot array and hands the slots to the parent binding. It then calls
 * invalidateAll, which marks dirty bit 0x1 and requests a rebind. When the rebind runs,
 * executeBindings takes and clears the dirty flags under the object's lock and, because bit 0x1 is
 * set, styles the description layout. No observable field reports a change, so only another
 * invalidateAll marks the binding dirty again.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class BottomSheetMenuOpenNotificationBindingImpl extends BottomSheetMenuOpenNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is paired with its slot in the bindings array the constructor receives;
        // slots 0 and 1, the root and the description layout, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
        sViewsWithIds.put(R.id.checkbox_agree_marketing, 4);
        sViewsWithIds.put(R.id.btn_show_detail, 5);
        sViewsWithIds.put(R.id.btn_agree_and_register_push, 6);
        sViewsWithIds.put(R.id.btn_next_time, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetMenuOpenNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetMenuOpenNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the table above. For example, slot 6 is
        // btn_agree_and_register_push cast to a fill button and slot 2 is txt_title, so editing
        // one list without the other casts the wrong view.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[6]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[7]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a rebind requested while this pass runs
            // sets fresh bits rather than having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour is resolved from R.color.yellow50 through the layout's own resources,
            // with a 16.0f corner radius; the two trailing nulls leave the adapter's remaining
            // options unset.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutDescription, getColorFromResource(this.layoutDescription, R.color.yellow50), 16.0f, null, null);
        }
    }
    /**
     * Set to all ones when the object is built, before invalidateAll in the constructor narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

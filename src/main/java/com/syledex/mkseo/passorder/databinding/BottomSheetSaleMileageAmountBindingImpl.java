/*
 * Concrete binding for the sale-mileage-amount sheet. It has no variables and no expressions, so
 * it only locates views. The constructor fills a 13-slot array, with the root ConstraintLayout at
 * slot 0 and the twelve id-mapped views at slots 1 to 12. It then passes them to the abstract
 * parent and queues a pass. executeBindings only clears the dirty flags and never changes what the
 * views show.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class BottomSheetSaleMileageAmountBindingImpl extends BottomSheetSaleMileageAmountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed array slot, for example edt_amount to 4 and btn_set_amount to
        // 11.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_notice, 2);
        sViewsWithIds.put(R.id.card_mileage_amount, 3);
        sViewsWithIds.put(R.id.edt_amount, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.btn_clear_amount, 6);
        sViewsWithIds.put(R.id.btn_all_amount, 7);
        sViewsWithIds.put(R.id.txt_unit, 8);
        sViewsWithIds.put(R.id.txt_free_amount, 9);
        sViewsWithIds.put(R.id.txt_caution, 10);
        sViewsWithIds.put(R.id.btn_set_amount, 11);
        sViewsWithIds.put(R.id.card_notice, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetSaleMileageAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetSaleMileageAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base constructor parameter order, so bindings[5], the barrier, comes
        // first and bindings[8], the unit text, comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it means rebind everything.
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
        // Accepts any id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

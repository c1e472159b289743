/*
 * Concrete binding for the bulk-sale completion layout that fills a seven-slot view array, passes
 * it to the parent by index, and on its single binding pass styles the auto-sale entry view.
 * invalidateAll sets flag 0x1, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the flags under the lock before acting. No variables exist for this layout, so after
 * that first pass nothing sets the flag again unless invalidateAll is called.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public class ActivityMileageBulkSaleCompleteBindingImpl extends ActivityMileageBulkSaleCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 goes to the auto-sale entry view, which is found by its
        // marker tag rather than an id; the table fills slots 2 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.img_bulk_sale_complete, 3);
        sViewsWithIds.put(R.id.txt_bulk_sale_title, 4);
        sViewsWithIds.put(R.id.txt_bulk_sale_description, 5);
        sViewsWithIds.put(R.id.btn_share_my_store, 6);
    }

    public ActivityMileageBulkSaleCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, the highest index read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMileageBulkSaleCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Both views were located through marker tags; clearing them leaves the tags free once
        // mapping is done.
        this.btnOpenAutoSale.setTag(null);
        this.main.setTag(null);
        // Records this binding on the root view so the library can return this instance for it
        // later.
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
        // Copying the flags and zeroing them inside the lock means a flag set while the views are
        // being updated survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so this runs on the first pass after construction and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes two colour resources resolved through the view and the fixed values 22.0f
                // and 1.0f to setRoundedBackground for the auto-sale entry view.
                com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnOpenAutoSale, getColorFromResource(this.btnOpenAutoSale, R.color.orange200), 22.0f, getColorFromResource(this.btnOpenAutoSale, R.color.orange450), 1.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the point mileage layout, rooted at a LinearLayout, into the parent's typed fields and
 * binds no expressions. The constructor collects the views by id and wraps the included promotion
 * button in its own binding. It then marks one dirty bit, which executeBindings only clears.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemMileagePointBindingImpl extends ItemMileagePointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the root of the included promotion layout. The constructor wraps it with
        // ButtonAutoSaleSettingPromotionBinding.bind rather than casting it.
        sViewsWithIds.put(R.id.btn_auto_sale_setting_promotion, 1);
        sViewsWithIds.put(R.id.btn_open_mileage_market, 2);
        sViewsWithIds.put(R.id.btn_open_mileage_sale, 3);
        sViewsWithIds.put(R.id.progress_point, 4);
        sViewsWithIds.put(R.id.txt_expiry_point, 5);
        sViewsWithIds.put(R.id.txt_go_to_detail, 6);
        sViewsWithIds.put(R.id.txt_min_point, 7);
        sViewsWithIds.put(R.id.txt_my_point, 8);
        sViewsWithIds.put(R.id.txt_store_name, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMileagePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMileagePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout is wrapped only if its root was found; otherwise null is passed.
        // Every other slot is cast to the type declared in the parent.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.ralrarix.feature.mileagemarket.databinding.ButtonAutoSaleSettingPromotionBinding.bind((android.view.View) bindings[1]) : null
            , (com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton) bindings[2]
            , (com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so a later bind
        // on the root view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so hasPendingBindings reports true from here until the
                // next executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view is written after the mask is cleared. Store names and points come from code
            // that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Locates and stores the menu row's views and never writes to them. Each child view is found by
 * its id, and the root is found by its tag. The single dirty flag keeps the runtime's
 * pending-and-rebind cycle working, but executeBindings does nothing except clear that flag.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPayMenuBindingImpl extends ItemPayMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All seventeen child views are looked up by id into slots 1 to 17, and none of them
        // carries a binding tag.
        sViewsWithIds.put(R.id.txt_name, 1);
        sViewsWithIds.put(R.id.containerPrice, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.txtOriginalPrice, 4);
        sViewsWithIds.put(R.id.layout_badge, 5);
        sViewsWithIds.put(R.id.badgeStoreHostedDiscountEvent, 6);
        sViewsWithIds.put(R.id.txt_discount_passorder_badge, 7);
        sViewsWithIds.put(R.id.txt_discount_takeout_badge, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.containerCount, 10);
        sViewsWithIds.put(R.id.groupModifiedCount, 11);
        sViewsWithIds.put(R.id.btn_minus, 12);
        sViewsWithIds.put(R.id.txt_count, 13);
        sViewsWithIds.put(R.id.btn_plus, 14);
        sViewsWithIds.put(R.id.txtNotModifiedCount, 15);
        sViewsWithIds.put(R.id.txt_options, 16);
        sViewsWithIds.put(R.id.bar, 17);
    }

    public ItemPayMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 for the root plus the seventeen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemPayMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.ralrarix.core_ui.views.menu.PassorderDiscountBadge) bindings[7]
            , (com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root had a binding tag to clear, since every child was found by id.
        this.ctnRoot.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
        // Returns true for any id without storing anything, because this class has no variable
        // field to store into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates happen here. A rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

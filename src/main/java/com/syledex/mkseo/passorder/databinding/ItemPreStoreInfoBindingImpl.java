/*
 * Locates the pre-store info views and, on a full binding pass, gives the three ConstraintLayout
 * panels rounded backgrounds through setRoundedBackground. The panel found first gets the yellow50
 * color in the second argument, and the other two get grey500 in the fourth; all three pass 12f.
 * There is no data variable, so bit 0x1 in mDirtyFlags, set by invalidateAll, is the only trigger.
 * The constructor calls invalidateAll once, so the backgrounds are applied on the first pass and
 * again only when invalidateAll is called.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPreStoreInfoBindingImpl extends ItemPreStoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Sixteen views are looked up by id into slots 4 to 19; slots 1 to 3 are the three panels
        // found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.txt_pre_store_schedule_title, 4);
        sViewsWithIds.put(R.id.txt_pre_store_schedule, 5);
        sViewsWithIds.put(R.id.txt_pre_store_close_title, 6);
        sViewsWithIds.put(R.id.txt_pre_store_close, 7);
        sViewsWithIds.put(R.id.txtStoreLocationTitle, 8);
        sViewsWithIds.put(R.id.txtStoreLocationDesc, 9);
        sViewsWithIds.put(R.id.btnShowMap, 10);
        sViewsWithIds.put(R.id.btnFindRoute, 11);
        sViewsWithIds.put(R.id.txt_notice, 12);
        sViewsWithIds.put(R.id.img_pre_store_inform_half, 13);
        sViewsWithIds.put(R.id.txt_pre_store_inform_half, 14);
        sViewsWithIds.put(R.id.img_pre_store_menu_inform_half, 15);
        sViewsWithIds.put(R.id.txt_pre_store_menu_inform_half, 16);
        sViewsWithIds.put(R.id.txt_pre_store_inform_boss_inquiry_title, 17);
        sViewsWithIds.put(R.id.txt_pre_store_inform_boss_inquiry_subtitle, 18);
        sViewsWithIds.put(R.id.img_pre_store_inform_boss, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPreStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: btnFindRoute is passed
        // first but sits in slot 11.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[11]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the three panels that executeBindings styles and on the root.
        this.layoutPreStoreBossInquiry.setTag(null);
        this.layoutPreStoreInformHalf.setTag(null);
        this.layoutPreStoreMenuInformHalf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x1, the only defined flag, so the first pass applies the backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit. The initial all-ones value already counts as
                // pending in hasPendingBindings before this replaces it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observed field exists and field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together inside the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the styling runs once after construction and then
        // only after further invalidateAll calls.
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource resolves the color id through the target view's own resources
            // at bind time.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutPreStoreBossInquiry, getColorFromResource(this.layoutPreStoreBossInquiry, R.color.yellow50), 12f, null, null);
            // These two panels pass null in the second argument and grey500 in the fourth, the
            // reverse of the panel above.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutPreStoreInformHalf, null, 12f, getColorFromResource(this.layoutPreStoreInformHalf, R.color.grey500), null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutPreStoreMenuInformHalf, null, 12f, getColorFromResource(this.layoutPreStoreMenuInformHalf, R.color.grey500), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

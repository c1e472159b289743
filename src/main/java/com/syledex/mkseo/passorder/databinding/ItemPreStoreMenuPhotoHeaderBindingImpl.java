/*
 * Concrete binding for the photo header layout. On construction it locates all seven views in one
 * pass, clears their lookup tags, and marks itself dirty so the first rebind pass runs.
 * executeBindings has one job: it gives the submit button and the guide layout rounded, colored
 * backgrounds. The layout has no variables and no observed fields, so only invalidateAll sets the
 * single dirty bit. mDirtyFlags is shared state, guarded by synchronizing on this.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPreStoreMenuPhotoHeaderBindingImpl extends ItemPreStoreMenuPhotoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_pre_store_menu_guide, 3);
        sViewsWithIds.put(R.id.txt_pre_store_menu_img_title, 4);
        sViewsWithIds.put(R.id.txt_pre_store_menu_img_cnt, 5);
        sViewsWithIds.put(R.id.img_pre_store_menu_detail_tooltip, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreStoreMenuPhotoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPreStoreMenuPhotoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The lookup tags are cleared so the bound views carry no leftover tag.
        this.btnPreStoreMenuSubmit.setTag(null);
        this.layoutPreStoreMenuGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets the single bit rather than OR-ing it, and requestRebind schedules executeBindings
     * instead of running it immediately.
     */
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

    /**
     * Every variable id is accepted and reported as set, yet nothing is stored.
     */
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
        // The flags are read and cleared in one locked step. An invalidateAll that arrives during
        // the work therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, the button gets the orange500 color with radius 4.0f and the guide
            // layout gets orange200 with radius 6.0f. The two trailing arguments are passed as
            // null.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnPreStoreMenuSubmit, getColorFromResource(btnPreStoreMenuSubmit, R.color.orange500), 4.0f, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutPreStoreMenuGuide, getColorFromResource(layoutPreStoreMenuGuide, R.color.orange200), 6.0f, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

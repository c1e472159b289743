/*
 * Concrete binding for `activity_all_store` that has no variables and no observed fields. It maps
 * 14 view slots, passes 13 of them to the base constructor and keeps the root view itself. Its
 * binding pass only clears the dirty flag, so after the first pass it reports no pending bindings
 * until `invalidateAll` runs again.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllStoreBindingImpl extends ActivityAllStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Id'd views take slots 1 to 13. Slot 0 is the root `ConstraintLayout`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar, 1);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rcv_store_all, 2);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btnStoreHostedEventGuide, 3);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btnConfirmStoredHostedEvent, 4);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pre_store, 5);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_check_pre_store, 6);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.view_store_division, 7);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rv_filter, 8);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tooltip_store_hosted_event, 9);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.empty_view_store, 10);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.card_map, 11);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.iv_location, 12);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tv_map, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots means the root plus the 13 id'd views listed in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAllStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local fields means nothing is ever registered for observation, so `onFieldChange`
        // never receives a slot.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[1]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, because it only marked the view for
        // `mapBindings`.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that `bind` on that view finds it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to refresh, and any
                // nonzero value makes `hasPendingBindings` true.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here. Clearing the flag only makes `hasPendingBindings` return false
        // until the next `invalidateAll`.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

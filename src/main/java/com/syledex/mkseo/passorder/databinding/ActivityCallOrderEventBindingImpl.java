/*
 * Links the call-order event layout to its views, and its only binding expression is a fixed
 * horizontal padding of 24.0f on the tab layout, applied through a design-system binding adapter.
 * The view model is accepted and stored, but no expression reads it. Setting it therefore marks no
 * dirty bit and requests no rebind. No observable sources are registered (local field count 0, and
 * onFieldChange always returns false), so executeBindings only does work after invalidateAll sets
 * bit 0x2.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallOrderEventBindingImpl extends ActivityCallOrderEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 hold views that have ids but no expressions; slot 0 is the root and slot 1
        // is the tab layout that carries the padding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_title, 3);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.scroll_container, 4);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tab_charge_cancel, 5);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tab_refund, 6);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.vp_call_order_event, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCallOrderEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots match the largest index in the table above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCallOrderEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the tab layout were found by their layout tags, which are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tabLayoutCallOrderEvent.setTag(null);
        setRootTag(root);
        // Queues the first pass so the padding is applied.
        invalidateAll();
    }

    /**
     * 0x2 is the only bit executeBindings tests, so this is the only path that reapplies the
     * padding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Id 44 goes to setViewModel; any other id returns false, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, so getViewModel sees the new value at once, but no view changes.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false because nothing is registered, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the first pass sees 0x2 and applies the padding; a pass with no
        // new invalidation finds 0 and leaves the view alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ralrarix.designsystem.util.TablayoutBindingAdapterKt.setHorizontalPadding(this.tabLayoutCallOrderEvent, 24.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

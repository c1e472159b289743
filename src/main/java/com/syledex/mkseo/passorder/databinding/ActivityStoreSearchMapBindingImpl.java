/*
 * Concrete binding for activity_store_search_map that locates the layout's views once and hands
 * them to the abstract parent. A static table gives each of 23 view ids a slot from 1 to 23 in the
 * array that mapBindings fills, and slot 0 is kept for the root ConstraintLayout. The private
 * constructor then casts each slot into the parent's field. The layout has no variables or
 * observed fields, so the dirty flag holds only the invalidate-all bit and a binding pass merely
 * clears it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityStoreSearchMapBindingImpl extends ActivityStoreSearchMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views only through the id table.
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor. For
        // example, the comeback button's id is put at 13, and bindings[13] is the first view
        // argument passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.cl_location, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.cl_filter, 7);
        sViewsWithIds.put(R.id.btn_pre_store, 8);
        sViewsWithIds.put(R.id.iv_check_pre_store, 9);
        sViewsWithIds.put(R.id.view_store_division, 10);
        sViewsWithIds.put(R.id.rv_filter, 11);
        sViewsWithIds.put(R.id.fragment_map, 12);
        sViewsWithIds.put(R.id.btn_comeback_store_location, 13);
        sViewsWithIds.put(R.id.btn_current_location, 14);
        sViewsWithIds.put(R.id.card_list, 15);
        sViewsWithIds.put(R.id.iv_list, 16);
        sViewsWithIds.put(R.id.tv_list, 17);
        sViewsWithIds.put(R.id.ctn_bottom, 18);
        sViewsWithIds.put(R.id.rcv_main, 19);
        sViewsWithIds.put(R.id.ctn_description, 20);
        sViewsWithIds.put(R.id.txt_count, 21);
        sViewsWithIds.put(R.id.tv_empty_store, 22);
        sViewsWithIds.put(R.id.compose_view_auto_complete, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 24 is the array size: slot 0 for the root plus the 23 id slots.
     */
    public ActivityStoreSearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSearchMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Passing 0 local fields
        // means nothing is registered for observation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.ralrarix.designsystem.views.inputfield.PassorderSearchBox) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[10]
            );
        // The root's tag is reset once mapping is done. setRootTag then stores this binding on the
        // root so that a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, replacing the all-ones initial flags with the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so setting it marks everything stale
                // before requestRebind schedules executeBindings.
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
        // The layout declares no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

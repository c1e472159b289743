/*
 * Gives the store-map screen's views typed fields, with no data variables or expressions to
 * evaluate. The public constructor has mapBindings walk the view tree into a 31-slot array. Slots
 * 3 to 30 are filled through the id table below, and slots 0 to 2, which the table lacks, are
 * filled from the views' tags. The private constructor casts each slot into the superclass fields
 * and binds the nested marketing layout at slot 2. The dirty flag marks a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityStoreMapBindingImpl extends ActivityStoreMapBinding  {

    /**
     * Null, so no nested layout goes through the IncludedLayouts path; the layout at slot 2 is
     * bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id resource to its slot in the bindings array; the highest slot is 30,
        // which is why the array is sized 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search_query, 3);
        sViewsWithIds.put(R.id.txtSearchHint, 4);
        sViewsWithIds.put(R.id.btnSearchLocation, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_list, 7);
        sViewsWithIds.put(R.id.txt_list, 8);
        sViewsWithIds.put(R.id.btn_map, 9);
        sViewsWithIds.put(R.id.containerStoreMap, 10);
        sViewsWithIds.put(R.id.txt_map, 11);
        sViewsWithIds.put(R.id.cl_filter, 12);
        sViewsWithIds.put(R.id.btn_pre_store, 13);
        sViewsWithIds.put(R.id.iv_check_pre_store, 14);
        sViewsWithIds.put(R.id.view_store_division, 15);
        sViewsWithIds.put(R.id.rv_filter, 16);
        sViewsWithIds.put(R.id.btnStoreHostedEventGuide, 17);
        sViewsWithIds.put(R.id.btnConfirmStoredHostedEvent, 18);
        sViewsWithIds.put(R.id.tooltip_store_hosted_event, 19);
        sViewsWithIds.put(R.id.tooltip_store_map_100_event, 20);
        sViewsWithIds.put(R.id.btn_current_location, 21);
        sViewsWithIds.put(R.id.switch_filter_pre_store, 22);
        sViewsWithIds.put(R.id.barrier_comback, 23);
        sViewsWithIds.put(R.id.btn_comeback_store_location, 24);
        sViewsWithIds.put(R.id.txt_empty_store, 25);
        sViewsWithIds.put(R.id.ctn_description, 26);
        sViewsWithIds.put(R.id.txt_count, 27);
        sViewsWithIds.put(R.id.ctn_bottom, 28);
        sViewsWithIds.put(R.id.rcv_main, 29);
        sViewsWithIds.put(R.id.guide_line_main_map, 30);
    }
    // views
    @Nullable
    private final com.syledex.mkseo.passorder.databinding.BottomStoreMapMarketingBinding mboundView1;

    public ActivityStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot index, 30; adding a view at slot 31 without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order: the
        // Barrier at slot 23 comes first and the root ConstraintLayout at slot 0 comes nineteenth.
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[22]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[19]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // The card at slot 1 and the root at slot 0 were found by their tags; clearing them
        // removes the binding markers from those views.
        this.bottomStoreMapMarketing.setTag(null);
        this.layoutContainer.setTag(null);
        Object childBinding1 = bindings[2];
        // Slot 2 holds the root of the nested marketing layout; when it is present it gets its own
        // binding, otherwise mboundView1 stays null.
        this.mboundView1 = childBinding1 != null ? com.syledex.mkseo.passorder.databinding.BottomStoreMapMarketingBinding.bind((android.view.View) childBinding1) : null;
        // Stores this binding on the root view so a later lookup on the same root returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this binding's lock in each of the methods that touch
        // it.
        synchronized(this) {
                // Bit 0 is the only flag in use; with no variables it just means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting pattern, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and the dirty flags stay as they are; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again;
            // no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the stores map layout. It maps views into a slot array, hands them to the
 * abstract parent's constructor, and applies one fixed style to the empty-store text. Rebinding
 * uses dirty flags: invalidateAll sets a bit, requestRebind schedules work, and executeBindings
 * reads and clears the flags under the same lock before styling.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.R;

public class FragmentReceiptEventStoresMapBindingImpl extends FragmentReceiptEventStoresMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root and txtEmptyStore are found by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_map, 2);
        sViewsWithIds.put(R.id.btn_location_config, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.ctn_description, 5);
        sViewsWithIds.put(R.id.txt_count, 6);
        sViewsWithIds.put(R.id.vp_store, 7);
        sViewsWithIds.put(R.id.card_banner, 8);
        sViewsWithIds.put(R.id.img_event_banner, 9);
        sViewsWithIds.put(R.id.btn_come_back_focused_store, 10);
        sViewsWithIds.put(R.id.txt_come_back_store_name, 11);
        sViewsWithIds.put(R.id.btn_show_promotion, 12);
    }

    public FragmentReceiptEventStoresMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, as used below. For example, sViewsWithIds sends
        // R.id.vp_store to 7, so bindings[7] becomes vpStore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptEventStoresMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the empty-store text. A
        // localFieldCount of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrarix.receiptevent.ui.ReceiptReviewPromotionButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding tags that were used to find these two views, once they are mapped.
        this.frameLayout.setTag(null);
        this.txtEmptyStore.setTag(null);
        // Stores this binding on the root view so it can be retrieved from there, then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it drives the single style applied in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags in one locked step, so a request made during
            // styling sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies the grey800 colour, resolved from the view's resources, with 14.0f and two
            // null arguments through the shared binding adapter.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.txtEmptyStore, getColorFromResource(this.txtEmptyStore, R.color.grey800), 14.0f, null, null);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = -1L;
}

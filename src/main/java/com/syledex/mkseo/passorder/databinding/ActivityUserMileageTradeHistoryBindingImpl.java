/*
 * Supplies the views for the mileage trade history layout and nothing more. It declares no
 * variables and observes no fields, so its bind cycle only clears the dirty flag. The static table
 * gives each id-only view a slot, mapBindings fills a 13-slot array from that table and the root,
 * and the constructor passes the slots on to the superclass fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityUserMileageTradeHistoryBindingImpl extends ActivityUserMileageTradeHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 are found by resource id; slot 0 is the tagged root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_user_name_suffix, 4);
        sViewsWithIds.put(R.id.img_more, 5);
        sViewsWithIds.put(R.id.tab_layout_category, 6);
        sViewsWithIds.put(R.id.rcv_trade_item, 7);
        sViewsWithIds.put(R.id.img_empty, 8);
        sViewsWithIds.put(R.id.txt_empty, 9);
        sViewsWithIds.put(R.id.card_user_dropdown, 10);
        sViewsWithIds.put(R.id.txt_report, 11);
        sViewsWithIds.put(R.id.txt_block, 12);
    }

    public ActivityUserMileageTradeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserMileageTradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each cast takes the view from the
        // slot assigned in the table above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root carried a binding tag, so only it needs clearing.
        this.swpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit suffices because there are no separate sources; executeBindings clears it.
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
     * No variable ids are handled: nothing is stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no local fields, so every callback returns false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is written to the views; zeroing the flags under the lock is what turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

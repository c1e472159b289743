/*
 * Binds the pre-store order history card layout. A static table gives each of 18 view ids a slot
 * from 1 to 18, mapBindings fills a 19-entry array from the inflated tree, and the constructor
 * hands those slots to the superclass as typed views, with slot 0 cast to the CardView root. The
 * layout declares no variables or observed fields, so the only state is the dirty flag, guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPreStoreOrderHistoryBindingImpl extends ItemPreStoreOrderHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is left out because it holds the root; for
     * example R.id.btn_more lands in bindings[9], which the constructor casts to GhostTextButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_call, 1);
        sViewsWithIds.put(R.id.txt_call, 2);
        sViewsWithIds.put(R.id.txt_store_name, 3);
        sViewsWithIds.put(R.id.txt_date, 4);
        sViewsWithIds.put(R.id.divider_barrier, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.txt_body, 7);
        sViewsWithIds.put(R.id.view_bottom_divider, 8);
        sViewsWithIds.put(R.id.btn_more, 9);
        sViewsWithIds.put(R.id.btn_post_review, 10);
        sViewsWithIds.put(R.id.txt_post_review_prefix, 11);
        sViewsWithIds.put(R.id.img_coin, 12);
        sViewsWithIds.put(R.id.txt_post_review, 13);
        sViewsWithIds.put(R.id.btn_complete_review, 14);
        sViewsWithIds.put(R.id.btn_show_event_stores, 15);
        sViewsWithIds.put(R.id.layout_post_review_tooltip, 16);
        sViewsWithIds.put(R.id.txt_post_review_tooltip, 17);
        sViewsWithIds.put(R.id.img_post_review_tooltip_close, 18);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPreStoreOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root in slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPreStoreOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. The casts must follow the superclass parameter order, so changing the id table
        // without this list would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[14]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[15]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root view's own tag is cleared before setRootTag stores this binding on it;
        // invalidateAll then schedules the first bind pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and any nonzero value counts as pending
                // in hasPendingBindings.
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
        // No variables exist in this layout, so every id is reported as set and the value is
        // dropped.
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
            // With no variables there is nothing to write to views; clearing the flag is the whole
            // pass and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the sellable mileage card: it finds the card's views by id and hands them
 * to the parent constructor, but declares no variables, so a rebind only clears its dirty flag.
 * sViewsWithIds maps eight view ids to slots 1 through 8 of the bindings array, while slot 0 holds
 * the root card, which has no entry in that map. mDirtyFlags starts with every bit set;
 * invalidateAll lowers it to a single bit and requests a rebind, and executeBindings resets it to
 * zero. hasPendingBindings reports whether it is non-zero.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public class ItemSellableMileageCardBindingImpl extends ItemSellableMileageCardBinding  {

    /**
     * The layout includes no other layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot the constructor later reads, for example btn_sell at 8
        // becomes btnSell and divider at 5 becomes divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_store_image, 1);
        sViewsWithIds.put(R.id.img_store, 2);
        sViewsWithIds.put(R.id.txt_store_name, 3);
        sViewsWithIds.put(R.id.txt_sell_post_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.txt_sell_price_title, 6);
        sViewsWithIds.put(R.id.txt_sell_price, 7);
        sViewsWithIds.put(R.id.btn_sell, 8);
    }

    public ItemSellableMileageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 slots: the root at 0 and the eight
        // id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSellableMileageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the parent constructor's parameters: bindings[0] is the
        // root card passed as cardContainer, and bindings[1] is the inner image card.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root card's tag is cleared before setRootTag stores this binding on the root view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and ignored, so this returns true for
        // any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete data-binding class for item_gift_card with one variable, a GiftCardData. setData,
 * called directly or through setVariable, stores the value, raises bit 0x1 and asks for a rebind.
 * invalidateAll uses bit 0x2. executeBindings takes and clears both bits and reads the stored
 * data.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemGiftCardBindingImpl extends ItemGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card goes to slot 1 and the image to slot 2. mapBindings below reserves 3 slots,
        // with the root at 0.
        sViewsWithIds.put(R.id.card_gift_card, 1);
        sViewsWithIds.put(R.id.iv_card, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit with no variable behind it, so any pending data bit is
                // dropped. The next pass still reads mData, so a value stored earlier is not lost.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id setData reports through notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps the other bits. After construction the flags are 0x2, and setData then
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData data = mData;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

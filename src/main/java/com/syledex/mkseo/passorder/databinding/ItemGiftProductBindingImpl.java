/*
 * Tracks which inputs changed in a bit mask and copies the data's image and name into the views
 * when a rebind runs. setData stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings later reads and clears the mask
 * under the object lock. If either bit was set, it updates both views from the data current at
 * that moment.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds item_gift_product: the data variable gives the product group image and name.
 */
public class ItemGiftProductBindingImpl extends ItemGiftProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the name text at 2. With no id
        // map, these views are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgGiftProduct.setTag(null);
        this.txtGiftProductName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views are filled even if setData is never called. In that
        // case they are filled with null values.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id passed to notifyPropertyChanged in setData. Any other id is ignored and
        // reported as not set.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the data property at once, while the view update waits for the
        // scheduled rebind.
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
        com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData data = mData;
        // Mask 0x3 covers both a data change (0x1) and a full invalidation (0x2). After setData
        // the mask is 0x1, so 0x1 & 0x3 = 0x1 and the views update.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String dataImage = null;
            java.lang.String dataName = null;
            // A null data leaves both strings null, and both views are still updated with null.
            if (data != null) {
                // read data.image
                dataImage = data.getImage();
                // read data.name
                dataName = data.getName();
            }
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgGiftProduct, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGiftProductName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

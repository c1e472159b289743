/*
 * Copies the title and image resource of a GiftBoxRecommend into the item_gift_box_recommend
 * views. The constructor finds three views by tag, clears those tags, stores itself on the root
 * and marks everything dirty. setData records a change bit and schedules a rebind. executeBindings
 * then takes the bits under the lock and writes both views. mDirtyFlags is the only shared state,
 * guarded by this object's monitor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGiftBoxRecommendBindingImpl extends ItemGiftBoxRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftBoxRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root ConstraintLayout plus the two views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRecommendImage.setTag(null);
        // The root is kept here because the base class has no field for it; its tag is cleared
        // like the other two.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; executeBindings uses mask 0x3, so this bit has the
                // same effect as the bit setData sets.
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
        // Same variable id 6 as the property notified in setData; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.GiftBoxRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.giftcard.GiftBoxRecommend Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so the bit
            // cannot be lost between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setData during the pass sets new bits
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.giftcard.GiftBoxRecommend data = mData;
        java.lang.String dataTitle = null;
        // Stays 0 when the model is null, so the image adapter receives resource 0 and the title
        // receives null.
        int dataImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        // Runs on either bit, so both views are rewritten after every setData, including
        // setData(null).
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setGlideImageResource(this.ivRecommendImage, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements ItemCardListBinding by copying a ResponseCardInfo's image and name into the image
 * view and the text view. setData stores the value, sets a dirty bit under a lock and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the same lock and applies
 * the values. The constructor ends with invalidateAll, so the first rebind pass applies even when
 * setData has never been called.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardListBindingImpl extends ItemCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. The private constructor takes index 0 as the
        // container, index 1 as the image and index 2 as the text. sViewsWithIds is null because
        // no view here is mapped by plain ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has finished with them, leaving the views' tags unused
        // by the binding.
        this.imgCard.setTag(null);
        this.layoutContainer.setTag(null);
        this.txtCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and setData sets 0x1. executeBindings tests
                // the mask 0x3, so either bit causes both views to be updated.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the same ID that setData passes to notifyPropertyChanged. Any other ID leaves the
        // binding unchanged and returns false.
        if (6 == variableId) {
            setData((com.ralrarix.domain.serialized.card.ResponseCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.serialized.card.ResponseCardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Marking the bit before requestRebind ensures the scheduled pass sees this change.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData during the apply sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        java.lang.String dataName = null;
        com.ralrarix.domain.serialized.card.ResponseCardInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, so bindingGlide receives a null image and
                // the text is set from null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgCard, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCard, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

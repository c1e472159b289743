/*
 * Implements the stamp-list binding. The constructor captures the views from mapBindings, and
 * invalidateAll marks every binding dirty and schedules a rebind. setData, called directly or
 * through setVariable, stores the StoreSaving and sets dirty bit 0x1. executeBindings then takes
 * and clears the bits under the lock and, when either bit is set, writes the count through
 * formatMoneyText and the store name into the two text views. The dirty flags are the only state
 * shared between the setters and the binding pass, and every access to them shown here is
 * synchronized on this.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemStampListBindingImpl extends ItemStampListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_stamp is looked up by id, into slot 3. Slots 0 to 2 (the root, the store text
        // and the stamp text) have no entry here and are still located by mapBindings.
        sViewsWithIds.put(R.id.iv_stamp, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStampListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, indexed as in sViewsWithIds and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStampListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 2
        // becomes tvStamp and slot 1 becomes tvStore. A local field count of 0 means no observable
        // fields are tracked, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the bound views, and setRootTag then associates root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvStamp.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        // This leaves flag 0x2 set, so the first executeBindings writes both views even if setData
        // is never called, showing a count of 0 and a null store name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full invalidation replaces any pending bits with
                // 0x2, which the 0x3 mask in executeBindings still accepts.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException from the cast.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.Integration.StoreSaving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.user.Integration.StoreSaving Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id 6 that setVariable accepts for data.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStoreName = null;
        int dataCount = 0;
        com.ralrarix.domain.model.user.Integration.StoreSaving data = mData;

        // Mask 0x3 accepts either a data change (0x1) or a full invalidation (0x2). When data is
        // null, the defaults stay: count 0 and store name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.tvStamp, dataCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore, dataStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

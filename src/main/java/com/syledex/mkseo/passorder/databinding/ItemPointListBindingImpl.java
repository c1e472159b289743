/*
 * Binds one point-list row: a StoreSaving item supplies a count and a store name, and
 * executeBindings writes the count into tvPoint through formatMoneyText and the name into tvStore
 * as plain text. setData stores the item, sets dirty bit 0x1 and requests a rebind. The
 * constructor calls invalidateAll, which sets bit 0x2, so the first pass runs even if no data is
 * ever set. mDirtyFlags is the shared state: setData and invalidateAll write it, and
 * executeBindings reads and clears it, all under the object lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPointListBindingImpl extends ItemPointListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only iv_point is looked up by id, into slot 3; slots 1 and 2 hold the two text views
        // found through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_point, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array and matches slots 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are needed only while mapBindings locates the views, so they are
        // cleared on the root and on both bound text views once those views are captured.
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but because executeBindings tests the
                // mask 0x3, either bit alone causes a full rebind of both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is data; any other id returns false and changes nothing.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.Integration.StoreSaving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.user.Integration.StoreSaving Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one pass clears both bits together.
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
            // Copying and then zeroing the flags inside the lock means a setData that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.user.Integration.StoreSaving data = mData;
        int dataCount = 0;
        java.lang.String dataStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the count stays 0 and the name stays null, so tvPoint is
                // formatted from 0 and tvStore gets null text.
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.tvPoint, dataCount);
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

/*
 * Locates the coupon item's views, records which inputs changed in a bit mask, and on each rebind
 * copies the coupon's count and name into the two text views. setData and invalidateAll set bits
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, then updates the views outside it. The coupon object itself is not
 * observed, so changes inside it appear only after setData or invalidateAll is called again.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPassorderCouponBindingImpl extends ItemPassorderCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed by id, so the image goes to slot 3.
        // The two text views in slots 1 and 2 are found through binding tags in the layout.
        sViewsWithIds.put(R.id.iv_coupon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPassorderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, 1 and 2 are the tagged text views, and 3 is the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPassorderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvStore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if setData is never
        // called, showing 0 and no store name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so either bit
                // causes a full re-read of the coupon.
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
        // 6 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.Integration.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.model.user.Integration.Coupon Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps a pending invalidate bit, so a setData call right after
            // construction still leaves everything dirty.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setData that arrives while the views are
            // updating sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.ralrarix.domain.model.user.Integration.Coupon data = mData;
        int dataCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves the defaults, so tvCoupon gets 0 and tvStore gets null text.
                // For example, dirtyFlags 0x1 & 0x3 = 0x1, which is non-zero, so a coupon with
                // count 3 passes 3 and its name on to the views.
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Both views are rewritten whenever either bit is set; no check is made for which field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.tvCoupon, dataCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

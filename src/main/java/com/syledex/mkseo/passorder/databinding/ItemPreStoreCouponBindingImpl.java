/*
 * Fills the coupon item's views from a PreStoreCouponSummary: the store name goes into
 * txtStoreName, and txtCouponCount is shown only when the ticket's totalCount is above 1. setData
 * sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests a rebind.
 * executeBindings takes and clears those bits under the object lock and refreshes both views if
 * either bit is set. Bits 0x4 and 0x8 record which visibility branch was taken, but they are set
 * only on the local copy inside executeBindings.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemPreStoreCouponBindingImpl extends ItemPreStoreCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Thirteen views are looked up by id into slots 3 to 15; slots 1 and 2 (txtCouponCount and
        // txtStoreName) come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.txt_benefit, 4);
        sViewsWithIds.put(R.id.btn_open_coupon_history, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.btn_cta, 7);
        sViewsWithIds.put(R.id.txt_body, 8);
        sViewsWithIds.put(R.id.layout_state_late, 9);
        sViewsWithIds.put(R.id.btn_open_store, 10);
        sViewsWithIds.put(R.id.txt_late_body, 11);
        sViewsWithIds.put(R.id.top_guide_line, 12);
        sViewsWithIds.put(R.id.bottom_guide_line, 13);
        sViewsWithIds.put(R.id.start_guide_line, 14);
        sViewsWithIds.put(R.id.end_guide_line, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreStoreCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size and covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPreStoreCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the Barrier is slot 6,
        // while txtStoreName, passed last, is slot 2. A layout change that moves a view must keep
        // both lists in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the two views that executeBindings writes, because
        // only those carry binding tags.
        this.txtCouponCount.setTag(null);
        this.txtStoreName.setTag(null);
        setRootTag(root);
        // This forces the first pass to set visibility and text even if setData is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is data; any other id returns false.
        if (6 == variableId) {
            setData((com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bit 0x2 if a full invalidate is still pending.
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
            // Reading and zeroing in one locked step means a setData during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary data = mData;
        int dataTicketTotalCount = 0;
        java.lang.String dataStoreName = null;
        com.ralrarix.domain.serialized.prestore.PreStoreCoupon dataTicket = null;
        boolean dataTicketTotalCountGreaterThan1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Nulls chain through: null data leaves ticket null, a null ticket leaves the
                // count at 0, and 0 > 1 is false, so the count view is hidden and the store name
                // is set to null.
                if (data != null) {
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.ticket
                    dataTicket = data.getTicket();
                }


                // Example: a totalCount of 3 gives true and therefore VISIBLE; a totalCount of 1
                // gives false and therefore GONE, so a single coupon shows no count.
                if (dataTicket != null) {
                    // read data.ticket.totalCount
                    dataTicketTotalCount = dataTicket.getTotalCount();
                }


                // read data.ticket.totalCount > 1
                dataTicketTotalCountGreaterThan1 = (dataTicketTotalCount) > (1);
            // This repeats the outer test; 0x8 marks the greater-than-1 branch and 0x4 the other,
            // on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTicketTotalCountGreaterThan1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int txtCouponCountVisibleInt = 0;
        // GONE, unlike INVISIBLE, also removes the view from layout, so views constrained to it
        // shift.
        if ((dirtyFlags & 0x3L) != 0) {

                // convert bool to int
                txtCouponCountVisibleInt = dataTicketTotalCountGreaterThan1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility and text are set under the same mask, so any rebind refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtCouponCount.setVisibility(txtCouponCountVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): txtCouponCountVisibleInt
        flag 3 (0x8L): txtCouponCountVisibleInt
    flag mapping end*/
}

/*
 * Fills the coupon dialog binding from an inflated view tree. A static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts each slot into the
 * matching parent field. The layout binds no expressions, so executeBindings only takes and clears
 * the dirty flags. setCoupon and setDialog store the references, and setVariable routes generic
 * variable ids to them. The dirty flags are read and written inside synchronized blocks, so a
 * setter and a binding pass never see a half-updated value.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class DialogStore100RenewalCouponBindingImpl extends DialogStore100RenewalCouponBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers here are array slots, not view ids, and slot 0 is the root. For example,
        // btn_close maps to 26, so the constructor below turns bindings[26] into btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.img_coupon, 2);
        sViewsWithIds.put(R.id.txt_sale_title, 3);
        sViewsWithIds.put(R.id.txt_coupon_sub_title, 4);
        sViewsWithIds.put(R.id.top_barrier, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.img_clock1, 7);
        sViewsWithIds.put(R.id.txt_expire_date1, 8);
        sViewsWithIds.put(R.id.img_clock2, 9);
        sViewsWithIds.put(R.id.txt_expire_date2, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.txt_caution, 12);
        sViewsWithIds.put(R.id.scroll_caution, 13);
        sViewsWithIds.put(R.id.dot_store_100_caution1, 14);
        sViewsWithIds.put(R.id.txt_store_100_caution1, 15);
        sViewsWithIds.put(R.id.txt_dummy1, 16);
        sViewsWithIds.put(R.id.dot_store_100_caution2, 17);
        sViewsWithIds.put(R.id.txt_store_100_caution2, 18);
        sViewsWithIds.put(R.id.txt_dummy2, 19);
        sViewsWithIds.put(R.id.dot_store_100_caution3, 20);
        sViewsWithIds.put(R.id.txt_store_100_caution3, 21);
        sViewsWithIds.put(R.id.txt_dummy3, 22);
        sViewsWithIds.put(R.id.dot_store_100_caution4, 23);
        sViewsWithIds.put(R.id.txt_store_100_caution4, 24);
        sViewsWithIds.put(R.id.txt_dummy4, 25);
        sViewsWithIds.put(R.id.btn_close, 26);
        sViewsWithIds.put(R.id.top_guide_line, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 28 slots: the root plus the 27 ids in sViewsWithIds. The count must exceed the
     * highest slot index, 27, for every view to fit.
     */
    public DialogStore100RenewalCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogStore100RenewalCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. Each argument is cast
        // from the slot sViewsWithIds gave its id, in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, so a later bind on the same view finds
        // this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping below lists as null, the invalidate-all bit;
                // assigning it replaces any flags already set instead of merging with them.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored. Ids 5 and 7 go to setCoupon and setDialog,
        // and the casts throw ClassCastException on an object of the wrong type.
        boolean variableSet = true;
        if (5 == variableId) {
            setCoupon((com.ralrarix.domain.serialized.coupon.ResponseCoupon) variable);
        }
        else if (7 == variableId) {
            setDialog((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.ralrarix.domain.serialized.coupon.ResponseCoupon Coupon) {
        this.mCoupon = Coupon;
    }
    public void setDialog(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.CouponDetailDialog Dialog) {
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them under the lock, so a change that arrives during the
        // pass sets new bits for the next pass. With no bound expressions, nothing else happens
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}

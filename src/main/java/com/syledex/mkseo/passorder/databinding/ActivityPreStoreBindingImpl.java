/*
 * Concrete binding for activity_pre_store. Static tables tell ViewDataBinding.mapBindings which
 * array slot each view lands in, and the constructor spreads that array into the parent's final
 * fields. The layout declares no variables, so the only tracked state is the included phone-number
 * binding, recorded as bits in mDirtyFlags. invalidateAll and onFieldChange set bits, and
 * hasPendingBindings reads them together with the child's state. executeBindings clears the bits
 * and hands the work to the child.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.BR;
import com.syledex.mkseo.passorder.R;

public class ActivityPreStoreBindingImpl extends ActivityPreStoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included binding, and 2 to 6 the views with ids. The
        // count must equal the 7 later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at index 0, and its binding is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_phone_num_submission_required"},
            new int[] {1},
            new int[] {R.layout.view_phone_num_submission_required});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.rcv_pre_store_info, 3);
        sViewsWithIds.put(R.id.layout_cta, 4);
        sViewsWithIds.put(R.id.btn_show_menu, 5);
        sViewsWithIds.put(R.id.btn_call_order, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutInformPhoneNum);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 is the root view from slot 0. Its mapping tag is cleared, and setRootTag
        // then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag map below. Assigning rather than
                // OR-ing drops earlier bits, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only delegates to it.
        layoutInformPhoneNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when mDirtyFlags is 0.
        if (layoutInformPhoneNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings follow one lifecycle.
        layoutInformPhoneNum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInformPhoneNum((com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInformPhoneNum(com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding LayoutInformPhoneNum, int fieldId) {
        // Only BR._all, a change to the whole child binding, sets bit 0x1. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change arriving
            // during the rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(layoutInformPhoneNum);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInformPhoneNum
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the pre-store coupon item. The constructor maps the layout's views into an
 * array, picks out each typed reference and schedules a first bind. Setting data marks a dirty bit
 * and requests a rebind. When executeBindings later runs, it swaps out the current flags under the
 * lock and, if either bit of 0x3 is set, writes the store name from mData into txtStoreName. Only
 * txtStoreName is driven by data; the other views are just exposed for callers.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.domain.serialized.prestore.PreStoreCouponSummary;
import com.syledex.mkseo.passorder.R;

public class ItemClosePreStoreCouponBindingImpl extends ItemClosePreStoreCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so R.id.bottom_guide_line lands at
        // index 7 and is passed on as bottomGuideLine. Slot 0 is read as the root and slot 1 as
        // txtStoreName, neither with an entry here; sIncludes is null because no included layouts
        // are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.txt_benefit, 3);
        sViewsWithIds.put(R.id.txt_body, 4);
        sViewsWithIds.put(R.id.btn_get_all_store_coupon, 5);
        sViewsWithIds.put(R.id.top_guide_line, 6);
        sViewsWithIds.put(R.id.bottom_guide_line, 7);
        sViewsWithIds.put(R.id.start_guide_line, 8);
        sViewsWithIds.put(R.id.end_guide_line, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemClosePreStoreCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index 0 through 9 that the private constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClosePreStoreCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (TextView) bindings[5]
            , (CardView) bindings[2]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (Guideline) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and txtStoreName, the two views taken from slots outside
        // the id map.
        this.mboundView0.setTag(null);
        this.txtStoreName.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills txtStoreName even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is replaced by 0x2;
                // executeBindings treats both the same because both fall inside the 0x3 mask.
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
        // Only variable id 6 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable was not applied.
        if (6 == variableId) {
            setData((PreStoreCouponSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PreStoreCouponSummary Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made while a binding pass is running is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed, before the rebind is
        // requested.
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
        // Flags are copied and cleared in one locked step; anything set after this point waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStoreName = null;

        // With null data the name stays null, so txtStoreName is set to null text instead of
        // keeping the previous store's name.
        if (((dirtyFlags & 0x3L) != 0) && mData != null) {
            dataStoreName = mData.getStoreName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtStoreName, dataStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

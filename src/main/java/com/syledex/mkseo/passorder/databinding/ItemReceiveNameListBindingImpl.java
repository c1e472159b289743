/*
 * Shows one gift recipient in a list row. setData stores a GiftFriendData, marks a dirty bit and
 * requests a rebind. executeBindings later writes the contact name through the plain text adapter
 * and the phone through setPhoneNumberHypenText. The division TextView is found by id and left as
 * the layout defines it, and the root ConstraintLayout is held only so its tag can be reset.
 * Either dirty bit leads to the same rewrite of both texts.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemReceiveNameListBindingImpl extends ItemReceiveNameListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps tv_receive_division to slot 3, which the constructor hands to the base as
        // tvReceiveDivision.
        sViewsWithIds.put(R.id.tv_receive_division, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiveNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name and 2 the phone, all from binding tags, and 3 is
        // the division view from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReceiveNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held here rather than in the base, since only its tag needs resetting.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvReceivePhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending data bit, which is harmless because this bit
                // alone rewrites both texts.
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

    /**
     * Only variable id 6 is accepted and cast to GiftFriendData; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.giftcard.GiftFriendData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is allowed; it rebinds with both texts null.
     */
    public void setData(@Nullable com.ralrarix.domain.model.giftcard.GiftFriendData Data) {
        this.mData = Data;
        synchronized(this) {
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
        // The flags are snapshotted and cleared under the lock, so a concurrent setData re-marks
        // the binding for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.giftcard.GiftFriendData data = mData;
        java.lang.String dataPhone = null;
        java.lang.String dataContactName = null;

        // Mask 0x3 means a setData or an invalidateAll each recompute both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves both strings null, and those nulls are passed on to the
                // adapters.
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.contactName
                    dataContactName = data.getContactName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, dataContactName);
            // Phone formatting is left to setPhoneNumberHypenText, which receives the raw phone
            // string.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setPhoneNumberHypenText(this.tvReceivePhone, dataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

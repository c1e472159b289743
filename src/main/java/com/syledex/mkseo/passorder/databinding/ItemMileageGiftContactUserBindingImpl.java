/*
 * Turns a contact's data into row text through a dirty-bit mask. setData stores the contact, sets
 * bit 0x1 and schedules a rebind. executeBindings then reads and clears the mask under the lock
 * and refreshes three texts. The close button, card and tooltip layout are only located by id and
 * exposed through the parent's fields, and no expression touches them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds item_mileage_gift_contact_user: the data variable gives the contact name, the phone number
 * with hyphens and the pass point benefit. The view holder sets the point text state and the tooltip.
 */
public class ItemMileageGiftContactUserBindingImpl extends ItemMileageGiftContactUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 1 to 6 of the seven-slot array. The constructor casts each slot
        // to the matching parent field, so this order must match the super call.
        sViewsWithIds.put(R.id.btn_close_tooltip, 1);
        sViewsWithIds.put(R.id.card_contact_user, 2);
        sViewsWithIds.put(R.id.layout_tooltip, 3);
        sViewsWithIds.put(R.id.txt_pass_point, 4);
        sViewsWithIds.put(R.id.txt_phone_number, 5);
        sViewsWithIds.put(R.id.txt_user_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMileageGiftContactUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMileageGiftContactUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even before any setData, binding null texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, and the value is cast to ContactMileageGiftUserData. A value of
        // another type fails with ClassCastException.
        if (6 == variableId) {
            setData((com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData data = mData;
        // Runs when either the data bit (0x1) or the invalidate bit (0x2) is set. With neither bit
        // set, the views keep their current texts.
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String dataName = null;
            java.lang.String dataPhone = null;
            java.lang.String passPointText = null;
            // With null data all three texts stay null, so the views are set to null rather than
            // left unchanged.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.phone
                dataPhone = data.getPhone();
                // read "+" + data.passPointBenefit + "P"
                passPointText = "+" + data.getPassPointBenefit() + "P";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, dataName);
            // The phone goes through setPhoneNumberHypenText instead of plain setText, so any
            // formatting of the raw value is left to that adapter.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.setPhoneNumberHypenText(this.txtPhoneNumber, dataPhone);
            // Gets the label built above, for example "+500P" for a benefit of 500, or null when
            // data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassPoint, passPointText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a contact row. It fills the name and phone text from a ContactInfo and
 * switches between the cancel and select controls according to the contact's selected state.
 * setData stores the contact, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock and, when either bit
 * is set, reads the three contact fields once and applies all four view updates together.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.domain.serialized.user.ContactInfo;

public class ItemContactBindingImpl extends ItemContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: every view is reached through its slot in the bindings array, with
        // slot 0 as the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then txtName, txtPhone, btnSelected and btnCancel at 1 to 4,
        // as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on all five mapped views are cleared once they have been picked out of the array.
        this.btnCancel.setTag(null);
        this.btnSelected.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so a row with no contact yet still gets a first pass that shows
        // the select button and empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 bit; both bits lead to the same full rebind
                // in executeBindings.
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
        // Variable id 6 is the only one handled; other ids return false and change nothing.
        if (6 == variableId) {
            setData((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ContactInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so an update that arrives during a
            // running pass still causes another pass.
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
            mDirtyFlags = 0;
        }
        // Defaults used when mData is null: not selected, and null name and phone.
        boolean dataIsSelected = false;
        java.lang.String dataName = null;
        java.lang.String dataPhoneNumber = null;
        int dataIsSelectedViewVISIBLEViewGONE = 0;
        int dataIsSelectedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // If mData is null, dataIsSelected stays false, so btnCancel gets GONE, btnSelected
            // gets VISIBLE and both texts are set to null.
            if (mData != null) {
                dataIsSelected = mData.isSelected();
                dataName = mData.getName();
                dataPhoneNumber = mData.getPhoneNumber();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ((dataIsSelected) ? 40L : 20L);
            }
            // Cancel button shows for selected contacts, the select button for the others
            dataIsSelectedViewVISIBLEViewGONE = dataIsSelected ? View.VISIBLE : View.GONE;
            dataIsSelectedViewGONEViewVISIBLE = dataIsSelected ? View.GONE : View.VISIBLE;
        }
        // All four views are updated in one block whenever bit 0x1 or 0x2 was set. For example,
        // flags of 0x1 after setData pass the 0x3 mask and refresh every view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setVisibility(dataIsSelectedViewVISIBLEViewGONE);
            this.btnSelected.setVisibility(dataIsSelectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtName, dataName);
            TextViewBindingAdapter.setText(this.txtPhone, dataPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

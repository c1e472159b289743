/*
 * Binds one row of a saved-location list to a SaveLocalData value. The constructor maps the
 * inflated row into an eight-slot view array, keeps the root ConstraintLayout and passes the named
 * child views to the parent binding. Setting the data, through setLocationData or setVariable with
 * id 22, stores it, raises a dirty bit and asks for a rebind. executeBindings later copies the
 * address and nickname into two text views. mDirtyFlags is the state all of these share, and every
 * read or write of it happens under synchronized(this).
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ListItemLocationBindingImpl extends ListItemLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry here,
        // yet the constructor still reads them as the root layout and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_location_item, 3);
        sViewsWithIds.put(R.id.img_location_nickname_edit, 4);
        sViewsWithIds.put(R.id.txt_location_address_title, 5);
        sViewsWithIds.put(R.id.img_move, 6);
        sViewsWithIds.put(R.id.line_location_name, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the two text views that receive data.
        this.mboundView0.setTag(null);
        this.txtLocationName.setTag(null);
        this.txtLocationNickName.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings writes both text views, even if no
        // location data has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 is dropped here. The 0x3 mask in
                // executeBindings still catches bit 1, so both text views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id for locationData, the same id passed to notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false.
        if (22 == variableId) {
            setLocationData((com.ralrarix.domain.room.SaveLocalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationData(@Nullable com.ralrarix.domain.room.SaveLocalData LocationData) {
        this.mLocationData = LocationData;
        synchronized(this) {
            // Bit 0 marks locationData as changed. ORing keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets a fresh bit, which causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // locationData
        com.ralrarix.domain.room.SaveLocalData locationData = mLocationData;
        // locationData != null
        boolean localFieldLocationDataNull = false;
        // locationData.localAddress
        java.lang.String localAddress = null;
        // locationData.localNickName
        java.lang.String localNickName = null;

        // Either bit triggers the read. After setLocationData(null), dirtyFlags is 0x1, the null
        // check fails and both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // locationData != null
                localFieldLocationDataNull = (locationData) != (null);
                if (localFieldLocationDataNull) {

                    localAddress = locationData.getLocalAddress();
                    localNickName = locationData.getLocalNickName();
                }
        }
        // Runs under the same mask as the read, so null data clears both text views by setting
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The address goes to txtLocationName and the nickname to txtLocationNickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationName, localAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationNickName, localNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationData
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the location-picking screen's layout to its view model through bits kept in mDirtyFlags
 * under this object's lock. The constructor maps fifteen views into an array, marks the root with
 * this binding and sets the invalidate-all bit. Two events also set bits and ask for a rebind:
 * setViewModel, and each new value from the observed customNickname StateFlow. executeBindings
 * takes and clears the bits in one locked step, registers the observer on the current flow and
 * copies the flow's value into txtCustomNickname. That is the only view set from data; the views
 * with ids go to the superclass as fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds activity_location_select_from_map: the custom nickname text follows the view model's
 * customNickname; the screen colours it and sets the other views.
 */
public class ActivityLocationSelectFromMapBindingImpl extends ActivityLocationSelectFromMapBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is paired with its slot in the bindings array. Slot 0 is the root, so the
        // ids take slots 1 to 14 in the order the constructor passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_current_location, 1);
        sViewsWithIds.put(R.id.btn_set_passive, 2);
        sViewsWithIds.put(R.id.card_view_nickname, 3);
        sViewsWithIds.put(R.id.group_location_address_name, 4);
        sViewsWithIds.put(R.id.group_location_input, 5);
        sViewsWithIds.put(R.id.img_marker, 6);
        sViewsWithIds.put(R.id.layout_map_info, 7);
        sViewsWithIds.put(R.id.toolbar_map, 8);
        sViewsWithIds.put(R.id.txt_address, 9);
        sViewsWithIds.put(R.id.txt_address_title, 10);
        sViewsWithIds.put(R.id.txt_building_name, 11);
        sViewsWithIds.put(R.id.txt_custom_nickname, 12);
        sViewsWithIds.put(R.id.txt_default_nickname, 13);
        sViewsWithIds.put(R.id.txt_empty_address, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocationSelectFromMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root at slot 0 plus the fourteen id slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSelectFromMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. Each cast must match the view class in that slot of the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker data binding used to find it; setRootTag then
        // records this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, the bit the flag mapping lists as null, so the first executeBindings runs
        // even before any view model is set and writes null into the nickname text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x4 alone already passes the
                // 0x7 test that rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no included bindings that
            // would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable does not belong here. A value of another class throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock before requestRebind, so the scheduled pass sees it;
            // notifyPropertyChanged(44) then tells listeners on this binding that the model
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot where executeBindings registers customNickname, which
                // is why the cast to StateFlow holds.
                return onChangeViewModelCustomNickname((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomNickname(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCustomNickname, int fieldId) {
        // fieldId 0 reports a new value from the flow; returning true lets the base class schedule
        // a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapViewModel viewModel = mViewModel;
        // 0x7 covers all three bits. For example, a new nickname sets 0x1, and 0x1 & 0x7 = 1, so
        // the flow is read again; a new model (0x2) or invalidateAll (0x4) reach the same branch.
        if ((dirtyFlags & 0x7L) != 0) {

            kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCustomNickname = null;
            java.lang.String viewModelCustomNicknameGetValue = null;
            if (viewModel != null) {
                // read viewModel.getCustomNickname()
                viewModelCustomNickname = viewModel.getCustomNickname();
            }
            // Registration is redone on every pass so the observer follows the current model's
            // flow; with no model it passes null, which drops the earlier registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCustomNickname);
            if (viewModelCustomNickname != null) {
                viewModelCustomNicknameGetValue = viewModelCustomNickname.getValue();
            }
            // With no model or no flow the value stays null and the adapter empties the text; if
            // the text already equals the value, the adapter leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomNickname, viewModelCustomNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCustomNickname
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

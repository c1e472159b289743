/*
 * Binds the edit button's visibility to the view model's localLocations StateFlow, showing it
 * while the list has entries and hiding it when the list is empty. Dirty bits follow a scheme: 0x1
 * means the list flow changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. onChangeViewModelLocalLocations, setViewModel and invalidateAll each set their bit
 * and request a rebind, and executeBindings takes and clears the bits under a lock. The remaining
 * views are only located for callers and receive no bound values.
 */
package com.ralrarix.feature.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.ralrarix.feature.location.BR;
import com.ralrarix.feature.location.R;

public class BottomSheetUpdateLocationBindingImpl extends BottomSheetUpdateLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views are found by id, at indices 2 to 6; the root at 0 and the edit button at 1
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.rcv_local_locations, 3);
        sViewsWithIds.put(R.id.btn_current_location, 4);
        sViewsWithIds.put(R.id.divider_update_locations, 5);
        sViewsWithIds.put(R.id.btn_add_location, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Save Flags
    private long mDirtyFlags = -1;

    public BottomSheetUpdateLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetUpdateLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the localLocations flow, which is registered as id 0.
        super(bindingComponent, root, 1
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[1]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright because it already satisfies the 0x7 test that recomputes
                // the visibility.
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
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.location.bottomsheet.UpdateLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrarix.feature.location.bottomsheet.UpdateLocationViewModel ViewModel) {
        // The field is stored before the bit is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list flow registered in executeBindings.
                return onChangeViewModelLocalLocations((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.room.SaveLocalData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalLocations(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.room.SaveLocalData>> ViewModelLocalLocations, int fieldId) {
        // Only a whole-object change marks 0x1; returning true lets the base class request the
        // rebind.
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
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so updates that arrive mid-pass produce a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.feature.location.bottomsheet.UpdateLocationViewModel viewModel = mViewModel;
        java.util.List<com.ralrarix.domain.room.SaveLocalData> viewModelLocalLocationsValue = null;
        boolean viewModelLocalLocationsValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.room.SaveLocalData>> viewModelLocalLocations = null;
        boolean viewModelLocalLocationsValueEmpty = false;
        int viewModelLocalLocationsValueEmpty4 = 0;
        boolean viewModelLocalLocationsValueEmpty8 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.localLocations()
                    viewModelLocalLocations = viewModel.getLocalLocations();
                }
            // Re-registering on each pass moves the observation to the current model's flow and
            // releases the previous one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLocalLocations);


                if (viewModelLocalLocations != null) {
                    // read viewModel.localLocations().getValue()
                    viewModelLocalLocationsValue = viewModelLocalLocations.getValue();
                }


            viewModelLocalLocationsValueJavaLangObjectNull = (viewModelLocalLocationsValue) != (null);
            if (viewModelLocalLocationsValueJavaLangObjectNull) {


                viewModelLocalLocationsValueEmpty = viewModelLocalLocationsValue.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLocalLocationsValueEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            viewModelLocalLocationsValueEmpty8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalLocationsValueEmpty);
            // For example, a list of two entries gives isEmpty false and the button is VISIBLE,
            // while an empty list makes it INVISIBLE. INVISIBLE keeps the button's space in the
            // layout, whereas GONE would remove it.
            viewModelLocalLocationsValueEmpty4 = ((viewModelLocalLocationsValueEmpty8)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnEdit.setVisibility(viewModelLocalLocationsValueEmpty4);
        }
    }
}

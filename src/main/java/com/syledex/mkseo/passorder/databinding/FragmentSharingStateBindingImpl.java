/*
 * Binds the sharing-state layout to a MenuSharingHomeViewModel, where four LiveData values feed
 * four text views: title, table state, store name and progress text. Dirty bits in mDirtyFlags are
 * 0x1 for the title, 0x2 for the board, 0x4 for the store, 0x8 for the progress text, 0x10 when
 * the view model is replaced and 0x20 for a full invalidation. Each text view is recomputed only
 * when its own bit, 0x10 or 0x20 is set, so a title change leaves the store name untouched.
 * Setters and onFieldChange set bits under the lock, and executeBindings clears them, re-registers
 * observers and writes the text.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentSharingStateBindingImpl extends FragmentSharingStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These nine views carry no expressions, so they are found by id at indices 5 to 13.
        // Indices 0 to 4 are the tagged root and text views.
        sViewsWithIds.put(R.id.layout_close, 5);
        sViewsWithIds.put(R.id.txt_close, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.progress_sharing_state, 8);
        sViewsWithIds.put(R.id.btn_open_menu_list, 9);
        sViewsWithIds.put(R.id.rcv_member, 10);
        sViewsWithIds.put(R.id.layout_two_button, 11);
        sViewsWithIds.put(R.id.btn_select_my_menu, 12);
        sViewsWithIds.put(R.id.btn_order, 13);
    }

    public FragmentSharingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSharingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves the observable slots 0 to 3. The array indices are passed in the
        // superclass's parameter order, for example btnClose from index 7 and txtTitle from index
        // 1.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the five tagged views need their tags cleared; the views found by id were never
        // tagged.
        this.swpContainer.setTag(null);
        this.txtFinishMember.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtTableState.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own passes every mask in executeBindings (0x31, 0x32, 0x34 and
                // 0x38), so all four text views are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value keeps this true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only variable this layout accepts; it matches notifyPropertyChanged(44) in
        // setViewModel.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is included in every per-view mask, so a new view model refreshes all four
            // views and moves all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the title, 1 for the
        // board, 2 for the store and 3 for the progress text. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtSharingStateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMenuSharingInfoLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreInfoLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.store.ResponseStore>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtSharingProgressProtoType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to field id 0, a change of the whole value, by setting
     * its single bit. Any other field id returns false and no rebind follows.
     */
    private boolean onChangeViewModelTxtSharingStateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtSharingStateTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuSharingInfoLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard> ViewModelMenuSharingInfoLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStoreInfoLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.store.ResponseStore> ViewModelStoreInfoLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtSharingProgressProtoType(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtSharingProgressProtoType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a change that comes in mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuSharingInfoLiveDataTableNumberLtMinus1TableStateText = null;
        com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard viewModelMenuSharingInfoLiveDataValue = null;
        java.lang.String viewModelTxtSharingProgressProtoTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtSharingProgressProtoType = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard> viewModelMenuSharingInfoLiveData = null;
        boolean viewModelMenuSharingInfoLiveDataTableNumberLtMinus1 = false;
        java.lang.String viewModelTxtSharingStateTitleValue = null;
        java.lang.String viewModelStoreInfoLiveDataValueName = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.store.ResponseStore> viewModelStoreInfoLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtSharingStateTitle = null;
        com.ralrarix.domain.serialized.store.ResponseStore viewModelStoreInfoLiveDataValue = null;

        // 0x3f covers all six dirty bits, 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtSharingStateTitle
                        viewModelTxtSharingStateTitle = viewModel.getTxtSharingStateTitle();
                    }
                    // Re-registering slot 0 moves the observer to the current title LiveData, or
                    // drops it when the value is null.
                    updateLiveDataRegistration(0, viewModelTxtSharingStateTitle);


                    if (viewModelTxtSharingStateTitle != null) {
                        // read viewModel.txtSharingStateTitle.getValue()
                        viewModelTxtSharingStateTitleValue = viewModelTxtSharingStateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuSharingInfoLiveData
                        viewModelMenuSharingInfoLiveData = viewModel.getMenuSharingInfoLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMenuSharingInfoLiveData);


                    if (viewModelMenuSharingInfoLiveData != null) {
                        // read viewModel.menuSharingInfoLiveData.getValue()
                        viewModelMenuSharingInfoLiveDataValue = viewModelMenuSharingInfoLiveData.getValue();
                    }


                    // The test is <= -1, so any negative table number selects the first string.
                    // Example: -1 gives the first string, while 0 or 5 give the second. A null
                    // board also leaves the flag false and selects the second string.
                    if (viewModelMenuSharingInfoLiveDataValue != null) {
                        // read viewModel.menuSharingInfoLiveData.getValue().tableNumber
                        viewModelMenuSharingInfoLiveDataTableNumberLtMinus1 = viewModelMenuSharingInfoLiveDataValue.getTableNumber() <= -1;
                    }
                // Bits 0x40 and 0x80 go only into the local copy, and nothing below reads them.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMenuSharingInfoLiveDataTableNumberLtMinus1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // no table number means take-out, otherwise eating in
                    viewModelMenuSharingInfoLiveDataTableNumberLtMinus1TableStateText = ((viewModelMenuSharingInfoLiveDataTableNumberLtMinus1) ? ("\uac00\uc838\uac08\uac8c\uc694") : ("\uba39\uace0\uac08\uac8c\uc694"));
            }
            // 0x34 is the store bit plus 0x10 and 0x20; slot 2 is renewed only on such passes.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeInfoLiveData
                        viewModelStoreInfoLiveData = viewModel.getStoreInfoLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelStoreInfoLiveData);


                    if (viewModelStoreInfoLiveData != null) {
                        // read viewModel.storeInfoLiveData.getValue()
                        viewModelStoreInfoLiveDataValue = viewModelStoreInfoLiveData.getValue();
                    }


                    // A null view model, LiveData or store leaves the name null, so the store-name
                    // view receives null text.
                    if (viewModelStoreInfoLiveDataValue != null) {
                        // read viewModel.storeInfoLiveData.getValue().name
                        viewModelStoreInfoLiveDataValueName = viewModelStoreInfoLiveDataValue.getName();
                    }
            }
            // 0x38 is the progress-text bit plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtSharingProgressProtoType
                        viewModelTxtSharingProgressProtoType = viewModel.getTxtSharingProgressProtoType();
                    }
                    updateLiveDataRegistration(3, viewModelTxtSharingProgressProtoType);


                    if (viewModelTxtSharingProgressProtoType != null) {
                        // read viewModel.txtSharingProgressProtoType.getValue()
                        viewModelTxtSharingProgressProtoTypeValue = viewModelTxtSharingProgressProtoType.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is only written when its
        // value was just recomputed and never with the null it was initialised to.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFinishMember, viewModelTxtSharingProgressProtoTypeValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, viewModelStoreInfoLiveDataValueName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTableState, viewModelMenuSharingInfoLiveDataTableNumberLtMinus1TableStateText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtSharingStateTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

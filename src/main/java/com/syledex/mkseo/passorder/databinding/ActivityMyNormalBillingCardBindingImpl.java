/*
 * Keeps the my-card screen's list, empty state and toolbar buttons in step with a MyCardViewModel.
 * The view model's card-list, edit-mode and checked-card LiveData are watched as local fields 0 to
 * 2. Their change handlers and setViewModel OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes those bits and reads only the values they require: the card list only when
 * needed, and the checked state only in edit mode. It then sets the visibility of the back, done,
 * delete and edit buttons, the empty layout and the card RecyclerView.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMyNormalBillingCardBindingImpl extends ActivityMyNormalBillingCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for includes. Only views reached
        // solely by id are listed, at slots 7 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_my_card, 7);
        sViewsWithIds.put(R.id.toolbar_my_card, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.txt_empty, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyNormalBillingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots. Slot 0 is the root ConstraintLayout, slots 1 to 6 are views found by
        // tag, and slots 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyNormalBillingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the card-list, edit-mode and checked-card LiveData, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.btnBack.setTag(null);
        this.btnEditDelete.setTag(null);
        this.btnEditDone.setTag(null);
        this.btnMyCardEdit.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvMyCard.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x10, which is in every mask in executeBindings, so the
        // first pass sets all six visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x10 alone already makes every value be read
                // and every view be set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only this object's flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false. A non-MyCardViewModel object for id
        // 44 fails the cast.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view mask, so a new view model re-reads all three LiveData and
            // observes the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers set one bit each: 0x1 for the card list, 0x2 for edit mode and 0x4 for the
        // checked card. Each acts only on field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNormalBillingCardsLiveData((com.ralrarix.core.common.util.ListLiveData<com.ralrarix.domain.serialized.card.ResponseCardInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelEditModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheckedCardLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNormalBillingCardsLiveData(com.ralrarix.core.common.util.ListLiveData<com.ralrarix.domain.serialized.card.ResponseCardInfo> ViewModelNormalBillingCardsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedCardLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckedCardLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and reset under the lock; any bit set during this pass waits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every step of this pass uses the same view model even if
        // setViewModel runs in between.
        com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel viewModel = mViewModel;
        com.ralrarix.core.common.util.ListLiveData viewModelNormalBillingCardsLiveData = null;
        java.util.List viewModelNormalBillingCardsLiveDataGetValue = null;
        int viewModelNormalBillingCardsLiveDataGetValueSize = 0;
        boolean viewModelNormalBillingCardsLiveDataGetValueSizeGt0 = false;
        boolean viewModelNormalBillingCardsLiveDataGetValueSizeLe0 = false;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditModeLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData = false;
        int viewModelEditModeLiveDataSafeUnboxViewGONEViewVISIBLE = 0;
        int viewModelEditModeLiveDataSafeUnboxViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedCardLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedCardLiveData = false;
        boolean viewModelHideEditButton = false;
        int viewModelHideEditButtonViewGONEViewVISIBLE = 0;
        boolean viewModelShowDeleteButton = false;
        int viewModelShowDeleteButtonViewVISIBLEViewGONE = 0;

        // Mask 0x1f matches any source bit. The sub-masks are 0x19 (list, view model, refresh),
        // 0x1a (edit mode, view model, refresh), 0x1b (0x1a plus list) and 0x1e (0x1a plus checked
        // card).
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNormalBillingCardsLiveData()
                        viewModelNormalBillingCardsLiveData = viewModel.getNormalBillingCardsLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelNormalBillingCardsLiveData);

                    if (viewModelNormalBillingCardsLiveData != null) {
                        // read viewModel.normalBillingCardsLiveData.getValue()
                        viewModelNormalBillingCardsLiveDataGetValue = (java.util.List) viewModelNormalBillingCardsLiveData.getValue();
                    }
                    // A null LiveData or a null value leaves the size at 0, which is treated as an
                    // empty list below.
                    if (viewModelNormalBillingCardsLiveDataGetValue != null) {
                        // read viewModel.normalBillingCardsLiveData.getValue().size()
                        viewModelNormalBillingCardsLiveDataGetValueSize = viewModelNormalBillingCardsLiveDataGetValue.size();
                    }

                    // read viewModel.normalBillingCardsLiveData.getValue().size() > 0
                    viewModelNormalBillingCardsLiveDataGetValueSizeGt0 = viewModelNormalBillingCardsLiveDataGetValueSize > 0;
                // With 2 cards, size > 0, so rcvMyCard later becomes VISIBLE and layoutEmpty GONE.
                // With 0 cards or no value the two are swapped.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNormalBillingCardsLiveDataGetValueSizeGt0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.normalBillingCardsLiveData.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelNormalBillingCardsLiveDataGetValueSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.normalBillingCardsLiveData.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelShowEmptyViewGONEViewVISIBLE = ((viewModelNormalBillingCardsLiveDataGetValueSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Edit mode is read and observed whenever any source bit is set, because three of the
            // four sub-masks depend on it.
            if (viewModel != null) {
                // read viewModel.editModeLiveData
                viewModelEditModeLiveData = viewModel.getEditModeLiveData();
            }
                updateLiveDataRegistration(1, viewModelEditModeLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editModeLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEditModeLiveData) != null) ? (viewModelEditModeLiveData.getValue()) : (null));
            // safeUnbox turns a null LiveData or a null value into false, so edit mode defaults to
            // off. Bit 0x20 (off) is what triggers the later card-list read.
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x4000 marks edit mode as on while delete-button inputs are dirty, and only then
            // is the checked-card LiveData read below.
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The back and done visibilities both come from the one edit flag, computed only when
            // edit mode or the view model changed or on a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editModeLiveData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelEditModeLiveDataSafeUnboxViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editModeLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEditModeLiveDataSafeUnboxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the card list is only needed here when edit mode is off
        if ((dirtyFlags & 0x20L) != 0) {

                // This second read is needed when only edit mode changed (bit 0x2). The 0x19 block
                // above was skipped in that case, yet the edit-button rule still needs the list
                // size.
                if (viewModel != null) {
                    // read viewModel.getNormalBillingCardsLiveData()
                    viewModelNormalBillingCardsLiveData = viewModel.getNormalBillingCardsLiveData();
                }
                // Also keeps slot 0 observing the current list when the list is read through this
                // path.
                updateLiveDataRegistration(0, viewModelNormalBillingCardsLiveData);

                if (viewModelNormalBillingCardsLiveData != null) {
                    // read viewModel.normalBillingCardsLiveData.getValue()
                    viewModelNormalBillingCardsLiveDataGetValue = (java.util.List) viewModelNormalBillingCardsLiveData.getValue();
                }
                if (viewModelNormalBillingCardsLiveDataGetValue != null) {
                    // read viewModel.normalBillingCardsLiveData.getValue().size()
                    viewModelNormalBillingCardsLiveDataGetValueSize = viewModelNormalBillingCardsLiveDataGetValue.size();
                }

                // read viewModel.normalBillingCardsLiveData.getValue().size() <= 0
                viewModelNormalBillingCardsLiveDataGetValueSizeLe0 = viewModelNormalBillingCardsLiveDataGetValueSize <= 0;
        }
        // the checked state is only needed here when edit mode is on
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckedCardLiveData()
                    viewModelIsCheckedCardLiveData = viewModel.isCheckedCardLiveData();
                }
                // When edit mode is off this block is skipped, so the checked flag stays false and
                // the slot 2 registration is left as it was.
                updateLiveDataRegistration(2, viewModelIsCheckedCardLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheckedCardLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedCardLiveData = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsCheckedCardLiveData) != null) ? (viewModelIsCheckedCardLiveData.getValue()) : (null));
        }

        // With edit mode off and 3 cards the result is false, so btnMyCardEdit is VISIBLE. With
        // edit mode off and 0 cards, or with edit mode on at any count, the button is hidden.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read editMode ? true : viewModel.normalBillingCardsLiveData.getValue().size() <= 0
                viewModelHideEditButton = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) ? (true) : (viewModelNormalBillingCardsLiveDataGetValueSizeLe0));
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelHideEditButton) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                viewModelHideEditButtonViewGONEViewVISIBLE = ((viewModelHideEditButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The delete button shows only when edit mode is on and a card is checked. With edit mode
        // off the result is false without reading the checked state.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read editMode ? isCheckedCard : false
                viewModelShowDeleteButton = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeLiveData) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedCardLiveData) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelShowDeleteButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                viewModelShowDeleteButtonViewVISIBLEViewGONE = ((viewModelShowDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // In edit mode back is GONE and done VISIBLE; outside it the reverse, so exactly one
            // of the two shows.
            this.btnBack.setVisibility(viewModelEditModeLiveDataSafeUnboxViewGONEViewVISIBLE);
            this.btnEditDone.setVisibility(viewModelEditModeLiveDataSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Uses the delete rule computed above; it is applied on an edit-mode, checked-card or
            // view-model change, or on a full refresh.
            this.btnEditDelete.setVisibility(viewModelShowDeleteButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.btnMyCardEdit.setVisibility(viewModelHideEditButtonViewGONEViewVISIBLE);
        }
        // Both come from one size test, so exactly one of layoutEmpty and rcvMyCard is visible.
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutEmpty.setVisibility(viewModelShowEmptyViewGONEViewVISIBLE);
            this.rcvMyCard.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

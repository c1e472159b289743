/*
 * Concrete binding for the billing-card screen that turns three model values into view visibility:
 * the card list, a StateFlow, plus the edit-mode flag and the card-checked flag, both
 * MutableLiveData. Observer callbacks and setViewModel record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and reads
 * only the values the set bits need. It writes visibility only to the views whose inputs changed.
 * Observer registration for each source is renewed inside executeBindings as it is read, so a new
 * model's sources take the place of the old ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMyPassMoneyBillingCardBindingImpl extends ActivityMyPassMoneyBillingCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five views that executeBindings never writes to slots 7 to 11; slots 0 to 6
        // hold the root and the six views whose visibility it sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_my_card, 7);
        sViewsWithIds.put(R.id.toolbar_my_card, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.txt_empty, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyPassMoneyBillingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the indices 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyPassMoneyBillingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources: local field 0 is the card list, 1 is edit mode and
        // 2 is the checked flag, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the bound views and the root once mapBindings has located them.
        this.btnEditDelete.setTag(null);
        this.btnEditDone.setTag(null);
        this.btnMyCardEdit.setTag(null);
        this.btnNavigation.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvMyCard.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-rebind bit set, so all six bound views
        // get a visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit; every view mask in executeBindings includes it,
                // so all views are rewritten. Assigning it replaces the all-ones start value
                // rather than adding to it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id that setViewModel announces through notifyPropertyChanged; other ids
        // return false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model and sits in every view mask, so all views are recomputed
            // from the new model. The observer registrations are renewed as executeBindings reads
            // its sources.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable view-model property that it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot passed to the registration calls in executeBindings: 0 for
            // the card StateFlow, 1 for edit mode, 2 for the checked flag; any other slot returns
            // false.
            case 0 :
                return onChangeViewModelPassmoneyBillingCards((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelEditModeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheckedCardLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassmoneyBillingCards(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>> ViewModelPassmoneyBillingCards, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind;
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditModeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditModeLiveData, int fieldId) {
        // Same rule for edit mode, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedCardLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckedCardLiveData, int fieldId) {
        // Same rule for the checked flag, setting bit 0x4.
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
            // Copies and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo>> viewModelPassmoneyBillingCards = null;
        java.util.List<com.ralrarix.domain.serialized.card.ResponseCardInfo> viewModelPassmoneyBillingCardsValue = null;
        int viewModelPassmoneyBillingCardsValueSize = 0;
        boolean viewModelPassmoneyBillingCardsValueSizeInt0 = false;
        int viewModelPassmoneyBillingCardsValueSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelPassmoneyBillingCardsValueSizeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelPassmoneyBillingCardsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditModeLiveData = null;
        java.lang.Boolean viewModelEditModeLiveDataValue_1 = null;
        boolean viewModelEditModeLiveDataValue = false;
        int viewModelEditModeLiveDataViewVISIBLEViewGONE = 0;
        int viewModelEditModeLiveDataViewGONEViewVISIBLE = 0;
        boolean viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmpty = false;
        int viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedCardLiveData = null;
        java.lang.Boolean viewModelIsCheckedCardLiveDataValue_1 = null;
        boolean viewModelIsCheckedCardLiveDataValue = false;
        boolean viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValue = false;
        int viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValueViewVISIBLEViewGONE = 0;

        // 0x1f is the union of the five change bits. Bits above it are set only on the local copy
        // below, to record which branch was taken. Two of them, 0x200 and 0x1000, gate the lazy
        // reads further down.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Bits 0x1, 0x8 and 0x10 mean the card list changed, a new model arrived or a full
            // rebind was asked; only then is the list re-read and the list and empty-panel pair
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passmoneyBillingCards
                    viewModelPassmoneyBillingCards = viewModel.getPassmoneyBillingCards();
                }
                // Renews the observer on slot 0 with the flow just read, so a replaced model's
                // flow takes the place of the old one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPassmoneyBillingCards);


                if (viewModelPassmoneyBillingCards != null) {
                    // read viewModel.passmoneyBillingCards.getValue()
                    viewModelPassmoneyBillingCardsValue = viewModelPassmoneyBillingCards.getValue();
                }


                // A null model, flow or list leaves the size at 0, which reads as empty.
                if (viewModelPassmoneyBillingCardsValue != null) {
                    // read viewModel.passmoneyBillingCards.getValue().size()
                    viewModelPassmoneyBillingCardsValueSize = viewModelPassmoneyBillingCardsValue.size();
                }


                // read viewModel.passmoneyBillingCards.getValue().size() > 0
                viewModelPassmoneyBillingCardsValueSizeInt0 = (viewModelPassmoneyBillingCardsValueSize) > (0);
                // Example: a list of 3 cards gives true, so the RecyclerView gets VISIBLE and the
                // empty panel GONE; an empty or missing list gives the reverse.
                if(viewModelPassmoneyBillingCardsValueSizeInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }


                // read viewModel.passmoneyBillingCards.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelPassmoneyBillingCardsValueSizeInt0ViewVISIBLEViewGONE = ((viewModelPassmoneyBillingCardsValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.passmoneyBillingCards.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelPassmoneyBillingCardsValueSizeInt0ViewGONEViewVISIBLE = ((viewModelPassmoneyBillingCardsValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // Edit mode is read whenever any change bit is set, not only 0x2, because three of
                // the four view groups depend on it.
                if (viewModel != null) {
                    // read viewModel.editModeLiveData
                    viewModelEditModeLiveData = viewModel.getEditModeLiveData();
                }
                updateLiveDataRegistration(1, viewModelEditModeLiveData);


                if (viewModelEditModeLiveData != null) {
                    // read viewModel.editModeLiveData.getValue()
                    viewModelEditModeLiveDataValue_1 = viewModelEditModeLiveData.getValue();
                }


                // read viewModel.editModeLiveData.getValue() ?: false
                viewModelEditModeLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeLiveDataValue_1);
            // safeUnbox above turns a null model, LiveData or value into false, so edit mode
            // counts as off. Mask 0x1a (bits 0x2, 0x8, 0x10) covers the done and navigation
            // buttons.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelEditModeLiveDataValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // When the edit button's inputs changed and edit mode is off, 0x200 is set so the card
            // list is read below for its emptiness.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelEditModeLiveDataValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // When the delete button's inputs changed and edit mode is on, 0x1000 is set so the
            // checked flag is read below; with edit mode off it is never read.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelEditModeLiveDataValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Done and navigation are always opposite: edit mode on shows done and hides
            // navigation.
            if((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.editModeLiveData.getValue() ?: false ? View.VISIBLE : View.GONE
                viewModelEditModeLiveDataViewVISIBLEViewGONE = ((viewModelEditModeLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.editModeLiveData.getValue() ?: false ? View.GONE : View.VISIBLE
                viewModelEditModeLiveDataViewGONEViewVISIBLE = ((viewModelEditModeLiveDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the card list only matters for the edit button while not in edit mode
        if ((dirtyFlags & 0x200L) != 0) {

                // The card list is read again because the list block above is skipped when only
                // edit mode changed (bit 0x2 alone), yet the edit button still needs the list.
                if (viewModel != null) {
                    // read viewModel.passmoneyBillingCards
                    viewModelPassmoneyBillingCards = viewModel.getPassmoneyBillingCards();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPassmoneyBillingCards);


                if (viewModelPassmoneyBillingCards != null) {
                    // read viewModel.passmoneyBillingCards.getValue()
                    viewModelPassmoneyBillingCardsValue = viewModelPassmoneyBillingCards.getValue();
                }


                // A null list counts as 0 cards, so the emptiness test below gives true.
                if (viewModelPassmoneyBillingCardsValue != null) {
                    // read viewModel.passmoneyBillingCards.getValue().size()
                    viewModelPassmoneyBillingCardsValueSize = viewModelPassmoneyBillingCardsValue.size();
                }


                // read viewModel.passmoneyBillingCards.getValue().size() <= 0
                viewModelPassmoneyBillingCardsEmpty = (viewModelPassmoneyBillingCardsValueSize) <= (0);
        }
        // the checked state only matters for the delete button while in edit mode
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckedCardLiveData
                    viewModelIsCheckedCardLiveData = viewModel.isCheckedCardLiveData();
                }
                // The checked flag is registered for observation only on passes taken in edit
                // mode.
                updateLiveDataRegistration(2, viewModelIsCheckedCardLiveData);


                if (viewModelIsCheckedCardLiveData != null) {
                    // read viewModel.isCheckedCardLiveData.getValue()
                    viewModelIsCheckedCardLiveDataValue_1 = viewModelIsCheckedCardLiveData.getValue();
                }


                // read viewModel.isCheckedCardLiveData.getValue() ?: false
                viewModelIsCheckedCardLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedCardLiveDataValue_1);
        }

        // Example: edit mode off with 2 cards makes this false, so the edit button is VISIBLE;
        // edit mode on, or no cards, hides it.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.editModeLiveData.getValue() ?: false ? true : viewModel.passmoneyBillingCards.getValue().size() <= 0
                viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmpty = ((viewModelEditModeLiveDataValue) ? (true) : (viewModelPassmoneyBillingCardsEmpty));
                if(viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmptyViewGONEViewVISIBLE = ((viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The delete button shows only when edit mode is on and a card is checked; with edit mode
        // off the checked value is never consulted.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.editModeLiveData.getValue() ?: false ? viewModel.isCheckedCardLiveData.getValue() ?: false : false
                viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValue = ((viewModelEditModeLiveDataValue) ? (viewModelIsCheckedCardLiveDataValue) : (false));
                if(viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }


                viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValueViewVISIBLEViewGONE = ((viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when one of its own input bits is set. For example, a change
        // to the checked flag alone (0x4) touches only the delete button.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.btnEditDelete.setVisibility(viewModelEditModeLiveDataValueViewModelIsCheckedCardLiveDataValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnEditDone.setVisibility(viewModelEditModeLiveDataViewVISIBLEViewGONE);
            this.btnNavigation.setVisibility(viewModelEditModeLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.btnMyCardEdit.setVisibility(viewModelEditModeLiveDataValueViewModelPassmoneyBillingCardsEmptyViewGONEViewVISIBLE);
        }
        // The list and the empty panel are always opposite, both taken from the same size test.
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutEmpty.setVisibility(viewModelPassmoneyBillingCardsValueSizeInt0ViewGONEViewVISIBLE);
            this.rcvMyCard.setVisibility(viewModelPassmoneyBillingCardsValueSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passmoneyBillingCards
        flag 1 (0x2L): viewModel.editModeLiveData
        flag 2 (0x4L): viewModel.isCheckedCardLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

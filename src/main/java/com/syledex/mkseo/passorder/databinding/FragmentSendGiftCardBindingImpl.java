/*
 * Binds the gift-card list layout to a MyGiftCardViewModel and shows either the go-to-present
 * button or the empty view, depending on whether the view model's summary list is empty. The
 * constructor collects four views into an array and then calls invalidateAll to schedule the first
 * pass. Changes are tracked in mDirtyFlags: 0x1 means the observed list LiveData changed, 0x2
 * means the view model was replaced, and 0x4 means a full invalidation. setMyGiftCardViewModel and
 * onFieldChange set these bits under the object lock, and executeBindings takes a snapshot of
 * them, clears them and writes the two visibilities.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentSendGiftCardBindingImpl extends FragmentSendGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has no binding expression, so it is looked up by id and stored at index 3
        // of the bindings array; indices 0 to 2 are found through their layout tags.
        sViewsWithIds.put(R.id.rcv_gift_card, 3);
    }

    public FragmentSendGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSendGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which executeBindings uses for the
        // summary LiveData. bindings[0] is the root SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.btnGoToPresent.setTag(null);
        this.layoutEmpty.setTag(null);
        this.swpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass, because executeBindings tests
                // against the mask 0x7, so any one of the three bits recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted, and it is the same id passed to notifyPropertyChanged below. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (23 == variableId) {
            setMyGiftCardViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyGiftCardViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel MyGiftCardViewModel) {
        this.mMyGiftCardViewModel = MyGiftCardViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. requestRebind schedules executeBindings
            // instead of running it in place, so several setters in a row lead to a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings. Any other slot is ignored and returns false.
                return onChangeMyGiftCardViewModelSendGiftCardSummaryListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.SendGiftCardSummary>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyGiftCardViewModelSendGiftCardSummaryListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.SendGiftCardSummary>> MyGiftCardViewModelSendGiftCardSummaryListLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed. The handler sets 0x1 and returns
            // true so that a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel myGiftCardViewModel = mMyGiftCardViewModel;
        int myGiftCardViewModelSendGiftCardSummaryListLiveDataViewVISIBLEViewGONE = 0;
        java.util.List<com.ralrarix.domain.model.giftcard.SendGiftCardSummary> myGiftCardViewModelSendGiftCardSummaryListLiveDataValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.SendGiftCardSummary>> myGiftCardViewModelSendGiftCardSummaryListLiveData = null;
        int myGiftCardViewModelSendGiftCardSummaryListLiveDataView8View0 = 0;
        boolean myGiftCardViewModelSendGiftCardSummaryListLiveDataListValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (myGiftCardViewModel != null) {
                    // read myGiftCardViewModel.sendGiftCardSummaryListLiveData
                    myGiftCardViewModelSendGiftCardSummaryListLiveData = myGiftCardViewModel.getSendGiftCardSummaryListLiveData();
                }
                // The registration is renewed on every pass, which moves the observer to the
                // current view model's LiveData, or drops it when the view model or the LiveData
                // is null.
                updateLiveDataRegistration(0, myGiftCardViewModelSendGiftCardSummaryListLiveData);


                if (myGiftCardViewModelSendGiftCardSummaryListLiveData != null) {
                    // read myGiftCardViewModel.sendGiftCardSummaryListLiveData.getValue()
                    myGiftCardViewModelSendGiftCardSummaryListLiveDataValue = myGiftCardViewModelSendGiftCardSummaryListLiveData.getValue();
                }


                // A null view model, LiveData or list leaves isEmpty false, so the button stays
                // visible and the empty view stays gone.
                if (myGiftCardViewModelSendGiftCardSummaryListLiveDataValue != null) {
                    // read myGiftCardViewModel.sendGiftCardSummaryListLiveData.getValue().isEmpty()
                    myGiftCardViewModelSendGiftCardSummaryListLiveDataListValueIsEmpty = myGiftCardViewModelSendGiftCardSummaryListLiveDataValue.isEmpty();
                }
            // Bits 0x8 to 0x40 go only into the local copy, and nothing after this point reads
            // them.
            if((dirtyFlags & 0x7L) != 0) {
                if(myGiftCardViewModelSendGiftCardSummaryListLiveDataListValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read myGiftCardViewModel.sendGiftCardSummaryListLiveData.getValue().isEmpty() ? View.VISIBLE : View.GONE
                myGiftCardViewModelSendGiftCardSummaryListLiveDataViewVISIBLEViewGONE = ((myGiftCardViewModelSendGiftCardSummaryListLiveDataListValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myGiftCardViewModel.sendGiftCardSummaryListLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                myGiftCardViewModelSendGiftCardSummaryListLiveDataView8View0 = ((myGiftCardViewModelSendGiftCardSummaryListLiveDataListValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with an empty list, btnGoToPresent becomes GONE and layoutEmpty becomes
        // VISIBLE. With a two-item list, the two are reversed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnGoToPresent.setVisibility(myGiftCardViewModelSendGiftCardSummaryListLiveDataView8View0);
            this.layoutEmpty.setVisibility(myGiftCardViewModelSendGiftCardSummaryListLiveDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the receive-gift-card views to two view models, using a bit mask of dirty flags.
 * Setters and LiveData callbacks only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and recomputes only the
 * values whose bits are set. It also re-registers observers on the current LiveData objects and
 * writes the results into the views. Bits 0x1, 0x2 and 0x4 mark the code, list and clipboard
 * LiveData; 0x8 and 0x10 mark the two view models; 0x20 marks a full refresh.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentReceiveGiftCardBindingImpl extends FragmentReceiveGiftCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The table maps six view ids to binding slots 6 to 11 for
        // mapBindings to fill; slots 0 to 5 are found through their layout tags instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_code, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.rcv_gift_card, 8);
        sViewsWithIds.put(R.id.img_paste, 9);
        sViewsWithIds.put(R.id.txt_sub_contents, 10);
        sViewsWithIds.put(R.id.img_close_snack_bar, 11);
    }

    public FragmentReceiveGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array, placing each known view at the
        // index that the table or its tag gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots 0 to 2 handled in onFieldChange. Slot 0 is the
        // root SwipeRefreshLayout, and each slot is cast to the type its base field expects.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextField) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.ralrarix.designsystem.views.empty.EmptyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Slots 0 to 5 were located by tag, so each of those views has its tag reset to null once
        // its reference is stored; setRootTag then ties the root to this binding.
        this.btnGoToPresent.setTag(null);
        this.btnRegister.setTag(null);
        this.cardClipboardSnackBar.setTag(null);
        this.layoutEmpty.setTag(null);
        this.swpContainer.setTag(null);
        this.txtCopyClipboard.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the visibility and enabled state are written even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with only 0x20.
                // Every mask checked in executeBindings contains 0x20, so each view block runs
                // once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as
        // pending until executeBindings zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by id: 23 goes to the list model and 11 to the code model, the same ids the
        // setters pass to notifyPropertyChanged. Any other id changes nothing and returns false. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setMyGiftCardViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel) variable);
        }
        else if (11 == variableId) {
            setGiftCardCodeViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyGiftCardViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel MyGiftCardViewModel) {
        // The field is stored before the bit is set, so the pass that sees 0x8 reads the new
        // model. A null model is accepted and is treated in executeBindings as having no list.
        this.mMyGiftCardViewModel = MyGiftCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGiftCardCodeViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel GiftCardCodeViewModel) {
        // Sets 0x10, which is inside both the 0x31 and 0x34 masks, so both the code-length and
        // clipboard values are recomputed.
        this.mGiftCardCodeViewModel = GiftCardCodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the code LiveData, 1
        // the list LiveData and 2 the clipboard LiveData. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftCardCodeViewModelGiftCardCodeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyGiftCardViewModelReceiveGiftCardListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.ReceiveGiftCard>>) object, fieldId);
            case 2 :
                return onChangeGiftCardCodeViewModelClipBoardStringLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftCardCodeViewModelGiftCardCodeLiveData(androidx.lifecycle.LiveData<java.lang.String> GiftCardCodeViewModelGiftCardCodeLiveData, int fieldId) {
        // fieldId 0 is the value-changed notification. It marks 0x1, so only the register button's
        // enabled state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyGiftCardViewModelReceiveGiftCardListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.ReceiveGiftCard>> MyGiftCardViewModelReceiveGiftCardListLiveData, int fieldId) {
        // Marks 0x2, which falls only in the 0x2a mask, so just the button and empty-view
        // visibilities are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCardCodeViewModelClipBoardStringLiveData(androidx.lifecycle.LiveData<java.lang.String> GiftCardCodeViewModelClipBoardStringLiveData, int fieldId) {
        // Marks 0x4, which falls in the 0x34 mask, refreshing the clipboard card's visibility and
        // its text together.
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
        // The mask is copied and zeroed in one locked step. Changes that arrive during the pass
        // then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftCardCodeViewModelClipBoardStringLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> giftCardCodeViewModelGiftCardCodeLiveData = null;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardViewModel myGiftCardViewModel = mMyGiftCardViewModel;
        java.lang.String giftCardCodeViewModelGiftCardCodeLiveDataGetValue = null;
        int _integer_length_14 = 0;
        boolean giftCardCodeViewModelGiftCardCodeLiveDataLengthEq14 = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.giftcard.ReceiveGiftCard>> myGiftCardViewModelReceiveGiftCardListLiveData = null;
        int myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.ralrarix.domain.model.giftcard.ReceiveGiftCard> myGiftCardViewModelReceiveGiftCardListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> giftCardCodeViewModelClipBoardStringLiveData = null;
        boolean myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmpty = false;
        int myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewVISIBLEViewGONE = 0;
        com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel giftCardCodeViewModel = mGiftCardCodeViewModel;
        int giftCardCodeViewModelClipBoardStringLiveDataGetValueLength = 0;
        boolean giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0 = false;
        int giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0ViewVISIBLEViewGONE = 0;

        // 0x2a is the full-refresh, list-model and list-LiveData bits. With no model, no LiveData
        // or a null value, isEmpty stays false, so the go-to-present button shows and the empty
        // view hides. Only a non-null empty list swaps them.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (myGiftCardViewModel != null) {
                    // read myGiftCardViewModel.receiveGiftCardListLiveData
                    myGiftCardViewModelReceiveGiftCardListLiveData = myGiftCardViewModel.getReceiveGiftCardListLiveData();
                }
                // Points observer slot 1 at the current list LiveData, or at nothing when it is
                // null, so a replaced model's old LiveData stops driving updates.
                updateLiveDataRegistration(1, myGiftCardViewModelReceiveGiftCardListLiveData);


                if (myGiftCardViewModelReceiveGiftCardListLiveData != null) {
                    // read myGiftCardViewModel.receiveGiftCardListLiveData.getValue()
                    myGiftCardViewModelReceiveGiftCardListLiveDataGetValue = myGiftCardViewModelReceiveGiftCardListLiveData.getValue();
                }


                if (myGiftCardViewModelReceiveGiftCardListLiveDataGetValue != null) {
                    // read myGiftCardViewModel.receiveGiftCardListLiveData.getValue().isEmpty()
                    myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmpty = myGiftCardViewModelReceiveGiftCardListLiveDataGetValue.isEmpty();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read myGiftCardViewModel.receiveGiftCardListLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewGONEViewVISIBLE = ((myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read myGiftCardViewModel.receiveGiftCardListLiveData.getValue().isEmpty() ? View.VISIBLE : View.GONE
                myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewVISIBLEViewGONE = ((myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x35 gathers every bit that touches the code model: full refresh, the model itself, and
        // the code and clipboard LiveData.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 limits this block to the code length. A null model, LiveData or value leaves
            // the length at 0, which disables the register button. For example, a 13-character
            // code gives false and a 14-character code gives true.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (giftCardCodeViewModel != null) {
                        // read giftCardCodeViewModel.giftCardCodeLiveData
                        giftCardCodeViewModelGiftCardCodeLiveData = giftCardCodeViewModel.getGiftCardCodeLiveData();
                    }
                    // Re-targets observer slot 0 to the current code LiveData so later edits raise
                    // 0x1.
                    updateLiveDataRegistration(0, giftCardCodeViewModelGiftCardCodeLiveData);


                    if (giftCardCodeViewModelGiftCardCodeLiveData != null) {
                        // read giftCardCodeViewModel.giftCardCodeLiveData.getValue()
                        giftCardCodeViewModelGiftCardCodeLiveDataGetValue = giftCardCodeViewModelGiftCardCodeLiveData.getValue();
                    }


                    if (giftCardCodeViewModelGiftCardCodeLiveDataGetValue != null) {
                        // read giftCardCodeViewModel.giftCardCodeLiveData.getValue().length()
                        _integer_length_14 = giftCardCodeViewModelGiftCardCodeLiveDataGetValue.length();
                    }


                    // read giftCardCodeViewModel.giftCardCodeLiveData.getValue().length() == 14
                    giftCardCodeViewModelGiftCardCodeLiveDataLengthEq14 = (_integer_length_14) == (14);
            }
            // 0x34 limits this block to the clipboard path. A null or empty string leaves the
            // length at 0, which hides the clipboard card.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (giftCardCodeViewModel != null) {
                        // read giftCardCodeViewModel.clipBoardStringLiveData
                        giftCardCodeViewModelClipBoardStringLiveData = giftCardCodeViewModel.getClipBoardStringLiveData();
                    }
                    // Re-targets observer slot 2 so clipboard changes raise 0x4.
                    updateLiveDataRegistration(2, giftCardCodeViewModelClipBoardStringLiveData);


                    if (giftCardCodeViewModelClipBoardStringLiveData != null) {
                        // read giftCardCodeViewModel.clipBoardStringLiveData.getValue()
                        giftCardCodeViewModelClipBoardStringLiveDataGetValue = giftCardCodeViewModelClipBoardStringLiveData.getValue();
                    }


                    if (giftCardCodeViewModelClipBoardStringLiveDataGetValue != null) {
                        // read giftCardCodeViewModel.clipBoardStringLiveData.getValue().length()
                        giftCardCodeViewModelClipBoardStringLiveDataGetValueLength = giftCardCodeViewModelClipBoardStringLiveDataGetValue.length();
                    }


                    // read giftCardCodeViewModel.clipBoardStringLiveData.getValue().length() > 0
                    giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0 = (giftCardCodeViewModelClipBoardStringLiveDataGetValueLength) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read giftCardCodeViewModel.clipBoardStringLiveData.getValue().length() > 0 ? View.VISIBLE : View.GONE
                giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0ViewVISIBLEViewGONE = ((giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // mask that produced its value, so views whose inputs did not change keep their current
        // state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnRegister.setEnabled(giftCardCodeViewModelGiftCardCodeLiveDataLengthEq14);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The two visibilities are always opposite, so exactly one of the button and the empty
            // view is shown.
            this.btnGoToPresent.setVisibility(myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewGONEViewVISIBLE);
            this.layoutEmpty.setVisibility(myGiftCardViewModelReceiveGiftCardListLiveDataGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The card visibility and the text come from the same value, so a clipboard change
            // updates both in the same pass.
            this.cardClipboardSnackBar.setVisibility(giftCardCodeViewModelClipBoardStringLiveDataGetValueLengthGt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCopyClipboard, giftCardCodeViewModelClipBoardStringLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the cash-receipt order screen's layout to an OrderCashReceiptViewModel. The constructor
 * pulls 23 views out of the inflated layout into fixed array slots. setViewModel and changes in
 * three observed LiveData sources set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected LiveData, and writes their strings
 * into six TextViews. Each method that touches mDirtyFlags does so inside synchronized(this). The
 * local field ids 0, 1 and 2 used to register the LiveData are also the bit positions of their
 * flags.
 */
package com.syledex.mkseo.passorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityOrderCashReceiptBindingImpl extends ActivityOrderCashReceiptBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound values to their slot in the bindings array; these
     * fill slots 7 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root layout from slot 0; it carries no bound value, but its tag is cleared in the
     * constructor like the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 6, the six TextViews whose text is bound, are not listed here; they are found
        // through the layout tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.txt_date_title, 10);
        sViewsWithIds.put(R.id.txt_receipt_info_title, 11);
        sViewsWithIds.put(R.id.txt_tax_number_title, 12);
        sViewsWithIds.put(R.id.txt_tax_result_title, 13);
        sViewsWithIds.put(R.id.txt_store_info_title, 14);
        sViewsWithIds.put(R.id.txt_price_title, 15);
        sViewsWithIds.put(R.id.txt_explain_1, 16);
        sViewsWithIds.put(R.id.txt_link_home_tax, 17);
        sViewsWithIds.put(R.id.txt_explain_2, 18);
        sViewsWithIds.put(R.id.txt_explain_3, 19);
        sViewsWithIds.put(R.id.txt_explain_4, 20);
        sViewsWithIds.put(R.id.txt_explain_5, 21);
        sViewsWithIds.put(R.id.txt_explain_6, 22);
    }


    /**
     * mapBindings fills an array of 23 slots (0 to 22), one per view, which the private
     * constructor then unpacks by index.
     */
    public ActivityOrderCashReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityOrderCashReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, the LiveData ids 0 to 2 handled in
        // onFieldChange. Each cast reads a fixed slot, and the order of the arguments must match
        // the superclass constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtPrice.setTag(null);
        this.txtReceiptInfo.setTag(null);
        this.txtStoreInfo.setTag(null);
        this.txtTaxNumber.setTag(null);
        this.txtTaxResult.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 4 (0x10) is in every mask that executeBindings
                // tests (0x1f, 0x19, 0x1a, 0x1c), so dropping other pending bits loses nothing,
                // and all three groups are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for the viewModel id; for any other id the method returns false and sets
        // nothing.
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            // A value of the wrong type passed with this id fails here with a ClassCastException.
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in all three group masks, so the next pass re-reads and
            // re-registers every LiveData of the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable has changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result means dirty bits were set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtPublishDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCashReceipt((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.CashReceipt>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtPublishDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPublishDate, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the date dirty (bit 0x1); any other id returns false and leaves
            // the flags unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the cash-receipt LiveData, marking bit 0x2.
     */
    private boolean onChangeViewModelCashReceipt(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.CashReceipt> ViewModelCashReceipt, int fieldId) {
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
    /**
     * Same pattern for the price LiveData, marking bit 0x4.
     */
    private boolean onChangeViewModelTxtPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPrice, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtPublishDateGetValue = null;
        java.lang.String viewModelTxtPriceGetValue = null;
        com.ralrarix.domain.serialized.passmoney.CashReceipt viewModelCashReceiptGetValue = null;
        java.lang.String viewModelCashReceiptGetValuePublishedStoreInfo = null;
        java.lang.String viewModelCashReceiptGetValuePublishResult = null;
        java.lang.String viewModelCashReceiptGetValueAuthorizedNumber = null;
        java.lang.String viewModelCashReceiptGetValueCashReceiptNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPublishDate = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.CashReceipt> viewModelCashReceipt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPrice = null;
        // Reading the field once keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptViewModel viewModel = mViewModel;

        // 0x1f covers all five flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 0 (date) plus flag 3 (view model) plus flag 4 (invalidate all). For
            // example, after setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so the date is
            // re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtPublishDate
                        viewModelTxtPublishDate = viewModel.getTxtPublishDate();
                    }
                    // Called even with null, so slot 0 follows the current LiveData or drops the
                    // previous one when there is no view model.
                    updateLiveDataRegistration(0, viewModelTxtPublishDate);


                    if (viewModelTxtPublishDate != null) {
                        // read viewModel.txtPublishDate.getValue()
                        viewModelTxtPublishDateGetValue = viewModelTxtPublishDate.getValue();
                    }
            }
            // 0x1a is flag 1 plus flags 3 and 4. A price-only change (0x4) gives 0x4 & 0x1a = 0,
            // so the receipt fields are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashReceipt
                        viewModelCashReceipt = viewModel.getCashReceipt();
                    }
                    updateLiveDataRegistration(1, viewModelCashReceipt);


                    if (viewModelCashReceipt != null) {
                        // read viewModel.cashReceipt.getValue()
                        viewModelCashReceiptGetValue = viewModelCashReceipt.getValue();
                    }


                    // With no receipt value, all four strings stay null, and the four receipt
                    // TextViews are set to null below.
                    if (viewModelCashReceiptGetValue != null) {
                        // read viewModel.cashReceipt.getValue().getPublished_store_info()
                        viewModelCashReceiptGetValuePublishedStoreInfo = viewModelCashReceiptGetValue.getPublished_store_info();
                        // read viewModel.cashReceipt.getValue().getPublishResult()
                        viewModelCashReceiptGetValuePublishResult = viewModelCashReceiptGetValue.getPublishResult();
                        // read viewModel.cashReceipt.getValue().getAuthorizedNumber()
                        viewModelCashReceiptGetValueAuthorizedNumber = viewModelCashReceiptGetValue.getAuthorizedNumber();
                        // read viewModel.cashReceipt.getValue().getCashReceiptNumber()
                        viewModelCashReceiptGetValueCashReceiptNumber = viewModelCashReceiptGetValue.getCashReceiptNumber();
                    }
            }
            // 0x1c is flag 2 (price) plus flags 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtPrice
                        viewModelTxtPrice = viewModel.getTxtPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTxtPrice);


                    if (viewModelTxtPrice != null) {
                        // read viewModel.txtPrice.getValue()
                        viewModelTxtPriceGetValue = viewModelTxtPrice.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same masks as the reading phase, so a group whose bits were clear keeps its
            // previous text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, viewModelTxtPublishDateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, viewModelTxtPriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The receipt number goes to txtReceiptInfo and the authorized number goes to
            // txtTaxNumber; the field names do not line up one-to-one with the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceiptInfo, viewModelCashReceiptGetValueCashReceiptNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreInfo, viewModelCashReceiptGetValuePublishedStoreInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaxNumber, viewModelCashReceiptGetValueAuthorizedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaxResult, viewModelCashReceiptGetValuePublishResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtPublishDate
        flag 1 (0x2L): viewModel.cashReceipt
        flag 2 (0x4L): viewModel.txtPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

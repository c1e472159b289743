/*
 * Shows the prepayment result from an AutoPrepaymentResultViewModel. Three LiveData strings (card
 * name, standard price, charge price) and one StateFlow string (cash receipt info) fill four
 * TextViews, and a plain boolean from the model shows or hides the cash-receipt title and text
 * together. Each observed source has a local field id from 0 to 3, and its change handler sets one
 * dirty bit. Setting the view model sets bit 0x10, and invalidateAll sets bit 0x20.
 * executeBindings takes and clears the bits under the instance lock, re-reads only the sources
 * whose masks match, re-registers their observers and then writes the matching views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found once, in the constructor, by mapBindings; after that all view updates go through
 * the dirty bits and executeBindings.
 */
public class ActivityAutoPrepaymentResultBindingImpl extends ActivityAutoPrepaymentResultBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 6 to 16 of the
     * bindings array; slot 0 is the root and slots 1 to 5 hold the five text views written in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_result, 6);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_result_title, 7);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_pass_order_point, 8);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_contents_1, 9);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.containerNoticeCharge, 10);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.divider, 11);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_charge_contents_title, 12);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_standard_price_title, 13);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_charge_price_title, 14);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_card_name_title, 15);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_finish, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into 17 slots, matching the largest index used in the
     * table above plus one, then hands the array to the private constructor.
     */
    public ActivityAutoPrepaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPrepaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one slot for each observable source (ids 0 to 3) that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root and the five expression views were located by their layout tags; those tags are
        // cleared once the views are held in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankCashReceipt.setTag(null);
        this.txtCardNameDesc.setTag(null);
        this.txtCashReceiptTitle.setTag(null);
        this.txtChargePrice.setTag(null);
        this.txtStandardPrice.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass; with no view model yet, all four texts are set to null and
        // both cash receipt views become GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but nothing is lost, because 0x20 is part of every mask tested in
     * executeBindings (0x31, 0x30, 0x32, 0x34, 0x38), so this one bit re-runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock executeBindings uses to clear them, so a pass in progress
     * and a new change cannot be confused.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 44 is the one routed to setViewModel and the same id setViewModel notifies with; any
     * other id returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field write happens outside the lock. Bit 0x10 is in every field mask, so a new model,
     * or null, makes every source be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData or StateFlow changes; ids outside 0 to 3 return false and
     * request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtCardNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtStandardPriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtChargePriceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCashReceiptInfoText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change; it sets bit 0x1 and returns true so a rebind is
     * requested. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelTxtCardNameText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtCardNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0x32 mask includes, so only the standard price text is
     * refreshed.
     */
    private boolean onChangeViewModelTxtStandardPriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtStandardPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; for example, dirty flags of 0x4 pass the 0x34 test but give 0 against 0x31,
     * 0x32 and 0x38, so only the charge price is rewritten.
     */
    private boolean onChangeViewModelTxtChargePriceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtChargePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only the 0x38 mask shared by the cash receipt text includes.
     */
    private boolean onChangeViewModelCashReceiptInfoText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCashReceiptInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing under the lock means a change arriving during this pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtCardNameTextGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentResultViewModel viewModel = mViewModel;
        int viewModelIsCashReceiptRequestedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTxtStandardPriceTextGetValue = null;
        java.lang.String viewModelCashReceiptInfoTextGetValue = null;
        boolean viewModelIsCashReceiptRequested = false;
        java.lang.String viewModelTxtChargePriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtChargePriceText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCashReceiptInfoText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtCardNameText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtStandardPriceText = null;

        // 0x3f covers bits 0 to 5, the ones that can require reading the model; bits 0x40 and 0x80
        // are only set locally further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means card name changed, new model or full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCardNameText
                        viewModelTxtCardNameText = viewModel.getTxtCardNameText();
                    }
                    // Called even when the LiveData is null, so an observer left from an earlier
                    // model is dropped; a non-null LiveData is observed under id 0.
                    updateLiveDataRegistration(0, viewModelTxtCardNameText);


                    if (viewModelTxtCardNameText != null) {
                        // read viewModel.txtCardNameText.getValue()
                        viewModelTxtCardNameTextGetValue = viewModelTxtCardNameText.getValue();
                    }
            }
            // The boolean is not observable, so visibility is only recomputed when the model is
            // set or everything is invalidated (0x30), not when the value inside the model
            // changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCashReceiptRequested()
                        viewModelIsCashReceiptRequested = viewModel.isCashReceiptRequested();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsCashReceiptRequested) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isCashReceiptRequested() ? View.VISIBLE : View.GONE
                    viewModelIsCashReceiptRequestedViewVISIBLEViewGONE = ((viewModelIsCashReceiptRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read-register-get steps for the standard price under id 1, gated by 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtStandardPriceText
                        viewModelTxtStandardPriceText = viewModel.getTxtStandardPriceText();
                    }
                    updateLiveDataRegistration(1, viewModelTxtStandardPriceText);


                    if (viewModelTxtStandardPriceText != null) {
                        // read viewModel.txtStandardPriceText.getValue()
                        viewModelTxtStandardPriceTextGetValue = viewModelTxtStandardPriceText.getValue();
                    }
            }
            // Charge price under id 2, gated by 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtChargePriceText
                        viewModelTxtChargePriceText = viewModel.getTxtChargePriceText();
                    }
                    updateLiveDataRegistration(2, viewModelTxtChargePriceText);


                    if (viewModelTxtChargePriceText != null) {
                        // read viewModel.txtChargePriceText.getValue()
                        viewModelTxtChargePriceTextGetValue = viewModelTxtChargePriceText.getValue();
                    }
            }
            // The StateFlow is registered through ViewDataBindingKtx under id 3; its updates
            // return through onFieldChange as bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCashReceiptInfoText()
                        viewModelCashReceiptInfoText = viewModel.getCashReceiptInfoText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCashReceiptInfoText);


                    if (viewModelCashReceiptInfoText != null) {
                        // read viewModel.getCashReceiptInfoText().getValue()
                        viewModelCashReceiptInfoTextGetValue = viewModelCashReceiptInfoText.getValue();
                    }
            }
        }
        // Every view write uses the same mask as its read; without that, a value not recomputed in
        // this pass would still be null and would blank the view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankCashReceipt, viewModelCashReceiptInfoTextGetValue);
        }
        // The title and the text share one computed visibility, so they always appear or hide
        // together.
        if ((dirtyFlags & 0x30L) != 0) {

            this.txtBankCashReceipt.setVisibility(viewModelIsCashReceiptRequestedViewVISIBLEViewGONE);
            this.txtCashReceiptTitle.setVisibility(viewModelIsCashReceiptRequestedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNameDesc, viewModelTxtCardNameTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChargePrice, viewModelTxtChargePriceTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStandardPrice, viewModelTxtStandardPriceTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtCardNameText
        flag 1 (0x2L): viewModel.txtStandardPriceText
        flag 2 (0x4L): viewModel.txtChargePriceText
        flag 3 (0x8L): viewModel.getCashReceiptInfoText()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCashReceiptRequested() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isCashReceiptRequested() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

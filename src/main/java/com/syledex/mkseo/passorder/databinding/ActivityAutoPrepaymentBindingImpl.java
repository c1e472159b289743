/*
 * Connects the auto-prepayment screen's views to an AutoPrepaymentViewModel and keeps them in step
 * with it. The model's five observable sources (the selected menu, the charge button text, the
 * charge price, the cash receipt number and the standard balance) each own one bit in mDirtyFlags.
 * A source change, a new view model or invalidateAll sets bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the matching
 * sources and updates only the matching views. Text typed into the cash receipt field flows back
 * into the model's cashReceiptNumber through an inverse listener.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivityAutoPrepaymentBindingImpl extends ActivityAutoPrepaymentBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are stored in slots 8 to 26 of the bindings array; slots 0 to 7 are
        // reserved for the views found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_auto_prepayment, 8);
        sViewsWithIds.put(R.id.containerUpperBanner, 9);
        sViewsWithIds.put(R.id.txt_current_balance_title, 10);
        sViewsWithIds.put(R.id.txt_current_balance, 11);
        sViewsWithIds.put(R.id.rcv_auto_menu, 12);
        sViewsWithIds.put(R.id.img_reward_tip_check, 13);
        sViewsWithIds.put(R.id.txt_reward_content, 14);
        sViewsWithIds.put(R.id.txt_standard_balance_title, 15);
        sViewsWithIds.put(R.id.layout_standard_balance, 16);
        sViewsWithIds.put(R.id.txt_contents_1, 17);
        sViewsWithIds.put(R.id.txt_contents_2, 18);
        sViewsWithIds.put(R.id.txt_contents_3, 19);
        sViewsWithIds.put(R.id.txt_prepayment_method_title, 20);
        sViewsWithIds.put(R.id.spinner_credit_select, 21);
        sViewsWithIds.put(R.id.txt_cash_receipt_title, 22);
        sViewsWithIds.put(R.id.check_box_cash_receipt_personal, 23);
        sViewsWithIds.put(R.id.check_box_cash_receipt_company, 24);
        sViewsWithIds.put(R.id.check_box_cash_receipt_none, 25);
        sViewsWithIds.put(R.id.btn_more_caution, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes text typed into the cash receipt field back to viewModel.cashReceiptNumber
    private androidx.databinding.InverseBindingListener inputFieldCashReceipttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // When the view model or its flow is null, the typed text is not stored anywhere.
            java.lang.String cashReceiptText = com.ralrarix.designsystem.views.inputfield.PassorderInputField.getText(inputFieldCashReceipt);
            com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCashReceiptNumber = viewModel.getCashReceiptNumber();
                if (viewModelCashReceiptNumber != null) {
                    viewModelCashReceiptNumber.setValue(cashReceiptText);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array, covering slots 0 to
     * 26, by tag and by the id table above.
     */
    public ActivityAutoPrepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPrepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed on is the number of observed sources, matching local field ids 0 to 4 in
        // onFieldChange. The casts must follow the parameter order of the superclass constructor,
        // so a reordered layout or constructor needs both changed together.
        super(bindingComponent, root, 5
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextField) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[21]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Views located through layout tags have their tags cleared once they are held in fields.
        this.btnCharge.setTag(null);
        this.btnStandardBalance.setTag(null);
        this.inputFieldCashReceipt.setTag(null);
        this.layoutCashReceipt.setTag(null);
        this.layoutChargeStep2.setTag(null);
        this.layoutTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChargePrice.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in. 0x40 is part of every group mask in
        // executeBindings, so the next pass re-reads all sources and also runs the one-time
        // listener and background setup.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a flag just set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; for any other id this returns false and leaves the
        // binding unchanged.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentViewModel ViewModel) {
        // The field is stored before the flag is set. Flag 0x20 lies inside every group mask, so
        // the next pass fetches and re-registers all five sources from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings, and each
        // case sets bit 1 << slot. For example, a change in slot 3 (cashReceiptNumber) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPassMoneyMenu((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyMenu>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtChargePriceBtn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtChargePrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCashReceiptNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtStandardBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPassMoneyMenu(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyMenu> ViewModelSelectedPassMoneyMenu, int fieldId) {
        // Only field id 0 marks the source dirty. Returning true tells the base class that a
        // rebind is needed; false triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtChargePriceBtn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtChargePriceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtChargePrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtChargePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashReceiptNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCashReceiptNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtStandardBalance(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtStandardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtChargePriceBtnGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedPassMoneyMenuGetPrice1000 = false;
        boolean viewModelSelectedPassMoneyMenuGetValueIsNull = false;
        int viewModelSelectedPassMoneyMenuVisibility = 0;
        com.ralrarix.domain.serialized.passmoney.PassMoneyMenu viewModelSelectedPassMoneyMenuGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtChargePriceBtn = null;
        java.lang.String viewModelTxtStandardBalanceGet = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyMenu> viewModelSelectedPassMoneyMenu = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCashReceiptNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtChargePrice = null;
        java.lang.String viewModelTxtChargePriceGet = null;
        java.lang.String viewModelCashReceiptNumberGet = null;
        int viewModelSelectedPassMoneyMenuGetValueGetPrice = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtStandardBalance = null;

        // 0x7f covers flags 0 to 6, so the reads are skipped when no source, view model or
        // invalidate bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the menu bit 0x1 plus the view model bit 0x20 plus the invalidate bit 0x40.
            // The masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern for slots 1 to 4.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPassMoneyMenu
                    viewModelSelectedPassMoneyMenu = viewModel.getSelectedPassMoneyMenu();
                }
                // Registration comes before the value is read, so the LiveData the views are
                // filled from is also the one whose later changes set flag 0x1.
                updateLiveDataRegistration(0, viewModelSelectedPassMoneyMenu);


                if (viewModelSelectedPassMoneyMenu != null) {
                    // read viewModel.selectedPassMoneyMenu.getValue()
                    viewModelSelectedPassMoneyMenuGetValue = viewModelSelectedPassMoneyMenu.getValue();
                }

                    // read viewModel.selectedPassMoneyMenu.getValue() == null
                    viewModelSelectedPassMoneyMenuGetValueIsNull = (viewModelSelectedPassMoneyMenuGetValue)==(null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSelectedPassMoneyMenuGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Worked example: a selected menu priced 12000 gives visible views and an enabled
                // charge button; a price of 9000 keeps the views visible but disables the button;
                // no menu leaves the price at 0, which both hides the views and disables the
                // button.
                if (viewModelSelectedPassMoneyMenuGetValue != null) {
                    // read viewModel.selectedPassMoneyMenu.getValue().price
                    viewModelSelectedPassMoneyMenuGetValueGetPrice = viewModelSelectedPassMoneyMenuGetValue.getPrice();
                }
                // the charge views stay hidden while no menu is selected
                viewModelSelectedPassMoneyMenuVisibility = viewModelSelectedPassMoneyMenuGetValueIsNull ? View.GONE : View.VISIBLE;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPassMoneyMenu.getValue().price) >= 10000
                    androidxDatabindingViewDataBindingSafeUnboxSelectedPassMoneyMenuGetPrice1000 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPassMoneyMenuGetValueGetPrice)) >= (10000);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedPassMoneyMenuGetPrice1000) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtChargePriceBtn
                    viewModelTxtChargePriceBtn = viewModel.getTxtChargePriceBtn();
                }
                updateLiveDataRegistration(1, viewModelTxtChargePriceBtn);


                if (viewModelTxtChargePriceBtn != null) {
                    // read viewModel.txtChargePriceBtn.getValue()
                    viewModelTxtChargePriceBtnGet = viewModelTxtChargePriceBtn.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtChargePrice
                    viewModelTxtChargePrice = viewModel.getTxtChargePrice();
                }
                updateLiveDataRegistration(2, viewModelTxtChargePrice);


                if (viewModelTxtChargePrice != null) {
                    // read viewModel.txtChargePrice.getValue()
                    viewModelTxtChargePriceGet = viewModelTxtChargePrice.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashReceiptNumber
                    viewModelCashReceiptNumber = viewModel.getCashReceiptNumber();
                }
                // cashReceiptNumber is a StateFlow, so it is observed through ViewDataBindingKtx
                // rather than as LiveData, still in slot 3.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCashReceiptNumber);


                if (viewModelCashReceiptNumber != null) {
                    // read viewModel.cashReceiptNumber.getValue()
                    viewModelCashReceiptNumberGet = viewModelCashReceiptNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtStandardBalance
                    viewModelTxtStandardBalance = viewModel.getTxtStandardBalance();
                }
                updateLiveDataRegistration(4, viewModelTxtStandardBalance);


                if (viewModelTxtStandardBalance != null) {
                    // read viewModel.txtStandardBalance.getValue()
                    viewModelTxtStandardBalanceGet = viewModelTxtStandardBalance.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after every read is done. Enabled state and the shared
            // visibility are applied together, so the button, the cash receipt layout and step 2
            // always appear or disappear as one.
            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setEnabled(this.btnCharge,androidxDatabindingViewDataBindingSafeUnboxSelectedPassMoneyMenuGetPrice1000);
            this.btnCharge.setVisibility(viewModelSelectedPassMoneyMenuVisibility);
            this.layoutCashReceipt.setVisibility(viewModelSelectedPassMoneyMenuVisibility);
            this.layoutChargeStep2.setVisibility(viewModelSelectedPassMoneyMenuVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text may be null when there is no view model or the LiveData has no value yet.
            this.btnCharge.setBtnText(viewModelTxtChargePriceBtnGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStandardBalance, viewModelTxtStandardBalanceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Pushes the flow's value into the field. The inverse listener installed below may
            // write the same text back, and a MutableStateFlow does not emit a value equal to its
            // current one.
            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setText(this.inputFieldCashReceipt, viewModelCashReceiptNumberGet);
        }
        // Runs only on invalidateAll: the text listener and the rounded grey300 background with
        // radius 4.0 are set once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setTextListener(this.inputFieldCashReceipt, inputFieldCashReceipttextAttrChanged);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutTip, getColorFromResource(layoutTip, R.color.grey300), 4.0f, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChargePrice, viewModelTxtChargePriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPassMoneyMenu
        flag 1 (0x2L): viewModel.txtChargePriceBtn
        flag 2 (0x4L): viewModel.txtChargePrice
        flag 3 (0x8L): viewModel.cashReceiptNumber
        flag 4 (0x10L): viewModel.txtStandardBalance
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.selectedPassMoneyMenu.getValue().price >= 10000
        flag 8 (0x100L): viewModel.selectedPassMoneyMenu.getValue().price < 10000
        flag 9 (0x200L): viewModel.selectedPassMoneyMenu.getValue() != null
        flag 10 (0x400L): viewModel.selectedPassMoneyMenu.getValue() == null
    flag mapping end*/
}

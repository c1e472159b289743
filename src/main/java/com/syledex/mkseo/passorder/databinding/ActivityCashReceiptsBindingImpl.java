/*
 * Concrete binding for the cash-receipt screen. It keeps a five-bit dirty mask, and the view-model
 * setter, invalidateAll and three LiveData change callbacks each set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads only the view-model values
 * whose bits are set, and writes them into the save button, the phone field and the receipt-type
 * text. Edits in the phone field flow back through an inverse listener into the userPhoneNumber
 * MutableLiveData, so that field is two-way.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityCashReceiptsBindingImpl extends ActivityCashReceiptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expression to their slot in the bindings array; slots
     * 0 to 3 are the root and the three bound views the constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_cash_receipt_type_title, 6);
        sViewsWithIds.put(R.id.btn_cash_receipt_type_menu, 7);
        sViewsWithIds.put(R.id.line_cash_receipt_type, 8);
        sViewsWithIds.put(R.id.txt_user_phone_title, 9);
        sViewsWithIds.put(R.id.btn_clear_user_phone, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtUserPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes, through the watcher attached in
        // executeBindings.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.userPhoneNumber
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel viewModel = mViewModel;
            // viewModel.userPhoneNumber != null
            boolean viewModelUserPhoneNumberJavaLangObjectNull = false;
            // viewModel.userPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhoneNumber = null;



            // If viewModel or its LiveData is null, the typed text is dropped and not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhoneNumber = viewModel.getUserPhoneNumber();

                viewModelUserPhoneNumberJavaLangObjectNull = (viewModelUserPhoneNumber) != (null);
                if (viewModelUserPhoneNumberJavaLangObjectNull) {




                    // Changing the LiveData sets flag 0 and rebinds, which writes the same text
                    // back; TextViewBindingAdapter.setText leaves equal text alone, so this does
                    // not loop.
                    viewModelUserPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10, cover the four bound views and the seven ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCashReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, indices 0 to 2, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[8]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on views found by tag, so those tags no longer mark them.
        this.btnSave.setTag(null);
        this.edtUserPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCashReceiptType.setTag(null);
        // Links this binding to the root so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Schedules a first full bind, so the views show the model's state once a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone selects every branch in
                // executeBindings: it is part of the masks 0x19, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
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
        // 44 is the same property id that setViewModel sends to notifyPropertyChanged; any other
        // id is ignored and reported as false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three branch masks, so a new model makes the next pass
            // re-read and re-register all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
     * binding dirty so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableSaveBtn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCashReceiptMethod((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhoneNumber, int fieldId) {
        // LiveData changes arrive as BR._all, so any other field id is ignored.
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableSaveBtn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnableSaveBtn, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashReceiptMethod(androidx.lifecycle.LiveData<java.lang.String> ViewModelCashReceiptMethod, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so changes made during this pass set new bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhoneNumberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue = false;
        java.lang.String viewModelCashReceiptMethodGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnableSaveBtn = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue1 = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCashReceiptMethod = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: this LiveData, the model, or invalidateAll. For
            // example, a lone isEnableSaveBtn change (0x2) skips this branch and runs only the
            // 0x1a one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneNumber
                        viewModelUserPhoneNumber = viewModel.getUserPhoneNumber();
                    }
                    // Points slot 0 at the current LiveData, or removes the observer when it is
                    // null because there is no model.
                    updateLiveDataRegistration(0, viewModelUserPhoneNumber);


                    if (viewModelUserPhoneNumber != null) {
                        // read viewModel.userPhoneNumber.getValue()
                        viewModelUserPhoneNumberGetValue = viewModelUserPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableSaveBtn
                        viewModelIsEnableSaveBtn = viewModel.isEnableSaveBtn();
                    }
                    updateLiveDataRegistration(1, viewModelIsEnableSaveBtn);


                    if (viewModelIsEnableSaveBtn != null) {
                        // read viewModel.isEnableSaveBtn.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue1 = viewModelIsEnableSaveBtn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnableSaveBtn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashReceiptMethod
                        viewModelCashReceiptMethod = viewModel.getCashReceiptMethod();
                    }
                    updateLiveDataRegistration(2, viewModelCashReceiptMethod);


                    if (viewModelCashReceiptMethod != null) {
                        // read viewModel.cashReceiptMethod.getValue()
                        viewModelCashReceiptMethodGetValue = viewModelCashReceiptMethod.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableSaveBtnGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserPhone, viewModelUserPhoneNumberGetValue);
        }
        // Only invalidateAll sets 0x10, so the watcher that carries the inverse listener is
        // installed on a full bind and not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCashReceiptType, viewModelCashReceiptMethodGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoneNumber
        flag 1 (0x2L): viewModel.isEnableSaveBtn
        flag 2 (0x4L): viewModel.cashReceiptMethod
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

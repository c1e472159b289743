/*
 * Binds the refund fragment's views to a RefundViewModel: four LiveData values (selected bank
 * type, typed account number, clipboard account, title text) drive the bank-name field, the
 * account field, the clipboard panel's visibility and text, the title, and whether the inquiry
 * button is enabled. Each change sets a bit in mDirtyFlags, from onFieldChange for the LiveData,
 * from setViewModel (0x10) or from invalidateAll (0x20). executeBindings then takes the bits,
 * reads again only the values those bits cover and writes only the affected views. Text typed into
 * the account field flows back into the view model through the inverse listener.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel;

public class FragmentRefundBindingImpl extends FragmentRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an ID but no binding expression get slots 7–17 of the bindings array; slots
        // 0–6 hold the root and the six bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 7);
        sViewsWithIds.put(R.id.card_view_notice, 8);
        sViewsWithIds.put(R.id.img_notice, 9);
        sViewsWithIds.put(R.id.txt_notice, 10);
        sViewsWithIds.put(R.id.txt_refund_info_title, 11);
        sViewsWithIds.put(R.id.txt_bank_type_title, 12);
        sViewsWithIds.put(R.id.btn_bank_type_menu, 13);
        sViewsWithIds.put(R.id.txt_bank_account_title, 14);
        sViewsWithIds.put(R.id.img_copy, 15);
        sViewsWithIds.put(R.id.txt_copy_title, 16);
        sViewsWithIds.put(R.id.btn_copy_cancel, 17);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtBankAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the typed account number back into viewModel.edtRefundBankAccount
            String textString = TextViewBindingAdapter.getTextString(edtBankAccount);
            // Copying the field to a local makes the null check and the write below act on the
            // same view model even if setViewModel replaces it meanwhile.
            RefundViewModel viewModel = mViewModel;
            // With no view model or a null LiveData the typed text is dropped. Otherwise setValue
            // fires the observer in slot 1, which sets flag 0x2 and schedules a rebind of the
            // account field.
            if (viewModel != null) {
                MutableLiveData<String> viewModelEdtRefundBankAccount = viewModel.getEdtRefundBankAccount();
                if (viewModelEdtRefundBankAccount != null) {
                    viewModelEdtRefundBankAccount.setValue(textString);
                }
            }
        }
    };

    public FragmentRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array: 7 tagged views plus the
        // 11 IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching localFieldId 0–3 in onFieldChange.
        // The argument order must match the superclass constructor's view parameters.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (com.syledex.mkseo.passorder.domain.util.ClearEditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                );
        // Once the views are mapped their binding tags are no longer needed. setRootTag ties this
        // binding to the root view, and invalidateAll schedules the first full bind.
        this.btnInquiry.setTag(null);
        this.edtBankAccount.setTag(null);
        this.edtBankName.setTag(null);
        this.layoutClipboardBank.setTag(null);
        this.layoutContainer.setTag(null);
        this.txtCopyAccount.setTag(null);
        this.txtRefundTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) lies inside every mask tested in executeBindings, so one full pass
                // refreshes all views. It is also the only bit that installs the account field's
                // text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not yet been applied; executeBindings resets the flags
            // to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id that setViewModel also announces through notifyPropertyChanged.
        // Any other id returns false, telling the caller the layout has no such variable.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the masks 0x33, 0x32, 0x34 and 0x38, so a new view model makes every
            // LiveData be read again and its observer moved to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each handler returns true only after setting its dirty bit, which marks the binding for
        // another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRefundBankType((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType>) object, fieldId);
            case 1 :
                return onChangeViewModelEdtRefundBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClipBoardAccount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtRefundTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRefundBankType(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType> ViewModelSelectedRefundBankType, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; it is the only case that marks bank
        // type (bit 0x1) dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtRefundBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtRefundBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClipBoardAccount(androidx.lifecycle.LiveData<java.lang.String> ViewModelClipBoardAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtRefundTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtRefundTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdtRefundBankAccountGetValue = null;
        java.lang.String viewModelClipBoardAccountGetValue = null;
        java.lang.String viewModelTxtRefundTitleTextGetValue = null;
        java.lang.String viewModelSelectedRefundBankTypeGetValueBankName = null;
        com.ralrarix.domain.serialized.passmoney.BankType viewModelSelectedRefundBankTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtRefundBankAccount = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType> viewModelSelectedRefundBankType = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel viewModel = mViewModel;
        boolean viewModelSelectedRefundBankTypeGetValueBankTypeJavaLangObjectNull = false;
        boolean viewModelEdtRefundBankAccountGetValueIsNotEmpty = false;
        boolean btnInquiryEnabled = false;
        int viewModelClipBoardAccountGetValueIsNotEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClipBoardAccount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtRefundTitleText = null;

        // 0x3f covers bits 0–5, every source of change; bits 0x100 and above are only set inside
        // this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 groups the inputs to the bank name and to the button state: bank type 0x1,
            // account 0x2, view model 0x10 and full invalidation 0x20.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRefundBankType
                        viewModelSelectedRefundBankType = viewModel.getSelectedRefundBankType();
                    }
                    // Points observer slot 0 at the current LiveData, so its later changes reach
                    // case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelSelectedRefundBankType);


                    if (viewModelSelectedRefundBankType != null) {
                        // read viewModel.selectedRefundBankType.getValue()
                        viewModelSelectedRefundBankTypeGetValue = viewModelSelectedRefundBankType.getValue();
                    }
                    // Despite its name, this flag is true when a bank is selected, that is, when
                    // the value is non-null.
                    viewModelSelectedRefundBankTypeGetValueBankTypeJavaLangObjectNull = (viewModelSelectedRefundBankTypeGetValue) != (null);
                    // With a bank selected, 0x200 is added so the block after this section reads
                    // the account value; with none, 0x100 is added and the account is never
                    // checked.
                    if((dirtyFlags & 0x33L) != 0) {
                        if(viewModelSelectedRefundBankTypeGetValueBankTypeJavaLangObjectNull) {
                                {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        else {
                                {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                    // 0x31 leaves out the account bit because the bank name depends only on bank
                    // type, view model and full invalidation; with no bank selected the name stays
                    // null.
                    if ((dirtyFlags & 0x31L) != 0 && viewModelSelectedRefundBankTypeGetValue != null) {
                        // read viewModel.selectedRefundBankType.getValue().bankName
                        viewModelSelectedRefundBankTypeGetValueBankName = viewModelSelectedRefundBankTypeGetValue.getBankName();
                    }
            }
            // 0x32 covers the account LiveData, the view model and full invalidation, which are
            // the cases where the account field text must be rewritten.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.edtRefundBankAccount
                        viewModelEdtRefundBankAccount = viewModel.getEdtRefundBankAccount();
                    }
                    updateLiveDataRegistration(1, viewModelEdtRefundBankAccount);


                    if (viewModelEdtRefundBankAccount != null) {
                        // read viewModel.edtRefundBankAccount.getValue()
                        viewModelEdtRefundBankAccountGetValue = viewModelEdtRefundBankAccount.getValue();
                    }
                }
            // 0x34 covers the clipboard account. A null or empty value yields View.GONE and hides
            // the clipboard panel; a value such as "123" yields View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clipBoardAccount
                        viewModelClipBoardAccount = viewModel.getClipBoardAccount();
                    }
                    updateLiveDataRegistration(2, viewModelClipBoardAccount);


                    if (viewModelClipBoardAccount != null) {
                        // read viewModel.clipBoardAccount.getValue()
                        viewModelClipBoardAccountGetValue = viewModelClipBoardAccount.getValue();
                    }
                        // read !viewModel.clipBoardAccount.getValue().isEmpty()
                        boolean viewModelClipBoardAccountGetValueIsNotEmpty = viewModelClipBoardAccountGetValue != null && viewModelClipBoardAccountGetValue.length() > 0;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelClipBoardAccountGetValueIsNotEmpty) {
                                {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        else {
                                {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    }
                        // read !viewModel.clipBoardAccount.getValue().isEmpty() ? View.VISIBLE : View.GONE
                        viewModelClipBoardAccountGetValueIsNotEmptyViewVISIBLEViewGONE = ((viewModelClipBoardAccountGetValueIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x38 covers the title text; a null LiveData or null value leaves the title text
            // null.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.txtRefundTitleText
                        viewModelTxtRefundTitleText = viewModel.getTxtRefundTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelTxtRefundTitleText);


                    if (viewModelTxtRefundTitleText != null) {
                        // read viewModel.txtRefundTitleText.getValue()
                        viewModelTxtRefundTitleTextGetValue = viewModelTxtRefundTitleText.getValue();
                    }
                }
        }
        // Runs only when a bank is selected. It reads the account LiveData again even if the 0x32
        // block already did, so the emptiness check also happens when only the bank type changed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.edtRefundBankAccount
                    viewModelEdtRefundBankAccount = viewModel.getEdtRefundBankAccount();
                }
                updateLiveDataRegistration(1, viewModelEdtRefundBankAccount);


                if (viewModelEdtRefundBankAccount != null) {
                    // read viewModel.edtRefundBankAccount.getValue()
                    viewModelEdtRefundBankAccountGetValue = viewModelEdtRefundBankAccount.getValue();
                }
                // Null counts as empty: a null or "" value gives false, and "12" gives true.
                viewModelEdtRefundBankAccountGetValueIsNotEmpty = viewModelEdtRefundBankAccountGetValue != null && viewModelEdtRefundBankAccountGetValue.length() > 0;
        }
        // Example: no bank selected gives false whatever the account holds; with a bank selected,
        // an account of "" gives false and "12" gives true.
        if ((dirtyFlags & 0x33L) != 0) {
            // inquiry needs both a selected bank and an entered account number
            btnInquiryEnabled = ((viewModelSelectedRefundBankTypeGetValueBankTypeJavaLangObjectNull) ? (viewModelEdtRefundBankAccountGetValueIsNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x33L) != 0) {

            this.btnInquiry.setEnabled(btnInquiryEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the model's account value into the field; the inverse listener carries edits
            // the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankAccount, viewModelEdtRefundBankAccountGetValue);
        }
        // Only the full-invalidation bit installs the text watcher, so it is attached on the first
        // pass and not again on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no bank selected this passes null, leaving the bank-name field without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, viewModelSelectedRefundBankTypeGetValueBankName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility and text change together, so the panel is shown only when there is
            // account text to show.
            this.layoutClipboardBank.setVisibility(viewModelClipBoardAccountGetValueIsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCopyAccount, viewModelClipBoardAccountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title follows txtRefundTitleText; it is rewritten whenever 0x8, 0x10 or 0x20 is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundTitle, viewModelTxtRefundTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedRefundBankType
        flag 1 (0x2L): viewModel.edtRefundBankAccount
        flag 2 (0x4L): viewModel.clipBoardAccount
        flag 3 (0x8L): viewModel.txtRefundTitleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.clipBoardAccount.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !viewModel.clipBoardAccount.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.selectedRefundBankType.getValue() != null ? true : false
        flag 9 (0x200L): viewModel.selectedRefundBankType.getValue() != null ? true : false
    flag mapping end*/
}

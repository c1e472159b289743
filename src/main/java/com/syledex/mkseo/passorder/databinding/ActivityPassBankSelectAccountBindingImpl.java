/*
 * Binds the bank account selection screen's views to a BankSelectAccountViewModel and a
 * PassBankSelectAccountActivity. Three LiveData values from the view model are observed in slots 0
 * to 2: the typed account number, an account number taken from the clipboard, and the selected
 * bank name. A change to any of them sets a bit in mDirtyFlags and schedules executeBindings,
 * which redraws only the views whose mask matches. The account number edit text writes back into
 * its LiveData through an inverse listener, so typing and the view model stay in step. Six click
 * listeners share one dispatcher, which forwards each click to the activity or view model held at
 * that moment and does nothing if that object is null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the callback listener interface so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityPassBankSelectAccountBindingImpl extends ActivityPassBankSelectAccountBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings does not look for
     * any.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 25 of the bindings array. These views have ids but no bound
        // expressions, so mapBindings finds them by id rather than by tag, and the constructor
        // only hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 14);
        sViewsWithIds.put(R.id.img_drop_down, 15);
        sViewsWithIds.put(R.id.layout_bank_account, 16);
        sViewsWithIds.put(R.id.img_notice, 17);
        sViewsWithIds.put(R.id.txt_notice, 18);
        sViewsWithIds.put(R.id.layoutExchangePassMoney, 19);
        sViewsWithIds.put(R.id.txt_passmoney_accent, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.txt_recent_account_title, 22);
        sViewsWithIds.put(R.id.rcv_recent_account, 23);
        sViewsWithIds.put(R.id.img_paste, 24);
        sViewsWithIds.put(R.id.txt_sub_contents, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener edtBankAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the edit text's content changes; the watcher that calls it is attached in
        // executeBindings on a full invalidation. It copies the current text into
        // accountNumberTextLiveData, and drops the edit when the view model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.accountNumberTextLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountNumberTextLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumberTextLiveData = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel viewModel = mViewModel;
            // viewModel.accountNumberTextLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumberTextLiveData_ = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountNumberTextLiveData_ = viewModel.getAccountNumberTextLiveData();

                viewModelAccountNumberTextLiveData = viewModelAccountNumberTextLiveData_;
                if (viewModelAccountNumberTextLiveData != null) {
                    // The new value makes the slot 0 observer mark 0x1 and rebind, which writes
                    // the same text back. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, and this stops the update from looping.
                    viewModelAccountNumberTextLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 26-slot array. It uses layout tags
     * for slots 0 to 13 and sViewsWithIds for slots 14 to 25.
     */
    public ActivityPassBankSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPassBankSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, and it must match the LiveData slots 0
        // to 2 used by updateLiveDataRegistration and onFieldChange. The casts must follow the
        // base constructor's parameter order, or the views land in the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find slots 0 to 13, now that each view
        // is held in a field.
        this.btnNextStep.setTag(null);
        this.cardChangePassmoney.setTag(null);
        this.cardClipboardBankAccount.setTag(null);
        this.edtBankAccount.setTag(null);
        this.imgCloseSnackBar.setTag(null);
        this.imgDelete.setTag(null);
        this.layoutBankSelect.setTag(null);
        this.lineBankAccount.setTag(null);
        this.lineBankName.setTag(null);
        // The root layout in slot 0 has no field in the base class, so it is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankAccountTitle.setTag(null);
        this.txtBankName.setTag(null);
        this.txtBankTitle.setTag(null);
        this.txtCopyBankAccount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listener
        mCallback11 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Field
        // numbers differ from the ids: mCallback6 carries 1 (bank select) and mCallback11 carries
        // 6 (close snack bar).
        mCallback6 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the first executeBindings pass attaches these
        // listeners under the 0x20 flag.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20 alone. Each mask tested in executeBindings (0x31, 0x32,
     * 0x34, 0x35, 0x37) contains 0x20, so a full pass recomputes every bound view and reattaches
     * the listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That includes the all-ones starting value and 0x8 from
     * setActivity, which no binding block tests.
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
     * Routes a variable id to its setter: 1 is activity and 44 is viewModel. Any other id returns
     * false, which tells the caller this layout does not declare it. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 44: viewModel
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and flags 0x8. Click handlers read mActivity at the moment of the click,
     * so a new activity takes effect on the next click and no view is redrawn for it.
     */
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that variable 1 changed, then schedules a
        // binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flags 0x10, which belongs to all three LiveData masks. The next pass re-reads each LiveData
     * from the new view model and moves the observer registrations to it. A null view model leaves
     * all three values null, so every field shows its empty state.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId emits a value: slot 0 is the
     * account number, 1 the clipboard account and 2 the bank name. Returning true makes the base
     * class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumberTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClipBoardCopyBankAccountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedBankNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For LiveData, fieldId 0 means the whole value changed. The bit set here selects the
     * account-number block and the next-step button in executeBindings.
     */
    private boolean onChangeViewModelAccountNumberTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumberTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the clipboard card and its text.
     */
    private boolean onChangeViewModelClipBoardCopyBankAccountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelClipBoardCopyBankAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the bank name block and the next-step button.
     */
    private boolean onChangeViewModelSelectedBankNameLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedBankNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each block runs when dirtyFlags shares a bit with its
     * mask: 0x31 for the account number, 0x32 for the clipboard, 0x34 for the bank name and 0x35
     * for the button. Every one of these masks also includes viewModel (0x10) and full
     * invalidation (0x20). Bits from 0x40 upward are added only to the local copy, to record which
     * branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // set then marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountNumberTextLiveDataGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;
        boolean viewModelSelectedBankNameLiveDataGetValueJavaLangObjectNull = false;
        boolean viewModelAccountNumberTextLiveDataGetValueJa = false;
        boolean viewModelClipBoardCopyBankAccountLiveDataGetValueJa = false;
        boolean btnNextStepEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumberTextLiveData = null;
        int lineBankAccountAndroidColorGrey400 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedBankNameLiveData = null;
        boolean viewModelClipBoardCopyBankAccountLiveDataGetValueJa2 = false;
        boolean stringViewModelSelectedBankNameLiveDataGetValue2 = false;
        java.lang.String viewModelClipBoardCopyBankAccountLiveDataGetValue = null;
        int lineBankNameAndroidColorOrange500 = 0;
        boolean stringViewModelSelectedBankNameLiveDataGetValueJa = false;
        int viewModelAccountNumberTextLiveDataGetValueLength = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelClipBoardCopyBankAccountLiveData = null;
        com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel viewModel = mViewModel;
        int txtBankNameAndroidColorGrey800 = 0;
        java.lang.String viewModelSelectedBankNameLiveDataGetValue = null;
        int imgDeleteViewVISIBLEGONE = 0;
        int txtBankAccountTitleAndroidVisibility = 0;
        java.lang.String stringBankTitlePickBankName = null;
        int txtBankTitleAndroidVisibility = 0;
        int cardClipboardBankAccountAndroidVisibility = 0;

        // Mask 0x37 covers the three LiveData bits, viewModel and full invalidation, so a pass
        // caused only by setActivity skips all of this.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberTextLiveData
                        viewModelAccountNumberTextLiveData = viewModel.getAccountNumberTextLiveData();
                    }
                    // Registers slot 0 on the current LiveData so that later values reach
                    // onFieldChange. Passing null, when there is no view model, drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelAccountNumberTextLiveData);


                    if (viewModelAccountNumberTextLiveData != null) {
                        // read viewModel.accountNumberTextLiveData.getValue()
                        viewModelAccountNumberTextLiveDataGetValue = viewModelAccountNumberTextLiveData.getValue();
                    }


                    if (viewModelAccountNumberTextLiveDataGetValue != null) {
                        // read viewModel.accountNumberTextLiveData.getValue().length()
                        viewModelAccountNumberTextLiveDataGetValueLength = viewModelAccountNumberTextLiveDataGetValue.length();
                    }
                    // A null value counts as length 0. For example, text "1234" has length 4 > 0,
                    // which gives an orange500 underline, a visible delete icon and a visible
                    // account title. Empty or null text gives grey400, GONE and INVISIBLE.
                    viewModelAccountNumberTextLiveDataGetValueJa = (viewModelAccountNumberTextLiveDataGetValueLength) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAccountNumberTextLiveDataGetValueJa) {
                            // Records in the local flags which branch of the length test was
                            // taken.
                            dirtyFlags |= 0x880800L;
                    }
                    else {
                            dirtyFlags |= 0x440400L;
                    }
                }


                    // read (viewModel.accountNumberTextLiveData.getValue().length()) > (0) ? @color/orange500 : @color/grey400
                    lineBankAccountAndroidColorGrey400 = ((viewModelAccountNumberTextLiveDataGetValueJa) ? (getColorFromResource(lineBankAccount, R.color.orange500)) : (getColorFromResource(lineBankAccount, R.color.grey400)));
                    // read (viewModel.accountNumberTextLiveData.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                    imgDeleteViewVISIBLEGONE = ((viewModelAccountNumberTextLiveDataGetValueJa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.accountNumberTextLiveData.getValue().length()) > (0) ? View.VISIBLE : View.INVISIBLE
                    txtBankAccountTitleAndroidVisibility = ((viewModelAccountNumberTextLiveDataGetValueJa) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }

                // The clipboard card shows only when the value is non-null and non-empty;
                // otherwise it is GONE and takes no space. Its text view still receives the raw
                // value, null included.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clipBoardCopyBankAccountLiveData
                            viewModelClipBoardCopyBankAccountLiveData = viewModel.getClipBoardCopyBankAccountLiveData();
                        }
                        // Slot 1 follows the clipboard account LiveData of whichever view model is
                        // current.
                        updateLiveDataRegistration(1, viewModelClipBoardCopyBankAccountLiveData);


                        if (viewModelClipBoardCopyBankAccountLiveData != null) {
                            // read viewModel.clipBoardCopyBankAccountLiveData.getValue()
                            viewModelClipBoardCopyBankAccountLiveDataGetValue = viewModelClipBoardCopyBankAccountLiveData.getValue();
                        }


                        // read viewModel.clipBoardCopyBankAccountLiveData.getValue().length()
                        viewModelClipBoardCopyBankAccountLiveDataGetValueJa = (viewModelClipBoardCopyBankAccountLiveDataGetValue != null) && (viewModelClipBoardCopyBankAccountLiveDataGetValue.length()) > (0);
                        // read viewModel.clipBoardCopyBankAccountLiveData.getValue().length() > 0 ? true : false
                        viewModelClipBoardCopyBankAccountLiveDataGetValueJa2 = viewModelClipBoardCopyBankAccountLiveDataGetValueJa ? true : false;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelClipBoardCopyBankAccountLiveDataGetValueJa2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.clipBoardCopyBankAccountLiveData.getValue().length() > 0 ? true : false ? View.VISIBLE : View.GONE
                        cardClipboardBankAccountAndroidVisibility = ((viewModelClipBoardCopyBankAccountLiveDataGetValueJa2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // A non-empty bank name gives grey800 text, an orange500 underline and a visible
                // bank title. A null or empty name gives grey600, grey400 and INVISIBLE, so the
                // title keeps its space in the layout.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedBankNameLiveData
                            viewModelSelectedBankNameLiveData = viewModel.getSelectedBankNameLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelSelectedBankNameLiveData);


                        if (viewModelSelectedBankNameLiveData != null) {
                            // read viewModel.selectedBankNameLiveData.getValue()
                            viewModelSelectedBankNameLiveDataGetValue = viewModelSelectedBankNameLiveData.getValue();
                        }


                        // read viewModel.selectedBankNameLiveData.getValue().length()
                        stringViewModelSelectedBankNameLiveDataGetValueJa = (viewModelSelectedBankNameLiveDataGetValue != null) && (viewModelSelectedBankNameLiveDataGetValue.length()) > (0);
                        // read viewModel.selectedBankNameLiveData.getValue().length() > 0 ? true : false
                        stringViewModelSelectedBankNameLiveDataGetValue2 = stringViewModelSelectedBankNameLiveDataGetValueJa ? true : false;
                    // Records the branch chosen for the bank-name colours and visibility.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(stringViewModelSelectedBankNameLiveDataGetValue2) {
                                dirtyFlags |= 0x22280L;
                        }
                        else {
                                dirtyFlags |= 0x11140L;
                        }
                    }


                        // read viewModel.selectedBankNameLiveData.getValue().length() > 0 ? true : false ? @color/grey800 : @color/grey600
                        txtBankNameAndroidColorGrey800 = ((stringViewModelSelectedBankNameLiveDataGetValue2) ? (getColorFromResource(txtBankName, R.color.grey800)) : (getColorFromResource(txtBankName, R.color.grey600)));
                        // read viewModel.selectedBankNameLiveData.getValue().length() > 0 ? true : false ? @color/orange500 : @color/grey400
                        lineBankNameAndroidColorOrange500 = ((stringViewModelSelectedBankNameLiveDataGetValue2) ? (getColorFromResource(lineBankName, R.color.orange500)) : (getColorFromResource(lineBankName, R.color.grey400)));
                        // read viewModel.selectedBankNameLiveData.getValue().length() > 0 ? true : false ? View.VISIBLE : View.INVISIBLE
                        txtBankTitleAndroidVisibility = ((stringViewModelSelectedBankNameLiveDataGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read viewModel.selectedBankNameLiveData.getValue() != null
                        viewModelSelectedBankNameLiveDataGetValueJavaLangObjectNull = (viewModelSelectedBankNameLiveDataGetValue) != (null);
                    // Tests only for null, not for emptiness. A non-null name sets 0x200000, which
                    // makes the block below fetch the account number for the button. A null name
                    // sets 0x100000, and the button is disabled without reading the account
                    // number.
                    if((dirtyFlags & 0x35L) != 0) {
                        if(viewModelSelectedBankNameLiveDataGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
        }
        // The label shows the bank name when it is non-empty and the fixed prompt literal
        // otherwise.
        if ((dirtyFlags & 0x34L) != 0) {

            stringBankTitlePickBankName = ((stringViewModelSelectedBankNameLiveDataGetValue2) ? (viewModelSelectedBankNameLiveDataGetValue) : ("은행을 선택해 주세요"));
        }
        // the account number is needed to enable the next step once a bank is selected
        if ((dirtyFlags & 0x200000L) != 0) {

                // When only the bank name changed, the 0x31 block did not run, so the account
                // number is read here. If the value is null, the length computed earlier is used
                // instead, and that length is 0 when the earlier block was skipped.
                if (viewModel != null) {
                    // read viewModel.accountNumberTextLiveData
                    viewModelAccountNumberTextLiveData = viewModel.getAccountNumberTextLiveData();
                }
                // Keeps slot 0 pointing at the current account-number LiveData during a pass that
                // started from a bank-name change.
                updateLiveDataRegistration(0, viewModelAccountNumberTextLiveData);


                if (viewModelAccountNumberTextLiveData != null) {
                    // read viewModel.accountNumberTextLiveData.getValue()
                    viewModelAccountNumberTextLiveDataGetValue = viewModelAccountNumberTextLiveData.getValue();
                }


                // read viewModel.accountNumberTextLiveData.getValue().length()
                viewModelAccountNumberTextLiveDataGetValueJa = ((viewModelAccountNumberTextLiveDataGetValue != null) ? (viewModelAccountNumberTextLiveDataGetValue.length()) : (viewModelAccountNumberTextLiveDataGetValueLength)) > (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelAccountNumberTextLiveDataGetValueJa) {
                        dirtyFlags |= 0x880800L;
                }
                else {
                        dirtyFlags |= 0x440400L;
                }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The button is enabled only when the bank name is non-null and the account number has
            // at least one character. For example, a selected name with text "12" gives true,
            // while a null name gives false whatever was typed.
            btnNextStepEnabled = ((viewModelSelectedBankNameLiveDataGetValueJavaLangObjectNull) ? (viewModelAccountNumberTextLiveDataGetValueJa) : (false));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.btnNextStep.setEnabled(btnNextStepEnabled);
        }
        // Runs on full invalidation, including the first pass after construction. It attaches the
        // six click listeners and the text watcher; other passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNextStep.setOnClickListener(mCallback9);
            this.cardChangePassmoney.setOnClickListener(mCallback8);
            this.cardClipboardBankAccount.setOnClickListener(mCallback10);
            // Only the after-change callback that feeds the inverse listener is supplied; the
            // three nulls add no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankAccount, null, null, null, edtBankAccountandroidTextAttrChanged);
            this.imgCloseSnackBar.setOnClickListener(mCallback11);
            this.imgDelete.setOnClickListener(mCallback7);
            this.layoutBankSelect.setOnClickListener(mCallback6);
        }
        // Applies the clipboard card's visibility and text computed in the 0x32 block.
        if ((dirtyFlags & 0x32L) != 0) {

            this.cardClipboardBankAccount.setVisibility(cardClipboardBankAccountAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCopyBankAccount, viewModelClipBoardCopyBankAccountLiveDataGetValue);
        }
        // Writes the account text into the edit text, sets the delete icon and account title
        // visibility, and colours the account underline.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankAccount, viewModelAccountNumberTextLiveDataGetValue);
            this.imgDelete.setVisibility(imgDeleteViewVISIBLEGONE);
            // convertColorToDrawable wraps the colour int in a drawable so it can serve as the
            // underline view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineBankAccount, androidx.databinding.adapters.Converters.convertColorToDrawable(lineBankAccountAndroidColorGrey400));
            this.txtBankAccountTitle.setVisibility(txtBankAccountTitleAndroidVisibility);
        }
        // Applies the bank name underline, label text, text colour and title visibility chosen in
        // the bank-name block.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineBankName, androidx.databinding.adapters.Converters.convertColorToDrawable(lineBankNameAndroidColorOrange500));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, stringBankTitlePickBankName);
            this.txtBankName.setTextColor(txtBankNameAndroidColorGrey800);
            this.txtBankTitle.setVisibility(txtBankTitleAndroidVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks by the source id given in the constructor. Each case copies mActivity
        // or mViewModel into a local at click time and does nothing when it is null, so a click
        // before the variables are set is ignored.
        switch(sourceId) {
            // Id 1, the bank select layout, asks the activity to open the bank picker bottom
            // sheet.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSelectBankBottomSheet();
                }
                break;
            }
            // Id 2, the delete icon, is the only case that goes to the view model instead of the
            // activity.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearAccountNumber();
                }
                break;
            }
            // Id 3, the change pass money card.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openChangePassMoneyActivity();
                }
                break;
            }
            // Id 4, the next-step button. A disabled button receives no clicks, so this runs only
            // while a bank name is set and the account text is non-empty.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkBankAccount();
                }
                break;
            }
            // Id 5, the clipboard card, which is visible only while the clipboard value is
            // non-empty.
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.pasteClipboardAccount();
                }
                break;
            }
            // Id 6, the close icon, asks the activity to remove the clipboard account.
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.PassBankSelectAccountActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.deleteClipboardAccount();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback11;
    /**
     * All six listener fields are final and are assigned once in the constructor before the first
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNumberTextLiveData
        flag 1 (0x2L): viewModel.clipBoardCopyBankAccountLiveData
        flag 2 (0x4L): viewModel.selectedBankNameLiveData
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

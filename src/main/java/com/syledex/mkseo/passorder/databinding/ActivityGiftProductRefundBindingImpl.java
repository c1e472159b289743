/*
 * Binds the gift product refund screen's views to three variables: an activity, a refund view
 * model that supplies the refund price, and a bank select view model that supplies the selected
 * bank name, the typed account number and an account number offered from the clipboard. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, recomputes the values behind the set bits, and pushes them to the
 * views. Text typed into the account field flows back into the account number LiveData through an
 * inverse listener. Five click listeners carry numeric source ids that _internalCallbackOnClick
 * routes to the activity or the view model, reading each variable at click time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel;

/**
 * Also acts as the shared target of every generated OnClickListener, which calls back with the
 * source id it was built with.
 */
public class ActivityGiftProductRefundBindingImpl extends ActivityGiftProductRefundBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 23 come from this table; slots 0 to 14 come from the views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 15);
        sViewsWithIds.put(R.id.card_refund_info, 16);
        sViewsWithIds.put(R.id.txt_refund_title, 17);
        sViewsWithIds.put(R.id.btn_refund_rule, 18);
        sViewsWithIds.put(R.id.layout_bank_account, 19);
        sViewsWithIds.put(R.id.img_notice, 20);
        sViewsWithIds.put(R.id.txt_notice, 21);
        sViewsWithIds.put(R.id.img_paste, 22);
        sViewsWithIds.put(R.id.txt_sub_contents, 23);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback field wraps one source id: mCallback76 is id 1 (bank select row), mCallback77
     * is id 2 (delete icon), mCallback78 is id 3 (next step button), mCallback79 is id 4
     * (clipboard card), mCallback80 is id 5 (close icon); the numbers in the field names do not
     * match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtBankAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account EditText's text changes and writes the new string back into the
        // bank view model's account number LiveData.
        @Override
        public void onChange() {
            // the edited text is written back to bankSelectViewModel.accountNumberTextLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankAccount);
            // localize variables for thread safety
            // bankSelectViewModel != null
            boolean bankSelectViewModelJavaLangObjectNull = false;
            // bankSelectViewModel
            com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel bankSelectViewModel = mBankSelectViewModel;
            // bankSelectViewModel.accountNumberTextLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> bankSelectViewModelAccountNumberTextLiveData = null;
            // bankSelectViewModel.accountNumberTextLiveData != null
            boolean bankSelectViewModelAccountNumberTextLiveDataJavaLangObjectNull = false;



            // If the bank view model is not set yet, the edit is dropped and nothing is stored.
            bankSelectViewModelJavaLangObjectNull = (bankSelectViewModel) != (null);
            if (bankSelectViewModelJavaLangObjectNull) {




                // The getter is read on every change, so a view model swapped in later receives
                // edits without the listener being rebuilt.
                bankSelectViewModelAccountNumberTextLiveData = bankSelectViewModel.getAccountNumberTextLiveData();

                bankSelectViewModelAccountNumberTextLiveDataJavaLangObjectNull = (bankSelectViewModelAccountNumberTextLiveData) != (null);
                if (bankSelectViewModelAccountNumberTextLiveDataJavaLangObjectNull) {

                    // setValue notifies observers, including this binding's own slot 1 observer,
                    // which sets dirty bit 0x2 and schedules another pass that writes the text
                    // back to the field.
                    bankSelectViewModelAccountNumberTextLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityGiftProductRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array (indexes 0 to 23) that the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGiftProductRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots; it must match slots 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags the layout used to locate bound views, so the views carry no tag once
        // bound.
        this.btnNextStep.setTag(null);
        this.cardClipboardBankAccount.setTag(null);
        this.edtBankAccount.setTag(null);
        this.imgCloseSnackBar.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDropDown.setTag(null);
        this.layoutBankSelect.setTag(null);
        this.layoutContainer.setTag(null);
        this.lineBankAccount.setTag(null);
        this.lineBankName.setTag(null);
        this.txtBankAccountTitle.setTag(null);
        this.txtBankName.setTag(null);
        this.txtBankTitle.setTag(null);
        this.txtCopyBankAccount.setTag(null);
        this.txtRefundPrice.setTag(null);
        // Links the root view to this binding so later lookups on that root return this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback76 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are built, because the first binding pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means rebind everything: every mask tested in executeBindings (0xa8,
                // 0xc7, 0xc3, 0xc1, 0xc2, 0xc4) contains it, and listeners are attached only when
                // it is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a variable setter that no view depends on, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1, 35 and 2 select activity, refundViewModel and bankSelectViewModel; an unknown id
     * returns false, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity) variable);
        }
        else if (35 == variableId) {
            setRefundViewModel((com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel) variable);
        }
        else if (2 == variableId) {
            setBankSelectViewModel((com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity Activity) {
        // Bit 0x10 appears in no mask in executeBindings apart from the full rebind, so a new
        // activity changes no view; the click handlers pick it up because they read mActivity at
        // click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRefundViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel RefundViewModel) {
        // Bit 0x20 is part of mask 0xa8, so the refund price is recomputed and its LiveData
        // re-registered.
        this.mRefundViewModel = RefundViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBankSelectViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel BankSelectViewModel) {
        // Bit 0x40 is in every bank-related mask, so all three bank LiveData fields are re-read
        // and re-registered.
        this.mBankSelectViewModel = BankSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankSelectViewModelSelectedBankNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankSelectViewModelAccountNumberTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBankSelectViewModelClipBoardCopyBankAccountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRefundViewModelRefundPriceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; that sets bit 0x1, which drives the bank
     * name views and the next button's enabled state.
     */
    private boolean onChangeBankSelectViewModelSelectedBankNameLiveData(androidx.lifecycle.LiveData<java.lang.String> BankSelectViewModelSelectedBankNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the account text, the delete icon, the account title and underline, and the
     * next button's enabled state.
     */
    private boolean onChangeBankSelectViewModelAccountNumberTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> BankSelectViewModelAccountNumberTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the clipboard card's visibility and text.
     */
    private boolean onChangeBankSelectViewModelClipBoardCopyBankAccountLiveData(androidx.lifecycle.LiveData<java.lang.String> BankSelectViewModelClipBoardCopyBankAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the refund price text.
     */
    private boolean onChangeRefundViewModelRefundPriceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RefundViewModelRefundPriceLiveData, int fieldId) {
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
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one variable value for the whole pass even if a setter runs meanwhile.
        GiftProductRefundViewModel refundViewModel = mRefundViewModel;
        BankSelectAccountViewModel bankSelectViewModel = mBankSelectViewModel;
        java.lang.String refundPriceText = null;
        java.lang.String selectedBankName = null;
        boolean selectedBankNameNotNull = false;
        boolean selectedBankNameNotEmpty = false;
        int lineBankNameColor = 0;
        int txtBankNameColor = 0;
        int bankSelectVisibility = 0;
        MutableLiveData<java.lang.String> accountNumberTextLiveData = null;
        java.lang.String accountNumberText = null;
        int accountNumberLength = 0;
        boolean hasAccountNumber = false;
        int imgDeleteVisibility = 0;
        int txtBankAccountTitleVisibility = 0;
        int lineBankAccountColor = 0;
        java.lang.String clipBoardCopyBankAccount = null;
        int cardClipboardVisibility = 0;

        // 0xa8 is the full rebind plus refundViewModel plus the refund price LiveData.
        if ((dirtyFlags & 0xa8L) != 0) {
            LiveData<java.lang.Integer> refundPriceLiveData = null;
            if (refundViewModel != null) {
                // read refundViewModel.refundPriceLiveData
                refundPriceLiveData = refundViewModel.getRefundPriceLiveData();
            }
            // Registering on slot 3 moves the observer to the current LiveData; passing null
            // leaves the slot with nothing to observe.
            updateLiveDataRegistration(3, refundPriceLiveData);
            // read ExtensionKt.formatMoney(refundViewModel.refundPriceLiveData.getValue()) + "원"
            refundPriceText = ExtensionKt.formatMoney(refundPriceLiveData != null ? refundPriceLiveData.getValue() : null) + "원";
        }

        // 0xc7 is the full rebind, the bank view model, or any of its three LiveData bits.
        if ((dirtyFlags & 0xc7L) != 0) {
            // The bank name is also re-read when only the account number changed (bit 0x2),
            // because the next button needs both values.
            if ((dirtyFlags & 0xc3L) != 0) {
                LiveData<java.lang.String> selectedBankNameLiveData = null;
                if (bankSelectViewModel != null) {
                    // read bankSelectViewModel.selectedBankNameLiveData
                    selectedBankNameLiveData = bankSelectViewModel.getSelectedBankNameLiveData();
                }
                updateLiveDataRegistration(0, selectedBankNameLiveData);
                if (selectedBankNameLiveData != null) {
                    selectedBankName = selectedBankNameLiveData.getValue();
                }
                selectedBankNameNotNull = selectedBankName != null;
                // Bits 0x800000 and 0x400000 record which branch was taken; only 0x800000 is read
                // later, to re-read the account number.
                if (selectedBankNameNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // 0xc1 limits the colour and visibility work to passes where the name or its
                // source changed.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read bankSelectViewModel.selectedBankNameLiveData.getValue().length() > 0
                    selectedBankNameNotEmpty = selectedBankName != null && selectedBankName.length() > 0;
                    if (selectedBankNameNotEmpty) {
                            // These branch bits are recorded but not tested later in this method.
                            dirtyFlags |= 0x2280200L;
                    }
                    else {
                            dirtyFlags |= 0x1140100L;
                    }
                    // Example: name "" makes selectedBankNameNotEmpty false, giving a grey400
                    // underline, grey600 text and an invisible title and drop-down icon.
                    lineBankNameColor = selectedBankNameNotEmpty ? getColorFromResource(lineBankName, R.color.orange500) : getColorFromResource(lineBankName, R.color.grey400);
                    txtBankNameColor = getColorFromResource(txtBankName, selectedBankNameNotEmpty ? R.color.grey800 : R.color.grey600);
                    // INVISIBLE rather than GONE keeps the title's and icon's space in the layout.
                    bankSelectVisibility = selectedBankNameNotEmpty ? View.VISIBLE : View.INVISIBLE;
                }
            }

            // 0xc2 is the full rebind, the bank view model, or the account number LiveData.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (bankSelectViewModel != null) {
                    // read bankSelectViewModel.accountNumberTextLiveData
                    accountNumberTextLiveData = bankSelectViewModel.getAccountNumberTextLiveData();
                }
                updateLiveDataRegistration(1, accountNumberTextLiveData);
                if (accountNumberTextLiveData != null) {
                    accountNumberText = accountNumberTextLiveData.getValue();
                }
                if (accountNumberText != null) {
                    accountNumberLength = accountNumberText.length();
                }
                // Example: text "12" gives length 2, so the delete icon and title show and the
                // underline turns orange500; null or "" gives length 0, so the icon is GONE, the
                // title is INVISIBLE and the underline is grey400.
                hasAccountNumber = accountNumberLength > 0;
                if (hasAccountNumber) {
                        dirtyFlags |= 0x28800L;
                }
                else {
                        dirtyFlags |= 0x14400L;
                }
                imgDeleteVisibility = hasAccountNumber ? View.VISIBLE : View.GONE;
                txtBankAccountTitleVisibility = hasAccountNumber ? View.VISIBLE : View.INVISIBLE;
                lineBankAccountColor = hasAccountNumber ? getColorFromResource(lineBankAccount, R.color.orange500) : getColorFromResource(lineBankAccount, R.color.grey400);
            }

            // 0xc4 is the full rebind, the bank view model, or the clipboard LiveData.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.String> clipBoardCopyBankAccountLiveData = null;
                if (bankSelectViewModel != null) {
                    // read bankSelectViewModel.clipBoardCopyBankAccountLiveData
                    clipBoardCopyBankAccountLiveData = bankSelectViewModel.getClipBoardCopyBankAccountLiveData();
                }
                updateLiveDataRegistration(2, clipBoardCopyBankAccountLiveData);
                if (clipBoardCopyBankAccountLiveData != null) {
                    clipBoardCopyBankAccount = clipBoardCopyBankAccountLiveData.getValue();
                }
                // Null and "" both hide the clipboard card (GONE); any other string shows it.
                boolean hasClipBoardCopyBankAccount = clipBoardCopyBankAccount != null && clipBoardCopyBankAccount.length() > 0;
                if (hasClipBoardCopyBankAccount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                cardClipboardVisibility = hasClipBoardCopyBankAccount ? View.VISIBLE : View.GONE;
            }
        }

        // once a bank is selected, the account number decides whether the next step is enabled
        if ((dirtyFlags & 0x800000L) != 0) {
            // Runs whenever this pass found a non-null bank name, even if the account number
            // itself did not change, so the enabled state always uses a fresh account value.
            if (bankSelectViewModel != null) {
                accountNumberTextLiveData = bankSelectViewModel.getAccountNumberTextLiveData();
            }
            // Re-registering slot 1 with the same LiveData keeps the existing observer in place.
            updateLiveDataRegistration(1, accountNumberTextLiveData);
            if (accountNumberTextLiveData != null) {
                accountNumberText = accountNumberTextLiveData.getValue();
            }
            // If the text is null, the fallback is accountNumberLength, which is 0 unless the 0xc2
            // block ran; example: name "A", account "123" gives true.
            boolean accountNumberNotEmpty = (accountNumberText != null ? accountNumberText.length() : accountNumberLength) > 0;
            // The branch bits are refreshed only when the 0xc2 block ran in this pass.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (accountNumberNotEmpty) {
                        dirtyFlags |= 0x28800L;
                }
                else {
                        dirtyFlags |= 0x14400L;
                }
            }
            // This overrides the value from the 0xc2 block, so the enabled check below uses the
            // re-read account number.
            hasAccountNumber = accountNumberNotEmpty;
        }

        java.lang.String bankNameText = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null or empty name shows the fixed placeholder prompt instead.
            bankNameText = selectedBankNameNotEmpty ? selectedBankName : "은행을 선택해 주세요";
        }
        // The button is enabled only when the name is non-null and the account number is
        // non-empty; an empty name still passes the name check.
        boolean btnNextStepEnabled = (dirtyFlags & 0xc3L) != 0 && selectedBankNameNotNull && hasAccountNumber;

                if ((dirtyFlags & 0xc3L) != 0) {
                    // Written only when 0xc3 is set, so unrelated passes leave the button state
                    // alone.
                    this.btnNextStep.setEnabled(btnNextStepEnabled);
                }
                // Listeners and the text watcher are attached only on a full rebind, which happens
                // once after construction unless invalidateAll is called again.
                if ((dirtyFlags & 0x80L) != 0) {
                    this.btnNextStep.setOnClickListener(mCallback78);
                    this.cardClipboardBankAccount.setOnClickListener(mCallback79);
                    // Only the inverse listener is installed; the three null arguments leave the
                    // before, on and after text callbacks unset.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankAccountandroidTextAttrChanged);
                    this.imgCloseSnackBar.setOnClickListener(mCallback80);
                    this.imgDelete.setOnClickListener(mCallback77);
                    this.layoutBankSelect.setOnClickListener(mCallback76);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // The card's visibility and its text are set together from the same clipboard
                    // value.
                    this.cardClipboardBankAccount.setVisibility(cardClipboardVisibility);
                    TextViewBindingAdapter.setText(this.txtCopyBankAccount, clipBoardCopyBankAccount);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // The LiveData value is written back into the field, which closes the loop
                    // with the inverse listener.
                    TextViewBindingAdapter.setText(this.edtBankAccount, accountNumberText);
                    this.imgDelete.setVisibility(imgDeleteVisibility);
                    // The computed colour int is wrapped in a drawable so it can serve as the
                    // underline's background.
                    ViewBindingAdapter.setBackground(this.lineBankAccount, Converters.convertColorToDrawable(lineBankAccountColor));
                    this.txtBankAccountTitle.setVisibility(txtBankAccountTitleVisibility);
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // The drop-down icon and the bank title share one visibility, both shown only
                    // when a bank name is present.
                    this.imgDropDown.setVisibility(bankSelectVisibility);
                    ViewBindingAdapter.setBackground(this.lineBankName, Converters.convertColorToDrawable(lineBankNameColor));
                    TextViewBindingAdapter.setText(this.txtBankName, bankNameText);
                    this.txtBankName.setTextColor(txtBankNameColor);
                    this.txtBankTitle.setVisibility(bankSelectVisibility);
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    // Updated only on passes that touched the refund view model, its price
                    // LiveData, or the full rebind.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundPrice, refundPriceText);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads its variable when the click happens and does nothing if that variable is
        // still null; an id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Source id 1, from the bank select row.
                    activity.openSelectBankBottomSheet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Source id 4, from the clipboard card.
                    activity.pasteClipboardAccount();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Source id 5, from the close icon.
                    activity.deleteClipboardAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bankSelectViewModel != null
                boolean bankSelectViewModelJavaLangObjectNull = false;
                // bankSelectViewModel
                com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel bankSelectViewModel = mBankSelectViewModel;

                bankSelectViewModelJavaLangObjectNull = (bankSelectViewModel) != (null);
                if (bankSelectViewModelJavaLangObjectNull) {

                    // Source id 2, from the delete icon; this case goes to the bank view model,
                    // not the activity.
                    bankSelectViewModel.clearAccountNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Source id 3, from the next step button.
                    activity.checkBankAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the remittance money-input screen's views to its view model. It mirrors eight LiveData
 * values into text, colors, visibilities and the send button's enabled state, and sends keypad and
 * button clicks back to view-model methods. Each LiveData change or setViewModel call sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected LiveData and writes only the views that depend on them. Click listeners carry
 * a numeric source id, which _internalCallbackOnClick turns into a digit, clear, delete or
 * fill-with-balance call.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Besides binding, it implements the click-callback listener interface, so every keypad listener
 * built in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityRemittanceMoneyInputBindingImpl extends ActivityRemittanceMoneyInputBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots 26 to 29, which come after the
     * tagged bound views in slots 0 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, barrier, keypad table and info card are found by id and handed to the base
        // class, but no expression in executeBindings reads or writes them.
        sViewsWithIds.put(R.id.layout_toolbar, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.layout_keypad, 28);
        sViewsWithIds.put(R.id.card_info, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 shows the prompt built from the formatted balance; like the other mboundView
     * fields, it is held here because the base class does not expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView13 to mboundView21 are the keypad keys for digits 1 to 9 in order, wired to source
     * ids 2 to 10.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * mboundView22 clears the amount, mboundView23 enters the digit 0, and the image mboundView24
     * deletes the last digit. The wiring is at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * The branch in _internalCallbackOnClick is chosen by the number passed when the listener is
     * built, not by the field name. mCallback82 carries 1 and mCallback94 carries 13.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the inflated view tree and fills a 30-slot array, one slot per tagged view
     * (0 to 25) and one per id-only view (26 to 29). The private constructor then unpacks that
     * array.
     */
    public ActivityRemittanceMoneyInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRemittanceMoneyInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching localFieldId 0 to 7 in
        // onFieldChange and updateLiveDataRegistration. Each cast must match the slot number
        // mapBindings gave that view.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TableLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // it, so the view no longer carries that marker after binding.
        this.btnSend.setTag(null);
        this.cardInputAllBalance.setTag(null);
        this.imgBank.setTag(null);
        this.imgInfo.setTag(null);
        this.imgRing.setTag(null);
        // Root and unexposed views come from the same array as the base-class fields, using the
        // slot numbers the layout assigned.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.txtBalance.setTag(null);
        this.txtBankAccount.setTag(null);
        this.txtBankName.setTag(null);
        this.txtMoney.setTag(null);
        this.txtOverInput.setTag(null);
        this.txtPriceKoreanString.setTag(null);
        this.txtTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 13);
        // Source id 1 goes to the fill-with-balance card, 2 to 10 to digits 1 to 9, 11 to clear,
        // 12 to digit 0 and 13 to delete.
        mCallback82 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 9);
        mCallback88 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 7);
        mCallback83 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 10);
        mCallback89 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 8);
        mCallback84 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 11);
        mCallback85 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 12);
        // Setting 0x400 makes the first executeBindings pass refresh every view and attach the
        // click listeners. Every mask tested against the stored flags includes 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x400 already selects every block that
                // any finer pending bit would have selected.
                mDirtyFlags = 0x400L;
        }
        // Asks the base class for a rebind; the bits set above tell that later pass what to
        // refresh.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including the 0x400 bit from construction until
     * the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as every writer of mDirtyFlags, so it never sees a half-updated
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A setter for callers that only know variable ids. An unknown id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 44: viewModel
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: it sets no dirty bit and requests no rebind, and no expression in
     * executeBindings reads mActivity.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel ViewModel) {
        // Setting 0x200 makes every view-model block in executeBindings run next pass. The new
        // view model's LiveData are then re-read and re-registered in their slots. With null,
        // every read yields null, so numbers unbox to 0 and flags to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Reports variable 44 as changed to anyone observing this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Slot n sets bit 2 to the
     * power n, so slot 0 gives 0x1 and slot 7 gives 0x80. A true result tells the base class a
     * rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassBankBalanceLiveData((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNumberLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankTypeLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType>) object, fieldId);
            case 3 :
                return onChangeViewModelMoneyAmountLiveData((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelMoneyAmountKoreanSpeakLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRemittanceModeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMoneyAmountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankOwnerLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassBankBalanceLiveData(androidx.lifecycle.LiveData<java.lang.Long> ViewModelPassBankBalanceLiveData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, the only kind of change a LiveData
        // reports here; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the balance as stale. executeBindings tests it through masks
                    // 0x601, 0x609 and 0x6ff.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountNumberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 marks the account number as stale. Only the 0x602 block, which sets
                    // txtBankAccount, reacts to it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankTypeLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType> ViewModelBankTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 marks the bank type as stale. It drives the bank image and name through
                    // mask 0x604.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyAmountLiveData(androidx.lifecycle.LiveData<java.lang.Long> ViewModelMoneyAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 marks the numeric amount as stale. Through 0x608 and 0x609 it affects
                    // the amount color, the over-balance warning and the send state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyAmountKoreanSpeakLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoneyAmountKoreanSpeakLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 marks the spoken-amount text as stale. It affects only
                    // txtPriceKoreanString's text, through 0x610.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemittanceModeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRemittanceModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 marks remittance mode as stale. Mask 0x620 covers the mode-dependent
                    // wording and visibilities, and 0x6a0 covers the title.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyAmountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoneyAmountTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 marks the amount text as stale. It updates only txtMoney's text,
                    // through 0x640.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankOwnerLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner> ViewModelBankOwnerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 marks the owner as stale. It is tested only through 0x6a0, because the
                    // owner name feeds only the title.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind scheduled: it reads and clears the pending bits,
     * recomputes only values whose inputs are dirty, then writes the views. Bits 0x800 and above
     * are set only in the local copy, to record which branch of a condition was taken. Of these,
     * the later blocks test only 0x40000 and 0x1000000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A LiveData change that arrives during this
        // pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelPassBankBalanceLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelMoneyAmountLiveData = null;
        java.lang.Long viewModelPassBankBalanceLiveDataValue = null;
        java.lang.Long viewModelMoneyAmountLiveDataValue = null;
        java.lang.String humanPriceBankBalance = null;
        java.lang.String stringStayBalance = null;
        java.lang.String txtBalanceText = null;
        java.lang.String humanPriceBankBalanceStringStayBalance = null;
        // Primitive results default to 0 or false, so a block that is skipped this pass leaves
        // them at those defaults. Only blocks whose masks matched will write their views.
        long passBankBalance = 0L;
        long moneyAmount = 0L;
        boolean overBalance = false;
        boolean moneyAmountHasValue = false;
        int txtOverInputVisibility = 0;
        int txtMoneyTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountNumberLiveData = null;
        java.lang.String viewModelAccountNumberLiveDataValue = null;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankType> viewModelBankTypeLiveData = null;
        com.ralrarix.domain.serialized.passmoney.BankType viewModelBankTypeLiveDataValue = null;
        java.lang.String viewModelBankTypeLiveDataValueBankMedia = null;
        java.lang.String viewModelBankTypeLiveDataValueBankName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoneyAmountKoreanSpeakLiveData = null;
        java.lang.String viewModelMoneyAmountKoreanSpeakLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRemittanceModeLiveData = null;
        boolean remittanceMode = false;
        int bankInfoVisibility = 0;
        int imgInfoVisibility = 0;
        java.lang.String btnSendText = null;
        java.lang.String txtOverInputText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoneyAmountTextLiveData = null;
        java.lang.String viewModelMoneyAmountTextLiveDataValue = null;
        boolean canSend = false;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner> viewModelBankOwnerLiveData = null;
        com.ralrarix.domain.serialized.passmoney.BankOwner viewModelBankOwnerLiveDataValue = null;
        java.lang.String viewModelBankOwnerLiveDataBankOwner = null;
        int cardInputAllBalanceVisibility = 0;
        int txtPriceKoreanStringVisibility = 0;
        java.lang.String txtTitleText = null;

        // 0x6ff covers all eight LiveData bits plus 0x200 and 0x400. The nested masks below narrow
        // it to the inputs each view depends on.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Balance and amount are read together because the over-balance check and the send
            // state need both. A change in either (0x1 or 0x8) reloads both.
            if ((dirtyFlags & 0x609L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passBankBalanceLiveData
                    viewModelPassBankBalanceLiveData = viewModel.getPassBankBalanceLiveData();
                    // read viewModel.moneyAmountLiveData
                    viewModelMoneyAmountLiveData = viewModel.getMoneyAmountLiveData();
                }
                // Re-registers slots 0 and 3 each time this block runs, so the observers follow
                // the current view model's LiveData. With a null view model, both slots are set to
                // null.
                updateLiveDataRegistration(0, viewModelPassBankBalanceLiveData);
                updateLiveDataRegistration(3, viewModelMoneyAmountLiveData);

                if (viewModelPassBankBalanceLiveData != null) {
                    // read viewModel.passBankBalanceLiveData.getValue()
                    viewModelPassBankBalanceLiveDataValue = viewModelPassBankBalanceLiveData.getValue();
                }
                if (viewModelMoneyAmountLiveData != null) {
                    // read viewModel.moneyAmountLiveData.getValue()
                    viewModelMoneyAmountLiveDataValue = viewModelMoneyAmountLiveData.getValue();
                }

                // The balance strings are rebuilt only when the balance or the view model changed
                // (0x601), not when only the amount changed.
                if ((dirtyFlags & 0x601L) != 0) {

                    // formatMoney receives the boxed balance, which may be null. Its result F is
                    // reused in the strings below.
                    humanPriceBankBalance = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelPassBankBalanceLiveDataValue);

                    // With formatted balance F, txtBalance gets the Korean label "패스지갑 잔액 : "
                    // followed by F and "원". mboundView10 gets "잔액 " + F + "원 입력", a prompt to
                    // enter the whole balance.
                    stringStayBalance = ("패스지갑 잔액 : " + (humanPriceBankBalance));
                    humanPriceBankBalanceStringStayBalance = ("잔액 " + (humanPriceBankBalance)) + ("원 입력");
                    txtBalanceText = (stringStayBalance) + ("원");
                }

                // safeUnbox turns a null value into 0, so a missing balance counts as 0 and any
                // positive amount exceeds it. Example: balance 10000 and amount 15000 make
                // overBalance true.
                passBankBalance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassBankBalanceLiveDataValue);
                moneyAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoneyAmountLiveDataValue);
                // the entered amount exceeds the balance
                overBalance = (moneyAmount) > (passBankBalance);
                // An amount of 0 counts as no input, and so does a null value unboxed to 0.
                moneyAmountHasValue = (moneyAmount) > (0);
                // The branch bits recorded here (0x10000 or 0x8000, 0x40000 or 0x20000) live only
                // in this local copy. 0x40000, set when an amount is present, later gates the
                // canSend step.
                if((dirtyFlags & 0x609L) != 0) {
                    if(overBalance) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x609L) != 0) {
                    if(moneyAmountHasValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Records the same amount condition under the narrower amount-only mask 0x608.
                if((dirtyFlags & 0x608L) != 0) {
                    if(moneyAmountHasValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // When the warning is hidden, INVISIBLE rather than GONE keeps its space in the
                // layout.
                txtOverInputVisibility = ((overBalance) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The color depends on the amount alone, so a balance-only change skips the
                // resource lookup. A positive amount gets grey800; zero or empty gets grey450.
                if ((dirtyFlags & 0x608L) != 0) {
                    txtMoneyTextColor = ((moneyAmountHasValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(txtMoney, com.syledex.mkseo.passorder.R.color.grey800)) : (androidx.databinding.ViewDataBinding.getColorFromResource(txtMoney, com.syledex.mkseo.passorder.R.color.grey450)));
                }
            }

            // The account number is read on its own, because it feeds only txtBankAccount.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNumberLiveData
                    viewModelAccountNumberLiveData = viewModel.getAccountNumberLiveData();
                }
                // Slot 1 follows the current view model's account-number LiveData, or null when
                // there is no view model.
                updateLiveDataRegistration(1, viewModelAccountNumberLiveData);

                if (viewModelAccountNumberLiveData != null) {
                    // read viewModel.accountNumberLiveData.getValue()
                    viewModelAccountNumberLiveDataValue = viewModelAccountNumberLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankTypeLiveData
                    viewModelBankTypeLiveData = viewModel.getBankTypeLiveData();
                }
                updateLiveDataRegistration(2, viewModelBankTypeLiveData);

                if (viewModelBankTypeLiveData != null) {
                    // read viewModel.bankTypeLiveData.getValue()
                    viewModelBankTypeLiveDataValue = viewModelBankTypeLiveData.getValue();
                }

                // When the bank type value is null, the media and name stay null and are passed on
                // as null to the image loader and the text setter.
                if (viewModelBankTypeLiveDataValue != null) {
                    // read viewModel.bankTypeLiveData.getValue().getBankMedia()
                    viewModelBankTypeLiveDataValueBankMedia = viewModelBankTypeLiveDataValue.getBankMedia();
                    // read viewModel.bankTypeLiveData.getValue().getBankName()
                    viewModelBankTypeLiveDataValueBankName = viewModelBankTypeLiveDataValue.getBankName();
                }
            }
            // The spoken amount feeds only the text of txtPriceKoreanString. Whether that view
            // shows is decided by canSend further down.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moneyAmountKoreanSpeakLiveData
                    viewModelMoneyAmountKoreanSpeakLiveData = viewModel.getMoneyAmountKoreanSpeakLiveData();
                }
                updateLiveDataRegistration(4, viewModelMoneyAmountKoreanSpeakLiveData);

                if (viewModelMoneyAmountKoreanSpeakLiveData != null) {
                    // read viewModel.moneyAmountKoreanSpeakLiveData.getValue()
                    viewModelMoneyAmountKoreanSpeakLiveDataValue = viewModelMoneyAmountKoreanSpeakLiveData.getValue();
                }
            }
            // Remittance mode is re-read on 0x80 too, because whether the owner name is read at
            // all depends on the mode.
            if ((dirtyFlags & 0x6a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remittanceModeLiveData
                    viewModelRemittanceModeLiveData = viewModel.getRemittanceModeLiveData();
                }
                // A null mode value unboxes to false, which selects the move-to-own-balance
                // wording and title below.
                updateLiveDataRegistration(5, viewModelRemittanceModeLiveData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remittanceModeLiveData.getValue())
                remittanceMode = androidx.databinding.ViewDataBinding.safeUnbox((viewModelRemittanceModeLiveData != null) ? (viewModelRemittanceModeLiveData.getValue()) : (null));
                // The pairs 0x400000/0x200000, 0x4000/0x2000, 0x40000000/0x20000000 and
                // 0x10000000/0x8000000 record the mode branch under 0x620. 0x1000000, set under
                // 0x6a0 when the mode is true, is the bit tested later to load the owner.
                if((dirtyFlags & 0x620L) != 0) {
                    if(remittanceMode) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6a0L) != 0) {
                    if(remittanceMode) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(remittanceMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(remittanceMode) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(remittanceMode) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Mode on: bank image, ring, name and account are VISIBLE, the info icon is GONE,
                // and the button reads "보내기" (send). Mode off: the bank info is INVISIBLE, the
                // info icon is VISIBLE, and the button reads "옮기기" (move).
                if ((dirtyFlags & 0x620L) != 0) {
                    bankInfoVisibility = ((remittanceMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // The warning shown when the amount is over the balance names the remittable
                    // balance in remittance mode and the convertible balance otherwise.
                    txtOverInputText = ((remittanceMode) ? ("송금 가능 잔액이 부족해요") : ("전환 가능 잔액이 부족해요"));
                    imgInfoVisibility = ((remittanceMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    btnSendText = ((remittanceMode) ? ("보내기") : ("옮기기"));
                }
            }
            // The amount text feeds only txtMoney's text. Its color comes from the numeric amount
            // instead.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moneyAmountTextLiveData
                    viewModelMoneyAmountTextLiveData = viewModel.getMoneyAmountTextLiveData();
                }
                updateLiveDataRegistration(6, viewModelMoneyAmountTextLiveData);

                if (viewModelMoneyAmountTextLiveData != null) {
                    // read viewModel.moneyAmountTextLiveData.getValue()
                    viewModelMoneyAmountTextLiveDataValue = viewModelMoneyAmountTextLiveData.getValue();
                }
            }
        }
        // Only a positive amount takes canSend from overBalance. Otherwise canSend keeps its false
        // default, and the step below keeps it false.
        if ((dirtyFlags & 0x40000L) != 0) {
                // the amount does not exceed the balance
                canSend = !overBalance;
        }
        // The owner is read, and slot 7 re-registered, only in remittance mode. In the other mode
        // the title ignores the owner, so slot 7 keeps whatever was registered before.
        if ((dirtyFlags & 0x1000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.bankOwnerLiveData
                viewModelBankOwnerLiveData = viewModel.getBankOwnerLiveData();
            }
            updateLiveDataRegistration(7, viewModelBankOwnerLiveData);

            // In remittance mode, the title is the owner name followed by the honorific "님에게"
            // (to). For example, owner X gives "X님에게".
            if (viewModelBankOwnerLiveData != null) {
                // read viewModel.bankOwnerLiveData.getValue()
                viewModelBankOwnerLiveDataValue = viewModelBankOwnerLiveData.getValue();
            }

            // read (viewModel.bankOwnerLiveData.getValue().getBankOwner()) + ("님에게")
            viewModelBankOwnerLiveDataBankOwner = ((viewModelBankOwnerLiveDataValue != null) ? (viewModelBankOwnerLiveDataValue.getBankOwner()) : (null)) + ("님에게");
        }
        // Worked cases with balance 10000: amount 5000 gives canSend true, amount 15000 gives
        // false because it is over the balance, and amount 0 gives false because there is no
        // input.
        if ((dirtyFlags & 0x609L) != 0) {

                // sending needs an amount above zero that fits the balance
                canSend = ((moneyAmountHasValue) ? (canSend) : (false));
            // The canSend branch bits (0x4000000/0x2000000 and 0x1000/0x800) are recorded for this
            // pass only.
            if((dirtyFlags & 0x609L) != 0) {
                if(canSend) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x609L) != 0) {
                if(canSend) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The fill-with-balance card and the spoken amount swap places. A sendable amount
                // hides the card and shows the spoken amount; otherwise the card shows and the
                // spoken amount is removed from the layout.
                cardInputAllBalanceVisibility = ((canSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                txtPriceKoreanStringVisibility = ((canSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the mode is false, the owner string was never built, and the title falls back to "내
        // 패스머니로" (to my pass money).
        if ((dirtyFlags & 0x6a0L) != 0) {
                txtTitleText = ((remittanceMode) ? (viewModelBankOwnerLiveDataBankOwner) : ("내 패스머니로"));
        }

        // The send button's enabled state and three visibilities are written together because they
        // all come from the same balance and amount pair.
        if ((dirtyFlags & 0x609L) != 0) {

            this.btnSend.setEnabled(canSend);
            this.cardInputAllBalance.setVisibility(cardInputAllBalanceVisibility);
            this.txtOverInput.setVisibility(txtOverInputVisibility);
            this.txtPriceKoreanString.setVisibility(txtPriceKoreanStringVisibility);
        }
        // The bank image, ring, name and account share one visibility value, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, btnSendText);
            this.imgBank.setVisibility(bankInfoVisibility);
            this.imgInfo.setVisibility(imgInfoVisibility);
            this.imgRing.setVisibility(bankInfoVisibility);
            this.txtBankAccount.setVisibility(bankInfoVisibility);
            this.txtBankName.setVisibility(bankInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOverInput, txtOverInputText);
        }
        // Only a full invalidation sets 0x400, so the listeners are attached once after
        // construction. setViewModel does not re-attach them; each click reads mViewModel when it
        // happens.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cardInputAllBalance.setOnClickListener(mCallback82);
            this.mboundView13.setOnClickListener(mCallback83);
            this.mboundView14.setOnClickListener(mCallback84);
            this.mboundView15.setOnClickListener(mCallback85);
            this.mboundView16.setOnClickListener(mCallback86);
            this.mboundView17.setOnClickListener(mCallback87);
            this.mboundView18.setOnClickListener(mCallback88);
            this.mboundView19.setOnClickListener(mCallback89);
            this.mboundView20.setOnClickListener(mCallback90);
            this.mboundView21.setOnClickListener(mCallback91);
            this.mboundView22.setOnClickListener(mCallback92);
            this.mboundView23.setOnClickListener(mCallback93);
            this.mboundView24.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Passes the bank type's media value to circleGlide for imgBank, together with the
            // bank name text, both under the bank-type mask.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.circleGlide(this.imgBank, viewModelBankTypeLiveDataValueBankMedia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, viewModelBankTypeLiveDataValueBankName);
        }
        // Both balance strings are written only when the balance or the view model changed.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, humanPriceBankBalanceStringStayBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, txtBalanceText);
        }
        // Writes the account number, or null when the LiveData or its value is missing.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccount, viewModelAccountNumberLiveDataValue);
        }
        // txtMoney's text follows the amount-text LiveData (0x40), while its color follows the
        // numeric amount (0x8), so each is written under its own mask.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, viewModelMoneyAmountTextLiveDataValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.txtMoney.setTextColor(txtMoneyTextColor);
        }
        // Writes the spoken amount whenever that LiveData changed, even while canSend keeps the
        // view GONE.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceKoreanString, viewModelMoneyAmountKoreanSpeakLiveDataValue);
        }
        // The title is written under 0x6a0, so a change of mode or owner updates it.
        if ((dirtyFlags & 0x6a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. Every case copies mViewModel to a
        // local and does nothing when it is null, so a click before setViewModel, or after it is
        // set to null, is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1, the fill-with-balance card, asks the view model to enter the whole
                    // balance as the amount.
                    viewModel.inputAllPassBankBalance();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Sources 2 to 10 append the digit one less than the source id, so source 2
                    // appends 1 and source 10 appends 9.
                    viewModel.appendSuffixPrice(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(6);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(7);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(8);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendSuffixPrice(9);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 11, the key bound to mboundView22, clears the whole amount.
                    viewModel.clearPrice();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 12, the key bound to mboundView23, appends 0; the digit here does not
                    // follow the source order.
                    viewModel.appendSuffixPrice(0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceMoneyInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 13, the image key mboundView24, removes the last digit of the amount.
                    viewModel.deleteSuffixPrice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

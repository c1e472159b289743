/*
 * Connects the refund result screen's views to a RefundResultViewModel and a RefundResultActivity.
 * Setting either variable, or a change in any of the seven observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags, reads only the LiveData
 * whose bits are set, re-registers the observers and writes the values into text views. Clicks on
 * the four checkboxes go through _internalCallbackOnClick to the activity's onClickCheckBox. Text
 * typed into edtEtcContents is written back into refundReasonEtcLiveData. The bits are 0x1–0x40
 * for the LiveData slots, 0x80 for the activity, 0x100 for the view model and 0x200 for a full
 * rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Besides binding values, it receives the click callbacks of its own OnClickListener objects
 * through _internalCallbackOnClick, identified by the source id each listener was created with.
 */
public class ActivityRefundResultBindingImpl extends ActivityRefundResultBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 14–27 of the bindings array; these views have ids but no
        // bound values. Slots 0–13 hold the fourteen views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_result, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.card_view_notice, 16);
        sViewsWithIds.put(R.id.img_notice, 17);
        sViewsWithIds.put(R.id.txt_notice, 18);
        sViewsWithIds.put(R.id.txt_subtitle, 19);
        sViewsWithIds.put(R.id.txt_date_title, 20);
        sViewsWithIds.put(R.id.txt_name_title, 21);
        sViewsWithIds.put(R.id.txt_bank_name_title, 22);
        sViewsWithIds.put(R.id.txt_bank_account_title, 23);
        sViewsWithIds.put(R.id.txt_refund_price_title, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.btn_refund_caution_title, 26);
        sViewsWithIds.put(R.id.btn_finish, 27);
    }
    /**
     * The number after each field name does not match its source id: mCallback115 is id 1 and
     * mCallback116 to mCallback118 are ids 2 to 4. All four end in the same activity call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // listeners
    private androidx.databinding.InverseBindingListener edtEtcContentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of edtEtcContents changes and pushes the current text into the view
        // model's refundReasonEtcLiveData. If the view model or that LiveData is null at that
        // moment, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.refundReasonEtcLiveData
            //         is viewModel.refundReasonEtcLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEtcContents);
            // localize variables for thread safety
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel viewModel = mViewModel;
            // viewModel.refundReasonEtcLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefundReasonEtcLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so one callback works on a single instance
            // even if setViewModel runs at the same time.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Setting this value triggers the slot 6 observer, which sets bit 0x40, so the
                // next pass writes the same text back into edtEtcContents.
                viewModelRefundReasonEtcLiveData = viewModel.getRefundReasonEtcLiveData();

                if (viewModelRefundReasonEtcLiveData != null) {
                    // read viewModel.refundReasonEtcLiveData.setValue((java.lang.String) callbackArg_0)
                    viewModelRefundReasonEtcLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x200. Every
     * read and write of this field is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityRefundResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0 through 27 in the two index
        // ranges used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRefundResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base class is the number of observer slots. It matches local field
        // ids 0–6, which onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the fourteen views in slots 0–13, which are the ones that receive
        // text, listeners or a text watcher below.
        this.checkboxChargeMistake.setTag(null);
        this.checkboxDifficultUsage.setTag(null);
        this.checkboxNoNeed.setTag(null);
        this.checkboxTooManyMoney.setTag(null);
        this.container.setTag(null);
        this.edtEtcContents.setTag(null);
        this.txtBankAccount.setTag(null);
        this.txtBankName.setTag(null);
        this.txtDate.setTag(null);
        this.txtName.setTag(null);
        this.txtRefundPrice.setTag(null);
        this.txtRefundReasonTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtToolTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Sets only 0x200, but every mask tested in executeBindings includes 0x200. The first pass
        // therefore reads all seven LiveData values and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, which loses nothing
                // because 0x200 on its own makes every branch run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the activity-only bit 0x80, counts as pending even though
            // 0x80 alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 44 are the variable ids for the activity and the view model. Any other id
        // returns false and changes nothing. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity Activity) {
        // Bit 0x80 is in no mask in executeBindings, so replacing the activity updates no view.
        // The new activity is used because each click callback reads mActivity when it runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel ViewModel) {
        // Bit 0x100 is in every LiveData mask. Swapping the view model therefore re-reads all
        // seven LiveData values and moves each observer slot to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n maps to bit 1 <<
        // n. For example, slot 4 becomes 0x10, which refreshes txtDate. A true return marks the
        // binding dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtReasonTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefundResult((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtToolTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRefundMoneyString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRefundReasonEtcLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelTxtReasonTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtReasonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundResult(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult> ViewModelRefundResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtToolTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtToolTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundMoneyString(androidx.lifecycle.LiveData<java.lang.String> ViewModelRefundMoneyString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the only MutableLiveData. Its bit 0x40 drives both the reread of the text and the
     * echo back into edtEtcContents.
     */
    private boolean onChangeViewModelRefundReasonEtcLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRefundReasonEtcLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass then sets new bits for the next pass instead of being wiped out afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtReasonTitleGetValue = null;
        java.lang.String viewModelTxtDateGetValue = null;
        java.lang.String viewModelRefundResultGetValueBankOwnerName = null;
        java.lang.String viewModelRefundResultGetValueBankName = null;
        java.lang.String viewModelRefundResultGetValueBankNumber = null;
        java.lang.String viewModelRefundMoneyStringValue = null;
        java.lang.String viewModelTxtTitleTextGetValue = null;
        com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult viewModelRefundResultGetValue = null;
        java.lang.String viewModelRefundReasonEtcLiveDataValue = null;
        java.lang.String viewModelTxtToolTitleTextGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity activity = mActivity;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtReasonTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtDate = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult> viewModelRefundResult = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundMoneyString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRefundReasonEtcLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtToolTitleText = null;

        // 0x37f covers bits 0x1–0x40, 0x100 and 0x200 but not 0x80. A pass started only by
        // setActivity skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each section tests its own bit together with 0x100 and 0x200. For example, 0x301
            // runs when txtReasonTitle changed, when the view model was replaced, or on a full
            // rebind.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtReasonTitle
                        viewModelTxtReasonTitle = viewModel.getTxtReasonTitle();
                    }
                    // This runs even when the LiveData is null, which keeps slot 0 matched to
                    // whatever the current view model offers.
                    updateLiveDataRegistration(0, viewModelTxtReasonTitle);


                    if (viewModelTxtReasonTitle != null) {
                        // read viewModel.txtReasonTitle.getValue()
                        viewModelTxtReasonTitleGetValue = viewModelTxtReasonTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundResult
                        viewModelRefundResult = viewModel.getRefundResult();
                    }
                    updateLiveDataRegistration(1, viewModelRefundResult);


                    if (viewModelRefundResult != null) {
                        // read viewModel.refundResult.getValue()
                        viewModelRefundResultGetValue = viewModelRefundResult.getValue();
                    }


                    // With no refund result, the three bank strings stay null, and the name, bank
                    // and account views are given null text.
                    if (viewModelRefundResultGetValue != null) {
                        // read viewModel.refundResult.getValue().bankOwnerName
                        viewModelRefundResultGetValueBankOwnerName = viewModelRefundResultGetValue.getBankOwnerName();
                        // read viewModel.refundResult.getValue().bankName
                        viewModelRefundResultGetValueBankName = viewModelRefundResultGetValue.getBankName();
                        // read viewModel.refundResult.getValue().bankNumber
                        viewModelRefundResultGetValueBankNumber = viewModelRefundResultGetValue.getBankNumber();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitleText
                        viewModelTxtTitleText = viewModel.getTxtTitleText();
                    }
                    updateLiveDataRegistration(2, viewModelTxtTitleText);


                    if (viewModelTxtTitleText != null) {
                        // read viewModel.txtTitleText.getValue()
                        viewModelTxtTitleTextGetValue = viewModelTxtTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtToolTitleText
                        viewModelTxtToolTitleText = viewModel.getTxtToolTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelTxtToolTitleText);


                    if (viewModelTxtToolTitleText != null) {
                        // read viewModel.txtToolTitleText.getValue()
                        viewModelTxtToolTitleTextGetValue = viewModelTxtToolTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtDate
                        viewModelTxtDate = viewModel.getTxtDate();
                    }
                    updateLiveDataRegistration(4, viewModelTxtDate);


                    if (viewModelTxtDate != null) {
                        // read viewModel.txtDate.getValue()
                        viewModelTxtDateGetValue = viewModelTxtDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyString
                        viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                    }
                    updateLiveDataRegistration(5, viewModelRefundMoneyString);


                    if (viewModelRefundMoneyString != null) {
                        // read viewModel.refundMoneyString.getValue()
                        viewModelRefundMoneyStringValue = viewModelRefundMoneyString.getValue();
                    }
            }
            // Reading refundReasonEtcLiveData here both re-registers slot 6 and gets the text that
            // the 0x340 branch below writes into the edit field.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundReasonEtcLiveData
                        viewModelRefundReasonEtcLiveData = viewModel.getRefundReasonEtcLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelRefundReasonEtcLiveData);


                    if (viewModelRefundReasonEtcLiveData != null) {
                        // read viewModel.refundReasonEtcLiveData.getValue()
                        viewModelRefundReasonEtcLiveDataValue = viewModelRefundReasonEtcLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.checkboxChargeMistake.setOnClickListener(mCallback116);
            // Listeners and the text watcher are attached only on a full rebind (0x200), so they
            // are set once and not on every value change. The mapping is: checkboxTooManyMoney to
            // id 1, checkboxChargeMistake to id 2, checkboxNoNeed to id 3 and
            // checkboxDifficultUsage to id 4.
            this.checkboxDifficultUsage.setOnClickListener(mCallback118);
            this.checkboxNoNeed.setOnClickListener(mCallback117);
            this.checkboxTooManyMoney.setOnClickListener(mCallback115);
            // Only the inverse listener is installed. The before, on and after text callbacks are
            // passed as null, so edits reach the view model only through
            // edtEtcContentsandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEtcContents, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEtcContentsandroidTextAttrChanged);
        }
        // Writes the view model text into the edit field whenever slot 6 changed, the view model
        // was replaced or a full rebind runs. A null value is written as well.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEtcContents, viewModelRefundReasonEtcLiveDataValue);
        }
        // The three bank fields share mask 0x302 because all of them come from the same
        // PassMoneyRefundResult value.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccount, viewModelRefundResultGetValueBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, viewModelRefundResultGetValueBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelRefundResultGetValueBankOwnerName);
        }
        // Refreshed on bit 0x10 (txtDate), on a view model change or on a full rebind.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, viewModelTxtDateGetValue);
        }
        // Refreshed on bit 0x20 (refundMoneyString). The text is passed through as the view model
        // formatted it.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundPrice, viewModelRefundMoneyStringValue);
        }
        // Refreshed on bit 0x1 (txtReasonTitle), on a view model change or on a full rebind.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundReasonTitle, viewModelTxtReasonTitleGetValue);
        }
        // Refreshed on bit 0x4 (txtTitleText), on a view model change or on a full rebind.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleTextGetValue);
        }
        // Refreshed on bit 0x8 (txtToolTitleText), on a view model change or on a full rebind.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToolTitle, viewModelTxtToolTitleTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids do the same thing: pass the clicked view to the activity's
        // onClickCheckBox, which must tell the checkboxes apart by the view itself. An unknown
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity androidSync = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read once into a local. If no activity has been set, the click is
                // ignored.
                activityJavaLangObjectNull = (androidSync) != (null);
                if (activityJavaLangObjectNull) {




                    // callback bindings
                    androidSync.onClickCheckBox(callbackArg_0);
                }
                // The break keeps case 1 from falling into the identical case 2.
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity androidSync = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Source id 2 comes from checkboxChargeMistake. It follows the same null check as
                // the other cases.
                activityJavaLangObjectNull = (androidSync) != (null);
                if (activityJavaLangObjectNull) {




                    // callback bindings
                    androidSync.onClickCheckBox(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity androidSync = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Source id 3 comes from checkboxNoNeed. A null activity drops the click.
                activityJavaLangObjectNull = (androidSync) != (null);
                if (activityJavaLangObjectNull) {




                    // callback bindings
                    androidSync.onClickCheckBox(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultActivity androidSync = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Source id 4 comes from checkboxDifficultUsage. A null activity drops the click.
                activityJavaLangObjectNull = (androidSync) != (null);
                if (activityJavaLangObjectNull) {




                    // callback bindings
                    androidSync.onClickCheckBox(callbackArg_0);
                }
                break;
            }
        }
    }
}

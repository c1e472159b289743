/*
 * Keeps the phone verification views and a RegisterPhoneVerificationViewModel in sync in both
 * directions. The model's four LiveData values are observed through slots 0 to 3: the two input
 * strings and the two button activation flags. A change sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later reads only the dirty values and writes them into the EditTexts
 * and buttons. In the other direction, two InverseBindingListeners copy each EditText's text back
 * into the matching MutableLiveData when it changes. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.ralrarix.feature.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.auth.BR;
import com.ralrarix.feature.auth.R;

public class ActivityRegisterPhoneVerificationKtBindingImpl extends ActivityRegisterPhoneVerificationKtBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices in the array mapBindings fills; indices 5 to 14 come from here,
        // while 0 to 4 are the root and the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.toolbar_phone_verification, 6);
        sViewsWithIds.put(R.id.layout_register_phone_verification_input, 7);
        sViewsWithIds.put(R.id.tv_phone_hint, 8);
        sViewsWithIds.put(R.id.tv_phone_small_hint, 9);
        sViewsWithIds.put(R.id.tv_verify_count, 10);
        sViewsWithIds.put(R.id.view_division, 11);
        sViewsWithIds.put(R.id.tv_verify_number_hint, 12);
        sViewsWithIds.put(R.id.tv_verify_number_small_hint, 13);
        sViewsWithIds.put(R.id.tv_verify_time, 14);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPhone.value
            //         is viewModel.etPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.etPhone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPhone = viewModel.getEtPhone();

                if (viewModelEtPhone != null) {
                    viewModelEtPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for etVerifyNumber: its text goes into viewModel.etVerifyNumber, and the
     * LiveData change comes back through slot 3.
     */
    private androidx.databinding.InverseBindingListener etVerifyNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etVerifyNumber.value
            //         is viewModel.etVerifyNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyNumber);
            // localize variables for thread safety
            // viewModel
            com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.etVerifyNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtVerifyNumber = viewModel.getEtVerifyNumber();

                if (viewModelEtVerifyNumber != null) {
                    viewModelEtVerifyNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0 to 3 (0x1 to 0x8) mark the four LiveData slots, bit 4 (0x10) a new view model and bit
     * 5 (0x20) a full rebind. Starting at -1 sets every bit, and the constructor's invalidateAll
     * then narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegisterPhoneVerificationKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-entry array: the five views found by tag plus the
        // ten listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPhoneVerificationKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots and matches the four cases in
        // onFieldChange. Each cast relies on the layout placing that view type at that index.
        super(bindingComponent, root, 4
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Once mapped, the lookup tags on these views are cleared, and setRootTag records this
        // binding on the root so bind can find it later.
        this.btnConfirm.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyNumber.setTag(null);
        this.main.setTag(null);
        this.tvPhoneVerify.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every slot mask in executeBindings includes
                // 0x20. For example 0x20 & 0x31 = 0x20, which is non-zero, so all four values are
                // refreshed and both text watchers are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind has been requested but executeBindings has not yet taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and any other id returns false with nothing changed. A
        // value of another type for BR.viewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel ViewModel) {
        // The field is set before the flag so the next pass reads the new model. Bit 0x10 is in
        // all four slot masks, so each LiveData is fetched again from the new model and its
        // observer re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets one
        // flag bit. Returning true means the change counts and a rebind follows; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendBtnActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsConfirmBtnActivated((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEtVerifyNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendBtnActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSendBtnActivated, int fieldId) {
        // Only a BR._all change marks bit 0 (0x1); any other fieldId returns false and triggers
        // nothing. The next three handlers apply the same rule to bits 1, 2 and 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmBtnActivated(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsConfirmBtnActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtVerifyNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtVerifyNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change notified while this pass runs
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSendBtnActivated = null;
        java.lang.Boolean viewModelIsConfirmBtnActivatedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtVerifyNumber = null;
        java.lang.Boolean viewModelIsSendBtnActivatedGetValue = null;
        java.lang.String viewModelEtVerifyNumberGetValue = null;
        java.lang.String viewModelEtPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPhone = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsConfirmBtnActivated = null;
        com.ralrarix.feature.auth.verify.RegisterPhoneVerificationViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. Each slot's mask below is its own bit plus 0x10 and 0x20; slot
        // 0, for instance, uses 0x1 | 0x10 | 0x20 = 0x31.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSendBtnActivated
                    viewModelIsSendBtnActivated = viewModel.isSendBtnActivated();
                }
                // Replaces whatever LiveData slot 0 observed before. With no model, null is
                // passed, the slot then observes nothing and the value stays null.
                updateLiveDataRegistration(0, viewModelIsSendBtnActivated);


                if (viewModelIsSendBtnActivated != null) {
                    // read viewModel.isSendBtnActivated.getValue()
                    viewModelIsSendBtnActivatedGetValue = viewModelIsSendBtnActivated.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.etPhone
                    viewModelEtPhone = viewModel.getEtPhone();
                }
                updateLiveDataRegistration(1, viewModelEtPhone);


                if (viewModelEtPhone != null) {
                    // read viewModel.etPhone.getValue()
                    viewModelEtPhoneGetValue = viewModelEtPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfirmBtnActivated
                    viewModelIsConfirmBtnActivated = viewModel.isConfirmBtnActivated();
                }
                updateLiveDataRegistration(2, viewModelIsConfirmBtnActivated);


                if (viewModelIsConfirmBtnActivated != null) {
                    // read viewModel.isConfirmBtnActivated.getValue()
                    viewModelIsConfirmBtnActivatedGetValue = viewModelIsConfirmBtnActivated.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.etVerifyNumber
                    viewModelEtVerifyNumber = viewModel.getEtVerifyNumber();
                }
                updateLiveDataRegistration(3, viewModelEtVerifyNumber);


                if (viewModelEtVerifyNumber != null) {
                    // read viewModel.etVerifyNumber.getValue()
                    viewModelEtVerifyNumberGetValue = viewModelEtVerifyNumber.getValue();
                }
            }
        }
        // Values are left null when their read block was skipped. Each write uses the same mask as
        // its read, though, so null reaches a view only when the model or its LiveData is actually
        // null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setActivated(this.btnConfirm, viewModelIsConfirmBtnActivatedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelEtPhoneGetValue);
        }
        // The watchers are attached only on a full rebind, not on each model change. The listeners
        // read mViewModel at call time, so they follow a model set later through setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyNumber, viewModelEtVerifyNumberGetValue);
        }
        // tvPhoneVerify's activation follows isSendBtnActivated from slot 0, and btnConfirm's
        // follows isConfirmBtnActivated from slot 2.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setActivated(this.tvPhoneVerify, viewModelIsSendBtnActivatedGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSendBtnActivated
        flag 1 (0x2L): viewModel.etPhone
        flag 2 (0x4L): viewModel.isConfirmBtnActivated
        flag 3 (0x8L): viewModel.etVerifyNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

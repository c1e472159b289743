/*
 * Keeps three text fields of the certification screen in two-way sync with three
 * MutableLiveData<String> values of CertificationViewModel: etName, etBirthday and etPhoneNumber.
 * Every change sets bits in mDirtyFlags under the object lock. onFieldChange marks a LiveData
 * whose value changed, setViewModel marks the view model, and invalidateAll marks the one-time
 * listener setup. executeBindings takes and clears those bits, re-registers and reads only the
 * affected LiveData, and pushes their values into the EditTexts. On an invalidation pass it also
 * installs text watchers whose InverseBindingListeners copy typed text back into the LiveData. The
 * constructor maps views into slots and ends with invalidateAll, so the first binding pass does
 * all of this work.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syledex.mkseo.passorder.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, and the private
        // constructor reads the same slot numbers. For example, R.id.btn_certification goes to
        // slot 26, which becomes btnCertification. Slots 0 to 3 (container, etName, etBirthday,
        // etPhone) are not listed here; they are found through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_division, 5);
        sViewsWithIds.put(R.id.cl_email, 6);
        sViewsWithIds.put(R.id.tv_name_hint, 7);
        sViewsWithIds.put(R.id.tv_name_small_hint, 8);
        sViewsWithIds.put(R.id.cl_country, 9);
        sViewsWithIds.put(R.id.btn_local, 10);
        sViewsWithIds.put(R.id.btn_foreigner, 11);
        sViewsWithIds.put(R.id.view_name_division, 12);
        sViewsWithIds.put(R.id.tv_birthday_hint, 13);
        sViewsWithIds.put(R.id.tv_birthday_small_hint, 14);
        sViewsWithIds.put(R.id.cl_sex, 15);
        sViewsWithIds.put(R.id.btn_male, 16);
        sViewsWithIds.put(R.id.btn_female, 17);
        sViewsWithIds.put(R.id.view_birthday_division, 18);
        sViewsWithIds.put(R.id.cl_telecom, 19);
        sViewsWithIds.put(R.id.tv_telecom, 20);
        sViewsWithIds.put(R.id.tv_telecom_hint, 21);
        sViewsWithIds.put(R.id.tv_telecom_small_hint, 22);
        sViewsWithIds.put(R.id.view_telecom_division, 23);
        sViewsWithIds.put(R.id.tv_phone_hint, 24);
        sViewsWithIds.put(R.id.tv_phone_small_hint, 25);
        sViewsWithIds.put(R.id.btn_certification, 26);
    }
    // listeners
    private InverseBindingListener etBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etBirthday.getValue()
            //         is viewModel.etBirthday.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthday);
            com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etBirthday.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtBirthdayJavaLangObjectNull = false;
            // viewModel.etBirthday
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBirthday = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its LiveData is null, the typed text is silently dropped
            // rather than causing an exception.
            if (viewModelJavaLangObjectNull) {

                viewModelEtBirthday = viewModel.getEtBirthday();

                viewModelEtBirthdayJavaLangObjectNull = (viewModelEtBirthday) != (null);
                if (viewModelEtBirthdayJavaLangObjectNull) {

                    // The new value makes the LiveData notify this binding, which marks bit 0x1
                    // and later calls setText with the same string. TextViewBindingAdapter.setText
                    // ignores text identical to what is shown, and that is what stops the round
                    // trip from looping.
                    viewModelEtBirthday.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the birthday listener, but it writes the name EditText's text into
     * viewModel.etName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etName.getValue()
            //         is viewModel.etName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etName.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtNameJavaLangObjectNull = false;
            // viewModel.etName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtName = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEtName = viewModel.getEtName();

                viewModelEtNameJavaLangObjectNull = (viewModelEtName) != (null);
                if (viewModelEtNameJavaLangObjectNull) {

                    viewModelEtName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again. The EditText is named etPhone, but the value goes into
     * viewModel.etPhoneNumber.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etPhoneNumber.getValue()
            //         is viewModel.etPhoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.etPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPhoneNumber.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEtPhoneNumberJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEtPhoneNumber = viewModel.getEtPhoneNumber();

                viewModelEtPhoneNumberJavaLangObjectNull = (viewModelEtPhoneNumber) != (null);
                if (viewModelEtPhoneNumberJavaLangObjectNull) {

                    viewModelEtPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root hierarchy and fills a 27-slot array, indices 0 to 26, using the
     * tags and sViewsWithIds.
     */
    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 reserves the LiveData slots 0, 1 and 2 used by updateLiveDataRegistration. Each
     * cast index must match the slot that sViewsWithIds or the tags gave that view.
     */
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer act as binding
        // markers.
        this.container.setTag(null);
        this.etBirthday.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. That bit alone still runs every block of
     * executeBindings, because each mask there (0x1f, 0x19, 0x1c, 0x1a, 0x10) includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting to be applied. The flags are read under the same lock the
     * writers use.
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
     * 44 is the only variable id this binding accepts, and it is treated as the view model. Any
     * other id leaves the binding unchanged and returns false. An object that is not a
     * CertificationViewModel passed with id 44 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8, notifies observers of property 44, and schedules a rebind.
     * With flags at 0x8, the masks 0x19, 0x1c and 0x1a all match, so all three LiveData are
     * re-read from the new model. The 0x10 block is skipped, and the watchers are not reinstalled;
     * they do not need to be, because they read mViewModel each time they fire.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is birthday, 1 is phone
     * number and 2 is name. Returning true asks for a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEtName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Any other id is ignored and causes
     * no rebind.
     */
    private boolean onChangeViewModelEtBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which is in the phone mask 0x1a.
     */
    private boolean onChangeViewModelEtPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which is in the name mask 0x1c.
     */
    private boolean onChangeViewModelEtName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. Changes that arrive while binding set fresh
     * bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtBirthdayGetValue = null;
        java.lang.String viewModelEtPhoneNumberGetValue = null;
        java.lang.String viewModelEtNameGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // viewModel.etBirthday
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtBirthday = null;
                    // viewModel.etName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtName = null;
                    // viewModel.etPhoneNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPhoneNumber = null;

            // 0x19 is 0x10, 0x8 and 0x1 combined, so this block runs on invalidation, on a new
            // view model, or on a birthday change. For example, a name change sets only 0x4, and
            // 0x4 & 0x19 is 0, so birthday is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.etBirthday
                            viewModelEtBirthday = viewModel.getEtBirthday();
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no
                        // model. Switching view models therefore stops observing the old LiveData.
                        updateLiveDataRegistration(0, viewModelEtBirthday);


                        if (viewModelEtBirthday != null) {
                            // read viewModel.etBirthday.getValue()
                            viewModelEtBirthdayGetValue = viewModelEtBirthday.getValue();
                        }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined, covering name changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.etName
                            viewModelEtName = viewModel.getEtName();
                        }
                        updateLiveDataRegistration(2, viewModelEtName);


                        if (viewModelEtName != null) {
                            // read viewModel.etName.getValue()
                            viewModelEtNameGetValue = viewModelEtName.getValue();
                        }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined, covering phone number changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.etPhoneNumber
                            viewModelEtPhoneNumber = viewModel.getEtPhoneNumber();
                        }
                        updateLiveDataRegistration(1, viewModelEtPhoneNumber);


                        if (viewModelEtPhoneNumber != null) {
                            // read viewModel.etPhoneNumber.getValue()
                            viewModelEtPhoneNumberGetValue = viewModelEtPhoneNumber.getValue();
                        }
            }
        }
        // Uses the same mask as the read above, so the text is written only when a fresh value was
        // read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, viewModelEtBirthdayGetValue);
        }
        // Runs only when 0x10 is set, which happens only through invalidateAll. A LiveData change
        // or setViewModel alone never reinstalls the watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelEtNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelEtPhoneNumberGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.etBirthday
        flag 1 (0x2L): viewModel.etPhoneNumber
        flag 2 (0x4L): viewModel.etName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

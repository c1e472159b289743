/*
 * Keeps the phone-number field and the OK button in step with AddSharingPhoneViewModel's LiveData.
 * Pending work is tracked as bits in mDirtyFlags: 0x1 means the phone-number LiveData changed, 0x2
 * means btnEnabled changed, 0x4 means the view model was replaced, and 0x8 means full
 * invalidation. setViewModel, invalidateAll and the LiveData callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits and pushes values into the views. Text
 * typed by the user flows the other way, through an inverse-binding listener that writes it into
 * the view model's MutableLiveData.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syledex.mkseo.passorder.BR;
import com.syledex.mkseo.passorder.R;

public class ActivityAddSharingPhoneBindingImpl extends ActivityAddSharingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the toolbar and the title fixed slots 3 and 4 in the bindings array. The root,
        // phone field and button fill slots 0, 1 and 2, and those are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.getEdtPhoneNumber() with setValue. It
        // does nothing if either the view model or its LiveData is null. Because it uses setValue,
        // it has to run on the main thread, as LiveData requires.
        @Override
        public void onChange() {
            // Inverse of viewModel.edtPhoneNumber.getValue()
            //         is viewModel.edtPhoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel viewModel = mViewModel;
            // viewModel.edtPhoneNumber != null
            boolean viewModelEdtPhoneNumberJavaLangObjectNull = false;
            // viewModel.edtPhoneNumber
            MutableLiveData<java.lang.String> viewModelEdtPhoneNumber = null;

            if (viewModel != null) {
                viewModelEdtPhoneNumber = viewModel.getEdtPhoneNumber();
            }

            viewModelEdtPhoneNumberJavaLangObjectNull = (viewModelEdtPhoneNumber) != (null);
            if (viewModelEdtPhoneNumberJavaLangObjectNull) {
                viewModelEdtPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Field id constants
    private static final int LOCAL_VAR_viewModelEdtPhoneNumber = 0;
    /**
     * These ids choose the case in onFieldChange and the registration slot in
     * updateLiveDataRegistration. Id 0 maps to dirty bit 0x1 and id 1 maps to dirty bit 0x2.
     */
    private static final int LOCAL_VAR_viewModelBtnEnabled = 1;

    public ActivityAddSharingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root, phone field, button, toolbar and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddSharingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData fields that are observed, LOCAL_VAR ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.syledex.mkseo.passorder.domain.util.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnOk.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first executeBindings runs every branch and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in both the 0xd and 0xe masks and
                // already forces every value to be re-read.
                mDirtyFlags = 0x8L;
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
        // 44 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, which tells the caller nothing was bound.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so replacing the view model re-reads both
            // LiveData objects and moves both observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_VAR_viewModelEdtPhoneNumber :
                return onChangeViewModelEdtPhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case LOCAL_VAR_viewModelBtnEnabled :
                return onChangeViewModelBtnEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtPhoneNumber(MutableLiveData<java.lang.String> ViewModelEdtPhoneNumber, int fieldId) {
        // Only BR._all marks the field dirty. Returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnabled(LiveData<java.lang.Boolean> ViewModelBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdtPhoneNumberValue = null;
        com.syledex.mkseo.passorder.presentation.ui.order.menusharing.AddSharingPhoneViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelEdtPhoneNumber = null;
        boolean viewModelBtnEnabledGetValue = false;
        LiveData<java.lang.Boolean> viewModelBtnEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, after setViewModel the flags are 0x4,
            // and 0x4 & 0xd = 4, so the text is reloaded. A change to btnEnabled alone gives 0x2 &
            // 0xd = 0, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edtPhoneNumber
                        viewModelEdtPhoneNumber = viewModel.getEdtPhoneNumber();
                    }
                    // This runs even when the view model is null, so passing null drops the
                    // observer on the previous LiveData and stops its updates from reaching this
                    // binding.
                    updateLiveDataRegistration(LOCAL_VAR_viewModelEdtPhoneNumber, viewModelEdtPhoneNumber);


                    if (viewModelEdtPhoneNumber != null) {
                        // read viewModel.edtPhoneNumber.getValue()
                        viewModelEdtPhoneNumberValue = viewModelEdtPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnEnabled
                        viewModelBtnEnabled = viewModel.getBtnEnabled();
                    }
                    updateLiveDataRegistration(LOCAL_VAR_viewModelBtnEnabled, viewModelBtnEnabled);


                    if (viewModelBtnEnabled != null) {
                        // read viewModel.btnEnabled.getValue()
                        viewModelBtnEnabledGetValue = ViewDataBinding.safeUnbox(viewModelBtnEnabled.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnOk.setEnabled(viewModelBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged. This
            // keeps text that was just written back by the inverse listener from being reset,
            // along with its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, viewModelEdtPhoneNumberValue);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher that feeds the inverse listener is
        // attached once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the register-verify binding: it finds its views once and keeps the verification-code
 * EditText in two-way sync with the view model's etAuthCode LiveData. The constructor maps the
 * view tree into a 16-slot array, stores the views, and calls invalidateAll, which sets a dirty
 * bit and requests a rebind; executeBindings later consumes the dirty bits. Three bits, guarded by
 * the object lock, drive it: 0x1 when the LiveData value changes, 0x2 when a new view model is
 * set, and 0x4 for a full rebind. Text typed by the user flows back through an inverse listener
 * into etAuthCode.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityRegisterVerifyBindingImpl extends ActivityRegisterVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (the EditText) are absent because they are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.view_division, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_verity_number, 7);
        sViewsWithIds.put(R.id.tv_verify_hint, 8);
        sViewsWithIds.put(R.id.tv_verify_small_hint, 9);
        sViewsWithIds.put(R.id.tv_remain_time, 10);
        sViewsWithIds.put(R.id.cl_time_out, 11);
        sViewsWithIds.put(R.id.iv_time_out, 12);
        sViewsWithIds.put(R.id.tv_time_out, 13);
        sViewsWithIds.put(R.id.tv_request_phone, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
    }

    public ActivityRegisterVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, 0 through 15; sIncludes is null, so no included binding layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single LiveData registered in
        // slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find the root and the EditText.
        this.container.setTag(null);
        this.etVerifyNumber.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 makes executeBindings refresh
                // the text (0x4 & 0x7 is nonzero) and also install the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains, that is until executeBindings clears
        // them.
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
        // Only variable id 44 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes the EditText from the new model, but it does not reinstall
            // the text watcher, since 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the etAuthCode LiveData registered in executeBindings; no other field
        // is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtAuthCode, int fieldId) {
        // Marks the text for refresh with bit 0x1 and returns true, which tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtAuthCodeGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.etAuthCode
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAuthCode = null;
                    if (viewModel != null) {
                        // read viewModel.etAuthCode
                        viewModelEtAuthCode = viewModel.getEtAuthCode();
                    }
                    // Re-registers slot 0 on each pass, so observation moves to the new LiveData
                    // when the view model changes and stops when the model or its LiveData is
                    // null.
                    updateLiveDataRegistration(0, viewModelEtAuthCode);


                    if (viewModelEtAuthCode != null) {
                        // read viewModel.etAuthCode.getValue()
                        viewModelEtAuthCodeGetValue = viewModelEtAuthCode.getValue();
                    }
            }
        }
        // Any of the three bits refreshes the text; for example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 equals 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no LiveData or no value, viewModelEtAuthCodeGetValue stays null and
            // is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyNumber, viewModelEtAuthCodeGetValue);
        }
        // The watcher is installed only on a full rebind (bit 0x4), once after construction or
        // after invalidateAll, not on every text update.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyNumberandroidTextAttrChanged);
        }
    }
    /**
     * Fires on each EditText text change and writes the text into etAuthCode; that update sets bit
     * 0x1 and leads to another pass whose setText sees unchanged text and leaves it alone, which
     * ends the cycle.
     */
    private androidx.databinding.InverseBindingListener etVerifyNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etAuthCode.getValue()
            //         is viewModel.etAuthCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyNumber);
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel viewModel = mViewModel;

            // With no view model or no LiveData the typed text is not stored anywhere.
            if (viewModel != null) {
                // viewModel.etAuthCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtAuthCode = viewModel.getEtAuthCode();
                if (viewModelEtAuthCode != null) {
                    viewModelEtAuthCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

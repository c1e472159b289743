/*
 * Keeps the nickname field in two-way sync with the view model's nickname MutableStateFlow and
 * gates the completion button on it. executeBindings reads the flow's current value, shows it in
 * the field, and enables the button only when the value is non-empty. The nicknameTextChanged
 * listener writes the user's edits back into the flow. mDirtyFlags records pending work: 0x1 means
 * the flow changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 * onChangeViewModelNickname, setViewModel and invalidateAll set those bits and request a rebind,
 * and executeBindings takes and clears them under the same lock.
 */
package com.ralrarix.feature.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.ralrarix.feature.location.BR;
import com.ralrarix.feature.location.R;

public class BottomSheetLocationNicknameInputBindingImpl extends BottomSheetLocationNicknameInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title is located by id. Indices 0 to 2 (root, field and button) are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_location_nickname_bottom_sheet_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener nicknameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text through PassorderInputField.getText. It returns quietly
        // when there is no view model or no nickname flow, so text typed before setViewModel is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ralrarix.designsystem.views.inputfield.PassorderInputField.getText(txtLocationInputNickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNickname = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // Setting the flow makes the registered observation report a change, so the
                    // same text can come back through executeBindings into the field.
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Save Flags
    private long mDirtyFlags = -1;

    public BottomSheetLocationNicknameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root, 1 the nickname field, 2 the button and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetLocationNicknameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the nickname flow, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[2]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextField) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnComplete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLocationInputNickname.setTag(null);
        // setRootTag must run before invalidateAll so that the first pass, which carries 0x4,
        // finds a complete binding and attaches the text listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test that
                // re-reads everything.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast here.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that picks up 0x2 always
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelNickname, int fieldId) {
        // Only a whole-object change (BR._all) marks the flow dirty; returning true lets the base
        // class schedule the rebind.
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValue = null;
        com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNickname = null;
        boolean viewModelNicknameJavaLangObjectNull = false;
        boolean viewModelNicknameValueJavaLangObjectNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValueJavaLangBooleanTrue = false;
        java.lang.String viewModelNicknameValue = null;
        boolean viewModelNicknameValueIsEmpty = false;

        // 0x7 covers all three causes, and each of them re-reads the flow from the current view
        // model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
            // The flow is re-registered on every pass, so a replaced view model's flow takes over
            // slot 0 and the old one stops being observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNickname);


            viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
            if (viewModelNicknameJavaLangObjectNull) {




                viewModelNicknameValue = viewModelNickname.getValue();

                viewModelNicknameValueJavaLangObjectNull = (viewModelNicknameValue) != (null);
                if (viewModelNicknameValueJavaLangObjectNull) {


                    viewModelNicknameValueIsEmpty = viewModelNicknameValue.isEmpty();
                }
            }


            // For example, "Home" gives isEmpty false and the button is enabled, while "" gives
            // isEmpty true and the button is disabled.
            androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelNicknameValueIsEmpty));
            androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValue = viewModelNicknameValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralrarix.designsystem.views.button.textbtn.PassorderTextButton.setEnabled(this.btnComplete, (java.lang.Boolean) androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValueJavaLangBooleanTrue);
            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setText(this.txtLocationInputNickname, androidXDatabindingViewDataBindingSafeUnboxViewModelNicknameValue);
        }
        // The listener is attached only on a full invalidation, which in practice means once from
        // the constructor, not each time the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setTextListener(this.txtLocationInputNickname, (androidx.databinding.InverseBindingListener)nicknameTextChanged);
        }
    }
}

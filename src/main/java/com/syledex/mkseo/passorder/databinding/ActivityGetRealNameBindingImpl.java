/*
 * Keeps edtName and the view model's realName LiveData in step in both directions, and enables
 * btnOpenAccountActivity only while the name is longer than one character. Dirty bits track
 * realName changes (0x1), a new view model (0x2) and a full pass (0x4). executeBindings writes the
 * LiveData value into the field and sets the button state. The text watcher it installs on the
 * full pass feeds each edit back into realName through edtNameandroidTextAttrChanged.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityGetRealNameBindingImpl extends ActivityGetRealNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound values are listed, in slots 3 to 7. edtName (1) and the button
        // (2) are the bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_notice, 5);
        sViewsWithIds.put(R.id.txt_name_title, 6);
        sViewsWithIds.put(R.id.line_edt, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current field text and writes it into realName. When either the view model or
        // its realName is null, the edit is dropped. A successful write sets bit 0x1 through
        // onFieldChange, and the rebind that follows writes the value back into edtName and
        // updates the button.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            //         is viewModel.realName.setValue((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameViewModel viewModel = mViewModel;
            // viewModel.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    public ActivityGetRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indexes 0 to 7, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGetRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only realName, observed under registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnOpenAccountActivity.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass through invalidateAll is what installs the text watcher. Without it,
        // edits would never reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in the 0x7 mask, so a full pass also reads realName and sets
                // the button state.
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
        // Only id 44 is accepted. Any other id returns false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameViewModel ViewModel) {
        // Bit 0x2 makes the next pass fetch realName from the new view model and move the observer
        // to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.GetRealNameViewModel viewModel = mViewModel;
        boolean realNameValid = false;
        java.lang.String vhoViewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vhoViewModelRealName = null;

        // 0x7 is any of the three bits, so every pass except an empty one reads realName again.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read viewModel != null ? viewModel.getRealName() : null
                        vhoViewModelRealName = (((viewModel) != null) ? viewModel.getRealName() : null);

                        // Observer slot 0 follows the current realName LiveData, or is dropped
                        // when the view model is null.
                        updateLiveDataRegistration(0, vhoViewModelRealName);


                        if (vhoViewModelRealName != null) {
                            // read viewModel.realName.getValue()
                            vhoViewModelRealNameGetValue = vhoViewModelRealName.getValue();
                        }

                        // read viewModel.realName.getValue() != null && viewModel.realName.getValue().length() > 1
                        realNameValid = (vhoViewModelRealNameGetValue != null) && (vhoViewModelRealNameGetValue.length() > 1);
        }
        // realNameValid needs a non-null value with length above 1. For example, null or a
        // one-character value disables the button, and a two-character value enables it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnOpenAccountActivity.setEnabled(realNameValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, vhoViewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full pass, so it is added once after construction
            // and not again on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, edtNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

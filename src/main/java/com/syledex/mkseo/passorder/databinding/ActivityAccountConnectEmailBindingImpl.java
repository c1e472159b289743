/*
 * Keeps the three EditTexts in two-way sync with the view model's etEmail, etPwd and etPwdCheck
 * LiveData. executeBindings reads only the LiveData whose dirty bits are set, registers them as
 * observed local fields (0 etPwd, 1 etPwdCheck, 2 etEmail) and writes their values into the
 * matching EditTexts. The text watchers it installs pass user edits through the three
 * InverseBindingListeners back into the same LiveData. onFieldChange turns LiveData change
 * callbacks into dirty bits. setViewModel and invalidateAll set bits of their own, and each then
 * calls requestRebind. All access to mDirtyFlags is synchronized on the binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityAccountConnectEmailBindingImpl extends ActivityAccountConnectEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three EditTexts have no entry in this table and fill slots 1 to 3, as the
        // constructor's casts show. These ids take slots 4 to 20, and slot 0 is the root, so 21 is
        // passed as the array size.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.view_division, 7);
        sViewsWithIds.put(R.id.tv_intro, 8);
        sViewsWithIds.put(R.id.cl_email, 9);
        sViewsWithIds.put(R.id.tv_email_hint, 10);
        sViewsWithIds.put(R.id.tv_email_small_hint, 11);
        sViewsWithIds.put(R.id.view_email_division, 12);
        sViewsWithIds.put(R.id.tv_pwd_hint, 13);
        sViewsWithIds.put(R.id.tv_pwd_small_hint, 14);
        sViewsWithIds.put(R.id.iv_pwd_visible, 15);
        sViewsWithIds.put(R.id.view_pwd_division, 16);
        sViewsWithIds.put(R.id.tv_pwd_check_hint, 17);
        sViewsWithIds.put(R.id.tv_pwd_check_small_hint, 18);
        sViewsWithIds.put(R.id.iv_pwd_check_visible, 19);
        sViewsWithIds.put(R.id.btn_connect, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.etEmail
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtEmail = viewModel.getEtEmail();
                if (viewModelEtEmail != null) {
                    viewModelEtEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, for etPwd. The resulting LiveData change sets
     * bit 0x1 through local field 0.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.etPwd
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd = viewModel.getEtPwd();
                if (viewModelEtPwd != null) {
                    viewModelEtPwd.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path for etPwdCheck. The change reaches local field 1 and sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etPwdCheckandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.etPwdCheck
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdCheck);
            com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwdCheck = viewModel.getEtPwdCheck();
                if (viewModelEtPwdCheck != null) {
                    viewModelEtPwdCheck.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountConnectEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAccountConnectEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that onFieldChange switches on. Each view cast
        // must match its slot in the table above.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that marked these EditTexts and the root for lookup, then stores this
        // binding on the root view.
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass both installs the text watchers and reads all three LiveData, because bit
        // 0x10 is part of every read mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, and that loses nothing because 0x10
                // lies in the masks 0x19, 0x1a and 0x1c. 0x10 is also the only bit that installs
                // the text watchers.
                mDirtyFlags = 0x10L;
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
        // Only id 44, the same id setViewModel passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel ViewModel) {
        // Bit 0x8 lies in all three read masks, so a new model, or null, makes every LiveData be
        // read again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration. An unknown
        // index, or a fieldId other than 0, returns false, and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtPwdCheck((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEtEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPwd, int fieldId) {
        // Bit 0x1 falls only in mask 0x19. For example, 0x1 & 0x1a and 0x1 & 0x1c are both 0, so
        // only etPwd is read again and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtPwdCheck(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtPwdCheck, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so only etPwdCheck is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtEmail, int fieldId) {
        // Bit 0x4 falls only in mask 0x1c, so only etEmail is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwd = null;
        java.lang.String viewModelEtPwdCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtPwdCheck = null;
        com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelEtEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtEmail = null;

        // 0x1f covers all five bits. Each group below runs when its own LiveData bit, the model
        // bit 0x8 or the full bit 0x10 is set. Example: 0x19 is 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwd
                        viewModelEtPwd = viewModel.getEtPwd();
                    }
                    // Registration runs even when the LiveData is null, and in that case it drops
                    // the observer left from a previous model.
                    updateLiveDataRegistration(0, viewModelEtPwd);


                    // A null model or LiveData leaves the value null, and null is then written to
                    // etPwd.
                    if (viewModelEtPwd != null) {
                        // read viewModel.etPwd.getValue()
                        viewModelEtPwdGetValue = viewModelEtPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etPwdCheck
                        viewModelEtPwdCheck = viewModel.getEtPwdCheck();
                    }
                    updateLiveDataRegistration(1, viewModelEtPwdCheck);


                    if (viewModelEtPwdCheck != null) {
                        // read viewModel.etPwdCheck.getValue()
                        viewModelEtPwdCheckGetValue = viewModelEtPwdCheck.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etEmail
                        viewModelEtEmail = viewModel.getEtEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEtEmail);


                    if (viewModelEtEmail != null) {
                        // read viewModel.etEmail.getValue()
                        viewModelEtEmailGetValue = viewModelEtEmail.getValue();
                    }
            }
        }
        // Text is written only when its group ran above, so the value used here is current.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an edit
        // echoed back through the LiveData does not set the same text again.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEtEmailGetValue);
        }
        // The listener fields never change, so installing the watchers once per full invalidation
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdCheck, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdCheckandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelEtPwdGetValue);
        }
        // Writes only when bit 0x2, 0x8 or 0x10 is set. This mirrors the etPwdCheck read group
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdCheck, viewModelEtPwdCheckGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.etPwd
        flag 1 (0x2L): viewModel.etPwdCheck
        flag 2 (0x4L): viewModel.etEmail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

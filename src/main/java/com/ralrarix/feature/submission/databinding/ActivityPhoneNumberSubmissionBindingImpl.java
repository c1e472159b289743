/*
 * Connects the phone-number submission layout to PhoneNumberSubmissionViewModel through data
 * binding. Five StateFlows on the view model are observed in slots 0 to 4. An emission sets that
 * slot's dirty bit in onFieldChange, and the rebind that follows runs executeBindings. That method
 * snapshots the bits, reads only the flows whose masks match, and pushes the values into the
 * button, the EditText and the text views. Typing flows back the other way: the inverse listener
 * writes the EditText's text into phoneNumToShow, so the phone field is two-way.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.submission.BR;
import com.ralrarix.feature.submission.R;

public class ActivityPhoneNumberSubmissionBindingImpl extends ActivityPhoneNumberSubmissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; each id below maps a view to its slot in the bindings array, with
        // slot 0 kept for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submission, 1);
        sViewsWithIds.put(R.id.edt_phone_num_submission_contents, 2);
        sViewsWithIds.put(R.id.scroll_phone_num_submission, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.txt_etc_reason_submission_title2, 5);
        sViewsWithIds.put(R.id.txt_phone_num_submission_guide, 6);
        sViewsWithIds.put(R.id.txt_phone_num_submission_title1, 7);
        sViewsWithIds.put(R.id.txt_phone_num_submission_title3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener edtPhoneNumSubmissionContentsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once executeBindings has installed the watcher; with no view
        // model, or a null flow, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumToShow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumSubmissionContents);
            com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel viewModel = mViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumToShow = null;
            if ((viewModel) != (null)) {
                viewModelPhoneNumToShow = viewModel.getPhoneNumToShow();
                if (viewModelPhoneNumToShow != null) {
                    // Setting the flow fires slot 1's observer, which rebinds the EditText with
                    // the same text; TextViewBindingAdapter.setText leaves unchanged text alone,
                    // so the loop stops there.
                    viewModelPhoneNumToShow.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityPhoneNumberSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that sViewsWithIds gave that id, so the view fields line up with
     * the layout.
     */
    private ActivityPhoneNumberSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed flows: 0 advanceStoreName, 1 phoneNumToShow, 2 isBtnEnabled, 3 isGuideRedColored, 4 guideMsg.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, yet every read mask in executeBindings includes it, so a full
     * invalidation rereads all five flows and also installs the text watcher, the one step tied to
     * 0x40 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending, including bits set by flow emissions.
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
     * Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type for
     * viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass reread and re-register all five flows on the new view model,
     * but it does not reinstall the watcher, which stays tied to 0x40.
     */
    public void setViewModel(@Nullable com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration, so slot n maps to bit 1 <<
     * n; for example, slot 3 (isGuideRedColored) sets 0x8. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlow(0x1L, fieldId);
            case 1 :
                return onChangeViewModelFlow(0x2L, fieldId);
            case 2 :
                return onChangeViewModelFlow(0x4L, fieldId);
            case 3 :
                return onChangeViewModelFlow(0x8L, fieldId);
            case 4 :
                return onChangeViewModelFlow(0x10L, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the bit; returning true is what makes the base class request a
     * rebind, and false leaves the change unnoticed.
     */
    private boolean onChangeViewModelFlow(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock and then used from the local copy, so a flow that
     * emits during this pass sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumToShow = null;
        java.lang.String viewModelPhoneNumToShowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBtnEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBtnEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsGuideRedColored = null;
        int txtPhoneNumSubmissionGuideTextColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelGuideMsg = null;
        java.lang.String viewModelGuideMsgGetValue = null;

        // 0x7f covers every flow bit plus 0x20 and 0x40; when none is set nothing is read, and
        // every apply block below, whose masks are subsets, is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is advanceStoreName's bit 0x1 plus the view-model and full-invalidation
            // bits, the pattern each block follows. Registration runs even with a null view model;
            // it then passes null, which drops any old observer on slot 0.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.advanceStoreName
                    viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdvanceStoreName);
                if (viewModelAdvanceStoreName != null) {
                    viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumToShow
                    viewModelPhoneNumToShow = viewModel.getPhoneNumToShow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumToShow);
                if (viewModelPhoneNumToShow != null) {
                    viewModelPhoneNumToShowGetValue = viewModelPhoneNumToShow.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBtnEnabled
                    viewModelIsBtnEnabled = viewModel.isBtnEnabled();
                }
                // safeUnbox turns a missing flow or a null value into false, so with no view model
                // the button ends up disabled.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsBtnEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBtnEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBtnEnabled != null ? viewModelIsBtnEnabled.getValue() : null);
            }
            // The same unboxing applies here: a null value leaves the guide text grey600 rather
            // than red500.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGuideRedColored
                    viewModelIsGuideRedColored = viewModel.isGuideRedColored();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsGuideRedColored);
                // read viewModel.isGuideRedColored.getValue() ? @color/red500 : @color/grey600
                txtPhoneNumSubmissionGuideTextColor = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGuideRedColored != null ? viewModelIsGuideRedColored.getValue() : null)) ? (getColorFromResource(txtPhoneNumSubmissionGuide, R.color.red500)) : (getColorFromResource(txtPhoneNumSubmissionGuide, R.color.grey600)));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guideMsg
                    viewModelGuideMsg = viewModel.getGuideMsg();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGuideMsg);
                if (viewModelGuideMsg != null) {
                    viewModelGuideMsgGetValue = viewModelGuideMsg.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.btnSubmission.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBtnEnabledGetValue);
        }
        // After only phoneNumToShow emits, dirtyFlags is 0x2, so of all the apply blocks only this
        // one runs. On the first pass, with 0x40 set, the text is set here before the watcher
        // below is attached, so the initial value is not written back into phoneNumToShow.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumSubmissionContents, viewModelPhoneNumToShowGetValue);
        }
        // Only full invalidation (bit 0x40) attaches the watcher; the adapter tracks the listener
        // it added and replaces it, so repeated invalidateAll calls do not stack watchers.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumSubmissionContents, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumSubmissionContentsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumSubmissionGuide, viewModelGuideMsgGetValue);
        }
        // The color is resolved in the 0x68 read block and only applied here, so both masks must
        // match or the color would stay 0.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.txtPhoneNumSubmissionGuide.setTextColor(txtPhoneNumSubmissionGuideTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumSubmissionTitle1, viewModelAdvanceStoreNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advanceStoreName
        flag 1 (0x2L): viewModel.phoneNumToShow
        flag 2 (0x4L): viewModel.isBtnEnabled
        flag 3 (0x8L): viewModel.isGuideRedColored
        flag 4 (0x10L): viewModel.guideMsg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}

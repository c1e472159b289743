/*
 * Keeps the etc-reason views in sync with an EtcReasonSubmissionViewModel by using a bitmask of
 * stale parts, mDirtyFlags. Bit 0x1 means the advanceStoreName flow emitted, 0x2 means the
 * submissionContents flow emitted, 0x4 means the model was replaced and 0x8 means everything must
 * be rebound. setViewModel and the flow-change callbacks set bits and ask for a rebind.
 * executeBindings takes the mask and clears it under a lock, recomputes only the values whose bits
 * are set and writes them to the views. Text typed into the EditText flows back into the model
 * through an inverse listener, which is installed only on a full rebind.
 */
package com.ralrarix.feature.submission.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.feature.submission.BR;
import com.ralrarix.feature.submission.R;
import com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel;

public class ActivityEtcReasonSubmissionBindingImpl extends ActivityEtcReasonSubmissionBinding  {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to slots 6 to 14 of the bindings
     * array. Slots 0 to 5 hold the views that do carry expressions and are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.scroll_etc_reason_submission, 7);
        sViewsWithIds.put(R.id.txt_etc_reason_submission_title2, 8);
        sViewsWithIds.put(R.id.txt_etc_reason_submission_title3, 9);
        sViewsWithIds.put(R.id.txt_etc_reason_submission_ex_title, 10);
        sViewsWithIds.put(R.id.card_view_etc_reason_ex_indicator1, 11);
        sViewsWithIds.put(R.id.card_view_etc_reason_ex1, 12);
        sViewsWithIds.put(R.id.card_view_etc_reason_ex_indicator2, 13);
        sViewsWithIds.put(R.id.card_view_etc_reason_ex2, 14);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The counter text at bindings[3], which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private InverseBindingListener edtEtcReasonSubmissionContentsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into the submissionContents MutableStateFlow. Nothing
        // is written when either the model or its flow is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.submissionContents
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEtcReasonSubmissionContents);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EtcReasonSubmissionViewModel viewModel = mViewModel;
            // viewModel.getSubmissionContents()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSubmissionContents = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubmissionContents = viewModel.getSubmissionContents();

                if (viewModelSubmissionContents != null) {
                    // viewModel.getSubmissionContents().setValue(callbackArg_0)
                    viewModelSubmissionContents.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Staleness indicator
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 15-slot array, matching the 6 tagged views and the 9
     * views listed in sViewsWithIds.
     */
    public ActivityEtcReasonSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEtcReasonSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed flows, slot 0 for advanceStoreName and slot
        // 1 for submissionContents. The casts must follow the parent constructor's parameter
        // order; for example, bindings[5] becomes btnSubmission and bindings[2] becomes the
        // EditText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the views bound by expressions.
        this.btnSubmission.setTag(null);
        this.edtEtcReasonSubmissionContents.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtEtcReasonSubmissionContentsMax.setTag(null);
        this.txtEtcReasonSubmissionTitle1.setTag(null);
        // invalidateAll must run after the fields are set so that the first executeBindings pass
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 rather than OR-ing it in. Every branch mask in
                // executeBindings (0xf, 0xd, 0xc, 0xe, 0x8) contains this bit, so every expression
                // is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other ID returns false and leaves the
        // model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the 0xd, 0xc and 0xe branches but not 0x8, so replacing the model
            // does not reinstall the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateStateFlowRegistration: 0 is
        // advanceStoreName and 1 is submissionContents.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmissionContents((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule
        // a rebind, and bit 0x1 reaches only the 0xd branch, which is the first title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmissionContents(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSubmissionContents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xe branch, which covers the EditText, the counter
                    // and the button state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means that changes arriving mid-pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EtcReasonSubmissionViewModel viewModel = mViewModel;
        // viewModel.advanceStoreName.getValue()
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        // "/" + viewModel.getSubmissionContentsMaxLength()
        java.lang.String stringFormatSubmissionContentsMaxLength = null;
        // viewModel.submissionContents.getValue()
        java.lang.String viewModelSubmissionContentsGetValue = null;
        // viewModel.getSubmissionContents()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSubmissionContents = null;
        // viewModel.getSubmissionContentsMaxLength()
        int viewModelSubmissionContentsMaxLength = 0;
        // viewModel.submissionContents.getValue().length()
        int viewModelSubmissionContentsGetValueLength = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // "" + viewModel.submissionContents.getValue().length()
        java.lang.String stringValueOfViewModelSubmissionContentsGetValueLength = null;
        // !viewModel.submissionContents.getValue().trim().isEmpty()
        boolean viewModelSubmissionContentsGetValueTrimIsEmpty = false;
        // viewModel.getAdvanceStoreName()
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;
        // viewModel.submissionContents.getValue().trim()
        java.lang.String viewModelSubmissionContentsGetValueTrim = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, so the title is recomputed on a store-name emission, a model
            // swap or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    // viewModel != null
                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // read viewModel.getAdvanceStoreName()
                    viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                }
                // Registers whatever flow is current in slot 0, so later emissions come back
                // through case 0 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdvanceStoreName);
                if (viewModelAdvanceStoreName != null) {
                    // read viewModel.advanceStoreName.getValue()
                    viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                }
            }
            // 0xc is 0x4|0x8, so the max length is read only when the model changes or on a full
            // rebind, never on text edits.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // viewModel.getSubmissionContentsMaxLength()
                    viewModelSubmissionContentsMaxLength = viewModel.getSubmissionContentsMaxLength();
                }
                // "/" + viewModel.getSubmissionContentsMaxLength()
                stringFormatSubmissionContentsMaxLength = ("/" + viewModelSubmissionContentsMaxLength);
            }
            // 0xe is 0x2|0x4|0x8, so the contents, the counter and the button state are recomputed
            // together.
            if ((dirtyFlags & 0xeL) != 0) {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSubmissionContents()
                    viewModelSubmissionContents = viewModel.getSubmissionContents();
                }
                // Uses slot 1, so emissions come back through case 1 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubmissionContents);
                if (viewModelSubmissionContents != null) {
                    // read viewModel.submissionContents.getValue()
                    viewModelSubmissionContentsGetValue = viewModelSubmissionContents.getValue();
                }
                // If the contents are null, the length stays 0 and the trimmed text stays null.
                if (viewModelSubmissionContentsGetValue != null) {
                    // read viewModel.submissionContents.getValue().length()
                    viewModelSubmissionContentsGetValueLength = viewModelSubmissionContentsGetValue.length();
                    // read viewModel.submissionContents.getValue().trim()
                    viewModelSubmissionContentsGetValueTrim = viewModelSubmissionContentsGetValue.trim();
                }

                if (viewModelSubmissionContentsGetValueTrim != null) {
                    // read viewModel.submissionContents.getValue().trim().isEmpty()
                    viewModelSubmissionContentsGetValueTrimIsEmpty = viewModelSubmissionContentsGetValueTrim.isEmpty();
                }

                // read !viewModel.submissionContents.getValue().trim().isEmpty()
                viewModelSubmissionContentsGetValueTrimIsEmpty = !viewModelSubmissionContentsGetValueTrimIsEmpty;
                // read "" + viewModel.submissionContents.getValue().length()
                stringValueOfViewModelSubmissionContentsGetValueLength = ("" + viewModelSubmissionContentsGetValueLength);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnSubmission.setEnabled(viewModelSubmissionContentsGetValueTrimIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEtcReasonSubmissionContents, viewModelSubmissionContentsGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelSubmissionContentsGetValueLength);
        }
        // Only bit 0x8 reaches here, so the watcher is attached once per full invalidation and not
        // each time the text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEtcReasonSubmissionContents, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEtcReasonSubmissionContentsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEtcReasonSubmissionContentsMax, stringFormatSubmissionContentsMaxLength);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEtcReasonSubmissionTitle1, viewModelAdvanceStoreNameGetValue);
        }
    }
}

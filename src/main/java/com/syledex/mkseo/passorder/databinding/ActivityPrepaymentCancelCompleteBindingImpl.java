/*
 * Keeps the cancel-reason EditText in two-way sync with the view model's close-reason LiveData.
 * Setting a view model or a LiveData change only raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, re-registers the LiveData observer and pushes
 * the value into the EditText; it installs a text watcher only when bit 0x4 is set. Typed edits
 * flow back through edtEtcContentsandroidTextAttrChanged into the same LiveData. Every access to
 * the flags is guarded by synchronized(this), so bits raised during a pass are not lost.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel;

public class ActivityPrepaymentCancelCompleteBindingImpl extends ActivityPrepaymentCancelCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1, the
        // root and the EditText, are not listed here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.layout_contents, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_subtitle, 6);
        sViewsWithIds.put(R.id.checkbox_expensive, 7);
        sViewsWithIds.put(R.id.checkbox_small_benefit, 8);
        sViewsWithIds.put(R.id.checkbox_no_need, 9);
        sViewsWithIds.put(R.id.checkbox_difficult_usage, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.txt_title_2, 12);
        sViewsWithIds.put(R.id.txt_benefit_title, 13);
        sViewsWithIds.put(R.id.txt_benefit_contents, 14);
        sViewsWithIds.put(R.id.txt_invite_friend_title, 15);
        sViewsWithIds.put(R.id.txt_invite_friend_contents, 16);
        sViewsWithIds.put(R.id.btn_finish, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtEtcContentsandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change once executeBindings has installed the watcher. If there is no
        // view model, or its LiveData is null, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getEdtCloseReasonText()
            java.lang.String edtEtcContentsText = TextViewBindingAdapter.getTextString(edtEtcContents);
            CancelCompleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEdtCloseReasonText = viewModel.getEdtCloseReasonText();
                if (viewModelEdtCloseReasonText != null) {
                    viewModelEdtCloseReasonText.setValue(edtEtcContentsText);
                }
            }
        }
    };

    public ActivityPrepaymentCancelCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree under root into an array of 18 slots, indexes 0 to 17, which the
        // private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaymentCancelCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the close-reason LiveData, is
        // watched, matching the single case in onFieldChange. The array entries must follow the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.edtEtcContents.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full invalidate at the end of construction makes the first executeBindings both fill
        // the text and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only 0x4 is set, yet it lies inside the 0x7 mask,
                // so one pass refreshes the text and also runs the 0x4-only watcher setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this binding takes for its view model. Any other id returns false,
        // so the caller knows the variable was not accepted.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within the 0x7 mask, so the next pass re-reads getEdtCloseReasonText()
            // from the new view model and moves the observer to it. The watcher is not
            // reinstalled, because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtCloseReasonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtCloseReasonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtCloseReasonText, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Returning true tells the base class to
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
        // Copies and clears the bits in one locked step. A change raised while this pass runs sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtCloseReasonText = null;
        java.lang.String viewModelEdtCloseReasonTextGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEdtCloseReasonText()
                    ViewModelEdtCloseReasonText = viewModel.getEdtCloseReasonText();
                }
                // This is called even when viewModel is null. Passing null drops the observer on a
                // previous LiveData, so a replaced view model stops marking this binding dirty.
                updateLiveDataRegistration(0, ViewModelEdtCloseReasonText);


                if (ViewModelEdtCloseReasonText != null) {
                    // read viewModel.getEdtCloseReasonText().getValue()
                    viewModelEdtCloseReasonTextGetValue = ViewModelEdtCloseReasonText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the field. The adapter skips the view when its text already
            // matches, so text written back by the inverse listener does not bounce into the view
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEtcContents, viewModelEdtCloseReasonTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when 0x4 is set, which happens on invalidateAll. The listener is
            // therefore attached once per full invalidate, not on each value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEtcContents, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEtcContentsandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtCloseReasonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

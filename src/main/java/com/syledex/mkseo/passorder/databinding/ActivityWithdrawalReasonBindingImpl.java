/*
 * Connects the withdrawal-reason screen's views to its view model and activity. It keeps a text
 * field in two-way sync with the view model's edtContents LiveData. It shows the userNickname
 * StateFlow in a text view, and sends a click on one layout to the activity's hideSoftKeyBoard.
 * Setters and observed-value callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set; the one-time listener and background setup runs on the bit that
 * invalidateAll sets.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.ralrarix.designsystem.views.inputfield.PassorderInputField;
import com.syledex.mkseo.passorder.R;

/**
 * Implements the click Listener so that mCallback1 can forward a click back into
 * _internalCallbackOnClick on this object.
 */
public class ActivityWithdrawalReasonBindingImpl extends ActivityWithdrawalReasonBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; slot 0 is the root and slots 1 to 4 are the tagged views the bindings touch, so
        // these start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scroll_view_withdrawal_reason, 6);
        sViewsWithIds.put(R.id.txt_withdrawal_reason_nickname_postfix, 7);
        sViewsWithIds.put(R.id.txt_withdrawal_reason_withdrawal_reason_top_content, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.layout_withdrawal_reason_bottom_buttons, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_post, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener edtEtcContentstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.edtContents.getValue()
            //         is viewModel.edtContents.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PassorderInputField.getText(edtEtcContents);
            // localize variables for thread safety
            // viewModel.edtContents
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtContents = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.edtContents
                viewModelEdtContents = viewModel.getEdtContents();
                if (viewModelEdtContents != null) {
                    // read viewModel.edtContents.setValue((java.lang.String) callbackArg_0)
                    viewModelEdtContents.setValue(callbackArg_0);
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityWithdrawalReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, indices 0 to 12: the root, the four tagged views and the
        // eight id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the edtContents LiveData and slot 1
        // for the userNickname StateFlow, matching the ids used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[11]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[12]
            , (com.ralrarix.designsystem.views.inputfield.PassorderTextArea) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only to find these views in mapBindings; clearing them removes the
        // layout's binding tags from the views after lookup.
        this.edtEtcContents.setTag(null);
        this.layoutWithdrawalReason.setTag(null);
        this.layoutWithdrawalTop.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtWithdrawlReasonNickname.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set the listeners and read both observed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x1b,
                // 0x19, 0x1a and 0x10), so any other pending bits are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no included layouts whose
            // bindings could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 44 are the ids this layout uses for activity and viewModel; any other id
        // returns false and the value is ignored. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings: the activity is read only when a
            // click happens, so changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model makes executeBindings
            // re-read both edtContents and userNickname and move the observers onto the new
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered: 0 for edtContents and
        // 1 for userNickname. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtContents((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNickname((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtContents(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtContents, int fieldId) {
        // fieldId 0 signals that the whole value changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickname(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUserNickname, int fieldId) {
        // Same rule as above, but it sets bit 0x2 so that only the nickname text is refreshed.
        if (fieldId == 0) {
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
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdtContentsGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtContents = null;
        java.lang.String viewModelUserNicknameGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUserNickname = null;

        // 0x1b covers bits 0, 1, 3 and 4: an observed value changed, the view model was replaced,
        // or a full refresh was requested.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x8, and 0x8 & 0x19 is 0x8, so
            // edtContents is read again; after only a nickname change, 0x2 & 0x19 is 0 and this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edtContents
                        viewModelEdtContents = viewModel.getEdtContents();
                    }
                    // Re-registers slot 0 on the current LiveData; with no view model this passes
                    // null, so slot 0 observes nothing.
                    updateLiveDataRegistration(0, viewModelEdtContents);


                    if (viewModelEdtContents != null) {
                        // read viewModel.edtContents.getValue()
                        viewModelEdtContentsGetValue = viewModelEdtContents.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickname
                        viewModelUserNickname = viewModel.getUserNickname();
                    }
                    // Registers slot 1 on the current userNickname StateFlow so that its new
                    // values reach onChangeViewModelUserNickname.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNickname);


                    if (viewModelUserNickname != null) {
                        // read viewModel.userNickname.getValue()
                        viewModelUserNicknameGetValue = viewModelUserNickname.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model, or a null LiveData value, the field is given null.
            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setText(this.edtEtcContents, viewModelEdtContentsGetValue);
        }
        // Bit 0x10 is set only by invalidateAll, so these listeners and the background are applied
        // on the first pass and on each full refresh, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.designsystem.views.inputfield.PassorderInputField.setTextListener(this.edtEtcContents, edtEtcContentstextAttrChanged);
            this.layoutWithdrawalReason.setOnClickListener(mCallback1);
            // The grey300 colour is resolved from resources at bind time and drawn with an 8f
            // corner value.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutWithdrawalTop, getColorFromResource(layoutWithdrawalTop, R.color.grey300), 8f, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null nickname, from a missing view model or flow, is passed to the text view
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWithdrawlReasonNickname, viewModelUserNicknameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonActivity activity = mActivity;


        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; with no activity set,
        // the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.hideSoftKeyBoard();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.edtContents
        flag 1 (0x2L): viewModel.userNickname
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Four bits in mDirtyFlags decide which text views executeBindings rewrites: 0x1 and 0x2 for the
 * two LiveData values, 0x4 for a new view model and 0x8 for a full rebind. setViewModel or
 * invalidateAll set their bits and request a rebind. Each LiveData registered in executeBindings
 * reports back through onFieldChange, which sets that value's own bit. executeBindings snapshots
 * and clears the flags under the lock, then updates only the text views whose bits are set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds activity_charge_cancel: the refund title and the notice on recovered rewards follow the
 * view model's LiveData.
 */
public class ActivityChargeCancelBindingImpl extends ActivityChargeCancelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to array indexes 1 to 4. txt_notice (3) and txt_refund_title (4) are the
        // two views executeBindings writes.
        sViewsWithIds.put(R.id.btn_inquiry, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.txt_notice, 3);
        sViewsWithIds.put(R.id.txt_refund_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChargeCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChargeCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, slot 0 for the refund title LiveData and slot 1 for the recover rewards
        // LiveData, matching the cases in onFieldChange and the updateLiveDataRegistration
        // indexes.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. Through the masks 0xd and 0xe it selects both text
                // updates.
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
        // 44 is the id of the view model variable. Any other id returns false so the caller knows
        // it was not taken, and a value that is not a ChargeCancelViewModel fails the cast.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. Both masks include it, so both LiveData
            // registrations and texts are refreshed against the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of variable 44, then schedules executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the refund title LiveData, registered in executeBindings under
                // the same index.
                return onChangeViewModelTxtRefundTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtRecoverRewards((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtRefundTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtRefundTitleText, int fieldId) {
        // Only fieldId 0 sets a flag; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which only the 0xd mask picks up, so only the refund title is
                    // redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtRecoverRewards(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtRecoverRewards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, which only the 0xe mask contains, so only the notice text is
                    // redrawn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelViewModel viewModel = mViewModel;
        // 0xd is 0x8|0x4|0x1. For example, if only the recover rewards LiveData changed, the flags
        // are 0x2, and 0x2 & 0xd is 0, so the title is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.lifecycle.LiveData<java.lang.String> viewModelTxtRefundTitleText = null;
            java.lang.String viewModelTxtRefundTitleTextGetValue = null;
            if (viewModel != null) {
                // read viewModel.getTxtRefundTitleText()
                viewModelTxtRefundTitleText = viewModel.getTxtRefundTitleText();
            }
            // Binds local field 0 to the current LiveData, so that later changes come back to
            // onFieldChange with localFieldId 0. When viewModel is null, null is passed here and
            // the text is set to null.
            updateLiveDataRegistration(0, viewModelTxtRefundTitleText);
            if (viewModelTxtRefundTitleText != null) {
                viewModelTxtRefundTitleTextGetValue = viewModelTxtRefundTitleText.getValue();
            }
            // Writes the value held at this moment. A later change arrives through onFieldChange
            // and triggers another pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRefundTitle, viewModelTxtRefundTitleTextGetValue);
        }
        // 0xe is 0x8|0x4|0x2, so a change to the refund title alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.lifecycle.LiveData<java.lang.String> viewModelTxtRecoverRewards = null;
            java.lang.String viewModelTxtRecoverRewardsGetValue = null;
            if (viewModel != null) {
                // read viewModel.getTxtRecoverRewards()
                viewModelTxtRecoverRewards = viewModel.getTxtRecoverRewards();
            }
            // Uses local field 1, the index that onFieldChange maps to
            // onChangeViewModelTxtRecoverRewards.
            updateLiveDataRegistration(1, viewModelTxtRecoverRewards);
            if (viewModelTxtRecoverRewards != null) {
                viewModelTxtRecoverRewardsGetValue = viewModelTxtRecoverRewards.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotice, viewModelTxtRecoverRewardsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTxtRefundTitleText
        flag 1 (0x2L): viewModelTxtRecoverRewards
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

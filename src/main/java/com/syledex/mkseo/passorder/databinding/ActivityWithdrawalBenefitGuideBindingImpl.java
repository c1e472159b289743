/*
 * Concrete binding for the withdrawal benefit guide layout. Its constructor collects the root
 * linear layout and four id-mapped views, passes them to the abstract parent in that constructor's
 * order, and schedules a first binding pass. The view model can be set directly or through
 * setVariable. No expression reads it, so executeBindings only clears the dirty flag under the
 * instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.WithdrawalBenefitGuideViewModel;

public class ActivityWithdrawalBenefitGuideBindingImpl extends ActivityWithdrawalBenefitGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers pick entries of the bindings array in the private constructor: toolbar 1,
        // title 2, withdrawal button 3, keep-using button 4, with the root layout in slot 0. The
        // array length of 5 passed to mapBindings has to exceed the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.btn_withdrawal, 3);
        sViewsWithIds.put(R.id.btn_keep_using, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWithdrawalBenefitGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBenefitGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which marks a pass as pending. hasPendingBindings then
                // returns true until executeBindings resets the flag to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 44 is the generated variable id of viewModel
        if (44 == variableId) {
            setViewModel((WithdrawalBenefitGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WithdrawalBenefitGuideViewModel ViewModel) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so setting it
        // does not schedule a binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the onboarding layout: it collects the tree's views into a nine-slot array,
 * hands them to the parent constructor by slot, and marks itself for a first binding pass. The
 * layout binds no variables or expressions, so executeBindings only clears the dirty flag and no
 * view is changed after construction. Each read or write of mDirtyFlags holds the instance's
 * monitor, so the check in hasPendingBindings and the reset in executeBindings see one consistent
 * value.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public class ActivityMileageAutoSaleOnboadingBindingImpl extends ActivityMileageAutoSaleOnboadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so the eight ids fill slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDesc, 3);
        sViewsWithIds.put(R.id.onboardingContents, 4);
        sViewsWithIds.put(R.id.containerInfo, 5);
        sViewsWithIds.put(R.id.chkPassBankAgreement, 6);
        sViewsWithIds.put(R.id.btnShowPassBankAgreement, 7);
        sViewsWithIds.put(R.id.btnStartMileageAutoSale, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMileageAutoSaleOnboadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight id-mapped views; it must cover the highest slot
        // used below, 8, or the casts would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMileageAutoSaleOnboadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot given in the static table, e.g. the toolbar comes from slot 1
        // and the start button from slot 8.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[7]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root layout once mapping has found it, leaving the tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the library finds this instance again
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value, leaving the single flag
                // that has no variable behind it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Fills the abstract on-boarding binding by finding each view of the layout and storing it in the
 * parent's typed fields. sViewsWithIds maps each view id to a slot in a 17-entry array,
 * mapBindings fills that array from the root, and the private constructor casts each slot to its
 * field type. A dirty-flag word, guarded by synchronized blocks, records whether a rebind is
 * pending. The layout has no variables or observed fields, so executeBindings only clears that
 * flag.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityPrepaymentOnBoardingBindingImpl extends ActivityPrepaymentOnBoardingBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array, and it must match the cast in the
        // private constructor; for example, R.id.btn_start_payment maps to 16, and bindings[16] is
        // cast to FillTextButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_on_boarding, 1);
        sViewsWithIds.put(R.id.toolbar_on_boarding, 2);
        sViewsWithIds.put(R.id.txt_prepayment_on_boarding_title, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_benefit, 5);
        sViewsWithIds.put(R.id.img_on_boarding, 6);
        sViewsWithIds.put(R.id.img_circle_1, 7);
        sViewsWithIds.put(R.id.txt_explain_1, 8);
        sViewsWithIds.put(R.id.img_circle_2, 9);
        sViewsWithIds.put(R.id.txt_explain_2, 10);
        sViewsWithIds.put(R.id.img_circle_3, 11);
        sViewsWithIds.put(R.id.txt_explain_3, 12);
        sViewsWithIds.put(R.id.img_circle_4, 13);
        sViewsWithIds.put(R.id.txt_explain_4, 14);
        sViewsWithIds.put(R.id.txt_sub_explain_4, 15);
        sViewsWithIds.put(R.id.btn_start_payment, 16);
    }
    /**
     * Starts with every bit set, so a binding is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrepaymentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are needed: index 0 for the root ConstraintLayout, plus indexes 1 to 16 for the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaymentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker it was inflated with, and setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so clearing the flags is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}

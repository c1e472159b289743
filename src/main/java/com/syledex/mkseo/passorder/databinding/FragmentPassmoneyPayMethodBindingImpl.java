/*
 * Binds the payment-method layout by finding its root ConstraintLayout and fourteen views with
 * ids, then handing those views to the abstract parent's constructor. No binding variable is
 * handled here, so setVariable stores nothing. executeBindings only clears the dirty flags. The
 * flags still drive hasPendingBindings, which reports true from construction until the first
 * executeBindings pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class FragmentPassmoneyPayMethodBindingImpl extends FragmentPassmoneyPayMethodBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_passmoney_pay_method, 1);
        sViewsWithIds.put(R.id.btn_edit_cash_receipt, 2);
        sViewsWithIds.put(R.id.btn_pass_money_card_register, 3);
        sViewsWithIds.put(R.id.btn_pass_money_card_setting, 4);
        sViewsWithIds.put(R.id.checkbox_cash_receipt, 5);
        sViewsWithIds.put(R.id.indicator_passmoney_pay_method, 6);
        sViewsWithIds.put(R.id.layout_cash_receipt, 7);
        sViewsWithIds.put(R.id.layout_pass_money_card, 8);
        sViewsWithIds.put(R.id.layout_pass_money_card_empty, 9);
        sViewsWithIds.put(R.id.rv_pass_money, 10);
        sViewsWithIds.put(R.id.txt_cash_receipt_number, 11);
        sViewsWithIds.put(R.id.txt_cash_receipt_type, 12);
        sViewsWithIds.put(R.id.txt_pass_money_card_empty_guide, 13);
        sViewsWithIds.put(R.id.txt_passmoney_pay_method_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPassmoneyPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus the fourteen ids in slots 1 to 14.
        // Adding a view id means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPassmoneyPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, and the slot order must match the
        // parent's parameter order. The local field count is 0 because nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (com.ralrarix.feature.passmoney.ui.views.PassmoneyPayBadge) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[3]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.ralrarix.designsystem.views.indicator.PassorderIndicator) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find this instance.
        setRootTag(root);
        // Runs after all fields are set. It replaces the all-ones initial flags with one bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined here; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which can be written from other threads while this read
        // happens.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised; it reports true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so no field change ever
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock ensures a flag set during a pass waits for
            // the next pass. Nothing is bound from the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the recommended-store dialog layout, which declares no variables or expressions. The class
 * only finds eight views by id and passes them to the abstract parent. The constructor maps the
 * view tree once through mapBindings and then marks the binding dirty. After that, executeBindings
 * only clears the dirty flag, because it has nothing to write to the views. Each read or write of
 * mDirtyFlags in a method happens inside synchronized(this).
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class DialogRecommendedO2oCouponEventStoreBindingImpl extends DialogRecommendedO2oCouponEventStoreBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
        // The constructor reads slots 1 to 8, so the array size of 9 passed to mapBindings must
        // stay larger than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box_o2o_coupon_dismiss_several_days, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.card_recommend_o2o_coupon_event_store, 3);
        sViewsWithIds.put(R.id.img_store, 4);
        sViewsWithIds.put(R.id.txt_store_name, 5);
        sViewsWithIds.put(R.id.txt_store_distance, 6);
        sViewsWithIds.put(R.id.btn_open_store, 7);
        sViewsWithIds.put(R.id.btn_open_o2o_coupon_event_stores, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRecommendedO2oCouponEventStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the nine slots according to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRecommendedO2oCouponEventStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[8]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root layout always sits in slot 0. Its tag is cleared once it has been mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag(root) links the root view back to this binding, so later lookups on the same
        // view find this instance.
        setRootTag(root);
        // Starting dirty makes hasPendingBindings return true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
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

    /**
     * Stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

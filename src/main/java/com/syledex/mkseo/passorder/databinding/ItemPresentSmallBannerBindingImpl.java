/*
 * Binds the present small banner. It holds a card, two ConstraintLayout groups (cl_friend and
 * cl_not_friend), a move icon, a LottieAnimationView and seven text views, twelve views in all
 * found by id. The base class receives them in slot order, and the top ConstraintLayout stays in
 * mboundView0. Because no data is bound, the binding only tracks through mDirtyFlags whether a
 * rebind is pending, guarded by the instance lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemPresentSmallBannerBindingImpl extends ItemPresentSmallBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids take slots 1 to 12. Slot 5 must be a LottieAnimationView and slots 2 and 3
        // ConstraintLayouts, matching the casts below.
        sViewsWithIds.put(R.id.card_banner, 1);
        sViewsWithIds.put(R.id.cl_friend, 2);
        sViewsWithIds.put(R.id.cl_not_friend, 3);
        sViewsWithIds.put(R.id.iv_move, 4);
        sViewsWithIds.put(R.id.lottie_gift, 5);
        sViewsWithIds.put(R.id.tv_friend_first, 6);
        sViewsWithIds.put(R.id.tv_friend_first_end, 7);
        sViewsWithIds.put(R.id.tv_friend_second, 8);
        sViewsWithIds.put(R.id.tv_not_friend_first_end, 9);
        sViewsWithIds.put(R.id.tv_not_friend_first_middle, 10);
        sViewsWithIds.put(R.id.tv_not_friend_first_start, 11);
        sViewsWithIds.put(R.id.tv_not_friend_second_start, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPresentSmallBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPresentSmallBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in argument order before super, so a mismatch at any slot aborts
        // construction. The observable-field count is 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the top view.
        this.mboundView0.setTag(null);
        // Root's tag now refers to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, replacing the all-ones start.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; no banner view is updated.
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

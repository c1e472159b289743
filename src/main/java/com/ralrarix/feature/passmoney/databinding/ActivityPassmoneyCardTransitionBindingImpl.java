/*
 * Concrete binding for the card transition layout: it collects the layout's views in one pass over
 * the tree and hands them to the parent class. The layout declares no variables and observes no
 * fields. So a rebind only clears the dirty flag, and setting a variable changes nothing. The
 * constructor marks the binding dirty and schedules a rebind, and executeBindings later resets the
 * flag to 0.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.passmoney.R;

public class ActivityPassmoneyCardTransitionBindingImpl extends ActivityPassmoneyCardTransitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these
        // indices start at 1, and the array built below has 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_passmoney_card_transition, 1);
        sViewsWithIds.put(R.id.txt_passmoney_card_transition_title, 2);
        sViewsWithIds.put(R.id.img_passmoney_card, 3);
        sViewsWithIds.put(R.id.layout_nickname_passmoney_card_guide, 4);
        sViewsWithIds.put(R.id.txt_nickname, 5);
        sViewsWithIds.put(R.id.txt_passmoney_card_guide_postfix, 6);
        sViewsWithIds.put(R.id.rv_passmoney_card_summary, 7);
        sViewsWithIds.put(R.id.btn_change_to_passmoney_card, 8);
        sViewsWithIds.put(R.id.layout_terms, 9);
        sViewsWithIds.put(R.id.txt_check_agreement, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPassmoneyCardTransitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array using sViewsWithIds.
        // sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPassmoneyCardTransitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FillTextButton) bindings[8]
            , (LottieAnimationView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (PassorderToolbar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain layout tag once the mapper has checked it. setRootTag then records this
        // binding on the root under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use, since the layout has no variables to track.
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
        // Returns true for any id without storing the value.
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
            // There is nothing to copy into the views. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

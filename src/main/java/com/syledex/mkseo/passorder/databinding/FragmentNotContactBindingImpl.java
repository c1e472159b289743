/*
 * Concrete binding for fragment_not_contact with no variables and no observed fields. It only
 * places the located views into the slots the superclass expects and keeps an unexposed reference
 * to the root ConstraintLayout. The dirty-flag cycle still runs, but executeBindings has nothing
 * to write, so a pass only clears the single pending bit set by invalidateAll.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class FragmentNotContactBindingImpl extends FragmentNotContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps fifteen view ids to slots 1 to 15; slot 0, the root, has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_not_contact, 1);
        sViewsWithIds.put(R.id.iv_not_contact, 2);
        sViewsWithIds.put(R.id.tv_not_friend_title, 3);
        sViewsWithIds.put(R.id.tv_not_friend_content, 4);
        sViewsWithIds.put(R.id.btn_friend_recommend, 5);
        sViewsWithIds.put(R.id.cl_recent_not_contact, 6);
        sViewsWithIds.put(R.id.rv_recent_friend, 7);
        sViewsWithIds.put(R.id.view_division_card, 8);
        sViewsWithIds.put(R.id.card_contact_recommend, 9);
        sViewsWithIds.put(R.id.iv_not_contact_orange, 10);
        sViewsWithIds.put(R.id.tv_card_content, 11);
        sViewsWithIds.put(R.id.btn_friend_card_recommend, 12);
        sViewsWithIds.put(R.id.layout_bottom_btns, 13);
        sViewsWithIds.put(R.id.btn_clear, 14);
        sViewsWithIds.put(R.id.btn_friend_select, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNotContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed. Each cast must match the
        // view type at its slot.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[5]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout, held here rather than in a superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No branch in executeBindings tests this bit; it only keeps hasPendingBindings
                // true until the first pass runs.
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
        // Returns true for every id and stores nothing, since this class has no variable field to
        // hold a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, ending the pending state that
        // invalidateAll started.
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

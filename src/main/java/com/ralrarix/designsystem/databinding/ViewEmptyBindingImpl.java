/*
 * Binds the empty-state layout. Its LinearLayout root holds a top and a bottom spacer, an icon,
 * title and description texts, and a FillTextButton. mapBindings fills seven slots by view id. The
 * constructor passes slots 1 to 6 into the superclass fields and requests the first bind. Binding
 * state is one dirty flag, set by invalidateAll and cleared by executeBindings, which has nothing
 * else to apply.
 */
package com.ralrarix.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The layout declares no variables or expressions, so this binding only holds view references.
 */
public class ViewEmptyBindingImpl extends ViewEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // 6 ids plus the root need the 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.view_empty_top_space, 1);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.img_empty_view_icon, 2);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_empty_view_title, 3);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.txt_empty_view_description, 4);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.btn_empty_view, 5);
        sViewsWithIds.put(com.ralrarix.designsystem.R.id.view_empty_bottom_space, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order puts the button (slot 5) first and the top spacer (slot
        // 1) last. The two TextViews and the two Views match by type, so a swap between them would
        // not fail. The FillTextButton cast throws ClassCastException if the layout's button is
        // some other class.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view for later lookups from that view.
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested, so hasPendingBindings is true straight
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A flag of 0x1 answers true. After executeBindings sets 0, it answers false.
     */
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
        // Any variableId gives true, since no variable exists to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 fields were given to super), so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a bind is resetting the flag. The lock matches the one taken in
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

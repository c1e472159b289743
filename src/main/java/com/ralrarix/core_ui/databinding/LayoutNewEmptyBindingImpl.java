/*
 * Implements the layout_new_empty binding by turning the buttonVisible and isVisible variables
 * into View.VISIBLE or View.GONE on the button and on the root container. Each setter records the
 * new value, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits and updates only the views whose inputs changed. mDirtyFlags is shared between the
 * setters and the binding pass and is read or written under the instance lock in each method that
 * touches it.
 */
package com.ralrarix.core_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.BR;
import com.ralrarix.core_ui.R;

public class LayoutNewEmptyBindingImpl extends LayoutNewEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have no binding expressions to their slots in the bindings
        // array. The button and the root, which do carry expressions, are located by mapBindings
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_empty, 2);
        sViewsWithIds.put(R.id.txt_empty, 3);
    }

    public LayoutNewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root container, 1 the button, 2 the image
        // and 3 the text. The private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.btnEmptyView.setTag(null);
        this.layoutContainer.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies both visibilities, even though
        // neither setter has run and both values are still false, which means GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone passes both tests in executeBindings, because 0x4
            // & 0x5 and 0x4 & 0x6 are both non-zero.
            mDirtyFlags = 0x4L;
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
        if (BR.buttonVisible == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonVisible(boolean buttonVisible) {
        // The field is written before the dirty bit is set under the lock, so a binding pass that
        // sees 0x1 also sees the new value.
        this.mButtonVisible = buttonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonVisible);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonVisible = mButtonVisible;
        boolean isVisible = mIsVisible;
        // Zero is only a starting value; each one reaches setVisibility only after the matching
        // branch below has assigned it.
        int buttonVisibleViewGONEViewVISIBLE = 0;
        int isVisibleViewGONEViewVISIBLE = 0;

        // Worked case: after setButtonVisible(true) only 0x1 is set, so this block runs (0x1 & 0x5
        // = 0x1), while the isVisible block is skipped (0x1 & 0x6 = 0).
        if ((dirtyFlags & 0x5L) != 0) {
                if (buttonVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                buttonVisibleViewGONEViewVISIBLE = buttonVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                isVisibleViewGONEViewVISIBLE = isVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnEmptyView.setVisibility(buttonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // layoutContainer is the root view, so isVisible false hides the whole layout,
            // including the button.
            this.layoutContainer.setVisibility(isVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: buttonVisible
        0x2L: isVisible
        0x4L: invalidate all
        0x8L / 0x10L: buttonVisible false / true
        0x20L / 0x40L: isVisible false / true
    */
}

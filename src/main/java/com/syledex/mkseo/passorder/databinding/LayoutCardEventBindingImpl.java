/*
 * Applies the event card's visibility flag. setIsVisible stores a boolean and raises a dirty bit,
 * and executeBindings later makes the card VISIBLE when the flag is true and GONE when it is
 * false. The bits in mDirtyFlags are shared by the setter, invalidateAll and executeBindings, and
 * are read and cleared under this object's lock. The badge, title and description are found by id
 * but never changed here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public class LayoutCardEventBindingImpl extends LayoutCardEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; the root card takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_event_badge, 1);
        sViewsWithIds.put(R.id.tv_event_title, 2);
        sViewsWithIds.put(R.id.tv_event_description, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCardEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCardEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the description comes from slot 3 and
        // the title from slot 2, as the map sets.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root card is written by executeBindings, and only its tag is cleared.
        this.cardEvent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass apply visibility even if setIsVisible was never
                // called; with the default false, the card starts GONE.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles only id 20 and returns false for any other; a null Boolean throws
        // NullPointerException when unboxed.
        if (20 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed and is added to any pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together, so a setter call during the pass causes another
            // pass.
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the pass uses the last stored value.
        boolean isVisible = mIsVisible;
        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                    // Records the branch taken (0x8 visible, 0x4 hidden); these bits are not read
                    // again.
                    dirtyFlags |= isVisible ? 0x8L : 0x4L;
            }

            // visibility keeps 0, which is View.VISIBLE, when the flag is true. For example,
            // setIsVisible(false) gives View.GONE and the card takes no space.
            if (!isVisible) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither 0x1 nor 0x2 is set, which leaves the card as it was.
            this.cardEvent.setVisibility(visibility);
        }
    }
}

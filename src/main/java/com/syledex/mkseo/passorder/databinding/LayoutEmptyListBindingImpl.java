/*
 * Applies the empty-list placeholder's visibility flag. setIsVisible stores a boolean, sets dirty
 * bit 0x1 under this object's lock and asks for a rebind. executeBindings then sets
 * layoutContainer to VISIBLE when the flag is true and GONE when it is false. invalidateAll uses
 * bit 0x2 to force the same update. The image and text are only located, never changed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class LayoutEmptyListBindingImpl extends LayoutEmptyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image and text ids to slots 1 and 2; the container root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_empty, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses three slots in total: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes first from slot 1 and the container comes from slot 0, in the order the
        // base constructor declares.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag only on the container, the one view that executeBindings writes.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Ensures a first pass; with the default false flag, the container starts GONE.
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
        // Accepts only id 20; a null value throws NullPointerException when unboxed.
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
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the last stored value is used.
        boolean isVisible = mIsVisible;
        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                    // Sets branch markers 0x8 and 0x4, which are not read again.
                    dirtyFlags |= isVisible ? 0x8L : 0x4L;
            }

            // A false flag gives View.GONE; a true flag keeps 0, which is View.VISIBLE.
            if (!isVisible) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the flag changed or a full refresh was requested.
            this.layoutContainer.setVisibility(visibility);
        }
    }
}

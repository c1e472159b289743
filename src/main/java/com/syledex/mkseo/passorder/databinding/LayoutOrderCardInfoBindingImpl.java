/*
 * Shows or hides the order card container, switching it between VISIBLE and GONE from the
 * isVisible flag. setIsVisible and setVariable mark a dirty bit and request a rebind. When
 * executeBindings later runs, it reads and clears the bits under the object lock and applies the
 * visibility. mDirtyFlags is the shared state, and it is guarded by synchronized(this) in each
 * method that touches it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class LayoutOrderCardInfoBindingImpl extends LayoutOrderCardInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slot indices in the bindings array. Slot 0 is taken by the root
        // container, so these start at 1.
        sViewsWithIds.put(R.id.iv_card_image, 1);
        sViewsWithIds.put(R.id.tv_card_nickname, 2);
        sViewsWithIds.put(R.id.btn_card_change, 3);
    }

    public LayoutOrderCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once lookup is done, and setRootTag then ties this binding to the
        // root view. invalidateAll comes last so the first pass applies the current visibility
        // even if setIsVisible is never called.
        this.clCardInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only 0x2, which the 0x3 test in executeBindings
            // accepts as a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the 0x2 set at construction, so this stays true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false to tell the caller the variable is
        // not part of this layout. A null passed for id 20 throws when unboxed to boolean.
        if (20 == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        // The value is stored before the dirty bit is raised, so a pass started by the rebind
        // request reads the new value.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setIsVisible arriving during this
            // pass then leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = false;
        int clCardInfoVISIBLEclCardInfoGONE = 0;

        isVisible = mIsVisible;
        // 0x3 covers both an isVisible change (0x1) and a full invalidate (0x2). Example:
        // setIsVisible(false) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the container gets
        // View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isVisible) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read isVisible ? View.VISIBLE : View.GONE
                clCardInfoVISIBLEclCardInfoGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.clCardInfo.setVisibility(clCardInfoVISIBLEclCardInfoGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}

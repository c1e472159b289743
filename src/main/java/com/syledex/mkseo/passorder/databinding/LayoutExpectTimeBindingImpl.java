/*
 * Concrete binding for layout_expect_time. It has no variables, and its one binding step paints
 * rounded backgrounds on two containers. The constructor calls invalidateAll, which sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and, when
 * 0x1 is set, gives the order-together container an orange background and the receive-time notice
 * a grey one. Later passes find no bit set and do nothing until invalidateAll runs again.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class LayoutExpectTimeBindingImpl extends LayoutExpectTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views with ids are listed. Slots 0 to 2 belong to the root and the two
        // LinearLayouts, which this table does not name.
        sViewsWithIds.put(R.id.ctn_rad1, 3);
        sViewsWithIds.put(R.id.rad1, 4);
        sViewsWithIds.put(R.id.ctn_rad2, 5);
        sViewsWithIds.put(R.id.rad2, 6);
        sViewsWithIds.put(R.id.ctn_rad3, 7);
        sViewsWithIds.put(R.id.rad3, 8);
        sViewsWithIds.put(R.id.ctn_rad4, 9);
        sViewsWithIds.put(R.id.rad4, 10);
        sViewsWithIds.put(R.id.ctn_rad5, 11);
        sViewsWithIds.put(R.id.rad5, 12);
        sViewsWithIds.put(R.id.ctn_rad6, 13);
        sViewsWithIds.put(R.id.rad6, 14);
        sViewsWithIds.put(R.id.ctn_rad7, 15);
        sViewsWithIds.put(R.id.rad7, 16);
        sViewsWithIds.put(R.id.ctn_rad8, 17);
        sViewsWithIds.put(R.id.rad8, 18);
        sViewsWithIds.put(R.id.txt_receive_time_notice, 19);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutExpectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 20 must exceed the largest slot used, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutExpectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the plain tags of the root and the two styled containers before setRootTag
        // attaches this binding.
        this.containerInfoOrderTogether.setTag(null);
        this.ctnExpectTime.setTag(null);
        this.layoutReceiveTimeNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit, so invalidateAll is the one way to make executeBindings repeat
            // the background styling.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 1, and 1 & 1 is nonzero, so both backgrounds
        // are set. A second rebind with no invalidation reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each container gets a color resolved from its own view, a value of 6.0f and null for
            // the adapter's last two arguments.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.containerInfoOrderTogether, getColorFromResource(containerInfoOrderTogether, R.color.orange200), 6.0f, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutReceiveTimeNotice, getColorFromResource(layoutReceiveTimeNotice, R.color.grey300), 6.0f, null, null);
        }
    }
}

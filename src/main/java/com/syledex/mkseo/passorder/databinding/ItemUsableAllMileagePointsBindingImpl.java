/*
 * Concrete mileage card binding. setVisible and setData each store a value, OR in their own dirty
 * bit (0x1 and 0x2) and request a rebind. executeBindings then applies only the parts whose bits
 * are set. The root layout's visibility depends only on visible, and both texts depend only on
 * data, so changing one value never rewrites the other's views. invalidateAll uses a third bit,
 * 0x4, which both checks include.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Binds item_usable_all_mileage_points: visible shows or hides the card, and data gives the usable
 * points and the usable mileage coupon count.
 */
public class ItemUsableAllMileagePointsBindingImpl extends ItemUsableAllMileagePointsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUsableAllMileagePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout at 0 and the points and coupon TextViews at 1 and
        // 2; sViewsWithIds is null, so no extra views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUsableAllMileagePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a full first bind, so visibility and both texts are set before either value is
        // supplied; with both values null the card is GONE and both texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which matches both 0x5 and 0x6, so the next
                // executeBindings rewrites visibility and both texts.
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
        // Ids 45 and 6 route to setVisible and setData; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (45 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (6 == variableId) {
            setData((com.ralrarix.domain.model.user.TotalMileage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.model.user.TotalMileage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock the setters use; bits set after this
            // point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        com.ralrarix.domain.model.user.TotalMileage data = mData;
        // 0x5 is visible's bit 0x1 plus the invalidate bit 0x4; for example, flags of 0x2 from
        // setData alone give 0x2 & 0x5 = 0, so visibility is left alone. safeUnbox turns a null
        // visible into false, which hides the card with GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read visible ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is data's bit 0x2 plus 0x4; with flags of 0x1 from setVisible alone, 0x1 & 0x6 = 0,
        // and the texts are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String usablePointsText = null;
            java.lang.String usableMileageCouponText = null;
            // A null data leaves both texts null, so the TextViews are emptied rather than keeping
            // old numbers; otherwise the points text ends with "P" and the coupon count with "장"
            // after formatMoney.
            if (data != null) {
                // read data.usablePoints
                usablePointsText = com.ralrarix.domain.util.ExtensionKt.formatMoney(data.getUsablePoints()) + "P";
                // read data.usableMileageCoupon
                usableMileageCouponText = com.ralrarix.domain.util.ExtensionKt.formatMoney(data.getUsableMileageCoupon()) + "장";
            }
            // Both setText calls run on any data or invalidate change, whatever the new values
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, usablePointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, usableMileageCouponText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one mileage summary row: a holder object and a mileage info record feed four text views.
 * The holder computes the points, minimum-points and usable-mileage texts from the record, while
 * the store name is read directly from the record. Each setter sets a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and writes only
 * the views whose inputs changed. Bit 0x1 marks the holder, 0x2 the data and 0x4 a full refresh,
 * so the holder-derived texts follow any of the three while the store name ignores a holder-only
 * change.
 */
package com.syledex.mkseo.passorder.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.mileage.StoreMileageSummaryViewHolder;

public class ItemStoreMileageHistorySummaryBindingImpl extends ItemStoreMileageHistorySummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding expressions are found by resource id and stored at slots 5 to 7 of
        // the mapped array; slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.img_mileage, 6);
        sViewsWithIds.put(R.id.btn_store, 7);
    }

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreMileageHistorySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                     @NonNull android.view.View root) {
        // Maps the layout into an array of eight view slots before handing it to the private
        // constructor, which casts each slot to its view type.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemStoreMileageHistorySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                      @NonNull android.view.View root,
                                                      @NonNull Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (Barrier) bindings[5],
            (ImageView) bindings[7],
            (ImageView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[2]
        );

        // Clears the tags on the root and the bound views after mapping, then tags the root with
        // this binding and schedules the first full bind.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        txtMileagePoints.setTag(null);
        txtMinimumPoints.setTag(null);
        txtStore.setTag(null);
        txtUsableMileage.setTag(null);

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so any pending holder or data bits collapse into
            // the full-refresh bit, which still covers every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable )  {
        boolean variableSet = true;
        // Variable id 15 is the holder and 6 is the data; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException from the cast.
        if (15 == variableId) {
            setHolder((StoreMileageSummaryViewHolder) variable);
        } else if (6 == variableId) {
            setData((ResponsePasserMileage.MileageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable StoreMileageSummaryViewHolder Holder) {
        mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ResponsePasserMileage.MileageInfo Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter called while a binding
            // pass runs marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderGetMinimumMileagePointsData = null;
        java.lang.String holderBindMileageUsableContentsData = null;
        int holderBindUserMileageTotalPointData = 0;
        java.lang.String dataGetStoreName = null;
        com.syledex.mkseo.passorder.presentation.adapter.mileage.StoreMileageSummaryViewHolder holder = mHolder;
        com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo data = mData;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null holder the two strings fall back to null and the point total to 0; a
            // non-null holder receives the data even when the data is null. Example: only setData
            // was called, so the flags are 0x2 and both this block and the store-name block run.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read holder.getMinimumMileagePoints(data)
                    holderGetMinimumMileagePointsData = ((holder != null) ? holder.getMinimumMileagePoints(data) : null);
                    // read holder.bindMileageUsableContents(data)
                    holderBindMileageUsableContentsData = ((holder != null) ? holder.bindMileageUsableContents(data) : null);
                    // read holder.bindUserMileageTotalPoint(data)
                    holderBindUserMileageTotalPointData = ((holder != null) ? holder.bindUserMileageTotalPoint(data) : 0);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // read data.getStoreName()
                    dataGetStoreName = ((data != null) ? data.getStoreName() : null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The point total goes through formatMoneyText, a project binding adapter, rather than
            // being set as plain text.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.txtMileagePoints, holderBindUserMileageTotalPointData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMinimumPoints, holderGetMinimumMileagePointsData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsableMileage, holderBindMileageUsableContentsData);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setHolder alone the flags are 0x1, so this block is skipped and the
            // store name keeps its earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStore, dataGetStoreName);
        }
    }
}

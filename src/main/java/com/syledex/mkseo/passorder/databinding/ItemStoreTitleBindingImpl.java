/*
 * Turns changes to data and viewHolder into view updates using a bit mask of dirty flags. Setters
 * and invalidateAll set bits and request a rebind. executeBindings later copies and clears the
 * mask under the lock, reads the current variables and writes only the texts whose inputs are
 * dirty. Four TextViews are written: the store title from data's name, and three mileage texts
 * that the view holder computes from data. All reads and writes of the mask happen inside
 * synchronized blocks, so a setter running during a binding pass cannot lose its bit.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemStoreTitleBindingImpl extends ItemStoreTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need binding, so sIncludes stays null. sViewsWithIds maps each
        // id-bearing view to its slot in the bindings array. Slots 0 to 4 are not listed: they
        // hold the root and the four TextViews this class writes, which are located by their tags,
        // and the constructor clears those tags afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_push_reopen, 5);
        sViewsWithIds.put(R.id.tooltipOrderTogether, 6);
        sViewsWithIds.put(R.id.containerStoreName, 7);
        sViewsWithIds.put(R.id.btnOrderTogether, 8);
        sViewsWithIds.put(R.id.imgOrderTogether, 9);
        sViewsWithIds.put(R.id.txtOrderTogether, 10);
        sViewsWithIds.put(R.id.card_mileage, 11);
        sViewsWithIds.put(R.id.progress_mileage, 12);
        sViewsWithIds.put(R.id.txt_mileage_point, 13);
        sViewsWithIds.put(R.id.img_mileage_point, 14);
        sViewsWithIds.put(R.id.card_usable_mileage, 15);
        sViewsWithIds.put(R.id.img_clap, 16);
        sViewsWithIds.put(R.id.layout_mileage_useable, 17);
        sViewsWithIds.put(R.id.txt_mileage_info, 18);
        sViewsWithIds.put(R.id.txt_mileage_usable, 19);
        sViewsWithIds.put(R.id.barrier_mileage_info, 20);
        sViewsWithIds.put(R.id.compose_view_store_100_price_discount, 21);
        sViewsWithIds.put(R.id.btnStoreHostedEventCouponPackOpen, 22);
        sViewsWithIds.put(R.id.storeTitleDivider, 23);
        sViewsWithIds.put(R.id.tablayout_store_category, 24);
        sViewsWithIds.put(R.id.txt_mileage_market_usage_status, 25);
        sViewsWithIds.put(R.id.layout_mileage_item_sort, 26);
        sViewsWithIds.put(R.id.radio_discount_rate, 27);
        sViewsWithIds.put(R.id.radio_lots_of_point, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 covers slots 0 through 28, the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemStoreTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each bindings slot is cast to the type of the matching superclass
        // parameter. For example, slot 1 becomes txtStoreTitle and slot 4 becomes
        // txtMileageContents.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[23]
            , (com.ralrarix.designsystem.views.tablayout.PassorderTabLayout) bindings[24]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the bound views, so they are not left on the views
        // afterwards.
        this.mboundView0.setTag(null);
        this.txtMileageContents.setTag(null);
        this.txtMileageInfoTitle.setTag(null);
        this.txtMileagePercentageBadge.setTag(null);
        this.txtStoreTitle.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first pass so every bound text is set once, even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is safe because 0x4 lies in both masks checked by
                // executeBindings. For example, 0x4 & 0x7 = 0x4 and 0x4 & 0x5 = 0x4, so all four
                // texts rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(6, store) routes to setData and setVariable(43, holder) routes
        // to setViewHolder. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.ralrarix.domain.serialized.store.ResponseStore) variable);
        }
        else if (43 == variableId) {
            setViewHolder((com.syledex.mkseo.passorder.presentation.adapter.store.StoreTitleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.serialized.store.ResponseStore Data) {
        this.mData = Data;
        // The lock keeps this OR from racing with the copy-and-clear in executeBindings, which
        // would otherwise lose the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under id 6, the same id setVariable routes to
        // setData.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.store.StoreTitleViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
            // Copies then clears the flags under the lock, so a setter called during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.domain.serialized.store.ResponseStore data = mData;
        com.syledex.mkseo.passorder.presentation.adapter.store.StoreTitleViewHolder viewHolder = mViewHolder;
        java.lang.String dataName = null;
        java.lang.String viewHolderBindingMileageMinimumContentsDataString = null;
        java.lang.String viewHolderBindingMileagePercentageBadgeDataString = null;
        java.lang.String viewHolderBindingMileageInfoTitleDataString = null;

        // Mask 0x7 covers all three flags, so any change recomputes at least the view-holder
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 matches a data change or a full invalidation. A viewHolder-only change,
            // 0x2, fails this test (0x2 & 0x5 = 0), so the name is not read.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read data.name
                    dataName = (data != null) ? data.getName() : null;
            }

            // With a null viewHolder, the three strings keep their null initial values and are
            // bound as null below.
            if (viewHolder != null) {
                    // read viewHolder.bindingMileageInfoTitle(data)
                    viewHolderBindingMileageInfoTitleDataString = viewHolder.bindingMileageInfoTitle(data);
                    // read viewHolder.bindingMileagePercentageBadge(data)
                    viewHolderBindingMileagePercentageBadgeDataString = viewHolder.bindingMileagePercentageBadge(data);
                    // read viewHolder.bindingMileageMinimumContents(data)
                    viewHolderBindingMileageMinimumContentsDataString = viewHolder.bindingMileageMinimumContents(data);
            }
        }
        // For example, after only setViewHolder the flags are 0x2: this check passes because 0x2 &
        // 0x7 = 0x2, so the three mileage texts are rewritten, while the store title check below
        // fails.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageContents, viewHolderBindingMileageMinimumContentsDataString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageInfoTitle, viewHolderBindingMileageInfoTitleDataString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileagePercentageBadge, viewHolderBindingMileagePercentageBadgeDataString);
        }
        // The title changes only on a data change or a full invalidation, because it depends on
        // data alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}

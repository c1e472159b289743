/*
 * Concrete binding for the trade-history layout that maps eleven views into slots, wires one click
 * callback, and tracks three dirty bits: activity (0x1), viewModel (0x2) and a bit with no
 * variable behind it (0x4). setVariable routes a variable id to the matching setter and returns
 * false for ids it does not know. executeBindings installs the click listener only when bit 0x4 is
 * set, which invalidateAll does. At click time the callback reads mActivity and forwards to the
 * activity, so it sees whichever activity is current without the listener being reinstalled.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.BR;
import com.ralrarix.feature.mileagemarket.R;

public class ActivityMyMileageTradeHistoryBindingImpl extends ActivityMyMileageTradeHistoryBinding implements com.ralrarix.feature.mileagemarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root refresh container and slot 1 the empty-state button, found by marker
        // tag; the ids fill slots 2 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.tablayout_category, 3);
        sViewsWithIds.put(R.id.tab_sale, 4);
        sViewsWithIds.put(R.id.tab_buy, 5);
        sViewsWithIds.put(R.id.tab_reserve, 6);
        sViewsWithIds.put(R.id.rcv_trade_item, 7);
        sViewsWithIds.put(R.id.img_empty, 8);
        sViewsWithIds.put(R.id.txt_empty_title, 9);
        sViewsWithIds.put(R.id.txt_empty_body, 10);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMyMileageTradeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 to 10, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyMileageTradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.ralrarix.designsystem.views.tablayout.PassorderTabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Both views were found through marker tags during mapping; clearing the tags leaves them
        // free.
        this.btnEmpty.setTag(null);
        this.swpContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.feature.mileagemarket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so the next executeBindings installs the click listener but
                // does not treat activity or viewModel as changed.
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
        // Compares against the ids in BR; an id matching neither branch leaves the binding
        // unchanged and returns false.
        if (BR.activity == variableId) {
            setActivity((com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone does not satisfy the 0x4 test in executeBindings, so this rebind
            // leaves the listener as it is; the click still reaches the new activity because the
            // callback reads mActivity when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock, so a bit set while views are being updated stays
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy is read but not used in the branch below; the click path reads mActivity
        // itself.
        com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs after construction or any invalidateAll; setting the same listener again
            // replaces the earlier one, so the button holds only one.
            this.btnEmpty.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // When no activity has been set, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickEmptyButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

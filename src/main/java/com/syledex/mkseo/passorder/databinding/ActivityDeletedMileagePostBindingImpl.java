/*
 * Binds the deleted mileage post screen to a DeletedMileagePostActivity and a
 * DeletedMileagePostViewModel. The view model's sales item LiveData, observed in the single local
 * slot 0, decides the visibility of layoutBtn and the inner ConstraintLayout. The activity is read
 * only when btnOpenAnotherPost is clicked. Changes set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them under the lock and refreshes only what those bits
 * cover. Clicks reach _internalCallbackOnClick through the OnClickListener built with source id 1.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityDeletedMileagePostBindingImpl extends ActivityDeletedMileagePostBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the tagged views (root, inner layout, button row, button), so these
        // ids take slots 4 to 11, twelve slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 4);
        sViewsWithIds.put(R.id.img_warning, 5);
        sViewsWithIds.put(R.id.txt_warning, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.txt_another_post, 8);
        sViewsWithIds.put(R.id.rcv_store_mileage_post, 9);
        sViewsWithIds.put(R.id.img_empty, 10);
        sViewsWithIds.put(R.id.txt_empty, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeletedMileagePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeletedMileagePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.btnOpenAnotherPost.setTag(null);
        this.layoutBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // The click listener is built before this first invalidation, so the pass that sees bit
        // 0x8 attaches a non-null listener.
        invalidateAll();
    }

    /**
     * Writes 0x8 alone; that bit is inside the 0xd mask and also gates attaching the click
     * listener, so both kinds of work run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 1 goes to setActivity and id 44 to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask that executeBindings tests, so a new activity changes no view; it only
     * changes which object the next click reaches, since the click handler reads mActivity at
     * click time.
     */
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside 0xd, so the next pass fetches the new model's list LiveData, moves the
     * slot 0 observer to it and recomputes both visibilities.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSalesItemListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.SalesMileageItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other values return false and request nothing.
     */
    private boolean onChangeViewModelSalesItemListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.SalesMileageItem>> ViewModelSalesItemListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * When only the list value changed, the snapshot is 0x1: it meets 0xd, so both visibilities
     * are recomputed, but not 0x8, so the click listener is not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity activity = mActivity;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt80 = 0;
        java.util.List<com.ralrarix.domain.model.mileagemarket.SalesMileageItem> viewModelSalesItemListLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.mileagemarket.SalesMileageItem>> viewModelSalesItemListLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmpty = false;
        boolean viewModelSalesItemListLiveDataGetValueIsEmpty = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.salesItemListLiveData
                        viewModelSalesItemListLiveData = viewModel.getSalesItemListLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelSalesItemListLiveData);


                    if (viewModelSalesItemListLiveData != null) {
                        // read viewModel.salesItemListLiveData.getValue()
                        viewModelSalesItemListLiveDataGetValue = viewModelSalesItemListLiveData.getValue();
                    }


                    // A null model, null LiveData or null list leaves the isEmpty result false,
                    // which leads to GONE.
                    if (viewModelSalesItemListLiveDataGetValue != null) {
                        // read viewModel.salesItemListLiveData.getValue().isEmpty()
                        viewModelSalesItemListLiveDataGetValueIsEmpty = viewModelSalesItemListLiveDataGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSalesItemListLiveDataGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.salesItemListLiveData.getValue().isEmpty())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSalesItemListLiveDataGetValueIsEmpty);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.salesItemListLiveData.getValue().isEmpty()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt8 = androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt80 = androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmpty ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The listener is attached only on a pass that includes bit 0x8, which follows
        // invalidateAll; it stays on the button across later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOpenAnotherPost.setOnClickListener(mCallback1);
        }
        // One chained assignment gives both views the same value: an empty list makes layoutBtn
        // and mboundView1 VISIBLE, while a list with two items makes both GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt8);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSalesItemListLiveDataGetValueIsEmptyInt80);
        }
    }
    /**
     * sourceId is not checked, since this binding builds only one callback, with source id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so the null check and the call use the same object
        // even if setActivity runs on another thread; with no activity, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openMileageMarketHome();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.salesItemListLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.salesItemListLiveData.getValue().isEmpty()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.salesItemListLiveData.getValue().isEmpty()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Keeps the coupon history screen's views in step with a CouponHistoryViewModel. The constructor
 * maps the inflated tree into a twelve-slot array, keeps five tagged views, hands the rest to the
 * parent class, then marks everything dirty. Setting the view model, or a change in any of its
 * three watched LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views tied to
 * them. The title feeds a text view, the history list decides whether the list is shown, and the
 * expiry title drives a button's visibility and a text.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityCouponHistoryBindingImpl extends ActivityCouponHistoryBinding  {

    /**
     * No included layouts are registered, so the empty-state view at slot 5 is found through
     * sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are taken by tagged
        // views, so these ids fill slots 5 to 11 and the array needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.appbar_coupon_history, 6);
        sViewsWithIds.put(R.id.toolbar_coupon_history, 7);
        sViewsWithIds.put(R.id.img_arrow_right, 8);
        sViewsWithIds.put(R.id.btn_pre_calendar, 9);
        sViewsWithIds.put(R.id.btn_post_calendar, 10);
        sViewsWithIds.put(R.id.txt_calendar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCouponHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using the layout tags and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCouponHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching the three cases of
        // onFieldChange; slot 5 is wrapped in LayoutMileageEmptyBinding only when that view
        // exists, otherwise the parent receives null.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (bindings[5] != null) ? com.syledex.mkseo.passorder.databinding.LayoutMileageEmptyBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that let mapBindings find these views; the root then gets this binding
        // as its tag through setRootTag.
        this.btnExpiryHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvCouponHistory.setTag(null);
        this.txtExpiry.setTag(null);
        setRootTag(root);
        // Ends construction with every bound view marked for refresh, so the first pass fills them
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which drops any pending bits; that is enough because
     * 0x10 lies inside every mask executeBindings tests (0x19, 0x1a, 0x1c), so all three groups
     * are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains, including the all-ones start value held until the
     * constructor's invalidateAll.
     */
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
     * Only id 44 is accepted and routed to setViewModel; any other id leaves the binding untouched
     * and returns false so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.coupon.CouponHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8, which falls inside all three masks, so the next pass
     * re-reads every LiveData from the new model and re-registers the observers; a null model
     * leads to null texts and GONE for both visibility-driven views.
     */
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.CouponHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot 0, 1 or 2 changes; each handler sets that slot's
     * bit (0x1, 0x2, 0x4) and returns true so a rebind follows, while an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMileageHistoryListLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory>>) object, fieldId);
            case 2 :
                return onChangeViewModelMileageExpiryTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty; any other value is ignored and returns false.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, with bit 0x2, so only the list's visibility group reruns.
     */
    private boolean onChangeViewModelMileageHistoryListLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory>> ViewModelMileageHistoryListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, so the expiry button's visibility and the expiry text are refreshed
     * together.
     */
    private boolean onChangeViewModelMileageExpiryTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMileageExpiryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears the field inside one lock, so a change arriving during
     * the pass sets a fresh bit and triggers another pass instead of being lost. Each group runs
     * only when its mask overlaps the snapshot: when only the history list changed, the snapshot
     * is 0x2, which meets 0x1a but neither 0x19 nor 0x1c, so only the list's visibility is reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;
        int viewModelMileageExpiryTitleEmptyBtnExpiryHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMileageExpiryTitle = null;
        java.lang.String viewModelMileageExpiryTitleGetValue = null;
        int rcvCouponHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory>> viewModelMileageHistoryListLiveData = null;
        java.util.List<com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory> viewModelMileageHistoryListLiveDataGetValue = null;
        // Reads mViewModel once into a local, so every group in this pass uses the same model even
        // if setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.coupon.CouponHistoryViewModel viewModel = mViewModel;

        // 0x1f covers all five source bits; nothing is computed when the snapshot holds none of
        // them.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelTitleLiveData = viewModel.getTitleLiveData();
                    }
                    // Registers the current title LiveData in slot 0 so its later changes arrive
                    // through onFieldChange; this call is made even when the model is null.
                    updateLiveDataRegistration(0, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.value
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            // A list with at least one item shows the RecyclerView, while a null or empty list
            // sets GONE; for example, three entries give VISIBLE and zero give GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageHistoryListLiveData
                        viewModelMileageHistoryListLiveData = viewModel.getMileageHistoryListLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMileageHistoryListLiveData);


                    if (viewModelMileageHistoryListLiveData != null) {
                        // read viewModel.mileageHistoryListLiveData.value
                        viewModelMileageHistoryListLiveDataGetValue = viewModelMileageHistoryListLiveData.getValue();
                    }


                    // read viewModel.mileageHistoryListLiveData.value.size > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0 = viewModelMileageHistoryListLiveDataGetValue != null && viewModelMileageHistoryListLiveDataGetValue.size() > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.mileageHistoryListLiveData.value.size > 0 ? View.VISIBLE : View.GONE
                    rcvCouponHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null or zero-length expiry title hides btnExpiryHistory with GONE; any non-empty
            // string, even one character, makes it VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileageExpiryTitle
                        viewModelMileageExpiryTitle = viewModel.getMileageExpiryTitle();
                    }
                    updateLiveDataRegistration(2, viewModelMileageExpiryTitle);


                    if (viewModelMileageExpiryTitle != null) {
                        // read viewModel.mileageExpiryTitle.value
                        viewModelMileageExpiryTitleGetValue = viewModelMileageExpiryTitle.getValue();
                    }


                    // read viewModel.mileageExpiryTitle.value.length > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0 = viewModelMileageExpiryTitleGetValue != null && viewModelMileageExpiryTitleGetValue.length() > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mileageExpiryTitle.value.length > 0 ? View.VISIBLE : View.GONE
                    viewModelMileageExpiryTitleEmptyBtnExpiryHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only when their group's bit is in the snapshot, so an untouched source
        // causes no setVisibility or setText call.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rcvCouponHistory.setVisibility(rcvCouponHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageHistoryListLiveDataSizeInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnExpiryHistory.setVisibility(viewModelMileageExpiryTitleEmptyBtnExpiryHistoryAndroidxDatabindingViewDataBindingSafeUnboxViewModelMileageExpiryTitleGetValueLengthInt0);
            // txtExpiry receives the raw value, so a null title is passed straight to the text
            // adapter while btnExpiryHistory is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiry, viewModelMileageExpiryTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.mileageHistoryListLiveData
        flag 2 (0x4L): viewModel.mileageExpiryTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mileageExpiryTitle.value.length > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mileageExpiryTitle.value.length > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.mileageHistoryListLiveData.value.size > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mileageHistoryListLiveData.value.size > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

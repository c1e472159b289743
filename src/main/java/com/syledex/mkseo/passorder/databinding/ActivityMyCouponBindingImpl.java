/*
 * Binds the my-coupon screen layout to its activity and to a side-floating view model, and keeps
 * the views in step with them through a bit mask of pending changes (mDirtyFlags). The setters
 * store a reference, set a flag, and request a rebind. A Boolean StateFlow taken from the
 * side-floating view model is observed as local field 0, and each emission sets flag 0x1.
 * executeBindings takes and clears the mask under the instance lock, then shows or hides the
 * floating button and attaches the add-coupon click listener. A click comes back through
 * _internalCallbackOnClick, which opens the add-coupon screen on whatever activity is set at that
 * moment.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.generated.callback.OnClickListener;

/**
 * Also serves as the click target for mCallback135, so all click handling for this layout goes
 * through _internalCallbackOnClick.
 */
public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 3 to 11. Slots 0 to 2 (the root, btnAddCoupon and floatingMileageMarket)
        // carry binding expressions and are found separately; their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(R.id.layout_birthday_friends, 5);
        sViewsWithIds.put(R.id.layout_tab, 6);
        sViewsWithIds.put(R.id.tab_divider, 7);
        sViewsWithIds.put(R.id.tab_layout_coupon_state, 8);
        sViewsWithIds.put(R.id.swp_container, 9);
        sViewsWithIds.put(R.id.viewpager_contents, 10);
        sViewsWithIds.put(R.id.coffee_gift_event_floating_compose, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ActivityMyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11, so the largest index passed to the private
        // constructor, bindings[11], is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields: only the StateFlow registered at id
        // 0 in executeBindings. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.ralrarix.feature.mileagemarket.custom.sidefloating.MileageMarketSideFloatingButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Tags on the bound views are cleared once the views have been mapped.
        this.btnAddCoupon.setTag(null);
        this.floatingMileageMarket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // Schedules the first binding pass. This replaces the all-ones initial mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. 0x10 passes both checks in
                // executeBindings (0x10 & 0x13 and 0x10 & 0x10 are non-zero), so a full
                // invalidation recomputes visibility and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flags for variables that no binding reads, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 1 and 44 map to the three variables. Any other id returns false so the caller
        // knows it was not applied.
        if (38 == variableId) {
            setSideFloatingViewModel((com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideFloatingViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel SideFloatingViewModel) {
        // The field is written before the flag is set, so the rebind reads the new model. Flag 0x2
        // is in the 0x13 mask, so the StateFlow registration moves to the new model's flow and
        // visibility is recomputed.
        this.mSideFloatingViewModel = SideFloatingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity Activity) {
        // Flag 0x4 is outside both masks, so nothing is redrawn. The click handler reads mActivity
        // at the moment of the click, so the new activity takes effect without a rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, because no binding
        // in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSideFloatingViewModelCouponListSideFloatingVisibleState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideFloatingViewModelCouponListSideFloatingVisibleState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SideFloatingViewModelCouponListSideFloatingVisibleState, int fieldId) {
        // Only fieldId 0 is treated as a change to the flow's value. It sets flag 0x1 and returns
        // true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes made while binding runs set
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValueViewVISIBLEViewGONE = 0;
        com.ralrarix.feature.mileagemarket.ui.MileageMarketSideFloatingViewModel sideFloatingViewModel = mSideFloatingViewModel;
        com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity activity = mActivity;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> sideFloatingViewModelCouponListSideFloatingVisibleState = null;
        java.lang.Boolean viewModelCouponListSideFloatingVisibleStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValue = false;

        // 0x13 combines flag 0 (the flow's value), flag 1 (the view model) and flag 4 (full
        // invalidation).
        if ((dirtyFlags & 0x13L) != 0) {



                if (sideFloatingViewModel != null) {
                    // read sideFloatingViewModel.couponListSideFloatingVisibleState
                    sideFloatingViewModelCouponListSideFloatingVisibleState = sideFloatingViewModel.getCouponListSideFloatingVisibleState();
                }
                // Re-registers local field 0 on each pass. With a null view model the flow is
                // null, which removes any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sideFloatingViewModelCouponListSideFloatingVisibleState);


                // A null view model or null flow leaves the value null, and safeUnbox turns null
                // into false.
                if (sideFloatingViewModelCouponListSideFloatingVisibleState != null) {
                    // read sideFloatingViewModel.couponListSideFloatingVisibleState.getValue()
                    viewModelCouponListSideFloatingVisibleStateGetValue = sideFloatingViewModelCouponListSideFloatingVisibleState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sideFloatingViewModel.couponListSideFloatingVisibleState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponListSideFloatingVisibleStateGetValue);
            // Bits 0x40 and 0x20 are added only to this local copy, recording which branch the
            // value took.
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(...getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so the visibility computed there is always the value applied here.
        if ((dirtyFlags & 0x13L) != 0) {

            this.floatingMileageMarket.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponListSideFloatingVisibleStateGetValueViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is attached only when all bindings are
        // invalidated.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddCoupon.setOnClickListener(mCallback135);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read once into a local. If it is null, the click is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openCouponAddActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideFloatingViewModel.couponListSideFloatingVisibleState
        flag 1 (0x2L): sideFloatingViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): sideFloatingViewModel.couponListSideFloatingVisibleState.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): sideFloatingViewModel.couponListSideFloatingVisibleState.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

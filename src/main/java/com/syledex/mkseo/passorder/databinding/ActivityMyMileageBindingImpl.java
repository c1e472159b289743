/*
 * Binds the my-mileage screen's views to a MyMileageActivity and a MyMileageViewModel. The
 * constructor sorts the inflated view tree into a 26-slot array, hands the views to the base
 * class, links the included mileage-points binding and creates one radio-group listener. Setters
 * and LiveData change handlers OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views they affect. The one view driven from
 * data is the filter radio group: it is shown only when the view model's mileage list is
 * non-empty, and its check changes go to the activity.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMyMileageBindingImpl extends ActivityMyMileageBinding implements com.syledex.mkseo.passorder.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Slot 1 (the ConstraintLayout kept as mboundView1) holds the item_usable_all_mileage_points
     * layout in slot 4. The constructor receives that slot already bound and passes it on as
     * layoutUsableAllMileageInfo.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 26 matches the slot count the constructor passes to mapBindings, so the two
        // must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"item_usable_all_mileage_points"},
            new int[] {4},
            new int[] {R.layout.item_usable_all_mileage_points});
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 2 are not listed here;
        // they are the root SwipeRefreshLayout, mboundView1 and the radio group, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.appbar_mileage, 5);
        sViewsWithIds.put(R.id.toolbar_mileage, 6);
        sViewsWithIds.put(R.id.btn_mileage_market, 7);
        sViewsWithIds.put(R.id.tooltip_karrot_promotion, 8);
        sViewsWithIds.put(R.id.scroll_container, 9);
        sViewsWithIds.put(R.id.layout_birthday_friends, 10);
        sViewsWithIds.put(R.id.layout_sticky_header, 11);
        sViewsWithIds.put(R.id.divider_top, 12);
        sViewsWithIds.put(R.id.txt_passmoney_point_title, 13);
        sViewsWithIds.put(R.id.layout_passmoney_point, 14);
        sViewsWithIds.put(R.id.img_passorder_point, 15);
        sViewsWithIds.put(R.id.txt_passorder_point, 16);
        sViewsWithIds.put(R.id.txt_passorder_point_subtitle, 17);
        sViewsWithIds.put(R.id.divider_bottom, 18);
        sViewsWithIds.put(R.id.layout_save_history, 19);
        sViewsWithIds.put(R.id.txt_mileage_title, 20);
        sViewsWithIds.put(R.id.radio_mileage, 21);
        sViewsWithIds.put(R.id.radio_recent, 22);
        sViewsWithIds.put(R.id.rcv_mileage, 23);
        sViewsWithIds.put(R.id.coffee_gift_event_tooltip_compose, 24);
        sViewsWithIds.put(R.id.coffee_gift_event_floating_compose, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built in the constructor from this binding, which implements its Listener interface, and
     * source id 1. It is installed on the filter radio group in executeBindings.
     */
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback108;

    public ActivityMyMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-entry array indexed by slot, and a slot with no matching view
        // stays null. Slot 3 is the only slot null-checked before use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the mileage-list LiveData and
        // slot 1 for the included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , bindings[3] != null ? LayoutMileageEmptyBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.syledex.mkseo.passorder.databinding.ItemUsableAllMileagePointsBinding) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (me.didik.component.StickyNestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Must come after super(), because layoutUsableAllMileageInfo is assigned there from slot
        // 4.
        setContainedBinding(this.layoutUsableAllMileageInfo);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags used to find these views while mapping are cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView1.setTag(null);
        this.radioGroupMileageFilter.setTag(null);
        this.swpContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.syledex.mkseo.passorder.generated.callback.OnCheckedChangeListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings both reads the
        // mileage list and installs the radio listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 satisfies both the 0x19 mask (list and visibility) and the 0x10 mask
                // (listener) in executeBindings. It replaces rather than ORs, because a full pass
                // covers every pending change. The included binding is invalidated too, so the
                // whole screen rebinds.
                mDirtyFlags = 0x10L;
        }
        layoutUsableAllMileageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has dirty bits or the included binding reports
        // pending work. The lock guards only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUsableAllMileageInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 routes to setActivity and id 44 to setViewModel. Any other id returns false, so the
        // caller can tell the variable is not part of this layout. A wrong object type for a
        // matched id fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity Activity) {
        // Sets bit 0x4, which no mask in executeBindings tests, so a new activity updates no view.
        // The reference is read only when a check change arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageViewModel ViewModel) {
        // Bit 0x8 is in the 0x19 mask, so a new view model makes the next pass call
        // getPasserMileageList again and observe the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside the included layout is observed with the same owner as
        // this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUsableAllMileageInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or the included binding
        // (1). Returning true reports that this binding needs to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasserMileageList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo>>) object, fieldId);
            case 1 :
                return onChangeLayoutUsableAllMileageInfo((com.syledex.mkseo.passorder.databinding.ItemUsableAllMileagePointsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasserMileageList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo>> ViewModelPasserMileageList, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUsableAllMileageInfo(com.syledex.mkseo.passorder.databinding.ItemUsableAllMileagePointsBinding LayoutUsableAllMileageInfo, int fieldId) {
        // No mask in executeBindings tests bit 0x2. The included layout's own changes are applied
        // by executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Bits set while the pass runs stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasserMileageListViewVISIBLEViewGONE = 0;
        com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity activity = mActivity;
        java.util.List<com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo> viewModelPasserMileageListGetValue = null;
        boolean viewModelPasserMileageListGetValueSizeGt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo>> viewModelPasserMileageList = null;
        com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageViewModel viewModel = mViewModel;

        // Mask 0x19 matches a list change (0x1), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasserMileageList()
                    viewModelPasserMileageList = viewModel.getPasserMileageList();
                }
                // Called even with null, so that the observation of an earlier LiveData is
                // released when the view model or its list goes away.
                updateLiveDataRegistration(0, viewModelPasserMileageList);

                if (viewModelPasserMileageList != null) {
                    // read viewModel.passerMileageList.getValue()
                    viewModelPasserMileageListGetValue = viewModelPasserMileageList.getValue();
                }

                // read viewModel.passerMileageList.getValue().size()
                viewModelPasserMileageListGetValueSizeGt0 = viewModelPasserMileageListGetValue != null && viewModelPasserMileageListGetValue.size() > 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelPasserMileageListGetValueSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.passerMileageList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelPasserMileageListViewVISIBLEViewGONE = ((viewModelPasserMileageListGetValueSizeGt0) ? (0x0) : (0x8));
        }
        // A list of 3 entries gives size > 0, so the group gets View.VISIBLE (0). A null view
        // model, a null LiveData value or an empty list gives View.GONE (8) and hides the filter.
        if ((dirtyFlags & 0x19L) != 0) {
            this.radioGroupMileageFilter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPasserMileageListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is installed only on a full refresh, not on every data change. The null
            // inverse listener means no checked id is written back through two-way binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupMileageFilter, mCallback108, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included binding's pending updates in the same pass, after this layout's own
        // views.
        executeBindingsOn(layoutUsableAllMileageInfo);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity activity = mActivity;

        // mActivity is read once into a local, so the null check and the call use the same
        // reference even if setActivity runs in between. With no activity set, check changes are
        // dropped.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // Passes the radio group and the newly checked id straight through; sourceId is not
            // consulted.
            activity.observeStoreMileageSummaryFilter(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

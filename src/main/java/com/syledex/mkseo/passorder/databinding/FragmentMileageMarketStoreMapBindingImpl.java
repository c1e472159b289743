/*
 * Binds the mileage market store map screen's views to a MileageMarketHomeViewModel and a
 * fragment. A banner card and a store pager switch between visible and gone from a StateFlow and a
 * LiveData, a switch is two-way bound to a MutableLiveData<Boolean>, and a location button click
 * is forwarded to the fragment. Setters and observed-source changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose bits are set. Observers are re-registered inside executeBindings, so a newly set
 * view model's values reach the views only after that pass runs.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the click callback listener so that mCallback19 can route button clicks back into
 * _internalCallbackOnClick along with its source id.
 */
@SuppressWarnings("unchecked")
public class FragmentMileageMarketStoreMapBindingImpl extends FragmentMileageMarketStoreMapBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array handed to the private constructor; slots
        // 5 to 11 come from these ids, while the root at slot 0 and slots 1 to 4 are found by
        // mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctn_description, 5);
        sViewsWithIds.put(R.id.txt_count, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.img_mileage_market_banner, 8);
        sViewsWithIds.put(R.id.layout_two_button, 9);
        sViewsWithIds.put(R.id.btn_sale_mileage, 10);
        sViewsWithIds.put(R.id.card_empty_notice, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Two-way path from the switch back to the view model: each checked-state change is written
     * into exceptionEmptyPostStoreLiveData, and with a null view model or a null LiveData the
     * change is simply dropped.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener switchFilterandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.exceptionEmptyPostStoreLiveData
            //         is viewModel.exceptionEmptyPostStoreLiveData.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchFilter.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel viewModel = mViewModel;
            // viewModel.exceptionEmptyPostStoreLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExceptionEmptyPostStoreLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExceptionEmptyPostStoreLiveData = viewModel.getExceptionEmptyPostStoreLiveData();

                boolean viewModelExceptionEmptyPostStoreLiveDataJavaLangObjectNull = false;


                viewModelExceptionEmptyPostStoreLiveDataJavaLangObjectNull = (viewModelExceptionEmptyPostStoreLiveData) != (null);
                if (viewModelExceptionEmptyPostStoreLiveDataJavaLangObjectNull) {


                    // Setting the value notifies the observer registered on slot 2, which sets bit
                    // 0x4 and makes executeBindings push the same value back onto the switch.
                    viewModelExceptionEmptyPostStoreLiveData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    public FragmentMileageMarketStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root ConstraintLayout and indices 1 to 11 are the child
        // views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMileageMarketStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is the banner StateFlow, 1 the focused
        // marker LiveData and 2 the switch's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the bound views carry no
        // binding tags afterwards.
        this.btnLocationConfig.setTag(null);
        this.cardBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFilter.setTag(null);
        this.vpStore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings, so this one bit makes each view update run and also installs
                // the click and checked listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x8 from setFragment, which no view update in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are variable ids: 9 is the fragment, 28 parents and 44 the view model; any
        // other id returns false to tell the caller this layout has no such variable.
        if (9 == variableId) {
            setFragment((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketStoreMapFragment) variable);
        }
        else if (28 == variableId) {
            setParents((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketStoreMapFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No branch of executeBindings tests 0x8; the fragment is read only when the location
            // button is clicked, so a later setFragment takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setParents(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity Parents) {
        // Only stores the reference: no dirty bit and no rebind, and executeBindings never reads
        // it.
        this.mParents = Parents;
    }
    public void setViewModel(@Nullable com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x61, 0x62 and 0x64 masks, so a new view model re-registers all three
            // observers and refreshes the banner, the pager and the switch.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed source emits; localFieldId is the slot given at registration, so
        // a change on slot 2 marks bit 0x4. Returning true requests a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBannerInMapScreen((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFocusedMapMarkerLiveData((androidx.lifecycle.LiveData<com.naver.maps.map.overlay.Marker>) object, fieldId);
            case 2 :
                return onChangeViewModelExceptionEmptyPostStoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBannerInMapScreen(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShowBannerInMapScreen, int fieldId) {
        // Only fieldId 0 marks the source dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusedMapMarkerLiveData(androidx.lifecycle.LiveData<com.naver.maps.map.overlay.Marker> ViewModelFocusedMapMarkerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExceptionEmptyPostStoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExceptionEmptyPostStoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock, so a change arriving while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketStoreMapFragment fragment = mFragment;
        int viewModelFocusedMapMarkerLiveDataGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsShowBannerInMapScreenGetValueViewBINDINGVISIBLEViewBINDINGGONE1 = 0;
        boolean viewModelExceptionEmptyPostStoreLiveDataGetValue = false;
        com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel viewModel = mViewModel;
        boolean viewModelFocusedMapMarkerLiveDataGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.naver.maps.map.overlay.Marker> viewModelFocusedMapMarkerLiveData = null;
        boolean viewModelIsShowBannerInMapScreenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExceptionEmptyPostStoreLiveData = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShowBannerInMapScreen = null;
        com.naver.maps.map.overlay.Marker viewModelFocusedMapMarkerLiveDataGetValue = null;

        // 0x67 is the union of the three value masks. For example, a lone marker change gives
        // dirtyFlags 0x2, which passes this test and 0x62 but skips the banner and switch blocks.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowBannerInMapScreen
                    viewModelIsShowBannerInMapScreen = viewModel.isShowBannerInMapScreen();
                }
                // Registers slot 0 even when the view model is null; a null flow replaces the old
                // registration, and safeUnbox turns the missing value into false, so the banner
                // becomes GONE.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowBannerInMapScreen);

                    // read viewModel.isShowBannerInMapScreen.getValue()
                    viewModelIsShowBannerInMapScreenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBannerInMapScreen != null ? viewModelIsShowBannerInMapScreen.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowBannerInMapScreenGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowBannerInMapScreen.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowBannerInMapScreenGetValueViewBINDINGVISIBLEViewBINDINGGONE1 = ((viewModelIsShowBannerInMapScreenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.focusedMapMarkerLiveData
                    viewModelFocusedMapMarkerLiveData = viewModel.getFocusedMapMarkerLiveData();
                }
                // Re-registering keeps slot 1 pointed at the current view model's LiveData,
                // replacing any earlier source.
                updateLiveDataRegistration(1, viewModelFocusedMapMarkerLiveData);

                if (viewModelFocusedMapMarkerLiveData != null) {
                    // read viewModel.focusedMapMarkerLiveData.getValue()
                    viewModelFocusedMapMarkerLiveDataGetValue = viewModelFocusedMapMarkerLiveData.getValue();
                }


                    // read (viewModel.focusedMapMarkerLiveData.getValue()) == (null)
                    viewModelFocusedMapMarkerLiveDataGetValueJavaLangObjectNull = (viewModelFocusedMapMarkerLiveDataGetValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFocusedMapMarkerLiveDataGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.focusedMapMarkerLiveData.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelFocusedMapMarkerLiveDataGetValueViewVISIBLEViewGONE = ((viewModelFocusedMapMarkerLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.exceptionEmptyPostStoreLiveData
                    viewModelExceptionEmptyPostStoreLiveData = viewModel.getExceptionEmptyPostStoreLiveData();
                }
                updateLiveDataRegistration(2, viewModelExceptionEmptyPostStoreLiveData);


                    // read viewModel.exceptionEmptyPostStoreLiveData.getValue(), null treated as false
                    viewModelExceptionEmptyPostStoreLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExceptionEmptyPostStoreLiveData != null ? viewModelExceptionEmptyPostStoreLiveData.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.cardBanner.setVisibility(viewModelIsShowBannerInMapScreenGetValueViewBINDINGVISIBLEViewBINDINGGONE1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.vpStore.setVisibility(viewModelFocusedMapMarkerLiveDataGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only under the invalidateAll bit, so they are set at construction
        // or on a later invalidateAll, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnLocationConfig.setOnClickListener(mCallback19);
            // Passes null for the plain checked listener and the inverse listener as the change
            // notifier, so user toggles flow through switchFilterandroidCheckedAttrChanged into
            // the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFilter, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchFilterandroidCheckedAttrChanged);
        }
        // After the inverse listener's own write raises 0x4, the value equals the switch's state,
        // and the adapter's setChecked leaves an equal state untouched, so the round trip ends
        // here.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFilter, viewModelExceptionEmptyPostStoreLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketStoreMapFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because mCallback19, with id 1, is the only click callback; a
        // null fragment makes the click do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.changeAndDisplayTrackingMode();
        }
    }
}

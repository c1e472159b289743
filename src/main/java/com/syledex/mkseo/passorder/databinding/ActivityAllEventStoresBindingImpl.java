/*
 * Binds an `EventStoresViewModel` to the event-store screen. It maps the inflated views into slots
 * and watches six view-model properties plus the included empty-view binding. Observers set bits
 * in `mDirtyFlags` under the object lock. `executeBindings` takes a snapshot of those bits, clears
 * them, reads only the properties whose group is dirty, and writes tab visibility, the nickname
 * text, the empty view and the banner color and image. The list and map buttons call back through
 * `_internalCallbackOnClick` into `selectTabContent` with tab 0 or 1. `setViewModel` or
 * `invalidateAll` must set bits before a rebind writes anything.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAllEventStoresBindingImpl extends ActivityAllEventStoresBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 23 slots. The root view, at slot 0, includes `layout_empty_view`, and
        // that included binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view"},
            new int[] {9},
            new int[] {com.syledex.mkseo.passorder.R.layout.layout_empty_view});
        // Views that have an id but no expression get slots 10 to 22, so `mapBindings` can place
        // them in the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_toolbar, 10);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.textView4, 11);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_list, 12);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_map, 13);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_current_location, 14);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_comeback_store_location, 15);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_empty_store, 16);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.ctn_bottom, 17);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rcv_main, 18);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.ctn_100_landing_banner, 19);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.guide_line_100_stores_card, 20);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.ctn_description, 21);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_count, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the list button. It reports source id 1 to `_internalCallbackOnClick`.
     * `mCallback53` does the same for the map button with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * `mboundView3` and `mboundView5` are the list and map tab indicators. Their visibility
     * follows the selected tab index.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Banner image view. It takes both the background color and the image path.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ActivityAllEventStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root view and fills a 23-slot array using `sIncludes` and
        // `sViewsWithIds`. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAllEventStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 7 is the number of observed local fields, matching `localFieldId` 0 to 6 in
        // `onFieldChange`.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared once mapping is done, because they only marked bound views for
        // `mapBindings`.
        this.btnList.setTag(null);
        this.btnMap.setTag(null);
        this.btnSearchLocation.setTag(null);
        this.ctnMap.setTag(null);
        // Registers the included binding so that its changes arrive at `onFieldChange` as local
        // field 6.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcv100HundredStores.setTag(null);
        // Attaches this binding to the root view so later bind lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        // Called last so that the first binding pass refreshes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every group mask in `executeBindings` (0x181,
                // 0x182, 0x184, 0x188, 0x1b0) contains it, and the click listeners are set only
                // when it is present.
                mDirtyFlags = 0x100L;
        }
        // The included empty view is invalidated as well, so it re-binds in the same pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id that `setViewModel` notifies. Any other id returns false, telling the
        // caller this layout does not use that variable.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so swapping the view model re-reads every property and
            // moves every observer to the new model's holders.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the empty view's observers follow the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in `executeBindings`: 0 tab index, 1 banner
        // path, 2 banner color, 3 nickname, 4 refresh state, 5 store list, 6 included binding.
        // Each handler sets bit 1 << slot only for `BR._all` and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTabIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMapTabEventBannerPath((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerBgColor((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshStoreState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEventStores((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>>) object, fieldId);
            case 6 :
                return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTabIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedTabIndex, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMapTabEventBannerPath(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMapTabEventBannerPath, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBannerBgColor(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBannerBgColor, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLocationNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelLocationNickname, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshStoreState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshStoreState, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEventStores(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>> ViewModelEventStores, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            case com.syledex.mkseo.passorder.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null, 0 or false. With a null view model every group binds these
        // defaults, so the list tab shows and the store list counts as empty.
        long dirtyFlags = 0;
        java.lang.String viewModelBannerBgColorValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.store.StoreModel>> viewModelEventStores = null;
        java.util.List<com.ralrarix.domain.model.store.StoreModel> viewModelEventStoresValue = null;
        java.lang.String viewModelMapTabEventBannerPathValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTabIndex = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshStoreState = null;
        java.lang.String viewModelLocationNicknameValue = null;
        java.lang.Integer viewModelSelectedTabIndexValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMapTabEventBannerPath = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationNickname = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBannerBgColor = null;
        int selectedTabIndex = 0;
        boolean isListTab = false;
        boolean isMapTab = false;
        int ctnMapVisibility = 0;
        int listIndicatorVisibility = 0;
        int mapIndicatorVisibility = 0;
        int listVisibility = 0;
        boolean isEventStoresEmpty = false;
        boolean showEmpty = false;

        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel viewModel = mViewModel;

        // 0x1bf covers the full-refresh bit, the view-model bit and the six property bits except
        // 0x40. If only the included binding changed, this whole block is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();
                }
                // Moves the slot-0 observer to the current `LiveData`, so its later changes reach
                // `onFieldChange` as case 0.
                updateLiveDataRegistration(0, viewModelSelectedTabIndex);

                if (viewModelSelectedTabIndex != null) {
                    viewModelSelectedTabIndexValue = viewModelSelectedTabIndex.getValue();
                }

                // `safeUnbox` turns a null index into 0, so a missing value selects the list tab.
                selectedTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexValue);
                // tab 0 is the list, tab 1 the map
                isListTab = selectedTabIndex == 0;
                // An index other than 0 or 1 makes both flags false. Both containers then become
                // `GONE` and both indicators `INVISIBLE`.
                isMapTab = selectedTabIndex == 1;

                if (isListTab) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800L;
                }
                if (isMapTab) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }

                // Worked example for index 1: the map container is `VISIBLE`, the list recycler is
                // `GONE`, the list indicator is `INVISIBLE` and the map indicator is `VISIBLE`.
                // Indicators use `INVISIBLE` so they keep their layout space.
                ctnMapVisibility = ((isMapTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listIndicatorVisibility = ((isListTab) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                mapIndicatorVisibility = ((isMapTab) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                listVisibility = ((isListTab) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    viewModelMapTabEventBannerPath = viewModel.getMapTabEventBannerPath();
                }
                // Collects the `StateFlow` in slot 1 in place of `LiveData` observation. Its later
                // emissions arrive as case 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMapTabEventBannerPath);

                if (viewModelMapTabEventBannerPath != null) {
                    viewModelMapTabEventBannerPathValue = viewModelMapTabEventBannerPath.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    viewModelBannerBgColor = viewModel.getBannerBgColor();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBannerBgColor);

                if (viewModelBannerBgColor != null) {
                    viewModelBannerBgColorValue = viewModelBannerBgColor.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    viewModelLocationNickname = viewModel.getLocationNickname();
                }
                updateLiveDataRegistration(3, viewModelLocationNickname);

                if (viewModelLocationNickname != null) {
                    viewModelLocationNicknameValue = viewModelLocationNickname.getValue();
                }
            }

            // The mask includes the refresh-state bit 0x10 as well as the list bit 0x20, because
            // the empty view depends on both values.
            if ((dirtyFlags & 0x1b0L) != 0) {

                if (viewModel != null) {
                    viewModelEventStores = viewModel.getEventStores();
                }
                updateLiveDataRegistration(5, viewModelEventStores);

                if (viewModelEventStores != null) {
                    viewModelEventStoresValue = viewModelEventStores.getValue();
                }

                // A null list and a list of size 0 both count as empty.
                isEventStoresEmpty = !(viewModelEventStoresValue != null && viewModelEventStoresValue.size() > 0);
                if (isEventStoresEmpty) {
                        // This bit lives only in the local copy and tells the block below to read
                        // the refresh state.
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // the refresh state is only read when the store list is empty
        if ((dirtyFlags & 0x4000L) != 0) {

            if (viewModel != null) {
                viewModelIsRefreshStoreState = viewModel.isRefreshStoreState();
            }
            // Slot 4 is registered or updated only on this path, that is, when the store list is
            // empty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsRefreshStoreState);

            // A null refresh value unboxes to false. Worked example: an empty list with refresh
            // true gives `showEmpty` false, and with refresh false gives true.
            showEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshStoreState != null ? viewModelIsRefreshStoreState.getValue() : null);
        }
        // the empty view shows for an empty list while no refresh is running
        if ((dirtyFlags & 0x1b0L) == 0 || !isEventStoresEmpty) {
            // Forces the empty view off when the list group did not run or the list has items. For
            // example, a list of 3 stores keeps it hidden whatever the refresh state.
            showEmpty = false;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners never change, so they are attached only on a full refresh.
            this.btnList.setOnClickListener(mCallback52);
            this.btnMap.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The nickname becomes the search-location button's text, and a null nickname is
            // passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearchLocation, viewModelLocationNicknameValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.ctnMap.setVisibility(ctnMapVisibility);
            this.mboundView3.setVisibility(listIndicatorVisibility);
            this.mboundView5.setVisibility(mapIndicatorVisibility);
            this.rcv100HundredStores.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // The empty view's visibility is written only when the list group ran, which is the
            // only case where `showEmpty` was computed.
            this.layoutEmpty.setIsVisible(showEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Color and image are written to the same banner view, each only when its own group is
            // dirty.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setBgColorHex(this.mboundView8, viewModelBannerBgColorValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.mboundView8, viewModelMapTabEventBannerPathValue, null, false, null, false, null);
        }
        // Runs the included binding's pending work in this pass, so the value from `setIsVisible`
        // shows up at once.
        executeBindingsOn(layoutEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // `sourceId` is the id given when each listener was built: 1 is the list button and
        // selects tab 0, 2 is the map button and selects tab 1. With no view model the click does
        // nothing.
        switch (sourceId) {
            case 1: {
                com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectTabContent(0);
                }
                break;
            }
            case 2: {
                com.syledex.mkseo.passorder.presentation.ui.main.landing.EventStoresViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectTabContent(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

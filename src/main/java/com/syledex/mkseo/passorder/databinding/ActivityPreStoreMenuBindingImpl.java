/*
 * Keeps the pre-store menu screen's views in step with a PreStoreMenuViewModel and with three
 * nested layout bindings. Observed flows and LiveData report changes through onFieldChange, which
 * sets one bit per source in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, and pushes
 * texts, visibilities and enabled states into the views. The search box is two-way: typed text is
 * written back into the view model's query LiveData, and the delete button's click calls the view
 * model. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach all three nested
 * bindings.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityPreStoreMenuBindingImpl extends ActivityPreStoreMenuBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 37 slots in all. Each setIncludes entry maps a tagged container slot
        // to the slot where its nested binding is stored: slot 0 hosts
        // view_phone_num_submission_required at 19, and slots 13 and 15 each host a
        // layout_empty_list, at 17 and 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"view_phone_num_submission_required"},
            new int[] {19},
            new int[] {com.syledex.mkseo.passorder.R.layout.view_phone_num_submission_required});
        sIncludes.setIncludes(13, 
            new String[] {"layout_empty_list"},
            new int[] {17},
            new int[] {com.syledex.mkseo.passorder.R.layout.layout_empty_list});
        sIncludes.setIncludes(15, 
            new String[] {"layout_empty_list"},
            new int[] {18},
            new int[] {com.syledex.mkseo.passorder.R.layout.layout_empty_list});
        // These views are found by resource id rather than by binding tag and land in slots 20 to
        // 36. The constructor hands several of them to the superclass, but none of them is read or
        // written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_menu, 20);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_pre_store_menu_title, 21);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_coordinate, 22);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.appbar_pre_store_menu_menu_photo, 23);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store_menu_pre_store_menu_guide, 24);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_store_menu_pre_store_menu_img_title, 25);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.img_store_menu_pre_store_menu_tooltip, 26);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_store_menu_pre_store_menu_content, 27);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rcv_store_menu_pre_store_menu_photos, 28);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_pre_store_menu_list_title, 29);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.appbar_pre_store_menu_container, 30);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_collapse, 31);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tablayout_menu, 32);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.fab_pre_store_menu_top, 33);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.layout_btn_menu, 34);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.btn_pre_store_menu_call, 35);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.guide_line_toolbar, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 is shown only while search results exist. mboundView0, mboundView13 and
     * mboundView15 are kept here only so that their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Runs on each text change of searchBox, through the watcher that the 0x200 block in
     * executeBindings installs, and copies the text into the view model's searchQueryLiveData.
     * With a null view model or a null LiveData, the text is dropped. The resulting LiveData
     * change sets bit 0x10, and the rebind writes the same text back through
     * TextViewBindingAdapter.setText. That adapter leaves the view alone when the text already
     * matches, so the round trip stops after one pass.
     */
    private InverseBindingListener searchBoxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQueryLiveData.value
            //         is viewModel.searchQueryLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBox);
            // localize variables for thread safety
            // viewModelSearchQueryLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryLiveData = null;
            // viewModel
            com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQueryLiveData != null
            boolean viewModelSearchQueryLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQueryLiveData = viewModel.getSearchQueryLiveData();

                viewModelSearchQueryLiveDataJavaLangObjectNull = (viewModelSearchQueryLiveData) != (null);
                if (viewModelSearchQueryLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, which holds here
                    // because text watchers fire on the view's thread.
                    viewModelSearchQueryLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills the 37-slot array from layout tags,
     * sIncludes and sViewsWithIds. The private constructor then takes every view and nested
     * binding from that array.
     */
    public ActivityPreStoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPreStoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, local field ids 0 to 7, that onFieldChange
        // switches over. Each cast below picks one slot of the mapped array by index.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (com.ralrarix.core_ui.views.NestedScrollCoordinatorLayout) bindings[7]
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding) bindings[18]
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding) bindings[17]
            , (com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the tag
        // property of each view no longer carries them.
        this.btnQueryDelete.setTag(null);
        this.btnStoreMenuPreStoreMenuSeeAll.setTag(null);
        this.btnStoreMenuPreStoreSubmit.setTag(null);
        this.layoutBtnCall.setTag(null);
        this.layoutCoordinateInner.setTag(null);
        // Makes this binding the parent of each nested binding, which the three forwarding methods
        // and executeBindingsOn rely on.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutEmptySearchMenu);
        setContainedBinding(this.layoutInformPhoneNum);
        this.layoutStoreMenuPreStoreMenuContentEmpty.setTag(null);
        this.layoutStoreMenuPreStoreMenuContentExist.setTag(null);
        this.layoutStoreMenuPreStoreMenuGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.rcvMenuList.setTag(null);
        this.scrollViewEmptyMenu.setTag(null);
        this.scrollViewEmptySearchMenu.setTag(null);
        this.searchBox.setTag(null);
        this.txtStoreMenuPreStoreMenuImgCnt.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback56 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings computes every value and also runs
        // the one-time 0x200 setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every read mask, so the next pass
                // recomputes all values regardless of which bits were set before.
                mDirtyFlags = 0x200L;
        }
        layoutEmptySearchMenu.invalidateAll();
        layoutEmpty.invalidateAll();
        layoutInformPhoneNum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has any dirty bit or any of the three nested bindings
        // still has work. The lock guards only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptySearchMenu.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutInformPhoneNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every read mask, so after a new or null view model the next pass
            // re-reads all five observables. It also moves the observer registrations onto the new
            // instances, or drops them when the view model is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding so that their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptySearchMenu.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutInformPhoneNum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id k maps to dirty bit 1 << k. For example, searchQueryLiveData uses id 4,
        // so its change sets 0x10. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPhotoCnt((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMenuPhotoList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.store.menu.photo.MenuPhoto>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBtnEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutInformPhoneNum((com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSearchQueryLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSearchedStoreMenuLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.food.ResponseMenu>>) object, fieldId);
            case 7 :
                return onChangeLayoutEmptySearchMenu((com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPhotoCnt(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTotalPhotoCnt, int fieldId) {
        // Only fieldId 0, which reports that the whole value changed, sets the bit. Any other
        // property id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuPhotoList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.store.menu.photo.MenuPhoto>> ViewModelMenuPhotoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nested binding ids 3, 5 and 7 set bits 0x8, 0x20 and 0x80, which no read mask in
     * executeBindings contains. Such a change therefore leads to a pass that only runs
     * executeBindingsOn for the nested layouts.
     */
    private boolean onChangeLayoutInformPhoneNum(com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding LayoutInformPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQueryLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQueryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchedStoreMenuLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.food.ResponseMenu>> ViewModelSearchedStoreMenuLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptySearchMenu(com.syledex.mkseo.passorder.databinding.LayoutEmptyListBinding LayoutEmptySearchMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass, instead of being lost. Locals start at null, 0 or
        // false and are filled only in blocks whose bits are set. Each write further down is
        // guarded by the same mask as the read that filled its value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel viewModel = mViewModel;
        // viewModel.totalPhotoCnt.value.toString()
        java.lang.String viewModelTotalPhotoCntValueToString = null;
        // (viewModelMenuPhotoListValueIsEmpty) ? (View.VISIBLE) : (View.GONE)
        int viewModelMenuPhotoListValueEmptyViewVISIBLEViewGONE = 0;
        // (viewModelMenuPhotoListValueIsEmpty) ? (View.GONE) : (View.VISIBLE)
        int viewModelMenuPhotoListValueEmptyViewGONEViewVISIBLE = 0;
        // viewModelIsBtnEnabledValue
        boolean viewModelIsBtnEnabledValue = false;
        // viewModelIsBtnEnabledValue ? View.GONE : View.VISIBLE
        int viewModelIsBtnEnabledValueViewGONEViewVISIBLE = 0;
        // viewModelSearchQueryLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQueryLiveData = null;
        // viewModel.searchQueryLiveData.value
        java.lang.String viewModelSearchQueryLiveDataValue = null;
        // viewModelSearchQueryLiveData.value.length() > 0
        boolean viewModelSearchQueryLiveDataValueLengthGt0 = false;
        // viewModel.searchedStoreMenuLiveData.value.size() > 0 ? View.VISIBLE : View.GONE
        int viewModelSearchedStoreMenuLiveDataValueSizeGt0ViewVISIBLEViewGONE = 0;
        // viewModel.searchedStoreMenuLiveData.value.size() == 0
        boolean viewModelSearchedStoreMenuLiveDataValueSizeEq0 = false;
        // viewModel.searchedStoreMenuLiveData.value.size() == 0 ? View.VISIBLE : View.GONE
        int viewModelSearchedStoreMenuLiveDataValueSizeEq0ViewVISIBLEViewGONE = 0;

        // 0x357 is the union of every bit that feeds a read below: 0x1, 0x2, 0x4, 0x10, 0x40, the
        // view model bit 0x100 and the invalidate bit 0x200.
        if ((dirtyFlags & 0x357L) != 0) {


            // Re-registering on each pass moves the observer from the old flow to the current one.
            // A null view model, flow or value yields a null text, which clears the count view.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel != null ? viewModel.totalPhotoCnt : null
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTotalPhotoCnt = ((viewModel != null) ? viewModel.getTotalPhotoCnt() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTotalPhotoCnt);

                    // read viewModel.totalPhotoCnt.value
                    java.lang.Integer viewModelTotalPhotoCntValue = ((viewModelTotalPhotoCnt != null) ? viewModelTotalPhotoCnt.getValue() : null);
                    // read viewModel.totalPhotoCnt.value.toString()
                    viewModelTotalPhotoCntValueToString = ((viewModelTotalPhotoCntValue != null) ? viewModelTotalPhotoCntValue.toString() : null);
            }
            // A null list counts as not empty. A null list therefore shows
            // layoutStoreMenuPreStoreMenuContentExist and hides the empty layout, the same as a
            // list of, say, two photos. Only a real empty list flips them.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null ? viewModel.menuPhotoList : null
                    kotlinx.coroutines.flow.StateFlow<java.util.List<com.ralrarix.domain.model.store.menu.photo.MenuPhoto>> viewModelMenuPhotoList = ((viewModel != null) ? viewModel.getMenuPhotoList() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMenuPhotoList);

                    // read viewModel.menuPhotoList.value
                    java.util.List<com.ralrarix.domain.model.store.menu.photo.MenuPhoto> viewModelMenuPhotoListValue = ((viewModelMenuPhotoList != null) ? viewModelMenuPhotoList.getValue() : null);

                    // read viewModel.menuPhotoList.value.isEmpty()
                    boolean viewModelMenuPhotoListValueIsEmpty = ((viewModelMenuPhotoListValue != null) ? viewModelMenuPhotoListValue.isEmpty() : false);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelMenuPhotoListValueIsEmpty) {
                            dirtyFlags |= 0x2002000L;
                    }
                    else {
                            dirtyFlags |= 0x1001000L;
                    }
                }


                    // read (viewModelMenuPhotoListValueEmpty) ? (View.VISIBLE) : (View.GONE)
                    viewModelMenuPhotoListValueEmptyViewVISIBLEViewGONE = ((viewModelMenuPhotoListValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModelMenuPhotoListValueEmpty) ? (View.GONE) : (View.VISIBLE)
                    viewModelMenuPhotoListValueEmptyViewGONEViewVISIBLE = ((viewModelMenuPhotoListValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null value into false. With no value, the call button is disabled
            // and the nested phone-number layout is shown; true enables the button and hides that
            // layout.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null ? viewModel.isBtnEnabled : null
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBtnEnabled = ((viewModel != null) ? viewModel.isBtnEnabled() : null);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsBtnEnabled);

                    // read safeUnbox(viewModel.isBtnEnabled.value)
                    viewModelIsBtnEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsBtnEnabled != null) ? viewModelIsBtnEnabled.getValue() : null));
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsBtnEnabledValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModelIsBtnEnabledValue ? View.GONE : View.VISIBLE
                    viewModelIsBtnEnabledValueViewGONEViewVISIBLE = (viewModelIsBtnEnabledValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Reads the query for the search box and for the nested search-empty layout. The
            // length check is false for both null and "", so either hides that layout.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null ? viewModel.searchQueryLiveData : null
                    viewModelSearchQueryLiveData = ((viewModel != null) ? viewModel.getSearchQueryLiveData() : null);
                    updateLiveDataRegistration(4, viewModelSearchQueryLiveData);


                    // read viewModel.searchQueryLiveData.value
                    viewModelSearchQueryLiveDataValue = ((viewModelSearchQueryLiveData != null) ? viewModelSearchQueryLiveData.getValue() : null);

                    // read viewModel.searchQueryLiveData.value.length() > 0
                    viewModelSearchQueryLiveDataValueLengthGt0 = (viewModelSearchQueryLiveDataValue != null) ? (viewModelSearchQueryLiveDataValue.length() > 0) : false;
            }
            // The mask includes the query bit 0x10 as well as the list bit 0x40, because the
            // combined visibilities below depend on both. A query change alone therefore still
            // re-reads the list size. A null list counts as size 0.
            if ((dirtyFlags & 0x350L) != 0) {

                    // read viewModel != null ? viewModel.searchedStoreMenuLiveData : null
                    androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.food.ResponseMenu>> viewModelSearchedStoreMenuLiveData = ((viewModel != null) ? viewModel.getSearchedStoreMenuLiveData() : null);
                    updateLiveDataRegistration(6, viewModelSearchedStoreMenuLiveData);


                    // read viewModel.searchedStoreMenuLiveData.value
                    java.util.List<com.ralrarix.domain.serialized.food.ResponseMenu> viewModelSearchedStoreMenuLiveDataValue = ((viewModelSearchedStoreMenuLiveData != null) ? viewModelSearchedStoreMenuLiveData.getValue() : null);


                    // read viewModel.searchedStoreMenuLiveData.value.size()
                    int viewModelSearchedStoreMenuLiveDataValueSize = ((viewModelSearchedStoreMenuLiveDataValue != null) ? viewModelSearchedStoreMenuLiveDataValue.size() : 0);
                // Mask 0x340 leaves out 0x10, because these visibilities depend on the list size
                // alone and need no recompute when only the query changes.
                if((dirtyFlags & 0x340L) != 0) {

                        // read viewModel.searchedStoreMenuLiveData.value.size() > 0
                        boolean viewModelSearchedStoreMenuLiveDataValueSizeGt0 = viewModelSearchedStoreMenuLiveDataValueSize > 0;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelSearchedStoreMenuLiveDataValueSizeGt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.searchedStoreMenuLiveData.value.size() > 0 ? View.VISIBLE : View.GONE
                        viewModelSearchedStoreMenuLiveDataValueSizeGt0ViewVISIBLEViewGONE = ((viewModelSearchedStoreMenuLiveDataValueSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // read viewModel.searchedStoreMenuLiveData.value.size() == 0
                    viewModelSearchedStoreMenuLiveDataValueSizeEq0 = viewModelSearchedStoreMenuLiveDataValueSize == 0;
                // Bits 0x8000 and 0x20000 are set only when the list is empty, so the query checks
                // after this block run only in that case. Otherwise both query conditions stay
                // false.
                if((dirtyFlags & 0x350L) != 0) {
                    if(viewModelSearchedStoreMenuLiveDataValueSizeEq0) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelSearchedStoreMenuLiveDataValueSizeEq0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    if((dirtyFlags & 0x340L) != 0) {

                            // read viewModel.searchedStoreMenuLiveData.value.size() == 0 ? View.VISIBLE : View.GONE
                            viewModelSearchedStoreMenuLiveDataValueSizeEq0ViewVISIBLEViewGONE = ((viewModelSearchedStoreMenuLiveDataValueSizeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // viewModel.searchQueryLiveData.value == null || viewModel.searchQueryLiveData.value.length() == 0
        boolean viewModelSearchQueryLiveDataValueLength0 = false;
        // viewModel.searchQueryLiveData.value.isEmpty()
        boolean viewModelSearchQueryLiveDataValueIsEmpty = false;
        // The query is read again here because this block can run without the 0x310 block, for
        // example when only the list changed (0x40), which leaves the earlier local null.
        // Registering again on slot 4 with the same LiveData keeps the existing observer.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQueryLiveData
                    viewModelSearchQueryLiveData = viewModel.getSearchQueryLiveData();
                }
                updateLiveDataRegistration(4, viewModelSearchQueryLiveData);


                if (viewModelSearchQueryLiveData != null) {
                    // read viewModel.searchQueryLiveData.value
                    viewModelSearchQueryLiveDataValue = viewModelSearchQueryLiveData.getValue();
                }

                // read viewModel.searchQueryLiveData.value == null || viewModel.searchQueryLiveData.value.length() == 0
                viewModelSearchQueryLiveDataValueLength0 = ((dirtyFlags & 0x20000L) != 0) && ((viewModelSearchQueryLiveDataValue == null) || (viewModelSearchQueryLiveDataValue.length() == 0));
            // isEmpty yields false for a null query, so null sets 0x100000 just as a non-empty
            // query does. The null case is then separated out by testing the value itself when the
            // combined flag is built.
            if((dirtyFlags & 0x8000L) != 0) {

                    // read viewModel.searchQueryLiveData.value.isEmpty()
                    viewModelSearchQueryLiveDataValueIsEmpty = ((viewModelSearchQueryLiveDataValue != null) ? viewModelSearchQueryLiveDataValue.isEmpty() : false);
                if(viewModelSearchQueryLiveDataValueIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // (size == 0 && query is null or empty) ? View.GONE : View.VISIBLE
        int viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryLength0ViewGONEViewVISIBLE = 0;
        // With results empty and query "", layoutCoordinateInner becomes GONE. With results empty
        // and query "ab", it stays VISIBLE. With any results, it stays VISIBLE because the
        // size-zero test is false.
        if ((dirtyFlags & 0x350L) != 0) {

                // read viewModel.searchedStoreMenuLiveData.value.size() == 0 && query is null or empty
                viewModelSearchQueryLiveDataValueLength0 = viewModelSearchedStoreMenuLiveDataValueSizeEq0 && viewModelSearchQueryLiveDataValueLength0;
            if((dirtyFlags & 0x350L) != 0) {
                if(viewModelSearchQueryLiveDataValueLength0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryLength0ViewGONEViewVISIBLE = ((viewModelSearchQueryLiveDataValueLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // viewModel.searchQueryLiveData.value.isEmpty() || viewModel.searchQueryLiveData.value == null
        boolean viewModelSearchQueryLiveDataValueIsEmptyOrNull = ((dirtyFlags & 0x100000L) != 0) && (viewModelSearchQueryLiveDataValue == null);
        // The result is true when the list is empty and the query is either "" (0x8000 with
        // isEmpty) or null (0x100000 with a null value). When 0x8000 is clear, the else branch
        // forces it to false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelSearchQueryLiveDataValueIsEmpty) {
                viewModelSearchQueryLiveDataValueIsEmptyOrNull = true;
            }
        }
        else {
            viewModelSearchQueryLiveDataValueIsEmptyOrNull = false;
        }
        // (size == 0 && query is empty or null) ? View.VISIBLE : View.GONE
        int viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryIsEmptyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x350L) != 0) {

                // scrollViewEmptyMenu shows only when there are no results and no query. For
                // example, size 0 with a null query gives VISIBLE, while size 0 with query "a"
                // gives GONE.
                viewModelSearchQueryLiveDataValueIsEmptyOrNull = viewModelSearchedStoreMenuLiveDataValueSizeEq0 && viewModelSearchQueryLiveDataValueIsEmptyOrNull;
            if((dirtyFlags & 0x350L) != 0) {
                if(viewModelSearchQueryLiveDataValueIsEmptyOrNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryIsEmptyViewVISIBLEViewGONE = ((viewModelSearchQueryLiveDataValueIsEmptyOrNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // This block runs only on a full invalidation, because none of these settings reads
            // the view model. It wires the delete button to mCallback56, applies fixed backgrounds
            // and installs the watcher that drives searchBoxandroidTextAttrChanged.
            this.btnQueryDelete.setOnClickListener(mCallback56);
            // Each background takes a color resolved from resources at bind time plus fixed
            // arguments, so a theme change shows up only after the next invalidateAll.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnStoreMenuPreStoreMenuSeeAll, getColorFromResource(this.btnStoreMenuPreStoreMenuSeeAll, com.syledex.mkseo.passorder.R.color.grey400), 8.0f, null, null);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.btnStoreMenuPreStoreSubmit, getColorFromResource(this.btnStoreMenuPreStoreSubmit, com.syledex.mkseo.passorder.R.color.orange500), 4.0f, null, null);
            // The empty layout is always told it is visible. The search-empty layout instead
            // follows the query.
            this.layoutEmpty.setIsVisible(true);
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutStoreMenuPreStoreMenuGuide, getColorFromResource(this.layoutStoreMenuPreStoreMenuGuide, com.syledex.mkseo.passorder.R.color.orange200), 6.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBox, null, null, null, searchBoxandroidTextAttrChanged);
        }
        if ((0x304L & dirtyFlags) != 0) {

            // The call button and the nested phone-number layout are driven from one flag in
            // opposite directions: enabled means hidden, and disabled means shown.
            this.layoutBtnCall.setEnabled(viewModelIsBtnEnabledValue);
            this.layoutInformPhoneNum.getRoot().setVisibility(viewModelIsBtnEnabledValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x350L) != 0) {

            // Both views depend on the query and the list together, as in the worked values above,
            // so they share the combined 0x350 mask.
            this.layoutCoordinateInner.setVisibility(viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryLength0ViewGONEViewVISIBLE);
            this.scrollViewEmptyMenu.setVisibility(viewModelSearchedStoreMenuLiveDataValueSizeEq0AndQueryIsEmptyViewVISIBLEViewGONE);
        }
        if ((0x310L & dirtyFlags) != 0) {

            // A non-empty query tells the nested search-empty layout to be visible. setText then
            // pushes the LiveData value into searchBox, which completes the two-way cycle started
            // by the text watcher.
            this.layoutEmptySearchMenu.setIsVisible(viewModelSearchQueryLiveDataValueLengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBox, viewModelSearchQueryLiveDataValue);
        }
        if ((0x302L & dirtyFlags) != 0) {

            this.layoutStoreMenuPreStoreMenuContentEmpty.setVisibility(viewModelMenuPhotoListValueEmptyViewVISIBLEViewGONE);
            this.layoutStoreMenuPreStoreMenuContentExist.setVisibility(viewModelMenuPhotoListValueEmptyViewGONEViewVISIBLE);
        }
        if ((0x340L & dirtyFlags) != 0) {

            // With three results, mboundView10 and rcvMenuList are VISIBLE and
            // scrollViewEmptySearchMenu is GONE. With zero results, the reverse holds.
            this.mboundView10.setVisibility(viewModelSearchedStoreMenuLiveDataValueSizeGt0ViewVISIBLEViewGONE);
            this.rcvMenuList.setVisibility(viewModelSearchedStoreMenuLiveDataValueSizeGt0ViewVISIBLEViewGONE);
            this.scrollViewEmptySearchMenu.setVisibility(viewModelSearchedStoreMenuLiveDataValueSizeEq0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Shows the count as text through toString, so 12 becomes "12", and a null count
            // clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreMenuPreStoreMenuImgCnt, viewModelTotalPhotoCntValueToString);
        }
        // Nested bindings run their own pending work last, after this pass has set values on them
        // such as setIsVisible, so they render with the new state.
        executeBindingsOn(layoutEmptySearchMenu);
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutInformPhoneNum);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback56 is the only callback. Without a view model
        // the click does nothing; otherwise it calls clearSearchQuery.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearSearchQuery();
        }
    }
}

/*
 * Drives the visibility of parts of the passer-story landing layout from one Boolean LiveData on a
 * MainBrandingInfoViewModel. When the value is true, the share layout is shown and the button
 * layout, txt4, txtPasserName2 and txtTitle are hidden. When it is false, or unavailable, the
 * reverse applies. Three dirty bits trigger a rebind: 0x1 when the LiveData changes, 0x2 when a
 * new view model is set, and 0x4 on full invalidation. executeBindings reads the value again
 * whenever any of these is set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityMainPasserStoryThemeLandingBindingImpl extends ActivityMainPasserStoryThemeLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Listed ids get slots 6 to 18. Slots 0 to 5 are passed in below as layoutContainer,
        // txtTitle, txtPasserName2, txt4, layoutButton and layoutShare, the same six views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.layout_contents, 9);
        sViewsWithIds.put(R.id.txt_passer_name, 10);
        sViewsWithIds.put(R.id.txt_1, 11);
        sViewsWithIds.put(R.id.txt_2, 12);
        sViewsWithIds.put(R.id.txt_3, 13);
        sViewsWithIds.put(R.id.img_card, 14);
        sViewsWithIds.put(R.id.btn_go_to_google_play, 15);
        sViewsWithIds.put(R.id.btn_share, 16);
        sViewsWithIds.put(R.id.btn_share_insta, 17);
        sViewsWithIds.put(R.id.btn_share_basic, 18);
    }

    public ActivityMainPasserStoryThemeLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainPasserStoryThemeLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observation slot, slot 0, is used for the isShowSharedBtn LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags left on the six views that mapBindings found by tag.
        this.layoutButton.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutShare.setTag(null);
        this.txt4.setTag(null);
        this.txtPasserName2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation recomputes all
                // visibilities.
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
        // Only id 44 is accepted, and it is routed to setViewModel.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which makes the LiveData be fetched again and
            // re-registered in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed source, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSharedBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSharedBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSharedBtn, int fieldId) {
        // A change from the LiveData sets bit 0x1 and reports the binding dirty.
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
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes during execution are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowSharedBtnGetValue = null;
        int viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsShowSharedBtnViewVISIBLEViewGONE = 0;
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        boolean viewModelIsShowSharedBtnBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSharedBtn = null;

        // 0x7 covers all three trigger bits, so any of them recomputes both visibility values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowSharedBtn
                    viewModelIsShowSharedBtn = viewModel.isShowSharedBtn();
                }
                // Passing null when there is no view model drops the observer on any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelIsShowSharedBtn);


                // With no view model, no LiveData or a null value, safeUnbox gives false. The
                // button layout and texts then show and the share layout is hidden.
                if (viewModelIsShowSharedBtn != null) {
                    // read viewModel.isShowSharedBtn.getValue()
                    viewModelIsShowSharedBtnGetValue = viewModelIsShowSharedBtn.getValue();
                }


                // read safeUnbox(viewModel.isShowSharedBtn.getValue())
                viewModelIsShowSharedBtnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSharedBtnGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShowSharedBtnBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read safeUnbox(viewModel.isShowSharedBtn.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE = ((viewModelIsShowSharedBtnBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.isShowSharedBtn.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowSharedBtnViewVISIBLEViewGONE = ((viewModelIsShowSharedBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two values are always opposites. For example, true gives GONE to layoutButton, txt4,
        // txtPasserName2 and txtTitle, and VISIBLE to layoutShare.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutButton.setVisibility(viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE);
            this.layoutShare.setVisibility(viewModelIsShowSharedBtnViewVISIBLEViewGONE);
            this.txt4.setVisibility(viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE);
            this.txtPasserName2.setVisibility(viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE);
            this.txtTitle.setVisibility(viewModelIsShowSharedBtnBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSharedBtn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowSharedBtn != null ? viewModel.isShowSharedBtn.getValue() : false ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isShowSharedBtn != null ? viewModel.isShowSharedBtn.getValue() : false ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isShowSharedBtn != null ? viewModel.isShowSharedBtn.getValue() : false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowSharedBtn != null ? viewModel.isShowSharedBtn.getValue() : false ? View.VISIBLE : View.GONE
    flag mapping end*/
}

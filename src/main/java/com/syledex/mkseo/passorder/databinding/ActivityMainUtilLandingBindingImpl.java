/*
 * Drives visibility on the util landing screen from the view model's isShowSharedBtn LiveData.
 * When the value is true, layoutShare is shown and layoutButton, txt5, txt6, txtPasserName2 and
 * txtTitle are gone; when it is false or null, the reverse holds. setViewModel and the LiveData
 * observer each set a bit in mDirtyFlags and request a rebind, and executeBindings takes the bits
 * under the object lock and applies all six visibilities together. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityMainUtilLandingBindingImpl extends ActivityMainUtilLandingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table fills slots 7 to 26. Slots 0 to 6 are the root and the six views whose visibility
     * is driven, and the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.scroll_container, 9);
        sViewsWithIds.put(R.id.layout_contents, 10);
        sViewsWithIds.put(R.id.txt_1, 11);
        sViewsWithIds.put(R.id.txt_passer_date, 12);
        sViewsWithIds.put(R.id.txt_2, 13);
        sViewsWithIds.put(R.id.txt_passer_name, 14);
        sViewsWithIds.put(R.id.txt_3, 15);
        sViewsWithIds.put(R.id.txt_4, 16);
        sViewsWithIds.put(R.id.layout_card, 17);
        sViewsWithIds.put(R.id.txt_card_title, 18);
        sViewsWithIds.put(R.id.img_card_1, 19);
        sViewsWithIds.put(R.id.img_card_2, 20);
        sViewsWithIds.put(R.id.img_card_3, 21);
        sViewsWithIds.put(R.id.img_card_4, 22);
        sViewsWithIds.put(R.id.btn_go_to_google_play, 23);
        sViewsWithIds.put(R.id.btn_share, 24);
        sViewsWithIds.put(R.id.btn_share_insta, 25);
        sViewsWithIds.put(R.id.btn_share_basic, 26);
    }

    /**
     * -1L keeps hasPendingBindings true until the first pass. The constructor's invalidateAll sets
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainUtilLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, because the highest index in sViewsWithIds is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainUtilLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // 1 observed local field: slot 0 holds the isShowSharedBtn LiveData. The share buttons are
        // passed as slot 26 before slot 25 so each view lands in the parameter of the matching
        // name.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These seven views have no id entry (slots 0 to 6). Clearing their tags leaves them as
        // plain views, and setRootTag then marks the root with this binding.
        this.layoutButton.setTag(null);
        this.layoutContainer.setTag(null);
        this.layoutShare.setTag(null);
        this.txt5.setTag(null);
        this.txt6.setTag(null);
        this.txtPasserName2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind so visibilities are set before any view model arrives. With no
        // model the value unboxes to false, giving layoutButton VISIBLE and layoutShare GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full pass recomputes every visibility.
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
        // 44 is the view model's variable id, the same id passed to notifyPropertyChanged in
        // setViewModel.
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
        // Stored before bit 0x2 is raised, so the queued pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSharedBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSharedBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSharedBtn, int fieldId) {
        // Only the whole-value change (field id 0) sets bit 0x1.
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
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a LiveData change during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowSharedBtnVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSharedBtn = null;

        java.lang.Boolean viewModelIsShowSharedBtnGetValue = null;
        boolean viewModelIsShowSharedBtnGetValueBoolean0 = false;
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        int viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE = 0;

        // 0x7 covers all three bits, so every trigger rereads the LiveData and recomputes both
        // visibility values. No trigger updates only part of the views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowSharedBtn
                    viewModelIsShowSharedBtn = viewModel.isShowSharedBtn();
                }
                // Registering null drops any observer on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelIsShowSharedBtn);


                // safeUnbox maps a null Boolean to false, so an absent model or value is treated
                // as not showing the shared button.
                if (viewModelIsShowSharedBtn != null) {
                    // read viewModel.isShowSharedBtn.getValue()
                    viewModelIsShowSharedBtnGetValue = viewModelIsShowSharedBtn.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue())
                viewModelIsShowSharedBtnGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSharedBtnGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShowSharedBtnGetValueBoolean0) {
                        dirtyFlags |= 0x50L;
                } else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE = ((viewModelIsShowSharedBtnGetValueBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSharedBtn.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowSharedBtnVisibilityViewVISIBLEViewGONE = ((viewModelIsShowSharedBtnGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two computed values are always opposites. For example, true gives GONE for
        // layoutButton, txt5, txt6, txtPasserName2 and txtTitle, and VISIBLE for layoutShare.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutButton.setVisibility(viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE);
            this.layoutShare.setVisibility(viewModelIsShowSharedBtnVisibilityViewVISIBLEViewGONE);
            this.txt5.setVisibility(viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE);
            this.txt6.setVisibility(viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE);
            this.txtPasserName2.setVisibility(viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE);
            this.txtTitle.setVisibility(viewModelIsShowSharedBtnVisibilityViewGONEViewVISIBLE);
        }
    }
}

/*
 * Binds the third-topic landing screen's views to a MainBrandingInfoViewModel. An order-count
 * LiveData is shown in txtCount as a decimal string, and a name LiveData is shown in
 * txtPasserName. setViewModel and the two LiveData observers each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the text views whose bits are set. Bit 0x1 marks the count LiveData, 0x2 the name
 * LiveData, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Only two of the layout's views carry data; every other view is handed to the superclass purely
 * as a reference.
 */
public class ActivityMainThirdTopicLandingBindingImpl extends ActivityMainThirdTopicLandingBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. This table fills slots 3 to 25, and
     * slots 0 to 2 are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.scroll_container, 5);
        sViewsWithIds.put(R.id.layout_capture_contents, 6);
        sViewsWithIds.put(R.id.txt_title_1, 7);
        sViewsWithIds.put(R.id.txt_title_2, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.img_2, 10);
        sViewsWithIds.put(R.id.txt_contents_1, 11);
        sViewsWithIds.put(R.id.txt_contents_2, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.img_3, 14);
        sViewsWithIds.put(R.id.img_4, 15);
        sViewsWithIds.put(R.id.txt_contents_3, 16);
        sViewsWithIds.put(R.id.txt_contents_4, 17);
        sViewsWithIds.put(R.id.img_phone, 18);
        sViewsWithIds.put(R.id.txt_contents_5, 19);
        sViewsWithIds.put(R.id.layout_button, 20);
        sViewsWithIds.put(R.id.btn_go_to_friend_invite, 21);
        sViewsWithIds.put(R.id.btn_share, 22);
        sViewsWithIds.put(R.id.layout_share, 23);
        sViewsWithIds.put(R.id.btn_share_insta, 24);
        sViewsWithIds.put(R.id.btn_share_basic, 25);
    }

    /**
     * -1L sets every bit, so the binding counts as pending until the first pass. The constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainThirdTopicLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, because the highest slot in sViewsWithIds is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainThirdTopicLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The 2 is the number of observed local fields: slot 0 holds the order-count LiveData and
        // slot 1 the name LiveData, matching updateLiveDataRegistration and onFieldChange below.
        // Each cast must match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the three data-bearing views so they carry no binding markers after
        // mapping. setRootTag then tags the root with this binding.
        this.layoutContainer.setTag(null);
        this.txtCount.setTag(null);
        this.txtPasserName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both text views get values even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full refresh updates both text views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this binding uses for its view model, the same id notified in setViewModel.
        // Any other id returns false and changes nothing.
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
        // The field is written before bit 0x4 is raised, so the queued pass reads the new model. A
        // null model is accepted and makes both texts fall back as described in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The returned flag says
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtOrderCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtPasserNameVer3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtOrderCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTxtOrderCount, int fieldId) {
        // Only the whole-value change (field id 0) counts. For any other id nothing is marked, and
        // false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPasserNameVer3(androidx.lifecycle.LiveData<java.lang.String> ViewModelTxtPasserNameVer3, int fieldId) {
        // Same rule as the count handler, but it sets the name bit 0x2.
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
            // Copying and zeroing the flags in one locked step means a change arriving while this
            // method runs sets fresh bits and is bound in a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTxtOrderCount = null;
        com.syledex.mkseo.passorder.presentation.ui.main.landing.MainBrandingInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPasserNameVer3 = null;
        java.lang.Integer viewModelTxtOrderCountGetValue = null;
        java.lang.String viewModelTxtOrderCountGetValueInt1 = null;
        java.lang.String viewModelTxtPasserNameVer3GetValue = null;
        int viewModelTxtOrderCountInt0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8. The count is re-read when its LiveData fires, when the
                // model changes or on full invalidation, but not when only the name changes (0x2).
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtOrderCount
                        viewModelTxtOrderCount = viewModel.getTxtOrderCount();
                    }
                    // This is called even with null, so the observer on a previous model's
                    // LiveData is dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelTxtOrderCount);


                    // safeUnbox turns a missing count into 0, so with no model txtCount shows "0".
                    // For example, a value of 12 becomes the string "12".
                    if (viewModelTxtOrderCount != null) {
                        // read viewModel.txtOrderCount.getValue()
                        viewModelTxtOrderCountGetValue = viewModelTxtOrderCount.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.txtOrderCount.getValue())
                    viewModelTxtOrderCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTxtOrderCountGetValue);
                    // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.txtOrderCount.getValue()))
                    viewModelTxtOrderCountGetValueInt1 = java.lang.Integer.toString(viewModelTxtOrderCountInt0);
                }

                // 0xe is 0x2 | 0x4 | 0x8, the name-side counterpart of 0xd.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtPasserNameVer3
                        viewModelTxtPasserNameVer3 = viewModel.getTxtPasserNameVer3();
                    }
                    updateLiveDataRegistration(1, viewModelTxtPasserNameVer3);


                    // With no model or no value the name stays null, and that null is what setText
                    // receives.
                    if (viewModelTxtPasserNameVer3 != null) {
                        // read viewModel.txtPasserNameVer3.getValue()
                        viewModelTxtPasserNameVer3GetValue = viewModelTxtPasserNameVer3.getValue();
                    }
                }
        }
        // Writes happen after all reads, and only for the side whose mask matched. If only 0x1 was
        // set, 0x1 & 0xe is 0, so txtPasserName is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, viewModelTxtOrderCountGetValueInt1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPasserName, viewModelTxtPasserNameVer3GetValue);
        }
    }
}

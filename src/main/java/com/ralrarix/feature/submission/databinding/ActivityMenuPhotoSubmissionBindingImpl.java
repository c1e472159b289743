/*
 * Connects a MenuPhotoSubmissionViewModel to the photo submission screen and keeps its views in
 * step with the model. A bitmask of dirty flags records which inputs changed. setViewModel and the
 * three StateFlow change callbacks set bits in that mask, and requestRebind schedules a pass.
 * executeBindings takes and clears the mask under the lock. It then reads only the model values
 * whose bits are set, re-registers the flows in slots 0 to 2, and writes the values into the
 * views. invalidateAll sets the 0x10 bit, which falls inside every mask that is tested, so the
 * first pass after construction refreshes everything.
 */
package com.ralrarix.feature.submission.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.ralrarix.feature.submission.BR;
import com.ralrarix.feature.submission.R;

public class ActivityMenuPhotoSubmissionBindingImpl extends ActivityMenuPhotoSubmissionBinding {

    /**
     * No included layouts are used, so mapBindings gets null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array (7 to 19); views 0 to 6 have no entry
        // here and are the ones whose tags the constructor clears after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.scroll_menu_submission, 8);
        sViewsWithIds.put(R.id.txt_menu_submission_title2, 9);
        sViewsWithIds.put(R.id.txt_menu_submission_title3, 10);
        sViewsWithIds.put(R.id.txt_menu_submission_img_title, 11);
        sViewsWithIds.put(R.id.txt_menu_submission_guide_title, 12);
        sViewsWithIds.put(R.id.horizontal_scroll_menu_submission, 13);
        sViewsWithIds.put(R.id.img_icon_menu_submission_guide1, 14);
        sViewsWithIds.put(R.id.txt_menu_submission_guide1, 15);
        sViewsWithIds.put(R.id.img_icon_menu_submission_guide2, 16);
        sViewsWithIds.put(R.id.txt_menu_submission_guide2, 17);
        sViewsWithIds.put(R.id.img_icon_menu_submission_guide3, 18);
        sViewsWithIds.put(R.id.txt_menu_submission_guide3, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 store-name flow emitted, 0x2 button-enabled flow emitted, 0x4 photo-list flow
     * emitted, 0x8 view model replaced, 0x10 full invalidation; always read and written under
     * synchronized(this), and replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMenuPhotoSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, indices 0 to 19, matching the highest index 19
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMenuPhotoSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each StateFlow that onFieldChange handles (ids
        // 0, 1, 2); the casts must follow the bindings-array index of each view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrarix.designsystem.views.imageattach.ImageAttachmentView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the views at indices 0 to 6 are cleared once mapBindings has resolved them, so
        // the tags are free again for the views' own use.
        this.btnSubmission.setTag(null);
        this.imgMenuSubmissionGuide1.setTag(null);
        this.imgMenuSubmissionGuide2.setTag(null);
        this.imgMenuSubmissionGuide3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvMenuSubmissionPhoto.setTag(null);
        this.txtMenuSubmissionTitle1.setTag(null);
        // Links the root view to this binding so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Runs after all view fields are assigned so the first executeBindings pass has every view
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x10 alone already satisfies every mask
                // tested in executeBindings (0x19, 0x18, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a single flow emission that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every per-value mask, so a new view model re-reads all values and moves
            // each flow registration to the new model's flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 store name, 1 button
        // enabled, 2 photo list; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBtnEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPhotoList((kotlinx.coroutines.flow.StateFlow<java.util.List<android.net.Uri>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        // Only BR._all marks the value dirty; any other field id is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPhotoList(kotlinx.coroutines.flow.StateFlow<java.util.List<android.net.Uri>> ViewModelSelectedPhotoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means a change that arrives while views are being set
        // raises fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        boolean viewModelIsBtnEnabledGetValueBoxBoolean = false;
        java.lang.String viewModelGuideImage3Path = null;
        java.util.List<android.net.Uri> viewModelSelectedPhotoListGetValue = null;
        int viewModelMaxPhotoCnt = 0;
        com.ralrarix.feature.submission.menu.MenuPhotoSubmissionViewModel viewModel = mViewModel;
        java.lang.String viewModelGuideImage1Path = null;
        java.lang.String viewModelGuideImage2Path = null;
        boolean viewModelIsBtnEnabledGetValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBtnEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<android.net.Uri>> viewModelSelectedPhotoList = null;
        java.lang.Boolean viewModelIsBtnEnabledGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;

        // 0x1f covers all five bits; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the store-name flow emits, giving 0x1; 0x1 & 0x19 is nonzero while
            // 0x18, 0x1a and 0x1c give zero, so only the title text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.advanceStoreName
                        viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                    }
                    // Called even when viewModel is null, in which case null is passed for slot 0
                    // and the earlier flow stops triggering onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdvanceStoreName);


                    if (viewModelAdvanceStoreName != null) {
                        // read viewModel.advanceStoreName.getValue()
                        viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                    }
            }
            // Guide image paths and the max count are plain getters, not flows, so they refresh
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getGuideImage3Path()
                        viewModelGuideImage3Path = viewModel.getGuideImage3Path();
                        // read viewModel.maxPhotoCnt
                        viewModelMaxPhotoCnt = viewModel.getMaxPhotoCnt();
                        // read viewModel.getGuideImage1Path()
                        viewModelGuideImage1Path = viewModel.getGuideImage1Path();
                        // read viewModel.getGuideImage2Path()
                        viewModelGuideImage2Path = viewModel.getGuideImage2Path();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBtnEnabled
                        viewModelIsBtnEnabled = viewModel.isBtnEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsBtnEnabled);


                    if (viewModelIsBtnEnabled != null) {
                        // read viewModel.isBtnEnabled.getValue()
                        viewModelIsBtnEnabledGetValue = viewModelIsBtnEnabled.getValue();
                    }


                    // A null flow value, a null flow or a null view model all leave the button
                    // disabled (false).
                    viewModelIsBtnEnabledGetValueJavaLangObjectNull = (viewModelIsBtnEnabledGetValue) == (null);
                    if (viewModelIsBtnEnabledGetValueJavaLangObjectNull) {




                        viewModelIsBtnEnabledGetValueBoxBoolean = false;
                    }
                    else {



                        // read viewModel.isBtnEnabled.getValue().booleanValue()
                        viewModelIsBtnEnabledGetValueBoxBoolean = viewModelIsBtnEnabledGetValue.booleanValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedPhotoList
                        viewModelSelectedPhotoList = viewModel.getSelectedPhotoList();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedPhotoList);


                    if (viewModelSelectedPhotoList != null) {
                        // read viewModel.selectedPhotoList.getValue()
                        viewModelSelectedPhotoListGetValue = viewModelSelectedPhotoList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSubmission.setEnabled(viewModelIsBtnEnabledGetValueBoxBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the paths are null and the max count stays 0, and these values
            // are still passed on to the views.
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.imgMenuSubmissionGuide1, viewModelGuideImage1Path, null, false, null, false, null);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.imgMenuSubmissionGuide2, viewModelGuideImage2Path, null, false, null, false, null);
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.imgMenuSubmissionGuide3, viewModelGuideImage3Path, null, false, null, false, null);
            com.ralrarix.designsystem.views.imageattach.ImageAttachmentView.setMaxImageCnt(this.rcvMenuSubmissionPhoto, viewModelMaxPhotoCnt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list is null when the view model, the flow or its current value is null.
            com.ralrarix.designsystem.views.imageattach.ImageAttachmentView.setImageUriList(this.rcvMenuSubmissionPhoto, viewModelSelectedPhotoListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title text is set to null when no store name is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuSubmissionTitle1, viewModelAdvanceStoreNameGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.advanceStoreName
//   flag 1 (0x2L): viewModel.isBtnEnabled
//   flag 2 (0x4L): viewModel.selectedPhotoList
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end

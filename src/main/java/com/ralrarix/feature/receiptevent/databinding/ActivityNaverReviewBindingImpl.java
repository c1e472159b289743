/*
 * Binds the review screen's layout to a view model that exposes five StateFlow values: the store
 * name, the web view enabled state, the capture button activation and two tooltip visibilities.
 * Setting the view model, or a change in any watched flow, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock and updates
 * only the views whose masks match. Each flow is registered in its own local-field slot, 0 to 4,
 * and onFieldChange maps a slot back to its bit. Bit 0x40 means a full refresh: every view mask
 * includes it, so invalidateAll redraws everything, including the one constant binding.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.BR;
import com.ralrarix.feature.receiptevent.R;

/**
 * Keeps the root layout and one TextView, which have bindings but no public field, and hands every
 * other captured view to the super constructor.
 */
public class ActivityNaverReviewBindingImpl extends ActivityNaverReviewBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 8 to 21 are views found by ID, while
        // slots 0 to 7 are the views that carry expressions and are filled from their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 8);
        sViewsWithIds.put(R.id.img_notice, 9);
        sViewsWithIds.put(R.id.card_store, 10);
        sViewsWithIds.put(R.id.txt_contents_1, 11);
        sViewsWithIds.put(R.id.txt_contents_2, 12);
        sViewsWithIds.put(R.id.img_question, 13);
        sViewsWithIds.put(R.id.btn_copy_contents, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.web_naver_review, 16);
        sViewsWithIds.put(R.id.img_alter_question_triangle, 17);
        sViewsWithIds.put(R.id.group_alter_question, 18);
        sViewsWithIds.put(R.id.card_naver_review_write_option_tooltip, 19);
        sViewsWithIds.put(R.id.card_alter_question, 20);
        sViewsWithIds.put(R.id.view_blocking_touch, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityNaverReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 22-element array; the size must cover the highest
        // slot, 21, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNaverReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per StateFlow slot. Each cast must
        // match the slot its view was mapped to; for example, slot 14 is the copy-contents button
        // and slot 16 is the web view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            , (android.webkit.WebView) bindings[16]
            );
        // Each view taken from a binding tag has that tag cleared once it is held in a field.
        this.btnCapture.setTag(null);
        this.layoutCaptureTooltip.setTag(null);
        this.layoutCopyContentsTooltip.setTag(null);
        this.layoutPasteContentsTooltip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtStoreName.setTag(null);
        this.viewDimmed.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would get its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x40 alone is enough because every section
                // mask in executeBindings contains it. For example, 0x40 & 0x62 is nonzero, so the
                // store name is read again as well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work as pending while any bit set by invalidateAll, the view model setter or
            // onFieldChange has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is recognised. Any other ID returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.naverReviewViewModel == variableId) {
            setNaverReviewViewModel((com.ralrarix.receiptevent.naver_review.NaverReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNaverReviewViewModel(@Nullable com.ralrarix.receiptevent.naver_review.NaverReviewViewModel NaverReviewViewModel) {
        // Stored before the dirty bit is set, so the next pass reads the new model.
        this.mNaverReviewViewModel = NaverReviewViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five section masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model causes all five flows to be read and registered again. The 0x40 background is
            // not redone.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own properties see the change.
        notifyPropertyChanged(BR.naverReviewViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings: 0 is web view state, 1 is store name, 2 is the capture button, 3 is the
        // capture tooltip and 4 is the copy tooltip. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNaverReviewViewModelWebViewEnableState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNaverReviewViewModelStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNaverReviewViewModelIsCaptureBtnActivated((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNaverReviewViewModelCaptureTooltipVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNaverReviewViewModelCopyTooltipVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaverReviewViewModelWebViewEnableState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NaverReviewViewModelWebViewEnableState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; the true result reports that the
        // change matters to this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds only the txtStoreName text.
     */
    private boolean onChangeNaverReviewViewModelStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> NaverReviewViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is read only by the btnCapture activation adapter.
     */
    private boolean onChangeNaverReviewViewModelIsCaptureBtnActivated(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NaverReviewViewModelIsCaptureBtnActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the capture tooltip's visibility and animation.
     */
    private boolean onChangeNaverReviewViewModelCaptureTooltipVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NaverReviewViewModelCaptureTooltipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives both the copy and the paste tooltip animations.
     */
    private boolean onChangeNaverReviewViewModelCopyTooltipVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NaverReviewViewModelCopyTooltipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A flow change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false. A null view model leaves the flow references null,
        // so the reads below fall back to these defaults.
        java.lang.String storeNameValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> storeName = null;
        boolean webViewEnableStateValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> webViewEnableState = null;
        java.lang.Boolean webViewEnableState_getValue = null;
        boolean captureTooltipVisible_getValue_indexTooltip = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isCaptureBtnActivated = null;
        boolean copyTooltipVisible_getValue_indexTooltip = false;
        int viewDimmedViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> captureTooltipVisible = null;
        java.lang.Boolean captureTooltipVisible_getValue = null;
        int layoutCaptureTooltipViewGONEViewVISIBLE = 0;
        java.lang.Boolean isCaptureBtnActivated_getValue = null;
        // Read once into a local, so the whole pass uses a single model.
        com.ralrarix.receiptevent.naver_review.NaverReviewViewModel naverReviewViewModel = mNaverReviewViewModel;
        java.lang.Boolean copyTooltipVisible_getValue = null;
        int layoutCopyContentsTooltipViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> copyTooltipVisible = null;

        // 0x7f covers bits 0 to 6; if none of them is set, no flow is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines a full refresh (0x40), a new model (0x20) and a web view state change
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.webViewEnableState
                        webViewEnableState = naverReviewViewModel.getWebViewEnableState();
                    }
                    // Registers slot 0 with the current flow, so a replacement model's flow is the
                    // one that gets observed.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, webViewEnableState);


                    // safeUnbox below turns a missing flow or a null value into false. With no
                    // view model, the dimming view is therefore shown: false gives View.VISIBLE
                    // and true gives View.GONE.
                    if (webViewEnableState != null) {
                        // read naverReviewViewModel.webViewEnableState.getValue()
                        webViewEnableState_getValue = webViewEnableState.getValue();
                    }
                    // read naverReviewViewModel.webViewEnableState.getValue().booleanValue()
                    webViewEnableStateValue = androidx.databinding.ViewDataBinding.safeUnbox(webViewEnableState_getValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(webViewEnableStateValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read naverReviewViewModel.webViewEnableState.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    viewDimmedViewGONEViewVISIBLE = ((webViewEnableStateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 covers a full refresh, a new model or a store name change (0x2). The string is
            // passed on as it is, including null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.storeName
                        storeName = naverReviewViewModel.getStoreName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, storeName);


                    if (storeName != null) {
                        // read naverReviewViewModel.storeName.getValue()
                        storeNameValue = storeName.getValue();
                    }
            }
            // The Boolean stays boxed, so a null value reaches the btnCapture adapter unchanged.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.isCaptureBtnActivated
                        isCaptureBtnActivated = naverReviewViewModel.isCaptureBtnActivated();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isCaptureBtnActivated);


                    if (isCaptureBtnActivated != null) {
                        // read naverReviewViewModel.isCaptureBtnActivated.getValue()
                        isCaptureBtnActivated_getValue = isCaptureBtnActivated.getValue();
                    }
            }
            // The tooltip is VISIBLE only when the flow holds true; null or false gives GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.captureTooltipVisible
                        captureTooltipVisible = naverReviewViewModel.getCaptureTooltipVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, captureTooltipVisible);


                    if (captureTooltipVisible != null) {
                        // read naverReviewViewModel.captureTooltipVisible.getValue()
                        captureTooltipVisible_getValue = captureTooltipVisible.getValue();
                    }
                    // read naverReviewViewModel.captureTooltipVisible.getValue().booleanValue()
                    captureTooltipVisible_getValue_indexTooltip = androidx.databinding.ViewDataBinding.safeUnbox(captureTooltipVisible_getValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(captureTooltipVisible_getValue_indexTooltip) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read naverReviewViewModel.captureTooltipVisible.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    layoutCaptureTooltipViewGONEViewVISIBLE = ((captureTooltipVisible_getValue_indexTooltip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This one copy-tooltip value later feeds the copy tooltip's visibility and both the
            // copy and paste tooltip animations.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.copyTooltipVisible
                        copyTooltipVisible = naverReviewViewModel.getCopyTooltipVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, copyTooltipVisible);


                    if (copyTooltipVisible != null) {
                        // read naverReviewViewModel.copyTooltipVisible.getValue()
                        copyTooltipVisible_getValue = copyTooltipVisible.getValue();
                    }
                    // read naverReviewViewModel.copyTooltipVisible.getValue().booleanValue()
                    copyTooltipVisible_getValue_indexTooltip = androidx.databinding.ViewDataBinding.safeUnbox(copyTooltipVisible_getValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(copyTooltipVisible_getValue_indexTooltip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read naverReviewViewModel.copyTooltipVisible.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    layoutCopyContentsTooltipViewGONEViewVISIBLE = ((copyTooltipVisible_getValue_indexTooltip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write uses the same mask as its read above, so a value is never a default left
            // over from a skipped section.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.isActivated(this.btnCapture, isCaptureBtnActivated_getValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is set first, then the animation adapter receives the same flag.
            this.layoutCaptureTooltip.setVisibility(layoutCaptureTooltipViewGONEViewVISIBLE);
            com.ralrarix.core_ui.bindingadapter.AnimationBindingAdapterKt.startTooltipAnimation(this.layoutCaptureTooltip, captureTooltipVisible_getValue_indexTooltip);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutCopyContentsTooltip.setVisibility(layoutCopyContentsTooltipViewGONEViewVISIBLE);
            com.ralrarix.core_ui.bindingadapter.AnimationBindingAdapterKt.startTooltipAnimation(this.layoutCopyContentsTooltip, copyTooltipVisible_getValue_indexTooltip);
            // The paste tooltip gets only the animation call, driven by the copy flag; its
            // visibility is not set here.
            com.ralrarix.core_ui.bindingadapter.AnimationBindingAdapterKt.startTooltipAnimation(this.layoutPasteContentsTooltip, copyTooltipVisible_getValue_indexTooltip);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Within this class, only invalidateAll sets bit 0x40. The white background with
            // radius 8.0 is therefore applied on the first bind and on full refreshes, but not
            // when the model or a flow changes.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.mboundView7, getColorFromResource(this.mboundView7, R.color.white), 8.0f, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null store name, from a missing model or flow, is passed to the text adapter as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, storeNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the value computed under the same 0x61 mask, so it is always fresh here.
            this.viewDimmed.setVisibility(viewDimmedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naverReviewViewModel.webViewEnableState
        flag 1 (0x2L): naverReviewViewModel.storeName
        flag 2 (0x4L): naverReviewViewModel.isCaptureBtnActivated
        flag 3 (0x8L): naverReviewViewModel.captureTooltipVisible
        flag 4 (0x10L): naverReviewViewModel.copyTooltipVisible
        flag 5 (0x20L): naverReviewViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): naverReviewViewModel.captureTooltipVisible.getValue().booleanValue() is false
        flag 8 (0x100L): naverReviewViewModel.captureTooltipVisible.getValue().booleanValue() is true
        flag 9 (0x200L): naverReviewViewModel.copyTooltipVisible.getValue().booleanValue() is false
        flag 10 (0x400L): naverReviewViewModel.copyTooltipVisible.getValue().booleanValue() is true
        flag 11 (0x800L): naverReviewViewModel.webViewEnableState.getValue().booleanValue() is false
        flag 12 (0x1000L): naverReviewViewModel.webViewEnableState.getValue().booleanValue() is true
    flag mapping end*/
}

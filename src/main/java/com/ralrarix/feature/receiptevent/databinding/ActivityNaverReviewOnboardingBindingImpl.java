/*
 * Binds the review onboarding layout: 25 views found by id, plus one text view without an id, and
 * a single NaverReviewOnboardingViewModel variable. executeBindings loads the banner and reward
 * images from the view model's paths. It also shows the current value of the advanceStoreName
 * StateFlow, which is observed as local field 0, so new values mark only the text dirty. Three
 * dirty bits drive this: 0x1 for the flow, 0x2 for the view model and 0x4 for a full invalidation.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.BR;
import com.ralrarix.feature.receiptevent.R;

public class ActivityNaverReviewOnboardingBindingImpl extends ActivityNaverReviewOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 25 follow the id order here; slot 0 is the root, and slot 26 is the text view
        // with no id, reachable only through mboundView26.
        sViewsWithIds.put(R.id.btn_review_guide_confirm, 1);
        sViewsWithIds.put(R.id.card_view_review_guide_store_name, 2);
        sViewsWithIds.put(R.id.divider_review_guide2, 3);
        sViewsWithIds.put(R.id.divider_review_guide3, 4);
        sViewsWithIds.put(R.id.img_review_guide1, 5);
        sViewsWithIds.put(R.id.img_review_guide2, 6);
        sViewsWithIds.put(R.id.img_review_guide3, 7);
        sViewsWithIds.put(R.id.img_review_guide_banner, 8);
        sViewsWithIds.put(R.id.img_review_guide_reward, 9);
        sViewsWithIds.put(R.id.layout_review_guide_benefit, 10);
        sViewsWithIds.put(R.id.layout_review_guide_bottom, 11);
        sViewsWithIds.put(R.id.layout_review_guide_how_to, 12);
        sViewsWithIds.put(R.id.scroll_view_review_guide, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.txt_review_guide_caution1, 15);
        sViewsWithIds.put(R.id.txt_review_guide_caution2, 16);
        sViewsWithIds.put(R.id.txt_review_guide_caution3, 17);
        sViewsWithIds.put(R.id.txt_review_guide_caution4, 18);
        sViewsWithIds.put(R.id.txt_review_guide_content1, 19);
        sViewsWithIds.put(R.id.txt_review_guide_content2, 20);
        sViewsWithIds.put(R.id.txt_review_guide_content3, 21);
        sViewsWithIds.put(R.id.txt_review_guide_number1, 22);
        sViewsWithIds.put(R.id.txt_review_guide_number2, 23);
        sViewsWithIds.put(R.id.txt_review_guide_number3, 24);
        sViewsWithIds.put(R.id.txt_reward_description, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView26;

    public ActivityNaverReviewOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, the 25 views with ids and the text view bound without an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNaverReviewOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed flow: local field 0 is viewModel.advanceStoreName.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the three views that executeBindings writes to.
        this.imgReviewGuideBanner.setTag(null);
        this.imgReviewGuideReward.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone rebinds everything, because executeBindings tests the masks 0x6 and
                // 0x7, and both include it.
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a view model, even null or the same one, marks 0x2, which refreshes both
            // images and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other ids fall through and report no
                // change.
                return onChangeViewModelAdvanceStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Ignores specific property ids, because a StateFlow reports only whole-value changes.
     */
    private boolean onChangeViewModelAdvanceStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAdvanceStoreName, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAdvanceStoreName = null;
        java.lang.String viewModelAdvanceStoreNameGetValue = null;
        java.lang.String viewModelBandBannerPath = null;
        java.lang.String viewModelRewardApngPath = null;

        // When no bit is set, every read is skipped, and neither setter below runs either.
        if ((dirtyFlags & 0x7L) != 0) {

            // Image paths are re-read only for 0x2 or 0x4, because they are plain properties that
            // are not observed; a flow change alone (0x1) leaves the images untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bandBannerPath
                        viewModelBandBannerPath = viewModel.getBandBannerPath();
                        // read viewModel.rewardApngPath
                        viewModelRewardApngPath = viewModel.getRewardApngPath();
                    }
            }

                // advanceStoreName is re-read for any of the three bits, so swapping the view
                // model also swaps which flow is observed.
                if (viewModel != null) {
                    // read viewModel.advanceStoreName
                    viewModelAdvanceStoreName = viewModel.getAdvanceStoreName();
                }
                // Binds local field 0 to the current flow; with a null view model, it receives
                // null and observation stops.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdvanceStoreName);


                // With a null view model, the text value stays null, which empties the text view.
                if (viewModelAdvanceStoreName != null) {
                    // read viewModel.advanceStoreName.getValue()
                    viewModelAdvanceStoreNameGetValue = viewModelAdvanceStoreName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.imgReviewGuideBanner, viewModelBandBannerPath, null, false, null, false, null);
            // Also runs with null paths when the view model is null, so the adapter receives null
            // rather than being skipped.
            com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.imgReviewGuideReward, viewModelRewardApngPath, null, false, null, false, null);
        }
        // For example, a new store name emitted by the flow gives dirtyFlags 0x1, which skips the
        // 0x6 block above but passes this check, so only the text is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelAdvanceStoreNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advanceStoreName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Binds the review-event fragment layout to its view model. It maps 29 view slots, then shows two
 * integer StateFlow values from the view model as formatted text and gives the banner page label a
 * rounded background. All pending work lives in the mDirtyFlags bit set: 0x1 and 0x2 mark the two
 * flows, 0x4 a new view model, and 0x8 a full refresh. setViewModel, invalidateAll and the flow
 * callbacks reached through onFieldChange only set bits and ask for a rebind. executeBindings
 * later reads and clears the bits, re-registers the flows and writes only the views whose inputs
 * changed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt;
import com.syledex.mkseo.passorder.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Keeps one view of its own, mboundView1, and passes every other view to the superclass
 * constructor in a fixed argument order that must match the slot indexes in sViewsWithIds.
 */
public class FragmentNaverReviewEventBindingImpl extends FragmentNaverReviewEventBinding  {

    /**
     * Set to null below, so mapBindings gets no include table; the one included layout, at slot 5,
     * is bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 5 to 28 are
        // listed here. Slots 0 to 4 are not listed; they are the five views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_call_order_inquiry_guide, 5);
        sViewsWithIds.put(R.id.scroll_view_naver_review, 6);
        sViewsWithIds.put(R.id.vp_review_event_banner, 7);
        sViewsWithIds.put(R.id.txt_naver_review_title, 8);
        sViewsWithIds.put(R.id.card_view_naver_review_reward, 9);
        sViewsWithIds.put(R.id.layout_naver_review_reward_title, 10);
        sViewsWithIds.put(R.id.txt_naver_review_reward_title_nickname, 11);
        sViewsWithIds.put(R.id.txt_naver_review_reward_title_postfix, 12);
        sViewsWithIds.put(R.id.btn_show_detail, 13);
        sViewsWithIds.put(R.id.layout_naver_review_reward_money, 14);
        sViewsWithIds.put(R.id.img_naver_review_reward_icon, 15);
        sViewsWithIds.put(R.id.txt_naver_review_reward_money_postfix, 16);
        sViewsWithIds.put(R.id.divider_naver_review_money, 17);
        sViewsWithIds.put(R.id.txt_naver_review_reward_text, 18);
        sViewsWithIds.put(R.id.card_search_event_store, 19);
        sViewsWithIds.put(R.id.txt_card_search_event_store_sub_title, 20);
        sViewsWithIds.put(R.id.txt_card_search_event_store_title, 21);
        sViewsWithIds.put(R.id.card_show_event_store_map, 22);
        sViewsWithIds.put(R.id.txt_card_show_event_store_map_sub_title, 23);
        sViewsWithIds.put(R.id.txt_card_show_event_store_map_title, 24);
        sViewsWithIds.put(R.id.divider_naver_review, 25);
        sViewsWithIds.put(R.id.layout_receipt_review_event_info, 26);
        sViewsWithIds.put(R.id.txt_location_title, 27);
        sViewsWithIds.put(R.id.rcv_event_store_group, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNaverReviewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one more than the highest index (28) in the id table, so every
        // slot index used must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNaverReviewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two StateFlow registrations at
        // ids 0 and 1 in executeBindings. Each cast must match the view type at that slot or
        // construction fails with ClassCastException. Slot 5 holds an included layout's root, so
        // it is wrapped in that layout's own binding, or left null when the slot is empty.
        super(bindingComponent, root, 2
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (bindings[5] != null) ? com.syledex.mkseo.passorder.databinding.LayoutCallOrderInquiryGuideBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Slot 1 is a ConstraintLayout held only by this class and not exposed through the
        // superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags on the views that mapBindings located through them, so none of them
        // keeps a binding tag after mapping.
        this.mboundView1.setTag(null);
        this.srlNaverReviewEvent.setTag(null);
        this.txtBannerPage.setTag(null);
        this.txtNaverReviewRewardCnt.setTag(null);
        this.txtNaverReviewRewardMoney.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone; every branch of executeBindings also
                // tests 0x8, so this single bit forces all of them to run.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts, and it is the same id reported in
        // setViewModel. For any other id nothing is stored and false is returned. A value of the
        // wrong type fails the cast with ClassCastException.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel ViewModel) {
        // The new view model takes effect only at the next executeBindings, which reads mViewModel
        // once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so the next pass re-reads and
            // re-registers both flows from the new model. With a null model, both texts are
            // formatted from null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cumulative-rewards flow and field 1 the participation-count flow,
        // matching the ids passed to updateStateFlowRegistration. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCumulativeRewards((StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReviewEventParticipationCnt((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCumulativeRewards(StateFlow<java.lang.Integer> ViewModelCumulativeRewards, int fieldId) {
        // Only fieldId 0 marks the flow dirty. Returning true lets the base class request a
        // rebind, while false leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReviewEventParticipationCnt(StateFlow<java.lang.Integer> ViewModelReviewEventParticipationCnt, int fieldId) {
        // Same rule as the rewards handler, but it sets bit 0x2 so that only the count text and
        // its registration are redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a flow change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReviewEventParticipationCntGetValueJavaLangString3CountaaaaaaaaaaViewModelReviewEventParticipationCntGetValueCountJavaLangStringEmptyStringJavaLangStringValueViewModelReviewEventParticipationCntGetValueGetValue = null;
        java.lang.String viewModelCumulativeRewardsGetValueJavaLangString3CountaaaaaaaaaaViewModelCumulativeRewardsGetValueJavaLangStringViewModelCumulativeRewardsGetValueGetValue = null;
        // Read once so the whole pass uses a single view model reference, even if setViewModel
        // runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel viewModel = mViewModel;
        StateFlow<java.lang.Integer> viewModelReviewEventParticipationCnt = null;
        java.lang.Integer viewModelCumulativeRewardsGetValueGetValue = null;
        StateFlow<java.lang.Integer> viewModelCumulativeRewards = null;
        java.lang.Integer viewModelReviewEventParticipationCntGetValueGetValue = null;

        // 0xf covers all four bits; with none set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is bits 0x1, 0x4 and 0x8: the rewards flow emitted, the view model changed,
                // or a full refresh was requested. For a value of 1234567 in a locale that groups
                // with commas, the text becomes 1,234,567; a null value prints as the word null.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cumulativeRewards
                        viewModelCumulativeRewards = viewModel.getCumulativeRewards();
                    }
                    // Registers this binding on the flow under local field 0 and drops any earlier
                    // registration there; a null flow leaves field 0 unobserved.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCumulativeRewards);

                    // read viewModel.cumulativeRewards.getValue()
                    viewModelCumulativeRewardsGetValueGetValue = (viewModelCumulativeRewards != null) ? viewModelCumulativeRewards.getValue() : null;

                    // thousands-separated amount
                    viewModelCumulativeRewardsGetValueJavaLangString3CountaaaaaaaaaaViewModelCumulativeRewardsGetValueJavaLangStringViewModelCumulativeRewardsGetValueGetValue = java.lang.String.format("%,d", viewModelCumulativeRewardsGetValueGetValue);
                }
                // 0xe is bits 0x2, 0x4 and 0x8, and the same steps run for the participation count
                // under local field 1. For 2500 the text is 2,500 followed by the suffix.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewEventParticipationCnt
                        viewModelReviewEventParticipationCnt = viewModel.getReviewEventParticipationCnt();
                    }
                    // Registering under field 1 routes this flow's emissions to
                    // onChangeViewModelReviewEventParticipationCnt through onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelReviewEventParticipationCnt);

                    // read viewModel.reviewEventParticipationCnt.getValue()
                    viewModelReviewEventParticipationCntGetValueGetValue = (viewModelReviewEventParticipationCnt != null) ? viewModelReviewEventParticipationCnt.getValue() : null;

                    // thousands-separated count followed by the count suffix
                    viewModelReviewEventParticipationCntGetValueJavaLangString3CountaaaaaaaaaaViewModelReviewEventParticipationCntGetValueCountJavaLangStringEmptyStringJavaLangStringValueViewModelReviewEventParticipationCntGetValueGetValue = java.lang.String.format("%,d", viewModelReviewEventParticipationCntGetValueGetValue) + "\ud68c";
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the rounded background is applied on the first
        // pass and after explicit invalidation, never on flow changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Uses the black_20 color resource and the value 8.0f; the two trailing null arguments
            // are passed to the adapter unchanged.
            ViewBindingAdapterKt.setRoundedBackground(this.txtBannerPage, getColorFromResource(txtBannerPage, R.color.black_20), 8.0f, null, null);
        }
        // Writes only when the count's inputs changed; TextViewBindingAdapter.setText also skips
        // the write when the text is already the same.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNaverReviewRewardCnt, viewModelReviewEventParticipationCntGetValueJavaLangString3CountaaaaaaaaaaViewModelReviewEventParticipationCntGetValueCountJavaLangStringEmptyStringJavaLangStringValueViewModelReviewEventParticipationCntGetValueGetValue);
        }
        // Same rule for the rewards amount, gated on its own mask so a count-only change leaves
        // this text alone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNaverReviewRewardMoney, viewModelCumulativeRewardsGetValueJavaLangString3CountaaaaaaaaaaViewModelCumulativeRewardsGetValueJavaLangStringViewModelCumulativeRewardsGetValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cumulativeRewards
        flag 1 (0x2L): viewModel.reviewEventParticipationCnt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

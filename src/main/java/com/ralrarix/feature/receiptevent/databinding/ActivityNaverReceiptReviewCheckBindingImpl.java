/*
 * Implements the binding for the review-check layout by wiring the view model's storeName and
 * userName StateFlows to txtStoreName and txtUserName. The constructor collects the layout's 27
 * views through mapBindings, passes them to the superclass and calls invalidateAll. All change
 * tracking lives in the mDirtyFlags bit mask, which is read and written under synchronized(this).
 * Bit 0 marks a storeName emission, bit 1 a userName emission, bit 2 a new view model and bit 3 a
 * full refresh. The setter and onFieldChange only set bits and request a rebind; executeBindings
 * later takes the mask, re-registers both flows and writes their current values to the two text
 * views.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.feature.receiptevent.BR;
import com.ralrarix.feature.receiptevent.R;

public class ActivityNaverReceiptReviewCheckBindingImpl extends ActivityNaverReceiptReviewCheckBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 to 2 are absent: they
     * hold the root and the two text views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.img_notice, 4);
        sViewsWithIds.put(R.id.card_store, 5);
        sViewsWithIds.put(R.id.card_capture_image, 6);
        sViewsWithIds.put(R.id.img_capture, 7);
        sViewsWithIds.put(R.id.txt_user_name_suffix, 8);
        sViewsWithIds.put(R.id.txt_user_name_suffix_2, 9);
        sViewsWithIds.put(R.id.card_contents, 10);
        sViewsWithIds.put(R.id.lottie_scroll, 11);
        sViewsWithIds.put(R.id.txt_guide_title, 12);
        sViewsWithIds.put(R.id.img_capture_guide, 13);
        sViewsWithIds.put(R.id.img_num1, 14);
        sViewsWithIds.put(R.id.txt_guide_contents_1, 15);
        sViewsWithIds.put(R.id.barrier_contents_1, 16);
        sViewsWithIds.put(R.id.img_num2, 17);
        sViewsWithIds.put(R.id.txt_guide_contents_2, 18);
        sViewsWithIds.put(R.id.barrier_contents_2, 19);
        sViewsWithIds.put(R.id.txt_caution_emoji_1, 20);
        sViewsWithIds.put(R.id.txt_caution_contents_1, 21);
        sViewsWithIds.put(R.id.barrier_caution_1, 22);
        sViewsWithIds.put(R.id.txt_caution_emoji_2, 23);
        sViewsWithIds.put(R.id.txt_caution_contents_2, 24);
        sViewsWithIds.put(R.id.btn_capture_one_more, 25);
        sViewsWithIds.put(R.id.btn_post_review, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 is the size of the bindings array, covering slots 0 through 26.
     */
    public ActivityNaverReceiptReviewCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts take views out of the array by slot, in the superclass parameter order, so these
     * slot numbers must agree with sViewsWithIds. The 2 is the number of observed StateFlow slots,
     * matching the two cases in onFieldChange.
     */
    private ActivityNaverReceiptReviewCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the three views that were not located through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtUserName.setTag(null);
        // Links this binding to the root view, so a later bind on that root can find it.
        setRootTag(root);
        // Forces the first pass of executeBindings to fill both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 3 (0x8) is in both 0xd and 0xe:
                // 0x8 & 0xd and 0x8 & 0xe are both nonzero, so both text views are written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The mask starts as all ones, so this is true even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.naverReviewViewModel is accepted, and a variable of another type fails at the cast.
     * Returning false tells the caller the id does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.naverReviewViewModel == variableId) {
            setNaverReviewViewModel((com.ralrarix.receiptevent.naver_review.NaverReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNaverReviewViewModel(@Nullable com.ralrarix.receiptevent.naver_review.NaverReviewViewModel NaverReviewViewModel) {
        this.mNaverReviewViewModel = NaverReviewViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in both 0xd and 0xe, so a new model causes both flows to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.naverReviewViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 for
        // storeName, 1 for userName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNaverReviewViewModelStoreName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNaverReviewViewModelUserName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaverReviewViewModelStoreName(kotlinx.coroutines.flow.StateFlow<java.lang.String> NaverReviewViewModelStoreName, int fieldId) {
        // Only the whole-object id BR._all dirties the binding. Bit 0 (0x1) is in 0xd but not in
        // 0xe; since 0x1 & 0xe is 0, only the store name is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNaverReviewViewModelUserName(kotlinx.coroutines.flow.StateFlow<java.lang.String> NaverReviewViewModelUserName, int fieldId) {
        // Bit 1 (0x2) is in 0xe but not in 0xd, so only the user name is rewritten.
        if (fieldId == BR._all) {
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
        // Takes and clears the mask in one locked step. A change arriving while binding runs
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.receiptevent.naver_review.NaverReviewViewModel naverReviewViewModel = mNaverReviewViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> naverReviewViewModelStoreName = null;
        java.lang.String naverReviewViewModelStoreNameGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> naverReviewViewModelUserName = null;
        java.lang.String naverReviewViewModelUserNameGetValue = null;

        // 0xf covers all four flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines bits 0, 2 and 3: a storeName emission, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.storeName
                        naverReviewViewModelStoreName = naverReviewViewModel.getStoreName();
                    }
                    // Points slot 0 at the current flow, which is null when there is no view
                    // model. Later emissions of that flow then reach onFieldChange case 0.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, naverReviewViewModelStoreName);


                    // With no flow, the value stays null, and null is what the text view receives.
                    if (naverReviewViewModelStoreName != null) {
                        // read naverReviewViewModel.storeName.getValue()
                        naverReviewViewModelStoreNameGetValue = naverReviewViewModelStoreName.getValue();
                    }
            }
            // 0xe combines bits 1, 2 and 3, the user-name counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (naverReviewViewModel != null) {
                        // read naverReviewViewModel.userName
                        naverReviewViewModelUserName = naverReviewViewModel.getUserName();
                    }
                    // Registers the userName flow in slot 1, the same way storeName uses slot 0.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 1, naverReviewViewModelUserName);


                    if (naverReviewViewModelUserName != null) {
                        // read naverReviewViewModel.userName.getValue()
                        naverReviewViewModelUserNameGetValue = naverReviewViewModelUserName.getValue();
                    }
            }
        }
        // Writes only when the store-name branch above ran, reusing the value it read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, naverReviewViewModelStoreNameGetValue);
        }
        // Writes only when the user-name branch ran, so a storeName-only change (mask 0x1) leaves
        // this view untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, naverReviewViewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naverReviewViewModel.storeName
        flag 1 (0x2L): naverReviewViewModel.userName
        flag 2 (0x4L): naverReviewViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Drives the share-100 event screen by wiring observed view-model LiveData and click handlers onto
 * the views held by the base class. The constructor maps 26 view slots, clears their tags, creates
 * seven click callbacks keyed 1 to 7, and marks everything dirty. Setters and LiveData changes OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * and updates only the views whose inputs changed. A click arrives through
 * _internalCallbackOnClick with its key and is forwarded to the current activity, if one is set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityShare100EventBindingImpl extends ActivityShare100EventBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 25 are views that only need a field; slots 1 to 12 are views whose tags the
        // layout marks for binding.
        sViewsWithIds.put(R.id.layout_toolbar, 13);
        sViewsWithIds.put(R.id.scroll_container, 14);
        sViewsWithIds.put(R.id.card_my_benefit, 15);
        sViewsWithIds.put(R.id.txt_benefit_sub_title, 16);
        sViewsWithIds.put(R.id.card_divider, 17);
        sViewsWithIds.put(R.id.txt_card_tip, 18);
        sViewsWithIds.put(R.id.txt_slash, 19);
        sViewsWithIds.put(R.id.line_divider, 20);
        sViewsWithIds.put(R.id.txt_100_event_coupon_title, 21);
        sViewsWithIds.put(R.id.rcv_event_coupon, 22);
        sViewsWithIds.put(R.id.barrier_caution, 23);
        sViewsWithIds.put(R.id.layout_caution, 24);
        sViewsWithIds.put(R.id.layout_notice, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a fixed key (1 to 7) that _internalCallbackOnClick switches on; the
     * field number has no role in routing.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityShare100EventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root (0), the tagged views 1 to 12 and the id-only views 13 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityShare100EventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each LiveData in onFieldChange, numbered 0 to 3 in the
        // same order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the binding tags from views whose values or listeners are set here; the id-only
        // views keep theirs.
        this.btnCopy.setTag(null);
        this.btnEmptyShareKakao.setTag(null);
        this.btnKakaoShare.setTag(null);
        this.btnOpenCouponHistory.setTag(null);
        this.btnOpenMyCoupon.setTag(null);
        this.btnOpenTip.setTag(null);
        this.imgBanner.setTag(null);
        this.imgEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBenefitCount.setTag(null);
        this.txtEmpty.setTag(null);
        this.txtReceivedCoupon.setTag(null);
        this.txtRegisterFriend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        // Keys: 1 banner, 2 my-coupon button, 3 tip icon, 4 history link, 5 empty-state share, 6
        // copy, 7 share; see executeBindings for the pairing.
        mCallback43 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        // Must come after the listeners are built, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full refresh; every mask in executeBindings includes it, so the
                // first pass runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flags under the same lock the setters use keeps this answer consistent
            // with concurrent writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 44 are known; any other id returns false and nothing is stored.
        boolean variableSet = true;
        // 1: activity, 44: viewModel
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so a new activity changes no
            // view; clicks read mActivity when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model re-reads and re-registers
            // all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration: 0 friends, 1
        // received coupons, 2 benefit, 3 history list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterFriendsLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReceivedCouponCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBenefitLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEventCouponHistoryList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterFriendsLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRegisterFriendsLiveData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; the bit picks which view block reruns,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceivedCouponCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReceivedCouponCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenefitLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBenefitLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventCouponHistoryList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem>> ViewModelEventCouponHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the lock be released before any view work; bits set during the pass
        // land in mDirtyFlags and trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerFriendsText = null;
        // Read once so all blocks in this pass see the same view model even if setViewModel runs
        // meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRegisterFriendsLiveData = null;
        java.lang.String receivedCouponText = null;
        java.lang.String benefitText = null;
        java.lang.Integer viewModelRegisterFriendsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem>> viewModelEventCouponHistoryList = null;
        java.util.List<com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem> viewModelEventCouponHistoryListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReceivedCouponCountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBenefitLiveData = null;
        java.lang.Integer viewModelReceivedCouponCountLiveDataGetValue = null;
        java.lang.Integer viewModelBenefitLiveDataGetValue = null;
        boolean viewModelEventCouponHistoryListEmpty = false;
        int emptyViewVisibility = 0;
        int couponHistoryVisibility = 0;

        // Mask 0x61 = full refresh, view-model change or friends change; e.g. a friends update
        // sets only 0x1, so just this block and the friends text update run.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerFriendsLiveData
                    viewModelRegisterFriendsLiveData = viewModel.getRegisterFriendsLiveData();
                }
                // Runs even when the LiveData is null, so the slot stops observing a LiveData from
                // a previous view model.
                updateLiveDataRegistration(0, viewModelRegisterFriendsLiveData);


                if (viewModelRegisterFriendsLiveData != null) {
                    // read viewModel.registerFriendsLiveData.getValue()
                    viewModelRegisterFriendsLiveDataGetValue = viewModelRegisterFriendsLiveData.getValue();
                }
                // read com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModel.registerFriendsLiveData.getValue())
                registerFriendsText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelRegisterFriendsLiveDataGetValue) + "명";
        }
        // Mask 0x62 adds the received-coupon bit 0x2 to the full-refresh and view-model bits; the
        // value goes through formatMoney with a count suffix.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receivedCouponCountLiveData
                    viewModelReceivedCouponCountLiveData = viewModel.getReceivedCouponCountLiveData();
                }
                updateLiveDataRegistration(1, viewModelReceivedCouponCountLiveData);


                if (viewModelReceivedCouponCountLiveData != null) {
                    // read viewModel.receivedCouponCountLiveData.getValue()
                    viewModelReceivedCouponCountLiveDataGetValue = viewModelReceivedCouponCountLiveData.getValue();
                }
                // read com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModel.receivedCouponCountLiveData.getValue())
                receivedCouponText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelReceivedCouponCountLiveDataGetValue) + "개";
        }
        // Mask 0x64 covers the benefit bit 0x4; the formatted value gets a currency suffix before
        // it is shown.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.benefitLiveData
                    viewModelBenefitLiveData = viewModel.getBenefitLiveData();
                }
                updateLiveDataRegistration(2, viewModelBenefitLiveData);


                if (viewModelBenefitLiveData != null) {
                    // read viewModel.benefitLiveData.getValue()
                    viewModelBenefitLiveDataGetValue = viewModelBenefitLiveData.getValue();
                }
                // read com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModel.benefitLiveData.getValue())
                benefitText = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewModelBenefitLiveDataGetValue) + "원";
        }
        // Mask 0x68 covers the history-list bit 0x8, which drives visibility rather than text.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventCouponHistoryList
                    viewModelEventCouponHistoryList = viewModel.getEventCouponHistoryList();
                }
                updateLiveDataRegistration(3, viewModelEventCouponHistoryList);


                if (viewModelEventCouponHistoryList != null) {
                    // read viewModel.eventCouponHistoryList.getValue()
                    viewModelEventCouponHistoryListGetValue = viewModelEventCouponHistoryList.getValue();
                }

            // read viewModel.eventCouponHistoryList.getValue().isEmpty(); a missing list counts as not empty
            if (viewModelEventCouponHistoryListGetValue != null) {
                // Only a non-null list can count as empty; with a null view model, LiveData or
                // value the flag stays false, so the empty-state views are hidden and the history
                // link is shown.
                viewModelEventCouponHistoryListEmpty = viewModelEventCouponHistoryListGetValue.isEmpty();
            }
        if((dirtyFlags & 0x68L) != 0) {
            if(viewModelEventCouponHistoryListEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read viewModel.eventCouponHistoryList.getValue().isEmpty() ? View.VISIBLE : View.GONE
        emptyViewVisibility = ((viewModelEventCouponHistoryListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x68L) != 0) {
            if(!viewModelEventCouponHistoryListEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read viewModel.eventCouponHistoryList.getValue().isEmpty() ? View.GONE : View.VISIBLE
        couponHistoryVisibility = ((viewModelEventCouponHistoryListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners and the banner image do not depend on any variable, so they are set only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            // Pairs each view with its callback key: copy 6, empty share 5, share 7, history 4, my
            // coupon 2, tip 3, banner 1.
            this.btnCopy.setOnClickListener(mCallback42);
            this.btnEmptyShareKakao.setOnClickListener(mCallback41);
            this.btnKakaoShare.setOnClickListener(mCallback43);
            this.btnOpenCouponHistory.setOnClickListener(mCallback40);
            this.btnOpenMyCoupon.setOnClickListener(mCallback38);
            this.btnOpenTip.setOnClickListener(mCallback39);
            this.imgBanner.setOnClickListener(mCallback37);
            // Loads the banner from a fixed relative path; the image is requested again only when
            // invalidateAll runs.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingApiLoadingGlide(this.imgBanner, "one_hundred_won/share_100_event_banner.jpg");
        }
        // An empty list shows the empty image, text and share button and hides the history link; a
        // non-empty or missing list does the opposite.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnEmptyShareKakao.setVisibility(emptyViewVisibility);
            this.btnOpenCouponHistory.setVisibility(couponHistoryVisibility);
            this.imgEmpty.setVisibility(emptyViewVisibility);
            this.txtEmpty.setVisibility(emptyViewVisibility);
        }
        // Each text view is written only when its own bit or a full or view-model refresh is set,
        // so unrelated LiveData updates leave it alone.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBenefitCount, benefitText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReceivedCoupon, receivedCouponText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRegisterFriend, registerFriendsText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity activity = mActivity;



        // The key comes from the listener that fired; each case calls a different activity method,
        // and an unknown key does nothing.
        switch(sourceId) {
            case 3: {
                // activity.openEventCouponInfoBottomSheet()
                activityJavaLangObjectNull = (activity) != (null);
                // A null activity turns every click into a no-op rather than an exception.
                if (activityJavaLangObjectNull) {
                    activity.openEventCouponInfoBottomSheet();
                }
                break;
            }
            case 7: {
                // activity.shareKakao100Event("share_100")
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The same share method serves two buttons; the string tells the filled-list
                    // share (key 7) apart from the empty-state share (key 5).
                    activity.shareKakao100Event("share_100");
                }
                break;
            }
            case 6: {
                // activity.copyWebLinkClipBoard()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyWebLinkClipBoard();
                }
                break;
            }
            case 1: {
                // activity.openLandingPage("share_100_banner")
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openLandingPage("share_100_banner");
                }
                break;
            }
            case 4: {
                // activity.openShare100AfterCouponActivity()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openShare100AfterCouponActivity();
                }
                break;
            }
            case 2: {
                // activity.openMyCouponActivity()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openMyCouponActivity();
                }
                break;
            }
            case 5: {
                // activity.shareKakao100Event("share_100_empty")
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Reached from the empty-state share button, which is visible only when the
                    // history list is empty.
                    activity.shareKakao100Event("share_100_empty");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

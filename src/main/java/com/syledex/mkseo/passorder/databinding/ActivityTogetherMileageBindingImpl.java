/*
 * Binds the together-mileage screen's layout to a TogetherMileageActivity and a
 * TogetherMileageViewModel. It turns the view model's LiveData lists, flags and banner position
 * into view visibilities and two banner texts, and routes five click listeners to activity
 * methods. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, recomputes just
 * the expressions whose inputs changed, and pushes the results to the views. The two included
 * empty-view bindings share this binding's lifecycle owner, invalidation and pending checks, and
 * are rebound at the end of every pass, while the activity is read only when a click arrives.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData;
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner;
import com.syledex.mkseo.passorder.generated.callback.OnClickListener;
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageViewModel;

import java.util.List;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor, holding this
 * object and a source id from 1 to 5, calls back into _internalCallbackOnClick with that id.
 */
public class ActivityTogetherMileageBindingImpl extends ActivityTogetherMileageBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: inside binding slot 1 (layoutContainer) two copies of
     * layout_empty_view are included and held in slots 21 and 22; the table is sized for the same
     * 27 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_view", "layout_empty_view"},
            new int[] {21, 22},
            new int[] {com.syledex.mkseo.passorder.R.layout.layout_empty_view,
                com.syledex.mkseo.passorder.R.layout.layout_empty_view});
        // Views found by id rather than by binding tag get the fixed slots 23 to 26, so the
        // toolbar, scroll container, benefit text and history barrier reach the base class without
        // any expression bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_layout, 23);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.scroll_container, 24);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.txt_benefit, 25);
        sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.barrier_history_bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout at slot 3 with no public field; it is shown and hidden together with vpBanner through
     * bannerVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * The listener objects never change after construction: 126 carries source id 1
     * (layoutContainer), 127 id 2 (layoutBenefitTitle), 128 id 3 (btnSeeAllHistory), 129 id 4
     * (btnFrienshipToolTip) and 130 id 5 (cardFriendshipToolTip).
     */
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;

    /**
     * mapBindings walks the root view and fills a 27-element array with views and included
     * bindings by slot, guided by sIncludes and sViewsWithIds, before the private constructor
     * hands them to the base class.
     */
    public ActivityTogetherMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTogetherMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local slots, 0 to 8, that onFieldChange
        // switches over; each cast must match the view type at that slot index in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so no
        // bound view keeps that tag afterwards.
        this.btnFrienshipToolTip.setTag(null);
        this.btnSeeAllHistory.setTag(null);
        this.cardFriendshipToolTip.setTag(null);
        this.chipGroupHistoryFilter.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        // Marking the include as contained links its rebinds to this binding; slot 22 becomes
        // layoutAllEmptyView and slot 21 layoutEmpty.
        setContainedBinding(this.layoutAllEmptyView);
        this.layoutBenefitTitle.setTag(null);
        this.layoutCaution.setTag(null);
        this.layoutContainer.setTag(null);
        setContainedBinding(this.layoutEmpty);
        // The root and slot 3 are held here because the base class has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rcvBestFriends.setTag(null);
        this.rcvGiftHistory.setTag(null);
        this.rcvPointsSendItem.setTag(null);
        this.txtBannerPosition.setTag(null);
        this.txtBannerSize.setTag(null);
        this.txtFriendsSubTitle.setTag(null);
        this.txtFriendsTitle.setTag(null);
        this.txtGiftMileageHistorySubTitle.setTag(null);
        this.txtGiftMileageHistoryTitle.setTag(null);
        this.vpBanner.setTag(null);
        // Tags the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 3);
        mCallback129 = new OnClickListener(this, 4);
        mCallback126 = new OnClickListener(this, 1);
        mCallback130 = new OnClickListener(this, 5);
        mCallback127 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800, so the first pass runs
        // every expression and also attaches the click listeners, which only that bit causes.
        invalidateAll();
    }

    /**
     * Full invalidation: 0x800 is part of every update mask in executeBindings, so the next pass
     * recomputes all values; the flags are assigned rather than ORed because 0x800 alone already
     * covers each per-slot bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Both includes are invalidated too, so they redraw in the same pass that ends with
        // executeBindingsOn.
        layoutEmpty.invalidateAll();
        layoutAllEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when either included binding
     * still has pending bindings; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutAllEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter by variable id: 1 goes to setActivity and 44 to setViewModel; any other id changes
     * nothing and returns false, and a value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity read by the click callbacks. Bit 0x200 is in no update mask of
     * executeBindings, so the following pass recomputes no value here; clicks simply see the new
     * activity.
     */
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under the same id 1 used by setVariable, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x400, which every update mask includes, so the next pass re-fetches
     * each LiveData that its conditions reach and re-registers it; with null every getter is
     * skipped, the booleans stay false, visibilities take their default branch and both banner
     * texts read "0".
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so their LiveData-driven expressions are observed under
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutAllEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change; slots 0, 2, 3, 4, 6, 7 and 8 match the
     * indexes passed to updateLiveDataRegistration, while 1 and 5 are handled as the included
     * layouts. Returning true means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionBannerCurrentPositionLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutAllEmptyView((com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSendMileageItems((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.SendMileageStoreData>>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveGiftMileageItemsLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.GiftMileageInfo>>) object, fieldId);
            case 4 :
                return onChangeViewModelMileageHistoryEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPromotionBannersLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.common.ResponseNoticeBanner>>) object, fieldId);
            case 7 :
                return onChangeViewModelPromotionVisibleStateLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSentMileageItemsLiveData((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.GiftMileageInfo>>) object, fieldId);
        }
        // Slots outside 0 to 8 request no rebind.
        return false;
    }
    /**
     * Each handler maps its slot n to the dirty bit 1 << n, here 0x1, and reacts only to fieldId
     * 0, a change of the whole object; any other field id leaves the flags alone and returns
     * false.
     */
    private boolean onChangeViewModelPromotionBannerCurrentPositionLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPromotionBannerCurrentPositionLiveData, int fieldId) {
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
    /**
     * Bit 0x2 is in no update mask of executeBindings, so a change inside layoutAllEmptyView leads
     * only to a pass whose work for it is the final executeBindingsOn call.
     */
    private boolean onChangeLayoutAllEmptyView(com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding LayoutAllEmptyView, int fieldId) {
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
    private boolean onChangeViewModelSendMileageItems(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.SendMileageStoreData>> ViewModelSendMileageItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReceiveGiftMileageItemsLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.GiftMileageInfo>> ViewModelReceiveGiftMileageItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMileageHistoryEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMileageHistoryEmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * As with slot 1, bit 0x20 drives no expression here; layoutEmpty is refreshed by
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeLayoutEmpty(com.syledex.mkseo.passorder.databinding.LayoutEmptyViewBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPromotionBannersLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.common.ResponseNoticeBanner>> ViewModelPromotionBannersLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPromotionVisibleStateLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPromotionVisibleStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSentMileageItemsLiveData(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.model.togethermileage.GiftMileageInfo>> ViewModelSentMileageItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits, then evaluates in dependency order: each LiveData input whose bit
     * is set, then values a condition needs on only one side, then the combined booleans, and
     * finally writes the views whose masks match. Masks are unions of source bits, e.g. 0xd0c =
     * 0x800 | 0x400 | 0x100 | 0x8 | 0x4, so a change of send, sent or received items, a new view
     * model or a full invalidation all recompute the friendship and divider values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one activity and one
        // view model.
        TogetherMileageActivity activity = mActivity;
        TogetherMileageViewModel viewModel = mViewModel;
        String bannerPositionText = null;
        LiveData<List<SendMileageStoreData>> sendMileageItems = null;
        List<SendMileageStoreData> sendMileageItemsValue = null;
        boolean sendMileageItemsEmpty = false;
        int rcvPointsSendItemVisibility = 0;
        boolean mileageHistoryEmpty = false;
        int giftHistoryVisibility = 0;
        LiveData<List<ResponseNoticeBanner>> promotionBanners = null;
        List<ResponseNoticeBanner> promotionBannersValue = null;
        String bannerSizeText = null;
        boolean promotionVisible = false;
        LiveData<List<GiftMileageInfo>> sentMileageItems = null;
        List<GiftMileageInfo> sentMileageItemsValue = null;
        boolean sentMileageItemsEmpty = false;

        // bits above 0x800 record which side of each condition was taken
        if ((dirtyFlags & 0xdddL) != 0) {
            // Banner position text: a null view model or a null LiveData value unboxes to 0 and
            // shows "0"; a position of 2 shows "2".
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> promotionBannerCurrentPosition = null;
                if (viewModel != null) {
                    promotionBannerCurrentPosition = viewModel.getPromotionBannerCurrentPositionLiveData();
                }
                // Registration is repeated on each pass so slot 0 follows whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, promotionBannerCurrentPosition);
                Integer promotionBannerCurrentPositionValue = null;
                if (promotionBannerCurrentPosition != null) {
                    promotionBannerCurrentPositionValue = promotionBannerCurrentPosition.getValue();
                }
                bannerPositionText = Integer.toString(ViewDataBinding.safeUnbox(promotionBannerCurrentPositionValue));
            }
            // Mask 0xd0c also fires on sent and received item changes because
            // sendMileageItemsEmpty feeds the combined emptiness checks below; a null list leaves
            // sendMileageItemsEmpty false.
            if ((dirtyFlags & 0xd0cL) != 0) {
                if (viewModel != null) {
                    sendMileageItems = viewModel.getSendMileageItems();
                }
                updateLiveDataRegistration(2, sendMileageItems);
                if (sendMileageItems != null) {
                    sendMileageItemsValue = sendMileageItems.getValue();
                }
                if (sendMileageItemsValue != null) {
                    sendMileageItemsEmpty = sendMileageItemsValue.isEmpty();
                }
                // Records the outcome: empty sets 0xa0000 and non-empty 0x50000, and both include
                // a bit (0x20000 or 0x40000) inside the second block's 0x2060000 mask, so the sent
                // list is fetched there whichever way this goes.
                if ((dirtyFlags & 0xd0cL) != 0) {
                    if (sendMileageItemsEmpty) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (sendMileageItemsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // rcvPointsSendItem is hidden when the send list is non-null and empty; a null
                // list keeps it visible.
                rcvPointsSendItemVisibility = ((dirtyFlags & 0xc04L) != 0 && sendMileageItemsEmpty) ? View.GONE : View.VISIBLE;
            }
            // History empty state: a null Boolean unboxes to false. When true it sets 0x2000000,
            // which later lets hasGiftHistory be computed and also pulls the sent list into the
            // second block.
            if ((dirtyFlags & 0xd18L) != 0) {
                LiveData<Boolean> mileageHistoryEmptyState = null;
                if (viewModel != null) {
                    mileageHistoryEmptyState = viewModel.getMileageHistoryEmptyState();
                }
                updateLiveDataRegistration(4, mileageHistoryEmptyState);
                Boolean mileageHistoryEmptyStateValue = null;
                if (mileageHistoryEmptyState != null) {
                    mileageHistoryEmptyStateValue = mileageHistoryEmptyState.getValue();
                }
                mileageHistoryEmpty = ViewDataBinding.safeUnbox(mileageHistoryEmptyStateValue);
                if ((dirtyFlags & 0xd18L) != 0) {
                    if (mileageHistoryEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (mileageHistoryEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The gift history list and its see-all button are hidden only while the history
                // empty state is true.
                giftHistoryVisibility = ((dirtyFlags & 0xc10L) != 0 && mileageHistoryEmpty) ? View.GONE : View.VISIBLE;
            }
            // Banner count text is the list size, or "0" for a null list or null view model; three
            // banners show "3".
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    promotionBanners = viewModel.getPromotionBannersLiveData();
                }
                updateLiveDataRegistration(6, promotionBanners);
                if (promotionBanners != null) {
                    promotionBannersValue = promotionBanners.getValue();
                }
                bannerSizeText = Integer.toString(promotionBannersValue != null ? promotionBannersValue.size() : 0);
            }
            // The visible state is read under the wider mask 0xcc4 because both the benefit title,
            // tied to send items, and the banner, tied to the banner list, are combined with it.
            if ((dirtyFlags & 0xcc4L) != 0) {
                LiveData<Boolean> promotionVisibleState = null;
                if (viewModel != null) {
                    promotionVisibleState = viewModel.getPromotionVisibleStateLiveData();
                }
                updateLiveDataRegistration(7, promotionVisibleState);
                Boolean promotionVisibleStateValue = null;
                if (promotionVisibleState != null) {
                    promotionVisibleStateValue = promotionVisibleState.getValue();
                }
                promotionVisible = ViewDataBinding.safeUnbox(promotionVisibleStateValue);
                // When promotion is visible, 0x80000000 makes the second block fetch the send list
                // for hasSendMileageItems; when hidden that lookup is skipped because the AND
                // below is already false.
                if ((dirtyFlags & 0xc84L) != 0) {
                    if (promotionVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Same pattern for banners: 0x2000000000 asks the second block for the banner list
                // only while promotion is visible.
                if ((dirtyFlags & 0xcc0L) != 0) {
                    if (promotionVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // The sent list's emptiness is recorded as 0x20000000 when empty or 0x10000000
            // otherwise; the empty bit is one of the two triggers for fetching the received list
            // further down.
            if ((dirtyFlags & 0xd08L) != 0) {
                if (viewModel != null) {
                    sentMileageItems = viewModel.getSentMileageItemsLiveData();
                }
                updateLiveDataRegistration(8, sentMileageItems);
                if (sentMileageItems != null) {
                    sentMileageItemsValue = sentMileageItems.getValue();
                }
                if (sentMileageItemsValue != null) {
                    sentMileageItemsEmpty = sentMileageItemsValue.isEmpty();
                }
                if ((dirtyFlags & 0x2040d08L) != 0) {
                    if (sentMileageItemsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // Second block: computes values needed on only one side of a condition from the first
        // block, chosen by the branch bits that block set.
        boolean hasSendMileageItems = false;
        boolean hasPromotionBanners = false;
        if ((dirtyFlags & 0x2082060000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (viewModel != null) {
                    sendMileageItems = viewModel.getSendMileageItems();
                }
                updateLiveDataRegistration(2, sendMileageItems);
                if (sendMileageItems != null) {
                    sendMileageItemsValue = sendMileageItems.getValue();
                }
                // A null send list gives hasSendMileageItems true, because false is substituted
                // for isEmpty before the negation; an empty list gives false, one item gives true.
                hasSendMileageItems = !(sendMileageItemsValue != null ? sendMileageItemsValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (viewModel != null) {
                    promotionBanners = viewModel.getPromotionBannersLiveData();
                }
                updateLiveDataRegistration(6, promotionBanners);
                if (promotionBanners != null) {
                    promotionBannersValue = promotionBanners.getValue();
                }
                // The banner list follows the same rule: null counts as having banners, an empty
                // list gives false.
                hasPromotionBanners = !(promotionBannersValue != null ? promotionBannersValue.isEmpty() : false);
            }
            // Runs when the send list was evaluated, with either outcome, or when the history
            // empty state is true; the sent list's result bits are recorded again for the checks
            // below.
            if ((dirtyFlags & 0x2060000L) != 0) {
                if (viewModel != null) {
                    sentMileageItems = viewModel.getSentMileageItemsLiveData();
                }
                updateLiveDataRegistration(8, sentMileageItems);
                if (sentMileageItems != null) {
                    sentMileageItemsValue = sentMileageItems.getValue();
                }
                if (sentMileageItemsValue != null) {
                    sentMileageItemsEmpty = sentMileageItemsValue.isEmpty();
                }
                if ((dirtyFlags & 0x2040d08L) != 0) {
                    if (sentMileageItemsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        boolean sendAndSentEmpty = false;
        if ((dirtyFlags & 0xd0cL) != 0) {
            // sendAndSentEmpty is true only when both lists are non-null and empty; it selects
            // 0x8000, the other trigger for fetching the received list.
            sendAndSentEmpty = sendMileageItemsEmpty && sentMileageItemsEmpty;
            if ((dirtyFlags & 0xd0cL) != 0) {
                if (sendAndSentEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        int benefitTitleVisibility = 0;
        if ((dirtyFlags & 0xc84L) != 0) {
            // The benefit title shows only when promotion is visible and hasSendMileageItems
            // holds; visible with two send items gives VISIBLE, hidden promotion gives GONE
            // whatever the list holds.
            hasSendMileageItems = promotionVisible && hasSendMileageItems;
            if ((dirtyFlags & 0xc84L) != 0) {
                if (hasSendMileageItems) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            benefitTitleVisibility = hasSendMileageItems ? View.VISIBLE : View.GONE;
        }

        int bannerVisibility = 0;
        if ((dirtyFlags & 0xcc0L) != 0) {
            // The banner container and pager show only when promotion is visible and the banner
            // list is not empty.
            hasPromotionBanners = promotionVisible && hasPromotionBanners;
            if ((dirtyFlags & 0xcc0L) != 0) {
                if (hasPromotionBanners) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            bannerVisibility = hasPromotionBanners ? View.VISIBLE : View.GONE;
        }

        boolean receiveGiftMileageItemsEmpty = false;
        // The received list is needed only when the sent list is empty (0x20000000) or send and
        // sent are both empty (0x8000); otherwise every AND it joins is already false, so it keeps
        // its default false.
        if ((dirtyFlags & 0x20008000L) != 0) {
            LiveData<List<GiftMileageInfo>> receiveGiftMileageItems = null;
            if (viewModel != null) {
                receiveGiftMileageItems = viewModel.getReceiveGiftMileageItemsLiveData();
            }
            updateLiveDataRegistration(3, receiveGiftMileageItems);
            List<GiftMileageInfo> receiveGiftMileageItemsValue = null;
            if (receiveGiftMileageItems != null) {
                receiveGiftMileageItemsValue = receiveGiftMileageItems.getValue();
            }
            if (receiveGiftMileageItemsValue != null) {
                receiveGiftMileageItemsEmpty = receiveGiftMileageItemsValue.isEmpty();
            }
        }

        boolean allMileageItemsEmpty = false;
        int friendshipVisibility = 0;
        if ((dirtyFlags & 0xd0cL) != 0) {
            // All three lists empty hides the friendship tooltip button and the caution layout and
            // shows layoutAllEmptyView; send, sent and received all empty gives GONE and true,
            // while any non-empty or null list gives VISIBLE and false.
            allMileageItemsEmpty = sendAndSentEmpty && receiveGiftMileageItemsEmpty;
            if ((dirtyFlags & 0xd0cL) != 0) {
                if (allMileageItemsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            friendshipVisibility = allMileageItemsEmpty ? View.GONE : View.VISIBLE;
        }

        boolean giftHistoryEmpty = false;
        int historyVisibility = 0;
        boolean hasGiftHistory = false;
        if ((dirtyFlags & 0x2040d08L) != 0) {
            // Gift history counts as empty when sent and received are both empty; mask 0x2040d08
            // also admits a true history empty state or a non-empty send list, so hasGiftHistory
            // and the divider can use this value.
            giftHistoryEmpty = sentMileageItemsEmpty && receiveGiftMileageItemsEmpty;
            if ((dirtyFlags & 0xd08L) != 0) {
                if (giftHistoryEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            historyVisibility = ((dirtyFlags & 0xd08L) != 0 && giftHistoryEmpty) ? View.GONE : View.VISIBLE;
            // hasGiftHistory is computed only while the history empty state is true (0x2000000),
            // and otherwise stays false.
            if ((dirtyFlags & 0x2000000L) != 0) {
                hasGiftHistory = !giftHistoryEmpty;
            }
        }

        int dividerTopVisibility = 0;
        if ((dirtyFlags & 0xd0cL) != 0) {
            // The top divider hides when the send list is empty or the gift history is empty, and
            // shows otherwise.
            boolean hideDividerTop = sendMileageItemsEmpty || giftHistoryEmpty;
            if ((dirtyFlags & 0xd0cL) != 0) {
                if (hideDividerTop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            dividerTopVisibility = hideDividerTop ? View.GONE : View.VISIBLE;
        }

        // layoutEmpty shows when the history empty state is true but sent and received are not
        // both empty.
        boolean showLayoutEmpty = (dirtyFlags & 0xd18L) != 0 && mileageHistoryEmpty && hasGiftHistory;

        // Listeners are attached only on full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnFrienshipToolTip.setOnClickListener(mCallback129);
            this.btnSeeAllHistory.setOnClickListener(mCallback128);
            this.cardFriendshipToolTip.setOnClickListener(mCallback130);
            this.layoutBenefitTitle.setOnClickListener(mCallback127);
            this.layoutContainer.setOnClickListener(mCallback126);
        }
        // Each write block uses the same mask as the value it writes, so a view is touched only
        // when one of its inputs changed and the local holds a computed value rather than its
        // default.
        if ((dirtyFlags & 0xd0cL) != 0) {
            this.btnFrienshipToolTip.setVisibility(friendshipVisibility);
            this.dividerTop.setVisibility(dividerTopVisibility);
            // layoutAllEmptyView takes a boolean through its own setter and redraws in
            // executeBindingsOn below.
            this.layoutAllEmptyView.setIsVisible(allMileageItemsEmpty);
            this.layoutCaution.setVisibility(friendshipVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.btnSeeAllHistory.setVisibility(giftHistoryVisibility);
            this.rcvGiftHistory.setVisibility(giftHistoryVisibility);
        }
        // historyVisibility drives seven views at once: the filter chips, bottom divider,
        // best-friends list and both title and subtitle pairs.
        if ((dirtyFlags & 0xd08L) != 0) {
            this.chipGroupHistoryFilter.setVisibility(historyVisibility);
            this.dividerBottom.setVisibility(historyVisibility);
            this.rcvBestFriends.setVisibility(historyVisibility);
            this.txtFriendsSubTitle.setVisibility(historyVisibility);
            this.txtFriendsTitle.setVisibility(historyVisibility);
            this.txtGiftMileageHistorySubTitle.setVisibility(historyVisibility);
            this.txtGiftMileageHistoryTitle.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            this.layoutBenefitTitle.setVisibility(benefitTitleVisibility);
        }
        if ((dirtyFlags & 0xd18L) != 0) {
            this.layoutEmpty.setIsVisible(showLayoutEmpty);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
            this.mboundView3.setVisibility(bannerVisibility);
            this.vpBanner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.rcvPointsSendItem.setVisibility(rcvPointsSendItemVisibility);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.txtBannerPosition, bannerPositionText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.txtBannerSize, bannerSizeText);
        }
        // Included bindings run last so the visibility flags just passed to them take effect in
        // this same pass.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutAllEmptyView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id to the activity: 1 and 5 call dismissFirendshipToolTip, 2
        // and 3 call openAllHistory, 4 calls openFriendshipToolTip; with no activity set, the
        // click does nothing.
        switch(sourceId) {
            case 3: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.openAllHistory()
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity_1 = mActivity;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from btnSeeAllHistory.
                    activity.openAllHistory();
                }
                break;
            }
            case 4: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.openFriendshipToolTip()
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity_1 = mActivity;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from btnFrienshipToolTip.
                    activity.openFriendshipToolTip();
                }
                break;
            }
            case 1: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.dismissFirendshipToolTip()
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity_1 = mActivity;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from a tap on layoutContainer.
                    activity.dismissFirendshipToolTip();
                }
                break;
            }
            case 5: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.dismissFirendshipToolTip()
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity_1 = mActivity;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from cardFriendshipToolTip, so tapping the open tooltip card also
                    // dismisses it.
                    activity.dismissFirendshipToolTip();
                }
                break;
            }
            case 2: {
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.openAllHistory()
                com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity activity_1 = mActivity;



                activityJavaLangObjectNull = (activity_1) != (null);
                if (activityJavaLangObjectNull) {



                    // Reached from layoutBenefitTitle, which opens the same history as the see-all
                    // button.
                    activity.openAllHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the friendship result screen's layout to a FriendshipResultActivity and a
 * FriendshipResultViewModel. It keeps six text views in step with four LiveData values from the
 * view model, and sends three clicks back to the activity. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the lock, clears them, and recomputes only the views whose bits were set. The constructor builds
 * the three click listeners once and ends with invalidateAll, so the first pass attaches the
 * listeners and fills every bound text.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityFriendshipResultBindingImpl extends ActivityFriendshipResultBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding array slots for views that only need a reference and carry no
     * bound value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 11 to 36 are listed here. Slots 0 to 10 hold the root and the views that take
        // bound text or clicks, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.scroll_container, 12);
        sViewsWithIds.put(R.id.layout_share_all_page, 13);
        sViewsWithIds.put(R.id.layout_instagram_share, 14);
        sViewsWithIds.put(R.id.txt_sub_title, 15);
        sViewsWithIds.put(R.id.vp_result_image, 16);
        sViewsWithIds.put(R.id.dot_indicator, 17);
        sViewsWithIds.put(R.id.txt_1, 18);
        sViewsWithIds.put(R.id.card_explain, 19);
        sViewsWithIds.put(R.id.txt_explain_title, 20);
        sViewsWithIds.put(R.id.txt_explain_contents, 21);
        sViewsWithIds.put(R.id.lottie_arrow, 22);
        sViewsWithIds.put(R.id.layout_relationship, 23);
        sViewsWithIds.put(R.id.lottie_relationship, 24);
        sViewsWithIds.put(R.id.txt_relationship_result, 25);
        sViewsWithIds.put(R.id.txt_relationship_description_1, 26);
        sViewsWithIds.put(R.id.txt_relationship_description_2, 27);
        sViewsWithIds.put(R.id.txt_share_title, 28);
        sViewsWithIds.put(R.id.iv_gift, 29);
        sViewsWithIds.put(R.id.txt_share_gift_start, 30);
        sViewsWithIds.put(R.id.txt_share_gift_end, 31);
        sViewsWithIds.put(R.id.view_division_gift, 32);
        sViewsWithIds.put(R.id.iv_share, 33);
        sViewsWithIds.put(R.id.txt_share, 34);
        sViewsWithIds.put(R.id.iv_instagram, 35);
        sViewsWithIds.put(R.id.txt_instagram, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Each listener carries this binding and a source id from 1 to 3. _internalCallbackOnClick
     * switches on that same id, so the id given here decides which activity method a click
     * reaches.
     */
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;

    /**
     * mapBindings walks the inflated tree and fills an array of 37 slots, indexes 0 to 36, which
     * is one more than the highest slot in sViewsWithIds.
     */
    public ActivityFriendshipResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must stay above every slot index used in the casts below, or the array
        // lookup fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFriendshipResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields. It matches the registration ids 0 to 3 that
        // executeBindings passes to updateLiveDataRegistration and that onFieldChange switches on.
        // The casts must follow the base class constructor's parameter order exactly.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (me.relex.circleindicator.CircleIndicator3) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Tags on the bound views are cleared once mapping is done. setRootTag then ties the root
        // view to this binding.
        this.cardShardGift.setTag(null);
        this.clShareDefaultOs.setTag(null);
        this.clShareInstagram.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRating.setTag(null);
        this.txtRelationshipDescriptionFriendCount.setTag(null);
        this.txtRelationshipDescriptionFriendName.setTag(null);
        this.txtRelationshipDescriptionMyCount.setTag(null);
        this.txtRelationshipDescriptionMyName.setTag(null);
        this.txtRelationshipTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        // Queues the first full pass. Without it the click listeners would never be attached and
        // the texts would stay as inflated.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 alone rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x40, so each read and each view update still runs. For example,
     * 0x40 & 0x61 is nonzero, so the rating title is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from setters, LiveData changes or invalidateAll, is still
     * waiting for executeBindings.
     */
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
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which none of the masks in executeBindings test. Clicks read mActivity only
     * when they happen, so a new activity takes effect without touching any view.
     */
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20. All four read masks (0x61, 0x62, 0x64, 0x68) include it, so a new view model
     * causes every LiveData to be fetched again and its observer moved to the new instance.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyRatingItemLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.friendship.FriendshipRatingData>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendshipDataLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.FriendshipData>) object, fieldId);
            case 2 :
                return onChangeViewModelFriendshipResultTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFriendshipRatingTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the rating item dirty and returns true. Any other fieldId returns false
     * and leaves the flags unchanged. The three handlers below follow the same rule for bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelMyRatingItemLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.friendship.FriendshipRatingData> ViewModelMyRatingItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendshipDataLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.FriendshipData> ViewModelFriendshipDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendshipResultTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelFriendshipResultTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendshipRatingTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelFriendshipRatingTitleLiveData, int fieldId) {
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
        // The flags are copied and reset inside the lock. A change that arrives while views are
        // being updated then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so all four blocks use the same instance even if
        // setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultViewModel viewModel = mViewModel;
        java.lang.String relationshipTitle = null;
        java.lang.String friendNameText = null;
        java.lang.String myNicknameText = null;
        java.lang.String mySentCountText = null;
        java.lang.String friendReceiveCountText = null;
        java.lang.String vhoFriendshipResultTitleLiveDataGetValue = null;
        java.lang.String vhoFriendshipRatingTitleLiveDataGetValue = null;

        // 0x6f combines the four read masks. When only 0x10 (activity) is dirty, no LiveData is
        // touched.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 is bit 0x1 (this LiveData changed), 0x20 (new view model) or 0x40 (full
                // pass).
                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.lifecycle.LiveData<com.ralrarix.domain.model.friendship.FriendshipRatingData> vhoMyRatingItemLiveData = null;
                        com.ralrarix.domain.model.friendship.FriendshipRatingData myRatingItem = null;
                        // read viewModel != null ? viewModel.getMyRatingItemLiveData() : null
                        vhoMyRatingItemLiveData = (((viewModel) != null) ? viewModel.getMyRatingItemLiveData() : null);

                        // Moves observer slot 0 to the current LiveData, or drops it when the view
                        // model or getter gives null. Later changes to it then come back through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, vhoMyRatingItemLiveData);

                        // When the LiveData or its value is null, myRatingItem stays null. Java
                        // string concatenation then turns the missing title into the text null,
                        // placed before the fixed suffix.
                        if (vhoMyRatingItemLiveData != null) {
                            // read viewModel.myRatingItemLiveData.getValue()
                            myRatingItem = vhoMyRatingItemLiveData.getValue();
                        }

                        // read (viewModel.myRatingItemLiveData.getValue().title) + (" ...")
                        relationshipTitle = (((myRatingItem) != null) ? myRatingItem.getTitle() : null) + "\uac19\uc740 \ub450 \ubd84\uc740...";
                }

                // 0x62 covers the friendship data bit 0x2 together with the view model and
                // full-pass bits. The four description strings are all built here.
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.lifecycle.LiveData<com.ralrarix.domain.model.togethermileage.FriendshipData> vhoFriendshipDataLiveData = null;
                        com.ralrarix.domain.model.togethermileage.FriendshipData friendshipData = null;
                        java.lang.String friendName = null;
                        java.lang.String myNickname = null;
                        // The counts start at 0, so without data formatMoney is given 0 rather
                        // than failing.
                        int presentSentCount = 0;
                        int presentReceiveCount = 0;
                        // read viewModel != null ? viewModel.getFriendshipDataLiveData() : null
                        vhoFriendshipDataLiveData = (((viewModel) != null) ? viewModel.getFriendshipDataLiveData() : null);

                        // Uses observer slot 1. A change to this LiveData sets bit 0x2 through
                        // onChangeViewModelFriendshipDataLiveData.
                        updateLiveDataRegistration(1, vhoFriendshipDataLiveData);

                        if (vhoFriendshipDataLiveData != null) {
                            // read viewModel.friendshipDataLiveData.getValue()
                            friendshipData = vhoFriendshipDataLiveData.getValue();
                        }

                        // The fields are read only when a value exists. Otherwise both names stay
                        // null and are rendered as null before their fixed suffixes.
                        if (friendshipData != null) {
                            friendName = friendshipData.getFriendName();
                            presentSentCount = friendshipData.getPresentSentCount();
                            presentReceiveCount = friendshipData.getPresentReceiveCount();
                            myNickname = friendshipData.getMyNickname();
                        }

                        friendNameText = friendName + "\ub2d8\uc740 ";
                        myNicknameText = myNickname + "\ub2d8\uc774 ";
                        // Each count is boxed to an Integer for formatMoney, and a fixed suffix is
                        // appended to the result.
                        mySentCountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(presentSentCount)) + "\ubc88";
                        friendReceiveCountText = com.ralrarix.domain.util.ExtensionKt.formatMoney(java.lang.Integer.valueOf(presentReceiveCount)) + "\ubc88";
                }

                // 0x64 covers the result title bit 0x4. The value goes to txtTitle unchanged and
                // may be null.
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> vhoFriendshipResultTitleLiveData = null;
                        // read viewModel != null ? viewModel.getFriendshipResultTitleLiveData() : null
                        vhoFriendshipResultTitleLiveData = (((viewModel) != null) ? viewModel.getFriendshipResultTitleLiveData() : null);

                        updateLiveDataRegistration(2, vhoFriendshipResultTitleLiveData);

                        if (vhoFriendshipResultTitleLiveData != null) {
                            // read viewModel.friendshipResultTitleLiveData.getValue()
                            vhoFriendshipResultTitleLiveDataGetValue = vhoFriendshipResultTitleLiveData.getValue();
                        }
                }

                // 0x68 covers the rating title bit 0x8, observed in slot 3. Its value goes to
                // txtRating unchanged.
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> vhoFriendshipRatingTitleLiveData = null;
                        // read viewModel != null ? viewModel.getFriendshipRatingTitleLiveData() : null
                        vhoFriendshipRatingTitleLiveData = (((viewModel) != null) ? viewModel.getFriendshipRatingTitleLiveData() : null);

                        updateLiveDataRegistration(3, vhoFriendshipRatingTitleLiveData);

                        if (vhoFriendshipRatingTitleLiveData != null) {
                            // read viewModel.friendshipRatingTitleLiveData.getValue()
                            vhoFriendshipRatingTitleLiveDataGetValue = vhoFriendshipRatingTitleLiveData.getValue();
                        }
                }
        }

        // Only invalidateAll sets 0x40, so the listeners are attached once after construction.
        // Later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cardShardGift.setOnClickListener(mCallback112);
            this.clShareDefaultOs.setOnClickListener(mCallback113);
            this.clShareInstagram.setOnClickListener(mCallback114);
        }
        // Each view update uses the same mask as the block that computed its value. The local it
        // reads is therefore always filled on this pass and never left at its default by mistake.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRating, vhoFriendshipRatingTitleLiveDataGetValue);
        }
        // All four relationship texts come from one FriendshipData snapshot, so names and counts
        // always refresh together.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelationshipDescriptionFriendCount, friendReceiveCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelationshipDescriptionFriendName, friendNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelationshipDescriptionMyCount, mySentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelationshipDescriptionMyName, myNicknameText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelationshipTitle, relationshipTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vhoFriendshipResultTitleLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the gift card, 2 for
        // the default share, 3 for the Instagram share. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity activity = mActivity;
                // A click that arrives before setActivity, or after the activity is cleared to
                // null, is ignored.
                if (activity != null) {
                    activity.goToGiftCardSplashActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // Case 2 follows the same null rule as case 1, so the share call is skipped while
                // no activity is set.
                if (activityJavaLangObjectNull) {

                    activity.shareDefaultOS();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // The Instagram story share runs only when an activity is set. Otherwise the click
                // has no effect.
                if (activityJavaLangObjectNull) {

                    activity.shareInstagramStory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myRatingItemLiveData
        flag 1 (0x2L): viewModel.friendshipDataLiveData
        flag 2 (0x4L): viewModel.friendshipResultTitleLiveData
        flag 3 (0x8L): viewModel.friendshipRatingTitleLiveData
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

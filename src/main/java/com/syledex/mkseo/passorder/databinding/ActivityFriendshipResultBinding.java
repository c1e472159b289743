/*
 * Holds every view of the result layout together with the activity and view model variables it can
 * bind. These views include the result and description texts, the share cards, the image pager
 * with its dot indicator, and the Lottie views. The constructor only stores the views it is given.
 * The factory methods inflate or bind activity_friendship_result, and the shorter overloads pass
 * DataBindingUtil's default component. The abstract setters are left to the subclass, while the
 * getters return whatever was last stored in mActivity and mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipResultViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityFriendshipResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardExplain;

    @NonNull
    public final MaterialCardView cardShardGift;

    @NonNull
    public final ConstraintLayout clShareDefaultOs;

    @NonNull
    public final ConstraintLayout clShareInstagram;

    /**
     * CircleIndicator3 is the circleindicator library's dot indicator for ViewPager2; this class
     * only holds it and does not attach it to vpResultImage.
     */
    @NonNull
    public final CircleIndicator3 dotIndicator;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout layoutInstagramShare;

    @NonNull
    public final ConstraintLayout layoutRelationship;

    @NonNull
    public final ConstraintLayout layoutShareAllPage;

    /**
     * Both Lottie views are held as plain references; this class sets no animation on them and
     * starts no playback.
     */
    @NonNull
    public final LottieAnimationView lottieArrow;

    @NonNull
    public final LottieAnimationView lottieRelationship;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txtExplainContents;

    @NonNull
    public final TextView txtExplainTitle;

    @NonNull
    public final TextView txtInstagram;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtRelationshipDescription1;

    @NonNull
    public final TextView txtRelationshipDescription2;

    @NonNull
    public final TextView txtRelationshipDescriptionFriendCount;

    @NonNull
    public final TextView txtRelationshipDescriptionFriendName;

    @NonNull
    public final TextView txtRelationshipDescriptionMyCount;

    @NonNull
    public final TextView txtRelationshipDescriptionMyName;

    @NonNull
    public final TextView txtRelationshipResult;

    @NonNull
    public final TextView txtRelationshipTitle;

    @NonNull
    public final TextView txtShare;

    @NonNull
    public final TextView txtShareGiftEnd;

    @NonNull
    public final TextView txtShareGiftStart;

    @NonNull
    public final TextView txtShareTitle;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as a plain View, so only View methods are available through this field without a cast.
     */
    @NonNull
    public final View viewDivisionGift;

    /**
     * A ViewPager2 shows pages only once an adapter is set, and none is set in this class.
     */
    @NonNull
    public final ViewPager2 vpResultImage;

    @Bindable
    protected FriendshipResultActivity mActivity;

    /**
     * Same arrangement for the view model, read back by getViewModel.
     */
    @Bindable
    protected FriendshipResultViewModel mViewModel;

    /**
     * The views are passed by position, so the argument order must match the subclass's call. Each
     * view is stored in the field of the same name without any check.
     */
    protected ActivityFriendshipResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardExplain, MaterialCardView cardShardGift,
            ConstraintLayout clShareDefaultOs, ConstraintLayout clShareInstagram,
            CircleIndicator3 dotIndicator, ImageView ivGift, ImageView ivInstagram,
            ImageView ivShare, ConstraintLayout layoutInstagramShare,
            ConstraintLayout layoutRelationship, ConstraintLayout layoutShareAllPage,
            LottieAnimationView lottieArrow, LottieAnimationView lottieRelationship,
            ScrollView scrollContainer, Toolbar toolbarLayout, TextView txt1,
            TextView txtExplainContents, TextView txtExplainTitle, TextView txtInstagram,
            TextView txtRating, TextView txtRelationshipDescription1,
            TextView txtRelationshipDescription2, TextView txtRelationshipDescriptionFriendCount,
            TextView txtRelationshipDescriptionFriendName,
            TextView txtRelationshipDescriptionMyCount,
            TextView txtRelationshipDescriptionMyName, TextView txtRelationshipResult,
            TextView txtRelationshipTitle, TextView txtShare, TextView txtShareGiftEnd,
            TextView txtShareGiftStart, TextView txtShareTitle, TextView txtSubTitle,
            TextView txtTitle, View viewDivisionGift, ViewPager2 vpResultImage) {
        // The superclass keeps one observer slot for each of the _localFieldCount fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardExplain = cardExplain;
        this.cardShardGift = cardShardGift;
        this.clShareDefaultOs = clShareDefaultOs;
        this.clShareInstagram = clShareInstagram;
        this.dotIndicator = dotIndicator;
        this.ivGift = ivGift;
        this.ivInstagram = ivInstagram;
        this.ivShare = ivShare;
        this.layoutInstagramShare = layoutInstagramShare;
        this.layoutRelationship = layoutRelationship;
        this.layoutShareAllPage = layoutShareAllPage;
        this.lottieArrow = lottieArrow;
        this.lottieRelationship = lottieRelationship;
        this.scrollContainer = scrollContainer;
        this.toolbarLayout = toolbarLayout;
        this.txt1 = txt1;
        this.txtExplainContents = txtExplainContents;
        this.txtExplainTitle = txtExplainTitle;
        this.txtInstagram = txtInstagram;
        this.txtRating = txtRating;
        this.txtRelationshipDescription1 = txtRelationshipDescription1;
        this.txtRelationshipDescription2 = txtRelationshipDescription2;
        this.txtRelationshipDescriptionFriendCount = txtRelationshipDescriptionFriendCount;
        this.txtRelationshipDescriptionFriendName = txtRelationshipDescriptionFriendName;
        this.txtRelationshipDescriptionMyCount = txtRelationshipDescriptionMyCount;
        this.txtRelationshipDescriptionMyName = txtRelationshipDescriptionMyName;
        this.txtRelationshipResult = txtRelationshipResult;
        this.txtRelationshipTitle = txtRelationshipTitle;
        this.txtShare = txtShare;
        this.txtShareGiftEnd = txtShareGiftEnd;
        this.txtShareGiftStart = txtShareGiftStart;
        this.txtShareTitle = txtShareTitle;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.viewDivisionGift = viewDivisionGift;
        this.vpResultImage = vpResultImage;
    }

    @NonNull
    public static ActivityFriendshipResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_friendship_result and returns the binding the library creates
        // for that layout id.
        return ViewDataBinding.<ActivityFriendshipResultBinding>inflateInternal(inflater, R.layout.activity_friendship_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendshipResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendshipResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFriendshipResultBinding)bind(component, view, R.layout.activity_friendship_result);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityFriendshipResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityFriendshipResultBinding>inflateInternal(inflater, R.layout.activity_friendship_result, null, false, component);
    }

    /**
     * Abstract here; how the activity is stored and whether a rebind follows is up to the
     * subclass.
     */
    public abstract void setActivity(@Nullable FriendshipResultActivity activity);

    @Nullable
    public FriendshipResultActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract like setActivity, so storing the view model and any rebind are left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable FriendshipResultViewModel viewModel);

    @Nullable
    public FriendshipResultViewModel getViewModel() {
        return mViewModel;
    }
}

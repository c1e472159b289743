/*
 * Holds typed references to the views of the activity_together_mileage layout, plus two bindable
 * variables (the screen's activity and its view model) for a concrete subclass to bind. The static
 * inflate methods build the view tree from that layout and return a binding over it. The bind
 * methods instead wrap a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setActivity and setViewModel, and the
 * getters return whatever those setters last stored.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.TogetherMileageViewModel;

/**
 * Abstract because the variable setters and the binding logic live in a subclass, while callers
 * work against this type.
 */
public abstract class ActivityTogetherMileageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHistoryBottom;

  @NonNull
  public final ImageView btnFrienshipToolTip;

  @NonNull
  public final Button btnSeeAllHistory;

  @NonNull
  public final MaterialCardView cardFriendshipToolTip;

  @NonNull
  public final ChipGroup chipGroupHistoryFilter;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * layoutAllEmptyView and layoutEmpty are bindings of included layouts rather than plain views,
   * so the views inside them are reached through these nested bindings.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutAllEmptyView;

  @NonNull
  public final LinearLayout layoutBenefitTitle;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcvBestFriends;

  @NonNull
  public final RecyclerView rcvGiftHistory;

  @NonNull
  public final RecyclerView rcvPointsSendItem;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtBannerPosition;

  @NonNull
  public final TextView txtBannerSize;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtFriendsSubTitle;

  @NonNull
  public final TextView txtFriendsTitle;

  @NonNull
  public final TextView txtGiftMileageHistorySubTitle;

  @NonNull
  public final TextView txtGiftMileageHistoryTitle;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Written by the subclass's setActivity. It stays null until that setter runs, so binding
   * expressions and callers must allow for null.
   */
  @Bindable
  protected TogetherMileageActivity mActivity;

  @Bindable
  protected TogetherMileageViewModel mViewModel;

  /**
   * A subclass calls this with each view already resolved from the layout, in the same order as
   * the fields. _localFieldCount tells ViewDataBinding how many observable fields it must track
   * for change callbacks.
   */
  protected ActivityTogetherMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHistoryBottom, ImageView btnFrienshipToolTip, Button btnSeeAllHistory,
      MaterialCardView cardFriendshipToolTip, ChipGroup chipGroupHistoryFilter, View dividerBottom,
      View dividerTop, LayoutEmptyViewBinding layoutAllEmptyView, LinearLayout layoutBenefitTitle,
      LinearLayout layoutCaution, ConstraintLayout layoutContainer,
      LayoutEmptyViewBinding layoutEmpty, RecyclerView rcvBestFriends, RecyclerView rcvGiftHistory,
      RecyclerView rcvPointsSendItem, ScrollView scrollContainer, Toolbar toolbarLayout,
      TextView txtBannerPosition, TextView txtBannerSize, TextView txtBenefit,
      TextView txtFriendsSubTitle, TextView txtFriendsTitle, TextView txtGiftMileageHistorySubTitle,
      TextView txtGiftMileageHistoryTitle, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHistoryBottom = barrierHistoryBottom;
    this.btnFrienshipToolTip = btnFrienshipToolTip;
    this.btnSeeAllHistory = btnSeeAllHistory;
    this.cardFriendshipToolTip = cardFriendshipToolTip;
    this.chipGroupHistoryFilter = chipGroupHistoryFilter;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.layoutAllEmptyView = layoutAllEmptyView;
    this.layoutBenefitTitle = layoutBenefitTitle;
    this.layoutCaution = layoutCaution;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.rcvBestFriends = rcvBestFriends;
    this.rcvGiftHistory = rcvGiftHistory;
    this.rcvPointsSendItem = rcvPointsSendItem;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtBannerPosition = txtBannerPosition;
    this.txtBannerSize = txtBannerSize;
    this.txtBenefit = txtBenefit;
    this.txtFriendsSubTitle = txtFriendsSubTitle;
    this.txtFriendsTitle = txtFriendsTitle;
    this.txtGiftMileageHistorySubTitle = txtGiftMileageHistorySubTitle;
    this.txtGiftMileageHistoryTitle = txtGiftMileageHistoryTitle;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ActivityTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null and attachToRoot
    // false, the layout's root params have no parent to resolve against.
    return ViewDataBinding.<ActivityTogetherMileageBinding>inflateInternal(inflater, R.layout.activity_together_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTogetherMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTogetherMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityTogetherMileageBinding>inflateInternal(inflater, R.layout.activity_together_mileage, null, false, component);
  }

  public static ActivityTogetherMileageBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by setContentView, so the binding can be created
    // after the fact.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTogetherMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of
    // activity_together_mileage.
    return (ActivityTogetherMileageBinding)bind(component, view, R.layout.activity_together_mileage);
  }

  /**
   * Gets the activity
   */
  public TogetherMileageActivity getActivity() {
    // Returns the field as stored, with no copy and no null check.
    return mActivity;
  }

  /**
   * Gets the viewModel
   */
  public TogetherMileageViewModel getViewModel() {
    // Null until setViewModel has stored a view model.
    return mViewModel;
  }

  /**
   * Sets the activity
   */
  public abstract void setActivity(@Nullable TogetherMileageActivity activity);

  /**
   * Sets the viewModel
   */
  public abstract void setViewModel(@Nullable TogetherMileageViewModel viewModel);
}

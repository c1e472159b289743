/*
 * Declares the typed view handles for the item_present_small_banner data-binding layout: a
 * MaterialCardView, two ConstraintLayout containers named clFriend and clNotFriend, an ImageView,
 * a LottieAnimationView and seven TextViews split into tvFriend and tvNotFriend groups. Instances
 * come only from the static inflate and bind methods, which all end in the ViewDataBinding helpers
 * keyed by R.layout.item_present_small_banner; those without a component argument use the default
 * component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPresentSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ConstraintLayout clNotFriend;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final TextView tvFriendFirst;

  @NonNull
  public final TextView tvFriendFirstEnd;

  @NonNull
  public final TextView tvFriendSecond;

  @NonNull
  public final TextView tvNotFriendFirstEnd;

  @NonNull
  public final TextView tvNotFriendFirstMiddle;

  @NonNull
  public final TextView tvNotFriendFirstStart;

  @NonNull
  public final TextView tvNotFriendSecondStart;

  protected ItemPresentSmallBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardBanner, ConstraintLayout clFriend,
      ConstraintLayout clNotFriend, ImageView ivMove, LottieAnimationView lottieGift,
      TextView tvFriendFirst, TextView tvFriendFirstEnd, TextView tvFriendSecond,
      TextView tvNotFriendFirstEnd, TextView tvNotFriendFirstMiddle, TextView tvNotFriendFirstStart,
      TextView tvNotFriendSecondStart) {
    // Twelve view arguments follow the base arguments in a fixed order. Because seven of them
    // share the TextView type, passing them shifted would, for example, store the view meant for
    // tvFriendSecond in tvNotFriendFirstEnd with no type error.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBanner = cardBanner;
    this.clFriend = clFriend;
    this.clNotFriend = clNotFriend;
    this.ivMove = ivMove;
    this.lottieGift = lottieGift;
    this.tvFriendFirst = tvFriendFirst;
    this.tvFriendFirstEnd = tvFriendFirstEnd;
    this.tvFriendSecond = tvFriendSecond;
    this.tvNotFriendFirstEnd = tvNotFriendFirstEnd;
    this.tvNotFriendFirstMiddle = tvNotFriendFirstMiddle;
    this.tvNotFriendFirstStart = tvNotFriendFirstStart;
    this.tvNotFriendSecondStart = tvNotFriendSecondStart;
  }

  @NonNull
  public static ItemPresentSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the component-taking overload the single place
    // that calls inflateInternal with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresentSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresentSmallBannerBinding>inflateInternal(inflater, R.layout.item_present_small_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresentSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresentSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root gets no layout params from a container.
    return ViewDataBinding.<ItemPresentSmallBannerBinding>inflateInternal(inflater, R.layout.item_present_small_banner, null, false, component);
  }

  public static ItemPresentSmallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresentSmallBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the base result down to this
    // type.
    return (ItemPresentSmallBannerBinding)bind(component, view, R.layout.item_present_small_banner);
  }
}

/*
 * Gives typed access to four views of the item_friend_recommend_summation layout: a card, a
 * profile image and two title text views. It declares no bindable model and no setData, so callers
 * set content directly through the public view fields. inflate builds the view tree from the
 * layout and bind wraps a tree that already exists. Both pass a DataBindingComponent, which
 * defaults to DataBindingUtil's process-wide one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemFriendRecommendSummationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRecommend;

  @NonNull
  public final ImageView ivFriendProfile;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Stores the views already found in the inflated tree; the caller's argument order must match
   * these parameters.
   */
  protected ItemFriendRecommendSummationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardRecommend, ImageView ivFriendProfile,
      TextView tvTitleFirst, TextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecommend = cardRecommend;
    this.ivFriendProfile = ivFriendProfile;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  @NonNull
  public static ItemFriendRecommendSummationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendSummationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_friend_recommend_summation with root as parent, attaching only
    // when attachToRoot is true, and returns it as this type.
    return ViewDataBinding.<ItemFriendRecommendSummationBinding>inflateInternal(inflater, R.layout.item_friend_recommend_summation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendRecommendSummationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendSummationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are dropped until the
    // view is placed in a container.
    return ViewDataBinding.<ItemFriendRecommendSummationBinding>inflateInternal(inflater, R.layout.item_friend_recommend_summation, null, false, component);
  }

  @NonNull
  public static ItemFriendRecommendSummationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendSummationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on item_friend_recommend_summation, which is what makes the cast hold;
    // view should be the root of a tree inflated from that layout.
    return (ItemFriendRecommendSummationBinding)bind(component, view, R.layout.item_friend_recommend_summation);
  }
}

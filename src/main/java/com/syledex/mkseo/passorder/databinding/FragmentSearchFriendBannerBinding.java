/*
 * Declares the typed holder for the fragment_search_friend_banner layout: seven non-null view
 * references and static methods that inflate or bind that layout. inflate and bind go through
 * ViewDataBinding, and the subclass FragmentSearchFriendBannerBindingImpl in this document
 * supplies the mapped views to the protected constructor. The layout declares no variables, so the
 * class has no setters.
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

import com.syledex.mkseo.passorder.R;

public abstract class FragmentSearchFriendBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchFriend;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBannerFirst;

  @NonNull
  public final ImageView ivBannerSecond;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views are stored in
   * final fields, so they cannot change after construction.
   */
  protected FragmentSearchFriendBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchFriend, ConstraintLayout container,
      ImageView ivBannerFirst, ImageView ivBannerSecond, TextView tvIntro, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchFriend = clSearchFriend;
    this.container = container;
    this.ivBannerFirst = ivBannerFirst;
    this.ivBannerSecond = ivBannerSecond;
    this.tvIntro = tvIntro;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSearchFriendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; inflateInternal inflates
   * R.layout.fragment_search_friend_banner into root and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchFriendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFriendBannerBinding>inflateInternal(inflater, R.layout.fragment_search_friend_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSearchFriendBannerBinding>inflateInternal(inflater, R.layout.fragment_search_friend_banner, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentSearchFriendBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_search_friend_banner.
    return (FragmentSearchFriendBannerBinding)bind(component, view, R.layout.fragment_search_friend_banner);
  }
}

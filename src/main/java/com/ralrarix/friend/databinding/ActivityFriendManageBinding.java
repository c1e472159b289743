/*
 * Abstract binding for activity_friend_manage that exposes the toolbar, the tab layout with its
 * two tab items, and the ViewPager2 as public fields. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout's ID. Every bind overload goes through the base
 * class's bind with the same ID, so the concrete ActivityFriendManageBindingImpl is chosen by the
 * module's registered mapper. Overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.ralrarix.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.ralrarix.designsystem.views.tablayout.PassorderTabLayout;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.friend.R;

public abstract class ActivityFriendManageBinding extends ViewDataBinding {
  @NonNull
  public final TabItem leftTab;

  @NonNull
  public final ViewPager2 pagerFriend;

  @NonNull
  public final TabItem rightTab;

  @NonNull
  public final PassorderTabLayout tabContainer;

  @NonNull
  public final PassorderToolbar toolbar;

  /**
   * Called only by subclasses, with views already located in the layout; _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityFriendManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem leftTab, ViewPager2 pagerFriend, TabItem rightTab, PassorderTabLayout tabContainer,
      PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTab = leftTab;
    this.pagerFriend = pagerFriend;
    this.rightTab = rightTab;
    this.tabContainer = tabContainer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout params, and it may be null.
   */
  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendManageBinding>inflateInternal(inflater, R.layout.activity_friend_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendManageBinding>inflateInternal(inflater, R.layout.activity_friend_manage, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must come from activity_friend_manage, because the
   * mapper checks its root tag against that layout and throws on a mismatch or a missing tag.
   */
  public static ActivityFriendManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning ActivityFriendManageBindingImpl for this layout ID.
    return (ActivityFriendManageBinding)bind(component, view, R.layout.activity_friend_manage);
  }
}

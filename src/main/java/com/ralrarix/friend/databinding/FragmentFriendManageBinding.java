/*
 * Abstract binding for fragment_friend_manage, whose one bound view is a ComposeView exposed as
 * container. Inflate and bind overloads resolve the concrete class through ViewDataBinding with
 * this layout's ID. When no component is given, DataBindingUtil's default component is used.
 */
package com.ralrarix.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.friend.R;

public abstract class FragmentFriendManageBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  /**
   * Called only by subclasses with the ComposeView already found in the layout.
   */
  protected FragmentFriendManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and it may be null.
   */
  @NonNull
  public static FragmentFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendManageBinding>inflateInternal(inflater, R.layout.fragment_friend_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendManageBinding>inflateInternal(inflater, R.layout.fragment_friend_manage, null, false, component);
  }

  /**
   * The view must carry fragment_friend_manage's root tag, since the mapper rejects a missing or
   * different tag.
   */
  public static FragmentFriendManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentFriendManageBindingImpl for this layout ID.
    return (FragmentFriendManageBinding)bind(component, view, R.layout.fragment_friend_manage);
  }
}

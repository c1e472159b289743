/*
 * Abstract binding for the friend-search layout that exposes its select button and friend list and
 * offers inflate and bind entry points, all resolving to R.layout.fragment_friend_search.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class FragmentFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFriendSelect;

  @NonNull
  public final RecyclerView rvFriendList;

  protected FragmentFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFriendSelect, RecyclerView rvFriendList) {
    // The two views are stored once in final fields; a subclass supplies them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendSelect = btnFriendSelect;
    this.rvFriendList = rvFriendList;
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, R.layout.fragment_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, R.layout.fragment_friend_search, null, false, component);
  }

  public static FragmentFriendSearchBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_friend_search is of this type.
    return (FragmentFriendSearchBinding)bind(component, view, R.layout.fragment_friend_search);
  }
}

/*
 * Holds typed references to the views of activity_friend_search plus one bindable
 * FriendSearchViewModel variable. It has the same static inflate and bind factories as the invite
 * screen, all routed to ViewDataBinding with R.layout.activity_friend_search. A concrete subclass
 * passes in the views and implements setViewModel. getViewModel returns the protected mViewModel
 * field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSearchViewModel;

@SuppressWarnings("unused")
public abstract class ActivityFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Container view for fragments; the binding only exposes it and places nothing in it.
   */
  @NonNull
  public final FragmentContainerView navHostFriend;

  @NonNull
  public final RecyclerView rvFriendSelect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FriendSearchViewModel mViewModel;

  protected ActivityFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClear, ImageView ivSearch,
      ImageView ivSetting, FragmentContainerView navHostFriend, RecyclerView rvFriendSelect,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.navHostFriend = navHostFriend;
    this.rvFriendSelect = rvFriendSelect;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when the views refresh.
   * The annotation allows passing null.
   */
  public abstract void setViewModel(@Nullable FriendSearchViewModel viewModel);

  /**
   * Returns the field directly, so the result is null if nothing has assigned it yet.
   */
  @Nullable
  public FriendSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_friend_search under the given parent and returns
    // its binding, typed through the generic argument.
    return ViewDataBinding.<ActivityFriendSearchBinding>inflateInternal(inflater, R.layout.activity_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes wait until the view
    // is attached elsewhere.
    return ViewDataBinding.<ActivityFriendSearchBinding>inflateInternal(inflater, R.layout.activity_friend_search, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_friend_search layout; nothing is
   * inflated here.
   */
  public static ActivityFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static ActivityFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by the layout id, hence the cast.
    return (ActivityFriendSearchBinding)bind(component, view, R.layout.activity_friend_search);
  }
}

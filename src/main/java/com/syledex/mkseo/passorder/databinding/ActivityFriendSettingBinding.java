/*
 * Gives the screen typed access to the friend-setting views: the two hide containers, the back and
 * refresh icons, the refresh progress bar, the auto-add switch and three text views. The protected
 * constructor stores the views that the concrete subclass finds, in a fixed order. The static
 * inflate and bind methods pass R.layout.activity_friend_setting to ViewDataBinding, which builds
 * that subclass. The overloads without a component fill in DataBindingUtil's default and forward
 * to the deprecated ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.activity_friend_setting: friend list refresh, the auto-refresh switch and the two hide settings.
 */
public abstract class ActivityFriendSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerHideFriend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerHideMyBirthday;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.ProgressBar progressRefresh;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoFriend;

  @NonNull
  public final android.widget.TextView tvAutoFriend;

  @NonNull
  public final android.widget.TextView tvAutoFriendContent;

  @NonNull
  public final android.widget.TextView tvRefreshFriendDate;

  /**
   * The nine views must arrive in exactly this order, because each is assigned to the final field
   * of the same name and never replaced.
   */
  protected ActivityFriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerHideFriend, androidx.constraintlayout.widget.ConstraintLayout containerHideMyBirthday, android.widget.ImageView ivBack, android.widget.ImageView ivRefresh, android.widget.ProgressBar progressRefresh, androidx.appcompat.widget.SwitchCompat switchAutoFriend, android.widget.TextView tvAutoFriend, android.widget.TextView tvAutoFriendContent, android.widget.TextView tvRefreshFriendDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHideFriend = containerHideFriend;
    this.containerHideMyBirthday = containerHideMyBirthday;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.progressRefresh = progressRefresh;
    this.switchAutoFriend = switchAutoFriend;
    this.tvAutoFriend = tvAutoFriend;
    this.tvAutoFriendContent = tvAutoFriendContent;
    this.tvRefreshFriendDate = tvRefreshFriendDate;
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the library creates for
    // it.
    return ViewDataBinding.<ActivityFriendSettingBinding>inflateInternal(inflater, R.layout.activity_friend_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityFriendSettingBinding>inflateInternal(inflater, R.layout.activity_friend_setting, null, false, component);
  }

  /**
   * Use this for a view that already exists. It is paired with the default component.
   */
  public static ActivityFriendSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFriendSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build or return the binding for this view before the cast to
    // this type.
    return (ActivityFriendSettingBinding)bind(component, view, R.layout.activity_friend_setting);
  }
}

/*
 * Defines the typed view holder for the notification screen layout: four public final view fields,
 * filled once by the constructor, and a bindable view-model slot. Every static inflate and bind
 * method resolves to R.layout.activity_my_notify, either by inflating that layout or by wrapping
 * an existing view. Each returns a binding of this type, whose subclass supplies the concrete
 * behaviour. The model is read through getViewModel, and the subclass's setViewModel writes it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyViewModel;

public abstract class ActivityMyNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView container;

  @NonNull
  public final FrameLayout layoutBirthdayFriends;

  @NonNull
  public final Toolbar toolbarNotify;

  @NonNull
  public final TextView txtNotifyTitle;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a model is set.
   */
  @Bindable
  protected MyNotifyViewModel mViewModel;

  protected ActivityMyNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView container, FrameLayout layoutBirthdayFriends, Toolbar toolbarNotify,
      TextView txtNotifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutBirthdayFriends = layoutBirthdayFriends;
    this.toolbarNotify = toolbarNotify;
    this.txtNotifyTitle = txtNotifyTitle;
  }

  @NonNull
  public static ActivityMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNotifyBinding>inflateInternal(inflater, R.layout.activity_my_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and ignores any
    // parent layout params.
    return ViewDataBinding.<ActivityMyNotifyBinding>inflateInternal(inflater, R.layout.activity_my_notify, null, false, component);
  }

  public static ActivityMyNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityMyNotifyBinding)bind(component, view, R.layout.activity_my_notify);
  }

  @Nullable
  public MyNotifyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyNotifyViewModel viewModel);
}

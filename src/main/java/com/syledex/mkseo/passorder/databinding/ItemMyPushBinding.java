/*
 * Declares the binding contract for the item_my_push layout. It exposes two container layouts and
 * three text views as public fields, plus one bindable MyPush variable, data, whose setter a
 * subclass supplies. inflate builds the row from the layout, and bind wraps a view already
 * inflated. Each overload without a component forwards to DataBindingUtil's default component.
 * getData returns the last value given to setData, or null before it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.serialized.user.MyPush;
import com.syledex.mkseo.passorder.R;

public abstract class ItemMyPushBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPushContents;

  @NonNull
  public final TextView txtPushTitle;

  /**
   * Null until setData runs, and written only by the subclass's setData.
   */
  @Bindable
  protected MyPush mData;

  /**
   * Parameter order, not layout order, decides which field each resolved view lands in. In the
   * subclass, layoutContainer receives the root view.
   */
  protected ItemMyPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer, ConstraintLayout layoutContents, TextView txtDate,
      TextView txtPushContents, TextView txtPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutContents = layoutContents;
    this.txtDate = txtDate;
    this.txtPushContents = txtPushContents;
    this.txtPushTitle = txtPushTitle;
  }

  /**
   * Abstract so the subclass can flag the change and ask for a rebind.
   */
  public abstract void setData(@Nullable MyPush data);

  @Nullable
  public MyPush getData() {
    return mData;
  }

  @NonNull
  public static ItemMyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPushBinding>inflateInternal(inflater, R.layout.item_my_push, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the row unattached, with no parent layout parameters.
    return ViewDataBinding.<ItemMyPushBinding>inflateInternal(inflater, R.layout.item_my_push, null, false, component);
  }

  public static ItemMyPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id.
    return (ItemMyPushBinding)bind(component, view, R.layout.item_my_push);
  }
}

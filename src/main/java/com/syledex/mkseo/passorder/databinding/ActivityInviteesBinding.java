/*
 * Declares the data-binding base for the activity_invitees layout, exposing its empty-state
 * container, RecyclerView and toolbar as typed fields. It has no bindable variable, so a concrete
 * subclass only maps the views into these fields. The inflate and bind overloads go through
 * ViewDataBinding and use DataBindingUtil's default component when none is passed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityInviteesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctnEmptyPush;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityInviteesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctnEmptyPush, RecyclerView rcvMain, Toolbar toolbar) {
    // Stores the views the subclass pulled from the layout; _localFieldCount sizes the base
    // class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctnEmptyPush = ctnEmptyPush;
    this.rcvMain = rcvMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; whether the tree is attached depends on root and
    // attachToRoot as the inflater handles them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteesBinding>inflateInternal(inflater, R.layout.activity_invitees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteesBinding>inflateInternal(inflater, R.layout.activity_invitees, null, false, component);
  }

  public static ActivityInviteesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the overload below expects the view to be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout ID, and the result is cast to this type.
    return (ActivityInviteesBinding)bind(component, view, R.layout.activity_invitees);
  }
}

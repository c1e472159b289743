/*
 * Defines a typed holder for a layout with a cake image, a RecyclerView for birthday entries and a
 * count text. It declares no bindable variables, so it only exposes these three views. Callers get
 * it from static inflate overloads for R.layout.fragment_birthday_friend, or by binding a view
 * that already exists. Each factory uses the default binding component unless the caller passes
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;

public abstract class FragmentBirthdayFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCake;

  @NonNull
  public final RecyclerView rvBirthdayList;

  @NonNull
  public final TextView tvBirthdayCount;

  /**
   * Stores the three views passed in by the subclass. _localFieldCount goes to ViewDataBinding,
   * which uses it to track observable fields.
   */
  protected FragmentBirthdayFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCake, RecyclerView rvBirthdayList,
      TextView tvBirthdayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCake = ivCake;
    this.rvBirthdayList = rvBirthdayList;
    this.tvBirthdayCount = tvBirthdayCount;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller choose the component; inflateInternal inflates the
    // layout and returns the binding that matches it.
    return ViewDataBinding.<FragmentBirthdayFriendBinding>inflateInternal(inflater, R.layout.fragment_birthday_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view to a container itself.
   */
  @NonNull
  public static FragmentBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayFriendBinding>inflateInternal(inflater, R.layout.fragment_birthday_friend, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentBirthdayFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed to bind selects this binding class.
    return (FragmentBirthdayFriendBinding)bind(component, view, R.layout.fragment_birthday_friend);
  }
}

/*
 * Declares the view fields and the data variable for an account row: profile and recent images
 * plus email, login type and date texts. Subclasses receive the views through the constructor and
 * implement setData. The static inflate and bind helpers route through ViewDataBinding with
 * R.layout.item_main_account, using DataBindingUtil's default component when none is passed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.Account;
import com.syledex.mkseo.passorder.R;

public abstract class ItemMainAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRecentDate;

  @NonNull
  public final TextView tvRecentDateTitle;

  /**
   * The account shown by this row. The subclass reads it during rebinding, and it is set only via
   * setData.
   */
  @Bindable
  protected Account mData;

  protected ItemMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, ImageView ivRecent, TextView tvEmail, TextView tvLoginType,
      TextView tvRecentDate, TextView tvRecentDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivRecent = ivRecent;
    this.tvEmail = tvEmail;
    this.tvLoginType = tvLoginType;
    this.tvRecentDate = tvRecentDate;
    this.tvRecentDateTitle = tvRecentDateTitle;
  }

  /**
   * Accepts null. The shown implementation stores the value and schedules a rebind.
   */
  public abstract void setData(@Nullable Account data);

  @Nullable
  public Account getData() {
    return mData;
  }

  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding made for this
    // layout.
    return ViewDataBinding.<ItemMainAccountBinding>inflateInternal(inflater, R.layout.item_main_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ItemMainAccountBinding>inflateInternal(inflater, R.layout.item_main_account, null, false, component);
  }

  @NonNull
  public static ItemMainAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_main_account.
    return (ItemMainAccountBinding)bind(component, view, R.layout.item_main_account);
  }
}

/*
 * Declares typed handles for one location list row: a checkbox, two images, a divider and three
 * text views. It also declares a bindable SaveLocalData item whose setter a subclass supplies.
 * Static factories inflate or bind R.layout.list_item_location through ViewDataBinding, filling in
 * DataBindingUtil's default component when the caller gives none. getLocationData reads back
 * mLocationData, so it reflects whatever the subclass's setLocationData stored.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.domain.room.SaveLocalData;
import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class ListItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkLocationItem;

  @NonNull
  public final ImageView imgLocationNicknameEdit;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final PassorderDivider lineLocationName;

  @NonNull
  public final TextView txtLocationAddressTitle;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtLocationNickName;

  /**
   * Null by default, so getLocationData returns null until a subclass stores an item.
   */
  @Bindable
  protected SaveLocalData mLocationData;

  /**
   * Seven views arrive in the same order as the fields and are assigned one to one.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkLocationItem, ImageView imgLocationNicknameEdit, ImageView imgMove,
      PassorderDivider lineLocationName,
      TextView txtLocationAddressTitle, TextView txtLocationName, TextView txtLocationNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLocationItem = checkLocationItem;
    this.imgLocationNicknameEdit = imgLocationNicknameEdit;
    this.imgMove = imgMove;
    this.lineLocationName = lineLocationName;
    this.txtLocationAddressTitle = txtLocationAddressTitle;
    this.txtLocationName = txtLocationName;
    this.txtLocationNickName = txtLocationNickName;
  }

  public abstract void setLocationData(@Nullable SaveLocalData locationData);

  @Nullable
  public SaveLocalData getLocationData() {
    return mLocationData;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationBinding>inflateInternal(inflater, R.layout.list_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the returned row has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationBinding>inflateInternal(inflater, R.layout.list_item_location, null, false, component);
  }

  public static ListItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_location.
    return (ListItemLocationBinding)bind(component, view, R.layout.list_item_location);
  }
}

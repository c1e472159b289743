/*
 * Declares the binding for a gift-recipient list row: three TextViews and a bindable
 * GiftFriendData, plus static inflate and bind factories that all resolve to layout
 * item_receive_name_list. The concrete subclass implements setData and writes the views. Each
 * factory without an explicit component passes DataBindingUtil's default one.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.giftcard.GiftFriendData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemReceiveNameListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvReceiveDivision;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  /**
   * Holds the last value given to setData; the subclass writes it and getData reads it back.
   */
  @Bindable
  protected GiftFriendData mData;

  /**
   * Subclasses pass in views already located in the inflated layout, and the local field count
   * tells the base how many observable fields it tracks.
   */
  protected ItemReceiveNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceiveDivision, TextView tvReceiveName, TextView tvReceivePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiveDivision = tvReceiveDivision;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable GiftFriendData data);

  @Nullable
  public GiftFriendData getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; root may be null.
   */
  @NonNull
  public static ItemReceiveNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveNameListBinding>inflateInternal(inflater, R.layout.item_receive_name_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemReceiveNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveNameListBinding>inflateInternal(inflater, R.layout.item_receive_name_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemReceiveNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from item_receive_name_list.
   */
  @Deprecated
  public static ItemReceiveNameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveNameListBinding)bind(component, view, R.layout.item_receive_name_list);
  }
}

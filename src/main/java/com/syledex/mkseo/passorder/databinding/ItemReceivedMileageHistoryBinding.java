/*
 * Declares the binding for a received-mileage history row. It holds a send-thanks Button, four
 * TextViews and two bindable variables: the GiftMileageInfo shown, and the
 * ReceivedMileageHistoryViewHolder that supplies the point and button texts and handles the thanks
 * click. The subclass implements both setters and writes the views. The static inflate and bind
 * factories all resolve to layout item_received_mileage_history, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryViewHolder;

public abstract class ItemReceivedMileageHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnSendThanks;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtStoreName;

  /**
   * The entry being shown, read back by getData and by the click handler when the button is
   * pressed.
   */
  @Bindable
  protected GiftMileageInfo mData;

  /**
   * Bound alongside the data because the point text, the button text and the click all go through
   * it; if it is null, those texts stay empty and a click does nothing.
   */
  @Bindable
  protected ReceivedMileageHistoryViewHolder mHolder;

  /**
   * Views arrive already located in the inflated layout; the local field count tells the base how
   * many observable fields to track.
   */
  protected ItemReceivedMileageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendThanks, TextView txtDate, TextView txtDescription,
      TextView txtPoint, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendThanks = btnSendThanks;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtPoint = txtPoint;
    this.txtStoreName = txtStoreName;
  }

  /**
   * Each setter marks its own dirty bit, so setData and setHolder may be called in either order
   * before the next pass.
   */
  public abstract void setData(@Nullable GiftMileageInfo data);

  @Nullable
  public GiftMileageInfo getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which stores the holder and schedules a rebind.
   */
  public abstract void setHolder(@Nullable ReceivedMileageHistoryViewHolder holder);

  @Nullable
  public ReceivedMileageHistoryViewHolder getHolder() {
    return mHolder;
  }

  /**
   * attachToRoot decides whether the row is added to root; root may be null.
   */
  @NonNull
  public static ItemReceivedMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedMileageHistoryBinding>inflateInternal(inflater, R.layout.item_received_mileage_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemReceivedMileageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedMileageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedMileageHistoryBinding>inflateInternal(inflater, R.layout.item_received_mileage_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemReceivedMileageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from item_received_mileage_history.
   */
  @Deprecated
  public static ItemReceivedMileageHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceivedMileageHistoryBinding)bind(component, view, R.layout.item_received_mileage_history);
  }
}

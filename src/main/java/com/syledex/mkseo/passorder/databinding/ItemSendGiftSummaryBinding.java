/*
 * Abstract binding for item_send_gift_summary. It gives typed access to the summary card, its
 * receiver and order date texts, a receiver info container and a toggle button. It declares no
 * bindable variables, so callers fill and wire these views directly. The static inflate overloads
 * build the layout's view tree, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSendGiftSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToggle;

  @NonNull
  public final MaterialCardView cardSendGiftSummary;

  @NonNull
  public final LinearLayout layoutReceiverInfo;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtReceiver;

  /**
   * Views are assigned by position. The subclass passes toggle, card, container, date text and
   * receiver text in this order, and the two TextViews would compile even if swapped.
   */
  protected ItemSendGiftSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnToggle, MaterialCardView cardSendGiftSummary, LinearLayout layoutReceiverInfo,
      TextView txtOrderDate, TextView txtReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.cardSendGiftSummary = cardSendGiftSummary;
    this.layoutReceiverInfo = layoutReceiverInfo;
    this.txtOrderDate = txtOrderDate;
    this.txtReceiver = txtReceiver;
  }

  @NonNull
  public static ItemSendGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_send_gift_summary. A non-null root with attachToRoot false only lends layout
    // parameters.
    return ViewDataBinding.<ItemSendGiftSummaryBinding>inflateInternal(inflater, R.layout.item_send_gift_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSendGiftSummaryBinding>inflateInternal(inflater, R.layout.item_send_gift_summary, null, false, component);
  }

  public static ItemSendGiftSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendGiftSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_send_gift_summary layout, because the result is cast
    // to this binding type.
    return (ItemSendGiftSummaryBinding)bind(component, view, R.layout.item_send_gift_summary);
  }
}

/*
 * Declares the view handles of the item_receive_gift_card data-binding layout, a MaterialCardView
 * with an ImageView and five TextViews, plus one bindable ReceiveGiftCard variable. The variable
 * is written through the abstract setGiftCard and read back by getGiftCard from the shared
 * mGiftCard field. Instances come from the static inflate and bind methods, which pass the layout
 * id to the ViewDataBinding helpers.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard;
import com.syledex.mkseo.passorder.R;

public abstract class ItemReceiveGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGiftCard;

  @NonNull
  public final ImageView imgGiftCard;

  @NonNull
  public final TextView txtDefaultPrice;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtRemainPrice;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ReceiveGiftCard mGiftCard;

  protected ItemReceiveGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGiftCard, ImageView imgGiftCard, TextView txtDefaultPrice,
      TextView txtExpiryDate, TextView txtRemainPrice, TextView txtSenderName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGiftCard = cardGiftCard;
    this.imgGiftCard = imgGiftCard;
    this.txtDefaultPrice = txtDefaultPrice;
    this.txtExpiryDate = txtExpiryDate;
    this.txtRemainPrice = txtRemainPrice;
    this.txtSenderName = txtSenderName;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so how the card is stored and when the views refresh is left to the subclass; the
   * parameter may be null.
   */
  public abstract void setGiftCard(@Nullable ReceiveGiftCard giftCard);

  @Nullable
  public ReceiveGiftCard getGiftCard() {
    return mGiftCard;
  }

  @NonNull
  public static ItemReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and reaches the overload that passes the parent and
    // attach flag to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveGiftCardBinding>inflateInternal(inflater, R.layout.item_receive_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ItemReceiveGiftCardBinding>inflateInternal(inflater, R.layout.item_receive_gift_card, null, false, component);
  }

  public static ItemReceiveGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id; the cast narrows the helper's base return type.
    return (ItemReceiveGiftCardBinding)bind(component, view, R.layout.item_receive_gift_card);
  }
}

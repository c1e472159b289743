/*
 * Abstract binding for item_send_gift_card_receiver_info. It exposes eleven views of a gift card
 * receiver row and one bindable flag, isExpiry. A subclass implements setIsExpiry to store the
 * flag and restyle the views, and getIsExpiry returns the stored value, which is false until set.
 * The inflate overloads build the tree from the layout, and the bind overloads attach to an
 * existing root view. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSendGiftCardReceiverInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGiftCardImage;

  @NonNull
  public final View dividerDash;

  @NonNull
  public final ImageView imgGiftCard;

  /**
   * In the Impl subclass this is slot 0, the layout root, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtGiftCardPrice;

  @NonNull
  public final TextView txtGiftCardPriceTitle;

  @NonNull
  public final TextView txtGiftCardTitle;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderPriceTitle;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtStatusTitle;

  /**
   * This is a primitive, so it defaults to false and cannot be null. The Impl subclass turns the
   * prices and titles grey500 when it is true.
   */
  @Bindable
  protected boolean mIsExpiry;

  /**
   * Views are assigned by position, and seven of them are TextViews. Two of them swapped in the
   * subclass's super call would still compile but would wire the wrong views.
   */
  protected ItemSendGiftCardReceiverInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardGiftCardImage, View dividerDash,
      ImageView imgGiftCard, ConstraintLayout layoutContainer, TextView txtGiftCardPrice,
      TextView txtGiftCardPriceTitle, TextView txtGiftCardTitle, TextView txtOrderPrice,
      TextView txtOrderPriceTitle, TextView txtReceiverName, TextView txtStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGiftCardImage = cardGiftCardImage;
    this.dividerDash = dividerDash;
    this.imgGiftCard = imgGiftCard;
    this.layoutContainer = layoutContainer;
    this.txtGiftCardPrice = txtGiftCardPrice;
    this.txtGiftCardPriceTitle = txtGiftCardPriceTitle;
    this.txtGiftCardTitle = txtGiftCardTitle;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderPriceTitle = txtOrderPriceTitle;
    this.txtReceiverName = txtReceiverName;
    this.txtStatusTitle = txtStatusTitle;
  }

  public abstract void setIsExpiry(boolean IsExpiry);

  public boolean getIsExpiry() {
    return mIsExpiry;
  }

  @NonNull
  public static ItemSendGiftCardReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftCardReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_send_gift_card_receiver_info. A non-null root with attachToRoot false only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSendGiftCardReceiverInfoBinding>inflateInternal(inflater, R.layout.item_send_gift_card_receiver_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendGiftCardReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendGiftCardReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSendGiftCardReceiverInfoBinding>inflateInternal(inflater, R.layout.item_send_gift_card_receiver_info, null, false, component);
  }

  public static ItemSendGiftCardReceiverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendGiftCardReceiverInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because the result is cast to this binding type.
    return (ItemSendGiftCardReceiverInfoBinding)bind(component, view, R.layout.item_send_gift_card_receiver_info);
  }
}

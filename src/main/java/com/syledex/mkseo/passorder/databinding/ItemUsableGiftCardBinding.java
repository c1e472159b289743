/*
 * Base binding for item_usable_gift_card. It exposes eight views of the layout as public final
 * fields and holds one bindable gift card value. A concrete subclass finds the views, passes them
 * to the constructor and implements setGiftCard, which is where the card becomes view content;
 * this class only keeps the reference that getGiftCard returns. Every static inflate and bind
 * overload ends in inflateInternal or the base bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.ralrarix.domain.model.giftcard.UsableGiftCard;
import com.syledex.mkseo.passorder.R;

public abstract class ItemUsableGiftCardBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never change, so callers can hold them for
   * the life of the binding.
   */
  @NonNull
  public final MaterialCardView cardGiftCard;

  @NonNull
  public final ImageView imgGiftCard;

  @NonNull
  public final TextView txtCheckSequence;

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

  /**
   * Stays null until a subclass assigns it.
   */
  @Bindable
  protected UsableGiftCard mGiftCard;

  /**
   * Stores the views in the order the subclass passes them; six of the parameters are TextViews,
   * so swapping two of them compiles without error and points a field at the wrong view.
   */
  protected ItemUsableGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGiftCard, ImageView imgGiftCard, TextView txtCheckSequence,
      TextView txtDefaultPrice, TextView txtExpiryDate, TextView txtRemainPrice,
      TextView txtSenderName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGiftCard = cardGiftCard;
    this.imgGiftCard = imgGiftCard;
    this.txtCheckSequence = txtCheckSequence;
    this.txtDefaultPrice = txtDefaultPrice;
    this.txtExpiryDate = txtExpiryDate;
    this.txtRemainPrice = txtRemainPrice;
    this.txtSenderName = txtSenderName;
    this.txtTitle = txtTitle;
  }

  public abstract void setGiftCard(@Nullable UsableGiftCard giftCard);

  @Nullable
  public UsableGiftCard getGiftCard() {
    return mGiftCard;
  }

  @NonNull
  public static ItemUsableGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ItemUsableGiftCardBinding>inflateInternal(inflater, R.layout.item_usable_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsableGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsableGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsableGiftCardBinding>inflateInternal(inflater, R.layout.item_usable_gift_card, null, false, component);
  }

  public static ItemUsableGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsableGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsableGiftCardBinding)bind(component, view, R.layout.item_usable_gift_card);
  }
}

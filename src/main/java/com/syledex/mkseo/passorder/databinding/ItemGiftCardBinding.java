/*
 * Abstract holder for the item_gift_card layout. It exposes a card view and its image and carries
 * a bindable SearchGiftCardData.GiftCardData. Instances come from inflate, which builds the view
 * tree, or from bind, which wraps an existing one; both go through ViewDataBinding with the layout
 * id. setData is left to a subclass, and getData returns the value last stored in mData, or null
 * before any is set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.giftcard.SearchGiftCardData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGiftCard;

  @NonNull
  public final ImageView ivCard;

  /**
   * Holds the nested GiftCardData type of SearchGiftCardData; it is set through setData and is
   * null until then.
   */
  @Bindable
  protected SearchGiftCardData.GiftCardData mData;

  protected ItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGiftCard, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGiftCard = cardGiftCard;
    this.ivCard = ivCard;
  }

  /**
   * Left to a subclass, which must store the value in mData for getData to return it.
   */
  public abstract void setData(@Nullable SearchGiftCardData.GiftCardData data);

  @Nullable
  public SearchGiftCardData.GiftCardData getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gift_card with root as parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are dropped, because
    // there is no parent to build layout parameters from.
    return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, null, false, component);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on item_gift_card; view should be the root of a
    // tree inflated from that layout.
    return (ItemGiftCardBinding)bind(component, view, R.layout.item_gift_card);
  }
}

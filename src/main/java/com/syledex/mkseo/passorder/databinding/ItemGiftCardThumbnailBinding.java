/*
 * Abstract data-binding base for item_gift_card_thumbnail. It holds the thumbnail card, its image
 * view and a bindable GiftCardData. Callers inflate or bind through the static methods, which pass
 * the default binding component to the library and get back a concrete subclass that implements
 * setGiftCard. getGiftCard reads the field that setter fills.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

/**
 * Data-binding holder for R.layout.item_gift_card_thumbnail: a gift card thumbnail in its card; the image is loaded by the view holder.
 */
public abstract class ItemGiftCardThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardThumbnail;

  @NonNull
  public final android.widget.ImageView imgThumbnail;

  /**
   * Null until a subclass's setGiftCard stores a value; getGiftCard returns it as is.
   */
  @Bindable
  protected com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData mGiftCard;

  /**
   * _localFieldCount goes straight to the base class. The two views arrive already found, so this
   * constructor does no lookups.
   */
  protected ItemGiftCardThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardThumbnail, android.widget.ImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardThumbnail = cardThumbnail;
    this.imgThumbnail = imgThumbnail;
  }

  /**
   * A subclass sets mGiftCard here, since getGiftCard only reads that field.
   */
  public abstract void setGiftCard(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData giftCard);

  @Nullable
  public com.ralrarix.domain.model.giftcard.SearchGiftCardData.GiftCardData getGiftCard() {
    return mGiftCard;
  }

  @NonNull
  public static ItemGiftCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, so these overloads suit
    // callers that never install a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding. With attachToRoot true
    // the view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemGiftCardThumbnailBinding>inflateInternal(inflater, R.layout.item_gift_card_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftCardThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftCardThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemGiftCardThumbnailBinding>inflateInternal(inflater, R.layout.item_gift_card_thumbnail, null, false, component);
  }

  public static ItemGiftCardThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftCardThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift_card_thumbnail.
    return (ItemGiftCardThumbnailBinding)bind(component, view, R.layout.item_gift_card_thumbnail);
  }
}

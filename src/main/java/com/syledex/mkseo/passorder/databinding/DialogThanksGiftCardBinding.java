/*
 * Defines a typed holder for the gift card thanks dialog layout, with an OK button text, a card
 * image, a comment text and one bindable gift card variable. The static inflate and bind factories
 * all resolve to R.layout.dialog_thanks_gift_card and use the default binding component unless one
 * is given. The concrete subclass fills the view fields and implements setGiftCard, while this
 * class stores the views and returns the current card.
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

import com.ralrarix.domain.model.giftcard.UserGiftCard;
import com.syledex.mkseo.passorder.R;

public abstract class DialogThanksGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtCardComment;

  /**
   * The subclass reads this when it rebinds the image and the comment; it stays null until
   * setGiftCard runs.
   */
  @Bindable
  protected UserGiftCard mGiftCard;

  /**
   * The views arrive already resolved, in parameter order. The fields are final, so each stays
   * fixed for the life of the binding.
   */
  protected DialogThanksGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView imgCard, TextView txtCardComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgCard = imgCard;
    this.txtCardComment = txtCardComment;
  }

  public abstract void setGiftCard(@Nullable UserGiftCard giftCard);

  @Nullable
  public UserGiftCard getGiftCard() {
    return mGiftCard;
  }

  /**
   * Uses the default component. root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogThanksGiftCardBinding>inflateInternal(inflater, R.layout.dialog_thanks_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view.
   */
  @NonNull
  public static DialogThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThanksGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThanksGiftCardBinding>inflateInternal(inflater, R.layout.dialog_thanks_gift_card, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static DialogThanksGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThanksGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind decides which binding class comes back, and the cast relies on
    // that choice.
    return (DialogThanksGiftCardBinding)bind(component, view, R.layout.dialog_thanks_gift_card);
  }
}

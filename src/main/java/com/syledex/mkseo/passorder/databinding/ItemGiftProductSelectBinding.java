/*
 * Holds the views of the item_gift_product_select layout together with one bindable gift product
 * group value. The abstract class exposes the card, two image views and the name text view as
 * final fields, and a subclass supplies setData and the code that pushes the value into the views.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which wraps a
 * view that is already inflated, and then call setData.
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
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemGiftProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivProductSelect;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Read by getData and written by the subclass's setData; it may be null.
   */
  @Bindable
  protected SearchGiftGroupData.GiftProductGroupData mData;

  /**
   * Receives views the subclass has already looked up, so each final field is assigned once and
   * never searched for again.
   */
  protected ItemGiftProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGift, ImageView ivGift, ImageView ivProductSelect, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGift = cardGift;
    this.ivGift = ivGift;
    this.ivProductSelect = ivProductSelect;
    this.tvGiftName = tvGiftName;
  }

  /**
   * The concrete subclass stores the value, marks the binding dirty and schedules a rebind instead
   * of touching the views at once.
   */
  public abstract void setData(@Nullable SearchGiftGroupData.GiftProductGroupData data);

  @Nullable
  public SearchGiftGroupData.GiftProductGroupData getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil returns, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftProductSelectBinding>inflateInternal(inflater, R.layout.item_gift_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached.
    return ViewDataBinding.<ItemGiftProductSelectBinding>inflateInternal(inflater, R.layout.item_gift_product_select, null, false, component);
  }

  public static ItemGiftProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_gift_product_select, since the
    // library picks the binding class by this layout id.
    return (ItemGiftProductSelectBinding)bind(component, view, R.layout.item_gift_product_select);
  }
}

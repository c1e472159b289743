/*
 * Declares the typed view fields and factory methods for the item_gift_product layout: a product
 * image, a name text and the bindable data variable that feeds them. Every inflate and bind
 * overload passes R.layout.item_gift_product to ViewDataBinding, which returns the concrete
 * binding for that layout, such as ItemGiftProductBindingImpl. Callers get an instance through
 * inflate or bind, then call setData, and the subclass turns that call into a scheduled rebind.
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
 * Data-binding holder for R.layout.item_gift_product: one gift product group, its image and name read from the data variable.
 */
public abstract class ItemGiftProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGiftProduct;

  @NonNull
  public final android.widget.TextView txtGiftProductName;

  /**
   * Only the subclass's setData writes this field, and getData returns it unchanged, so it stays
   * null until the first setData call.
   */
  @Bindable
  protected com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData mData;

  protected ItemGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgGiftProduct, android.widget.TextView txtGiftProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGiftProduct = imgGiftProduct;
    this.txtGiftProductName = txtGiftProductName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and is
   * bound as null to both views.
   */
  public abstract void setData(@Nullable com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData data);

  @Nullable
  public com.ralrarix.domain.model.giftcard.SearchGiftGroupData.GiftProductGroupData getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftProductBinding>inflateInternal(inflater, R.layout.item_gift_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemGiftProductBinding>inflateInternal(inflater, R.layout.item_gift_product, null, false, component);
  }

  public static ItemGiftProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gift_product, since the layout id chooses
    // the binding class.
    return (ItemGiftProductBinding)bind(component, view, R.layout.item_gift_product);
  }
}

/*
 * Abstract holder for the item_gift_box_recommend layout. It keeps references to a recommendation
 * image and a title text, plus a bindable GiftBoxRecommend model. inflate or bind produces the
 * instance through ViewDataBinding for this layout id. setData then hands over the model, and the
 * subclass refreshes the two views from it. getData returns the last model set, or null if none
 * was set.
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

import com.ralrarix.domain.model.giftcard.GiftBoxRecommend;
import com.syledex.mkseo.passorder.R;

public abstract class ItemGiftBoxRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setData and read by its binding pass; null is allowed.
   */
  @Bindable
  protected GiftBoxRecommend mData;

  protected ItemGiftBoxRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendImage = ivRecommendImage;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the model in mData and schedules a rebind, so the views change only
   * when that pass runs.
   */
  public abstract void setData(@Nullable GiftBoxRecommend data);

  @Nullable
  public GiftBoxRecommend getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftBoxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_gift_box_recommend with root as parent, attaching only when
    // attachToRoot is true, and returns it as this type.
    return ViewDataBinding.<ItemGiftBoxRecommendBinding>inflateInternal(inflater, R.layout.item_gift_box_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBoxRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are dropped until the
    // view is added to a container.
    return ViewDataBinding.<ItemGiftBoxRecommendBinding>inflateInternal(inflater, R.layout.item_gift_box_recommend, null, false, component);
  }

  @NonNull
  public static ItemGiftBoxRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id; view should be the root of a
    // tree inflated from item_gift_box_recommend.
    return (ItemGiftBoxRecommendBinding)bind(component, view, R.layout.item_gift_box_recommend);
  }
}

/*
 * Declares typed access to the item_friend_recommend layout. It holds one final field per view
 * that the layout exposes by id: seven cards, seven image views and twelve text views. It also
 * holds a bindable GiftCardRecommend that a subclass pushes into those views. Callers get an
 * instance from inflate, which builds the view tree from the layout, or from bind, which wraps a
 * tree that already exists; both routes go through ViewDataBinding with this layout id. After
 * that, setData supplies the model and schedules a refresh, and getData returns whatever was last
 * set, or null before any set.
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
import com.ralrarix.domain.model.giftcard.GiftCardRecommend;
import com.syledex.mkseo.passorder.R;

/**
 * Abstract because the views are filled by a subclass that implements setData; the fields here are
 * only references to views inside the root view.
 */
public abstract class ItemFriendRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGift;

  @NonNull
  public final MaterialCardView cardMenu;

  @NonNull
  public final MaterialCardView cardOrderCount;

  @NonNull
  public final MaterialCardView cardProductGift;

  @NonNull
  public final MaterialCardView cardRecommend;

  @NonNull
  public final MaterialCardView cardStore;

  @NonNull
  public final MaterialCardView cardTogether;

  @NonNull
  public final ImageView ivFriendProfile;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountDetail;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTogether;

  @NonNull
  public final TextView tvTogetherDay;

  /**
   * Last model passed to setData, read back by getData and by the subclass's binding pass; null
   * until setData is called, and null is an accepted value.
   */
  @Bindable
  protected GiftCardRecommend mData;

  /**
   * Stores each view reference it is given; the caller resolves them from the inflated tree, so
   * its argument order must match these parameters. _localFieldCount is passed to ViewDataBinding
   * as the number of observable fields this binding tracks.
   */
  protected ItemFriendRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardGift, MaterialCardView cardMenu, MaterialCardView cardOrderCount,
      MaterialCardView cardProductGift, MaterialCardView cardRecommend,
      MaterialCardView cardStore, MaterialCardView cardTogether, ImageView ivFriendProfile,
      ImageView ivGift, ImageView ivGiftBox, ImageView ivLogo, ImageView ivMenu, ImageView ivOrder,
      ImageView ivStore, TextView tvGift, TextView tvGiftName, TextView tvMenu,
      TextView tvMenuName, TextView tvOrderCount, TextView tvOrderCountDetail, TextView tvStore,
      TextView tvStoreName, TextView tvTitleFirst, TextView tvTitleSecond, TextView tvTogether,
      TextView tvTogetherDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGift = cardGift;
    this.cardMenu = cardMenu;
    this.cardOrderCount = cardOrderCount;
    this.cardProductGift = cardProductGift;
    this.cardRecommend = cardRecommend;
    this.cardStore = cardStore;
    this.cardTogether = cardTogether;
    this.ivFriendProfile = ivFriendProfile;
    this.ivGift = ivGift;
    this.ivGiftBox = ivGiftBox;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivOrder = ivOrder;
    this.ivStore = ivStore;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvMenu = tvMenu;
    this.tvMenuName = tvMenuName;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountDetail = tvOrderCountDetail;
    this.tvStore = tvStore;
    this.tvStoreName = tvStoreName;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTogether = tvTogether;
    this.tvTogetherDay = tvTogetherDay;
  }

  /**
   * An implementation must store the value in mData and schedule a rebind, because the views only
   * change when that binding pass runs.
   */
  public abstract void setData(@Nullable GiftCardRecommend data);

  @Nullable
  public GiftCardRecommend getData() {
    return mData;
  }

  @NonNull
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app set one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_friend_recommend with root as parent, attaching only when
    // attachToRoot is true, and returns the binding for that layout; an unattached root still
    // gives the new view its layout parameters.
    return ViewDataBinding.<ItemFriendRecommendBinding>inflateInternal(inflater, R.layout.item_friend_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are dropped, because
    // there is no parent to build layout parameters from.
    return ViewDataBinding.<ItemFriendRecommendBinding>inflateInternal(inflater, R.layout.item_friend_recommend, null, false, component);
  }

  @NonNull
  public static ItemFriendRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up by this layout id, which is why the cast holds; view
    // should be the root of a tree inflated from item_friend_recommend.
    return (ItemFriendRecommendBinding)bind(component, view, R.layout.item_friend_recommend);
  }
}

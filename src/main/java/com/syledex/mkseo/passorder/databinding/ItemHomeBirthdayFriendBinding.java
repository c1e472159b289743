/*
 * Holds the views of the item_home_birthday_friend layout and one bindable GiftFriendData item for
 * a birthday friend card. It exposes the card, a hat image, a profile image and two text views as
 * final fields, and a subclass implements setItem and the view updates. Instances come from
 * inflate, which builds the view tree, or from bind, which wraps an inflated view; callers then
 * set the item and the binding refreshes the views on its next rebind.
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
import com.ralrarix.domain.model.giftcard.GiftFriendData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemHomeBirthdayFriendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBirthdayFriend;

  @NonNull
  public final ImageView imgConeHat;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtRemain;

  /**
   * Read by getItem and written by the subclass's setItem; null is allowed.
   */
  @Bindable
  protected GiftFriendData mItem;

  /**
   * Receives views the subclass has already looked up, so each final field is assigned once.
   */
  protected ItemHomeBirthdayFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardBirthdayFriend, ImageView imgConeHat,
      ImageView imgProfile, TextView txtContactName, TextView txtRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBirthdayFriend = cardBirthdayFriend;
    this.imgConeHat = imgConeHat;
    this.imgProfile = imgProfile;
    this.txtContactName = txtContactName;
    this.txtRemain = txtRemain;
  }

  /**
   * The concrete subclass stores the item, marks it dirty and requests a rebind rather than
   * updating the views at once.
   */
  public abstract void setItem(@Nullable GiftFriendData Item);

  @Nullable
  public GiftFriendData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class inflateInternal returns, so the generic type must
    // match this layout.
    return ViewDataBinding.<ItemHomeBirthdayFriendBinding>inflateInternal(inflater, R.layout.item_home_birthday_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<ItemHomeBirthdayFriendBinding>inflateInternal(inflater, R.layout.item_home_birthday_friend, null, false, component);
  }

  public static ItemHomeBirthdayFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBirthdayFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from item_home_birthday_friend.
    return (ItemHomeBirthdayFriendBinding)bind(component, view, R.layout.item_home_birthday_friend);
  }
}

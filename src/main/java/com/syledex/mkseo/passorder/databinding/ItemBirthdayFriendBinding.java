/*
 * Declares the binding for the item_birthday_friend layout. It holds twelve typed view references,
 * from the root card down to the gift and name labels, plus the GiftFriendData in mData. The
 * concrete setData stores the data and schedules a rebind that sets the profile image and the
 * birthday icon. The other views are only exposed as references, because the binding pass writes
 * nothing into them. Instances come from the inflate overloads or from bind.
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

import com.ralrarix.domain.model.giftcard.GiftFriendData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemBirthdayFriendBinding extends ViewDataBinding {
  /**
   * The root view of the layout, held in slot 0 of the concrete binding.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBirthdayFriend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGiftSend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clName;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameDayDivider;

  /**
   * Set only through setData. Only remainDate and profileImage are read from it during binding.
   */
  @Bindable
  protected GiftFriendData mData;

  /**
   * Views arrive already cast, in this parameter order, which the subclass must follow when
   * unpacking its bindings array.
   */
  protected ItemBirthdayFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardBirthdayFriend,
      androidx.constraintlayout.widget.ConstraintLayout clGiftSend,
      androidx.constraintlayout.widget.ConstraintLayout clName, ImageView ivBirthday,
      ImageView ivGift, ImageView ivProfile, TextView tvBirthday, TextView tvDay, TextView tvGift,
      TextView tvName, TextView tvNickname, TextView tvNicknameDayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBirthdayFriend = cardBirthdayFriend;
    this.clGiftSend = clGiftSend;
    this.clName = clName;
    this.ivBirthday = ivBirthday;
    this.ivGift = ivGift;
    this.ivProfile = ivProfile;
    this.tvBirthday = tvBirthday;
    this.tvDay = tvDay;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNicknameDayDivider = tvNicknameDayDivider;
  }

  /**
   * Accepts null, and a null value still triggers a rebind.
   */
  public abstract void setData(@Nullable GiftFriendData data);

  @Nullable
  public GiftFriendData getData() {
    return mData;
  }

  @NonNull
  public static ItemBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBirthdayFriendBinding>inflateInternal(inflater, R.layout.item_birthday_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view is unattached.
    return ViewDataBinding.<ItemBirthdayFriendBinding>inflateInternal(inflater, R.layout.item_birthday_friend, null, false, component);
  }

  public static ItemBirthdayFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdayFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing item_birthday_friend view and casts it to this type.
    return (ItemBirthdayFriendBinding)bind(component, view, R.layout.item_birthday_friend);
  }
}

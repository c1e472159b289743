/*
 * Binds the item_friend_card layout: a ConstraintLayout root and twelve descendants, which are
 * three ConstraintLayouts, five ImageViews and four TextViews. Both inflate overloads inflate the
 * layout and pass the tree to bind. bind resolves each descendant by id in declaration order and
 * aborts with a NullPointerException for the first one missing. When every lookup succeeds, it
 * constructs the holder through the private constructor. The holder is immutable, and the card's
 * views are reached only through its public final fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemFriendCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three nested layouts are ConstraintLayouts, so any id found with another view type fails
   * with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ConstraintLayout clFriendProfile;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPassorderNickname;

  /**
   * The five image views follow; each must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivCheckFriend;

  @NonNull
  public final ImageView ivFriendProfile;

  @NonNull
  public final ImageView ivNewBadge;

  @NonNull
  public final ImageView ivPassorderLogo;

  /**
   * The four text fields must resolve to TextView instances or subclasses.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvPassorderNickname;

  /**
   * The constructor is private and called only from bind after all twelve lookups have succeeded,
   * so no field can hold null.
   */
  private ItemFriendCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFriendProfile, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPassorderNickname, @NonNull ImageView ivBirthday,
      @NonNull ImageView ivCheckFriend, @NonNull ImageView ivFriendProfile,
      @NonNull ImageView ivNewBadge, @NonNull ImageView ivPassorderLogo,
      @NonNull TextView tvBirthday, @NonNull TextView tvFriendName,
      @NonNull TextView tvFriendPhone, @NonNull TextView tvPassorderNickname) {
    this.rootView = rootView;
    this.clFriendProfile = clFriendProfile;
    this.clInfo = clInfo;
    this.clPassorderNickname = clPassorderNickname;
    this.ivBirthday = ivBirthday;
    this.ivCheckFriend = ivCheckFriend;
    this.ivFriendProfile = ivFriendProfile;
    this.ivNewBadge = ivNewBadge;
    this.ivPassorderLogo = ivPassorderLogo;
    this.tvBirthday = tvBirthday;
    this.tvFriendName = tvFriendName;
    this.tvFriendPhone = tvFriendPhone;
    this.tvPassorderNickname = tvPassorderNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card's root is not attached and has no parent-derived layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding explicitly keeps one code path for both values
    // of attachToParent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields, and id is reassigned before each one. For
    // example, if the first seven views are found but iv_passorder_logo is missing, the break
    // leaves id equal to R.id.iv_passorder_logo, and the four text views are never looked up.
    missingId: {
      id = R.id.cl_friend_profile;
      // findChildViewById searches every descendant of rootView, excluding rootView itself, and
      // returns null when no view has the id.
      ConstraintLayout clFriendProfile = ViewBindings.findChildViewById(rootView, id);
      if (clFriendProfile == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_passorder_nickname;
      ConstraintLayout clPassorderNickname = ViewBindings.findChildViewById(rootView, id);
      if (clPassorderNickname == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_check_friend;
      ImageView ivCheckFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFriend == null) {
        break missingId;
      }

      id = R.id.iv_friend_profile;
      ImageView ivFriendProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendProfile == null) {
        break missingId;
      }

      id = R.id.iv_new_badge;
      ImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.iv_passorder_logo;
      ImageView ivPassorderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassorderLogo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_phone;
      TextView tvFriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendPhone == null) {
        break missingId;
      }

      id = R.id.tv_passorder_nickname;
      TextView tvPassorderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPassorderNickname == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The root itself is only cast, never looked up,
      // so it must be a ConstraintLayout.
      return new ItemFriendCardBinding((ConstraintLayout) rootView, clFriendProfile, clInfo,
          clPassorderNickname, ivBirthday, ivCheckFriend, ivFriendProfile, ivNewBadge, ivPassorderLogo,
          tvBirthday, tvFriendName, tvFriendPhone, tvPassorderNickname);
    }
    // Only the break reaches here. getResourceName converts the failing id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

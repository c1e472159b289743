/*
 * Finds and keeps the three views of the item_home_birthday_not_personal_agree layout: a
 * background image and two text views, one for a nickname, under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind, which looks up each child by id and throws when one
 * is missing. The object holds no state beyond these view references.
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

/**
 * A view binding class for the layout: `item_home_birthday_not_personal_agree.xml`
 */
public final class ItemHomeBirthdayNotPersonalAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBirthdayBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ItemHomeBirthdayNotPersonalAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBirthdayBg, @NonNull TextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivBirthdayBg = ivBirthdayBg;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBirthdayNotPersonalAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBirthdayNotPersonalAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself, which bind needs;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.item_home_birthday_not_personal_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBirthdayNotPersonalAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block by break keeps the id of the first
    // missing view for the message.
    missingId: {
      id = R.id.iv_birthday_bg;
      ImageView ivBirthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHomeBirthdayNotPersonalAgreeBinding((ConstraintLayout) rootView, ivBirthdayBg,
          tvContent, tvNickname);
    }
    // getResourceName gives a readable name for the id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

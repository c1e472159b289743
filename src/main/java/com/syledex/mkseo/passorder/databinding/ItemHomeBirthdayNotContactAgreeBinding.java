/*
 * Finds and keeps the five views of the item_home_birthday_not_contact_agree layout: a background
 * image, a Lottie animation view and three text views under a ConstraintLayout root. inflate
 * builds the tree from the layout and passes the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one absent. Callers then read the public fields to set text
 * or control the animation.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

/**
 * A view binding class for the layout: `item_home_birthday_not_contact_agree.xml`
 */
public final class ItemHomeBirthdayNotContactAgreeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBirthdayBg;

  @NonNull
  public final LottieAnimationView lottieGiftBox;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private ItemHomeBirthdayNotContactAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBirthdayBg, @NonNull LottieAnimationView lottieGiftBox,
      @NonNull TextView tvContactInfo, @NonNull TextView tvContentFirst,
      @NonNull TextView tvContentSecond) {
    this.rootView = rootView;
    this.ivBirthdayBg = ivBirthdayBg;
    this.lottieGiftBox = lottieGiftBox;
    this.tvContactInfo = tvContactInfo;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBirthdayNotContactAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBirthdayNotContactAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout root; attaching to the
    // parent, when asked, happens next.
    View root = inflater.inflate(R.layout.item_home_birthday_not_contact_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBirthdayNotContactAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first view not
    // found.
    missingId: {
      id = R.id.iv_birthday_bg;
      ImageView ivBirthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayBg == null) {
        break missingId;
      }

      id = R.id.lottie_gift_box;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under this id fails with a ClassCastException rather than returning null.
      LottieAnimationView lottieGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_first;
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tv_content_second;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ItemHomeBirthdayNotContactAgreeBinding((ConstraintLayout) rootView, ivBirthdayBg,
          lottieGiftBox, tvContactInfo, tvContentFirst, tvContentSecond);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

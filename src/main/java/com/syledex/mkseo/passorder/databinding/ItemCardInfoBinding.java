/*
 * Wraps the item_card_info layout and exposes its ConstraintLayout root, an image view and a
 * nickname text view. inflate builds the tree and delegates to bind, which checks the two child
 * lookups and throws a NullPointerException naming the missing ID when one fails.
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

public final class ItemCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardNickname;

  private ItemCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivCard,
      @NonNull TextView tvCardNickname) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivCard = ivCard;
    this.tvCardNickname = tvCardNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardContainer is the root itself rather than a child found by ID, so cardContainer and
      // getRoot return the same object. The cast throws ClassCastException if the root is another
      // type.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_nickname;
      TextView tvCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNickname == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as cardContainer.
      return new ItemCardInfoBinding((ConstraintLayout) rootView, cardContainer, ivCard,
          tvCardNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

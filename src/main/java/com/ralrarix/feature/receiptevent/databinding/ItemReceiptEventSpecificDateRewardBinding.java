/*
 * Binds the specific-date reward item, whose root is a MaterialCardView, to its date-title and
 * reward text views. bind checks the two children in order and throws with the resource name of
 * the first one missing, so a returned binding always has both.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.receiptevent.R;

public final class ItemReceiptEventSpecificDateRewardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtReward;

  private ItemReceiptEventSpecificDateRewardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtDateTitle, @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.txtDateTitle = txtDateTitle;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventSpecificDateRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventSpecificDateRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. The parent, if given, only supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_event_specific_date_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptEventSpecificDateRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name whichever view was missing.
      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or the cast fails.
      return new ItemReceiptEventSpecificDateRewardBinding((MaterialCardView) rootView,
          txtDateTitle, txtReward);
    }
    // Reached only through break. If txt_date_title is missing, txt_reward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

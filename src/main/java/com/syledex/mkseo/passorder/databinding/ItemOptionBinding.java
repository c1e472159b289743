/*
 * Wraps one option row, holding typed references to its card, checkbox and three text views so
 * callers skip repeated view lookups. Both inflate overloads end in bind, which is also the entry
 * point for an already inflated view. bind checks that every required child exists before the
 * constructor runs.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public final class ItemOptionBinding implements ViewBinding {
  /**
   * rootView and layoutContainer refer to the same object, because bind passes the cast root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardSoldOut;

  @NonNull
  public final CheckBox checkBoxOption;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtOptionCheck;

  @NonNull
  public final TextView txtOptionOriginalPrice;

  @NonNull
  public final TextView txtOptionTitle;

  private ItemOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSoldOut, @NonNull CheckBox checkBoxOption,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txtOptionCheck,
      @NonNull TextView txtOptionOriginalPrice, @NonNull TextView txtOptionTitle) {
    this.rootView = rootView;
    this.cardSoldOut = cardSoldOut;
    this.checkBoxOption = checkBoxOption;
    this.layoutContainer = layoutContainer;
    this.txtOptionCheck = txtOptionCheck;
    this.txtOptionOriginalPrice = txtOptionOriginalPrice;
    this.txtOptionTitle = txtOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // binding wraps the row's own root rather than the parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id is set before
    // every lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.card_sold_out;
      MaterialCardView cardSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (cardSoldOut == null) {
        break missingId;
      }

      id = R.id.check_box_option;
      CheckBox checkBoxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOption == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException, not with the missing-view error below.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.txt_option_check;
      TextView txtOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCheck == null) {
        break missingId;
      }

      id = R.id.txt_option_original_price;
      TextView txtOptionOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      TextView txtOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionBinding((ConstraintLayout) rootView, cardSoldOut, checkBoxOption,
          layoutContainer, txtOptionCheck, txtOptionOriginalPrice, txtOptionTitle);
    }
    // Turns the numeric ID into its resource name, so a missing title view is reported by the name
    // of txt_option_title rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

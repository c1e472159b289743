/*
 * Holds typed references to the views of the item_passmoney_balances layout so callers reach them
 * without repeated lookups. Either inflate overload creates the root view and passes it to bind,
 * which finds each required child by ID and builds an instance only when all nine are present;
 * otherwise it throws, naming the absent ID. The root must be a ConstraintLayout because bind
 * casts it, and getRoot returns that same view.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.passmoney.R;

public final class ItemPassmoneyBalancesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a view found
   * beneath it.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView btnPassmoneyCharge;

  public final MaterialCardView cardViewPassmoneyBalance;

  public final CardView cardViewPassmoneyBenefit;

  public final ImageView imgBackground;

  public final ImageView imgCardSelectedCheck;

  public final ImageView imgPassmoneyBalance;

  public final TextView txtPassmoney;

  public final TextView txtPassmoneyBalance;

  public final TextView txtPassmoneyBalanceTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ItemPassmoneyBalancesBinding(ConstraintLayout rootView,
      MaterialCardView btnPassmoneyCharge,
      MaterialCardView cardViewPassmoneyBalance,
      CardView cardViewPassmoneyBenefit, ImageView imgBackground,
      ImageView imgCardSelectedCheck, ImageView imgPassmoneyBalance,
      TextView txtPassmoney, TextView txtPassmoneyBalance,
      TextView txtPassmoneyBalanceTitle) {
    this.rootView = rootView;
    this.btnPassmoneyCharge = btnPassmoneyCharge;
    this.cardViewPassmoneyBalance = cardViewPassmoneyBalance;
    this.cardViewPassmoneyBenefit = cardViewPassmoneyBenefit;
    this.imgBackground = imgBackground;
    this.imgCardSelectedCheck = imgCardSelectedCheck;
    this.imgPassmoneyBalance = imgPassmoneyBalance;
    this.txtPassmoney = txtPassmoney;
    this.txtPassmoneyBalance = txtPassmoneyBalance;
    this.txtPassmoneyBalanceTitle = txtPassmoneyBalanceTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout parameters are not resolved against any container, and
   * the view is left detached.
   */
  public static ItemPassmoneyBalancesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPassmoneyBalancesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, so inflate returns the layout root itself rather
    // than the parent; attaching is done by hand below, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_passmoney_balances, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPassmoneyBalancesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the ID that was looked up last.
    missingId: {
      // Example: if btn_passmoney_charge is found but card_view_passmoney_balance is not, id is
      // left at card_view_passmoney_balance when the break runs, and that name goes into the
      // exception message.
      id = R.id.btn_passmoney_charge;
      MaterialCardView btnPassmoneyCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnPassmoneyCharge == null) {
        break missingId;
      }

      id = R.id.card_view_passmoney_balance;
      MaterialCardView cardViewPassmoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassmoneyBalance == null) {
        break missingId;
      }

      id = R.id.card_view_passmoney_benefit;
      CardView cardViewPassmoneyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassmoneyBenefit == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_card_selected_check;
      ImageView imgCardSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSelectedCheck == null) {
        break missingId;
      }

      id = R.id.img_passmoney_balance;
      ImageView imgPassmoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgPassmoneyBalance == null) {
        break missingId;
      }

      id = R.id.txt_passmoney;
      TextView txtPassmoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPassmoney == null) {
        break missingId;
      }

      id = R.id.txt_passmoney_balance;
      TextView txtPassmoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPassmoneyBalance == null) {
        break missingId;
      }

      id = R.id.txt_passmoney_balance_title;
      TextView txtPassmoneyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPassmoneyBalanceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemPassmoneyBalancesBinding((ConstraintLayout) rootView, btnPassmoneyCharge,
          cardViewPassmoneyBalance, cardViewPassmoneyBenefit, imgBackground, imgCardSelectedCheck,
          imgPassmoneyBalance, txtPassmoney, txtPassmoneyBalance, txtPassmoneyBalanceTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any field's view fail at bind time instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

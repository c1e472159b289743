/*
 * Holds typed references to the six views of the item_passmoney_card layout. The inflate overloads
 * create the root and hand it to bind, which looks up each child by ID and builds the instance
 * only if all are found, otherwise throwing with the missing ID's resource name. The root is cast
 * to ConstraintLayout, so the layout's top element must be one.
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

import com.ralrarix.feature.passmoney.R;

public final class ItemPassmoneyCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; each child field is a view found beneath it.
   */
  private final ConstraintLayout rootView;

  public final CardView cardViewPassmoneyCard;

  public final ImageView imgCard;

  public final ImageView imgCardCompanyLogo;

  public final ImageView imgCardSelectedCheck;

  public final ImageView imgCurtain;

  public final TextView txtCardName;

  /**
   * Private, so the only way in is bind, which has already checked every view for null.
   */
  private ItemPassmoneyCardBinding(ConstraintLayout rootView,
      CardView cardViewPassmoneyCard, ImageView imgCard,
      ImageView imgCardCompanyLogo, ImageView imgCardSelectedCheck,
      ImageView imgCurtain, TextView txtCardName) {
    this.rootView = rootView;
    this.cardViewPassmoneyCard = cardViewPassmoneyCard;
    this.imgCard = imgCard;
    this.imgCardCompanyLogo = imgCardCompanyLogo;
    this.imgCardSelectedCheck = imgCardSelectedCheck;
    this.imgCurtain = imgCurtain;
    this.txtCardName = txtCardName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved and the view is not
   * attached.
   */
  public static ItemPassmoneyCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPassmoneyCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the returned view is the layout root; when requested, it is
    // added to parent explicitly below.
    View root = inflater.inflate(R.layout.item_passmoney_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPassmoneyCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and leaving id set to the
    // ID that failed.
    missingId: {
      id = R.id.card_view_passmoney_card;
      CardView cardViewPassmoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassmoneyCard == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_company_logo;
      ImageView imgCardCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardCompanyLogo == null) {
        break missingId;
      }

      // Example: a layout lacking img_card_selected_check leaves id at that value, so the message
      // names it and not img_curtain or txt_card_name.
      id = R.id.img_card_selected_check;
      ImageView imgCardSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSelectedCheck == null) {
        break missingId;
      }

      id = R.id.img_curtain;
      ImageView imgCurtain = ViewBindings.findChildViewById(rootView, id);
      if (imgCurtain == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a different ViewGroup type.
      return new ItemPassmoneyCardBinding((ConstraintLayout) rootView, cardViewPassmoneyCard,
          imgCard, imgCardCompanyLogo, imgCardSelectedCheck, imgCurtain, txtCardName);
    }
    // getResourceName gives the readable package:type/entry form of id for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

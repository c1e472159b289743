/*
 * Holds typed references to the five views of the item_passmoney_card_empty layout, including a
 * nested ConstraintLayout distinct from the root. The inflate overloads create the root view and
 * pass it to bind, which returns an instance only after finding every child by ID and throws with
 * the name of the first one absent. The root itself is cast to ConstraintLayout.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.passmoney.R;

public final class ItemPassmoneyCardEmptyBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; layoutPassmoneyCardEmpty is a separate view found beneath it.
   */
  private final ConstraintLayout rootView;

  public final FillTextButton btnAddCard;

  public final ImageView imgBackground;

  public final ImageView imgCardAdd;

  /**
   * A child layout found by its own ID, not the root, even though both are ConstraintLayouts.
   */
  public final ConstraintLayout layoutPassmoneyCardEmpty;

  public final TextView txtTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemPassmoneyCardEmptyBinding(ConstraintLayout rootView,
      FillTextButton btnAddCard, ImageView imgBackground,
      ImageView imgCardAdd, ConstraintLayout layoutPassmoneyCardEmpty,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.imgBackground = imgBackground;
    this.imgCardAdd = imgCardAdd;
    this.layoutPassmoneyCardEmpty = layoutPassmoneyCardEmpty;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved and nothing is attached.
   */
  public static ItemPassmoneyCardEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPassmoneyCardEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always false here so the layout root is what comes back; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.item_passmoney_card_empty, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPassmoneyCardEmptyBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block, skipping the constructor, with id left at the
    // failing ID.
    missingId: {
      id = R.id.btn_add_card;
      FillTextButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_card_add;
      ImageView imgCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgCardAdd == null) {
        break missingId;
      }

      // Example: if only this lookup fails, the message names layout_passmoney_card_empty and
      // txt_title is never checked.
      id = R.id.layout_passmoney_card_empty;
      ConstraintLayout layoutPassmoneyCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassmoneyCardEmpty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPassmoneyCardEmptyBinding((ConstraintLayout) rootView, btnAddCard,
          imgBackground, imgCardAdd, layoutPassmoneyCardEmpty, txtTitle);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

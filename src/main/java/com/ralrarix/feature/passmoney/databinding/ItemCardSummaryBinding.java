/*
 * Binds the item_card_summary layout, a ConstraintLayout holding one image and one text view, to
 * typed final fields. inflate creates the hierarchy and hands its root to bind, which requires
 * both children and throws, naming the first missing id, if either is absent.
 */
package com.ralrarix.feature.passmoney.databinding;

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

import com.ralrarix.feature.passmoney.R;

public final class ItemCardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtCardName;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private ItemCardSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCard,
      @NonNull TextView txtCardName) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.txtCardName = txtCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The returned root has no container-derived
   * layout parameters and is not attached.
   */
  @NonNull
  public static ItemCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-parameter creation. Attachment is done separately, so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_card_summary, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_card and then txt_card_name, storing each id before its lookup. If img_card is
   * missing, the break leaves id at R.id.img_card and txt_card_name is never searched. The cast
   * below throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemCardSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.txt_card_name;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      return new ItemCardSummaryBinding((ConstraintLayout) rootView, imgCard, txtCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

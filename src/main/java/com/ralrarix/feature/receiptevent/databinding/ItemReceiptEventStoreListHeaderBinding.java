/*
 * Binds the store list header item layout, whose ConstraintLayout root holds one required
 * promotion button. inflate creates the view tree and attaches it by hand when asked. bind looks
 * the button up by id and throws with its resource name if it is absent.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.feature.receiptevent.R;
import com.ralrarix.receiptevent.ui.ReceiptReviewPromotionButton;

public final class ItemReceiptEventStoreListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReceiptReviewPromotionButton btnShowPromotion;

  private ItemReceiptEventStoreListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiptReviewPromotionButton btnShowPromotion) {
    this.rootView = rootView;
    this.btnShowPromotion = btnShowPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventStoreListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventStoreListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_event_store_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptEventStoreListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; a null result breaks to the error path with id still set.
      id = R.id.btn_show_promotion;
      ReceiptReviewPromotionButton btnShowPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPromotion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemReceiptEventStoreListHeaderBinding((ConstraintLayout) rootView,
          btnShowPromotion);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

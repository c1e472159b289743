/*
 * Holds direct references to the root ConstraintLayout, the btnSaleAllMileage layout and the
 * total-mileage text of one layout, with no data variables. inflate always inflates unattached and
 * then adds the view itself when asked, so passing attachToParent true needs a non-null parent.
 * bind looks up each required child by id and stops at the first one that is absent.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * A view binding class for the layout file {@code layout/item_passer_mileage_header.xml}.
 */
public final class ItemPasserMileageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSaleAllMileage;

  @NonNull
  public final TextView txtTotalMileagePrice;

  private ItemPasserMileageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSaleAllMileage, @NonNull TextView txtTotalMileagePrice) {
    this.rootView = rootView;
    this.btnSaleAllMileage = btnSaleAllMileage;
    this.txtTotalMileagePrice = txtTotalMileagePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasserMileageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasserMileageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_passer_mileage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasserMileageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.btnSaleAllMileage;
      LinearLayout btnSaleAllMileage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleAllMileage == null) {
        break missingId;
      }

      id = R.id.txtTotalMileagePrice;
      TextView txtTotalMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMileagePrice == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemPasserMileageHeaderBinding((ConstraintLayout) rootView, btnSaleAllMileage,
          txtTotalMileagePrice);
    }
    // The message names the missing view by its resource name. For example, if the button is found
    // but txtTotalMileagePrice is not, it reports txtTotalMileagePrice's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

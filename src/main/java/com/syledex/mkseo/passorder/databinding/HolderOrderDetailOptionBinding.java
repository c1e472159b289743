/*
 * Binds the holder_order_detail_option layout: three text views under a ConstraintLayout root.
 * bind looks them up in order, throws on the first absent one and otherwise builds the instance.
 * The root is reachable only through getRoot, since no public field holds it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderOrderDetailOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private; bind calls it only once all three lookups have succeeded, so every field is non-null.
   */
  private HolderOrderDetailOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBar, @NonNull TextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.txtBar = txtBar;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. addView then attaches it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_order_detail_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderDetailOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // txt_bar is checked first. If it and txt_price are both absent, only txt_bar is named in
      // the exception.
      id = R.id.txt_bar;
      TextView txtBar = ViewBindings.findChildViewById(rootView, id);
      if (txtBar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type with all ids present
      // fails with ClassCastException at this point rather than with a missing-view error.
      return new HolderOrderDetailOptionBinding((ConstraintLayout) rootView, txtBar, txtName,
          txtPrice);
    }
    // Reached only via a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

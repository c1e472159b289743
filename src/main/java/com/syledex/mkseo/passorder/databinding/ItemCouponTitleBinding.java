/*
 * Wraps the item_coupon_title layout so callers get its root ConstraintLayout and its title
 * TextView as typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves the child view, fails fast if it is absent, and
 * otherwise returns a holder whose fields never change. bind can also be called on a tree that was
 * inflated elsewhere.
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

public final class ItemCouponTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCouponTitle;

  private ItemCouponTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCouponTitle) {
    this.rootView = rootView;
    this.txtCouponTitle = txtCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching is then done separately. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after the break the exception names exactly the child
    // that was not found.
    missingId: {
      id = R.id.txt_coupon_title;
      TextView txtCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ItemCouponTitleBinding((ConstraintLayout) rootView, txtCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_order_detail layout to typed fields: a bottom Barrier, an option LinearLayout
 * and three text views under a ConstraintLayout root. bind looks up each id in a fixed order and
 * casts the root into container partway through. It throws on the first absent id; otherwise the
 * private constructor stores everything, so no field is null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper but still a View with an id, so it is found and held like the
   * other children.
   */
  @NonNull
  public final Barrier botBarrier;

  /**
   * The root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout ctnOption;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  private HolderOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier botBarrier, @NonNull ConstraintLayout container,
      @NonNull LinearLayout ctnOption, @NonNull TextView txtCount, @NonNull TextView txtName,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.botBarrier = botBarrier;
    this.container = container;
    this.ctnOption = ctnOption;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params cannot be built for the root, so its XML layout_ attributes do
    // not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, not the parent, which bind relies on.
    View root = inflater.inflate(R.layout.holder_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The barrier is sought before the root is cast. A missing bot_barrier is therefore reported
      // as a missing-view error even when the root has the wrong type.
      id = R.id.bot_barrier;
      Barrier botBarrier = ViewBindings.findChildViewById(rootView, id);
      if (botBarrier == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, but only after
      // bot_barrier was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctn_option;
      LinearLayout ctnOption = ViewBindings.findChildViewById(rootView, id);
      if (ctnOption == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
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

      return new HolderOrderDetailBinding((ConstraintLayout) rootView, botBarrier, container,
          ctnOption, txtCount, txtName, txtPrice);
    }
    // id names the lookup that failed; for example, an absent ctn_option gives a message ending in
    // ctn_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

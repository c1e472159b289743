package com.syledex.mkseo.passorder.databinding;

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

import com.syledex.mkseo.passorder.R;

/**
 * A view Binding object class for the layout item_pay_list.xml.
 */
public final class ItemPayListBinding implements ViewBinding {
  /**
   * the root view of this item_pay_list.xml.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventBadge;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ConstraintLayout layoutPayContainer;

  @NonNull
  public final TextView tvPay;

  private ItemPayListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEventBadge,
      @NonNull ImageView ivPay, @NonNull ConstraintLayout layoutPayContainer,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivEventBadge = ivEventBadge;
    this.ivPay = ivPay;
    this.layoutPayContainer = layoutPayContainer;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class to return a view bound to the root of this view hierarchy.
   */
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class to be a child of the parent view.
   *
   * @param parent the parent view to which this must be a child.
   * @param attachToParent true to immediately add the view to the parent; false to
   * defer adding the view to the parent.
   */
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. Attaching happens below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views found under the given root view.
   */
  @NonNull
  public static ItemPayListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing view.
    missingId:
    {
      id = R.id.iv_event_badge;
      // Searches the descendants of rootView, not rootView itself.
      ImageView ivEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBadge == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_container;
      ConstraintLayout layoutPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayContainer == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
      return new ItemPayListBinding((ConstraintLayout) rootView, ivEventBadge, ivPay,
          layoutPayContainer, tvPay);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

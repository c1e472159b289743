/*
 * Wraps the product-change bottom sheet layout and exposes a select button, a product RecyclerView
 * and a title. The ConstraintLayout root also serves as the container field. inflate builds the
 * layout and hands its root to bind, which looks up each required child by id and throws if one is
 * absent. A returned binding therefore always holds all four views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetGiftProductChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind.
   */
  private BottomSheetGiftProductChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.container = container;
    this.rvProduct = rvProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiftProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftProductChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root afterwards, so the layout itself is returned; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_gift_product_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftProductChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and that id names it in the exception.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup and cannot be missing; a root that
      // is not a ConstraintLayout makes this cast throw.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetGiftProductChangeBinding((ConstraintLayout) rootView, btnSelect,
          container, rvProduct, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sold-out footer layout through plain view binding rather than data binding, so it has
 * no variables, dirty flags or rebinds. Both inflate overloads end in bind, which finds the one
 * required button by id and builds the binding, or throws when the button is absent.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.feature.mileagemarket.R;

/**
 * Final and with a private constructor, so bind is the only way to obtain one.
 */
public final class ItemMileageSoldOutButtonFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutlineTextButton btnOpenSoldOutItemList;

  private ItemMileageSoldOutButtonFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutlineTextButton btnOpenSoldOutItemList) {
    this.rootView = rootView;
    this.btnOpenSoldOutItemList = btnOpenSoldOutItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMileageSoldOutButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMileageSoldOutButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root, then adds it
    // to the parent by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_mileage_sold_out_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMileageSoldOutButtonFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, which turns the
    // id into its resource name for the message.
    missingId: {
      id = R.id.btn_open_sold_out_item_list;
      // Searches only the direct children of rootView, so the button must sit at the top level of
      // the layout.
      OutlineTextButton btnOpenSoldOutItemList = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSoldOutItemList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMileageSoldOutButtonFooterBinding((ConstraintLayout) rootView,
          btnOpenSoldOutItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example a package-qualified id,
    // instead of its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the store_info_item_title_desc layout, whose root is a LinearLayout holding
 * two TextViews for a title and a description. Both inflate methods funnel into bind, which can
 * also be given a view inflated elsewhere. bind checks the description view first, then the title
 * view, and throws if either is absent, so a returned binding has all its fields set.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

public final class StoreInfoItemTitleDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private StoreInfoItemTitleDescBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoItemTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoItemTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. Inflating unattached keeps the returned view as the layout
    // root, which bind needs, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.store_info_item_title_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoItemTitleDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a failed lookup the break leaves id holding that view's id. If txtDesc is missing, the
    // title is never searched and the error names txtDesc.
    missingId: {
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new StoreInfoItemTitleDescBinding((LinearLayout) rootView, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

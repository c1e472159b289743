/*
 * Gives typed access to a discount info block: an icon hosted in a ComposeView plus four text
 * views for title, menu name, price and postfix. A caller either inflates the layout with inflate,
 * which passes the new root to bind, or calls bind on a view it already has. bind resolves each
 * child by ID and either returns a complete binding or throws, naming the first view it could not
 * find.
 */
package com.ralrarix.feature.onehundredevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.feature.onehundredevent.R;

/**
 * A view binding for the <code>layout_discount_info_bottom.xml</code> layout.
 */
public final class LayoutDiscountInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ComposeView, so callers give it Compose content rather than treating it as an
   * ImageView.
   */
  @NonNull
  public final ComposeView imgDiscountIcon;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutDiscountInfo;

  @NonNull
  public final TextView txtDiscountInfoTitle;

  @NonNull
  public final TextView txtDiscountMenuName;

  @NonNull
  public final TextView txtDiscountPostfix;

  @NonNull
  public final TextView txtDiscountPrice;

  private LayoutDiscountInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView imgDiscountIcon, @NonNull ConstraintLayout layoutDiscountInfo,
      @NonNull TextView txtDiscountInfoTitle, @NonNull TextView txtDiscountMenuName,
      @NonNull TextView txtDiscountPostfix, @NonNull TextView txtDiscountPrice) {
    this.rootView = rootView;
    this.imgDiscountIcon = imgDiscountIcon;
    this.layoutDiscountInfo = layoutDiscountInfo;
    this.txtDiscountInfoTitle = txtDiscountInfoTitle;
    this.txtDiscountMenuName = txtDiscountMenuName;
    this.txtDiscountPostfix = txtDiscountPostfix;
    this.txtDiscountPrice = txtDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. The explicit addView then does the attach. Calling this with attachToParent true
    // and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_discount_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountInfoBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for early returns: any failed lookup breaks out, skipping
    // construction and reaching the throw below with id still set to the failing ID.
    missingId: {
      id = R.id.img_discount_icon;
      ComposeView imgDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountIcon == null) {
        break missingId;
      }

      // Cast before the text lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when those texts exist.
      ConstraintLayout layoutDiscountInfo = (ConstraintLayout) rootView;

      id = R.id.txt_discount_info_title;
      TextView txtDiscountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount_menu_name;
      TextView txtDiscountMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountMenuName == null) {
        break missingId;
      }

      id = R.id.txt_discount_postfix;
      TextView txtDiscountPostfix = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPostfix == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      return new LayoutDiscountInfoBottomBinding((ConstraintLayout) rootView, imgDiscountIcon,
          layoutDiscountInfo, txtDiscountInfoTitle, txtDiscountMenuName, txtDiscountPostfix,
          txtDiscountPrice);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

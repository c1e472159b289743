/*
 * Holds the views of one payment-method tab item: a title image, a tab title and a benefit text
 * inside a ConstraintLayout root. inflate creates the item detached, optionally adds it to a
 * parent, and passes it to bind. bind requires all three child ids to exist and throws a
 * NullPointerException naming the first one it cannot find.
 */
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

public final class TabItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtTabTitle;

  private TabItemPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTitle,
      @NonNull TextView txtBenefit, @NonNull TextView txtTabTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.txtBenefit = txtBenefit;
    this.txtTabTitle = txtTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, for items added to a tab by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tab_item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor call while keeping the
    // failing id.
    missingId: {
      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // txt_benefit is required, so the tab layout must always contain it, even when it shows
      // nothing.
      id = R.id.txt_benefit;
      TextView txtBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = R.id.txt_tab_title;
      TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new TabItemPayMethodBinding((ConstraintLayout) rootView, imgTitle, txtBenefit,
          txtTabTitle);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_pay_menu layout: a ConstraintLayout root with minus and plus image buttons,
 * four text views, a bar view and two constraint helpers, a Barrier and a Flow. bind searches for
 * nine ids in a fixed order and casts the root into ctnRoot between the Flow and the text views.
 * It throws on the first absent id. Otherwise the private constructor stores all eleven
 * references, so none is null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderPayMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any kind of view carrying the bar id satisfies the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  /**
   * Flow is a ConstraintLayout helper that positions other children of the root that it
   * references. It is still a View with an id, so it is found like the rest.
   */
  @NonNull
  public final Flow ctnOffs;

  /**
   * Same object as rootView. No lookup fills it; bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout ctnRoot;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private; bind calls it only after all nine lookups succeed, passing the root twice, as
   * rootView and as ctnRoot.
   */
  private HolderPayMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull Barrier barrier, @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull Flow ctnOffs, @NonNull ConstraintLayout ctnRoot, @NonNull TextView txtCount,
      @NonNull TextView txtName, @NonNull TextView txtOptions, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.bar = bar;
    this.barrier = barrier;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.ctnOffs = ctnOffs;
    this.ctnRoot = ctnRoot;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtOptions = txtOptions;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent for layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_pay_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPayMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bar is the first lookup, so if it and any later id are absent, bar is the one named.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.ctn_offs;
      // The generic result is cast to Flow on assignment. A view with this id but another type
      // fails with ClassCastException, not the missing-view error.
      Flow ctnOffs = ViewBindings.findChildViewById(rootView, id);
      if (ctnOffs == null) {
        break missingId;
      }

      // The cast sits after five lookups. A missing bar, barrier, button or ctn_offs is reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout ctnRoot = (ConstraintLayout) rootView;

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

      id = R.id.txt_options;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // rootView and ctnRoot receive the same object.
      return new HolderPayMenuBinding((ConstraintLayout) rootView, bar, barrier, btnMinus, btnPlus,
          ctnOffs, ctnRoot, txtCount, txtName, txtOptions, txtPrice);
    }
    // Reached only via a break. The message ends with the full resource name of the first id not
    // found, such as txt_options if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

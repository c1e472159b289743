/*
 * Holds the views of the notice sheet for recharging a pass-money card: a filled recharge button,
 * a ghost skip button, a skip-today checkbox, an alert image and a title. Callers either inflate
 * the sheet layout or pass an existing root to bind. bind resolves each child by id, in field
 * order, before building the immutable binding. Lookup stops at the first id it cannot find and
 * throws a NullPointerException naming that id, so a binding only exists with every view present.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class SheetPassmoneyCardRechargeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FillTextButton btnRecharge;

  @NonNull
  public final GhostTextButton btnSkip;

  @NonNull
  public final CheckBox chbSkipToday;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView txtTitle;

  private SheetPassmoneyCardRechargeNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FillTextButton btnRecharge, @NonNull GhostTextButton btnSkip,
      @NonNull CheckBox chbSkipToday, @NonNull ImageView imgAlert, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnSkip = btnSkip;
    this.chbSkipToday = chbSkipToday;
    this.imgAlert = imgAlert;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPassmoneyCardRechargeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPassmoneyCardRechargeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here. When attachToParent is true, addView attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_passmoney_card_recharge_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPassmoneyCardRechargeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block carries the failing id down to the exception below.
    missingId: {
      id = R.id.btnRecharge;
      FillTextButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      GhostTextButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The checkbox is looked up like any other required view, and its checked state is not read
      // here.
      id = R.id.chbSkipToday;
      CheckBox chbSkipToday = ViewBindings.findChildViewById(rootView, id);
      if (chbSkipToday == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new SheetPassmoneyCardRechargeNoticeBinding((LinearLayoutCompat) rootView, btnRecharge,
          btnSkip, chbSkipToday, imgAlert, txtTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

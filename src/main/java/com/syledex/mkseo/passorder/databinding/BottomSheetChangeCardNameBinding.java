/*
 * Gives typed access to the card-name change bottom sheet: a design-system text field for the
 * name, a count text inside its own indicator row, a title and a fill-style OK button. inflate
 * builds the layout and passes the root to bind. bind resolves the five ids in order and returns a
 * binding only when all of them resolve and the root is a ConstraintLayout. Otherwise it throws,
 * naming the first id that is missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetChangeCardNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final PassorderTextField edtName;

  @NonNull
  public final LinearLayout layoutTxtCntIndicator;

  @NonNull
  public final TextView txtCnt;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetChangeCardNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnOk, @NonNull PassorderTextField edtName,
      @NonNull LinearLayout layoutTxtCntIndicator, @NonNull TextView txtCnt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtName = edtName;
    this.layoutTxtCntIndicator = layoutTxtCntIndicator;
    this.txtCnt = txtCnt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_card_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeCardNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.btn_ok;
      FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_name;
      // The lookup is typed as PassorderTextField, so a view under edt_name of another class
      // throws ClassCastException here instead of taking the missing-id path.
      PassorderTextField edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.layout_txt_cnt_indicator;
      // bind requires both the indicator row and txt_cnt, so a layout must keep both ids for
      // binding to succeed.
      LinearLayout layoutTxtCntIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtCntIndicator == null) {
        break missingId;
      }

      id = R.id.txt_cnt;
      TextView txtCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtCnt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new BottomSheetChangeCardNameBinding((ConstraintLayout) rootView, btnOk, edtName,
          layoutTxtCntIndicator, txtCnt, txtTitle);
    }
    // For example, a layout without txt_cnt produces a message ending in ":id/txt_cnt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the six views of the bottom_sheet_register_terms layout, which include a nested
 * ConstraintLayout and a RecyclerView, under a ConstraintLayout root. The three-argument inflate
 * inflates detached, adds the result to parent when asked, and then calls bind. bind looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first missing id.
 * Because of that, every binding returned has all its fields non-null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class BottomSheetRegisterTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clAllAgree;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final TextView tvAllAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that builds an instance.
   */
  private BottomSheetRegisterTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clAllAgree, @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvTerms, @NonNull TextView tvAllAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clAllAgree = clAllAgree;
    this.ivCheck = ivCheck;
    this.rvTerms = rvTerms;
    this.tvAllAgree = tvAllAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegisterTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRegisterTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, which bind expects. parent only
    // supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_register_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegisterTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching so a break leaves id naming the miss. If btn_ok
    // and cl_all_agree are found but iv_check is not, the exception names iv_check.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_all_agree;
      ConstraintLayout clAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (clAllAgree == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      // Only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.tv_all_agree;
      TextView tvAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomSheetRegisterTermsBinding((ConstraintLayout) rootView, btnOk, clAllAgree,
          ivCheck, rvTerms, tvAllAgree, tvTitle);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

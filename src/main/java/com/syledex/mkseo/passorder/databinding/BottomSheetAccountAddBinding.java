/*
 * Holds typed references to the views of the bottom_sheet_account_add layout: close and login
 * buttons, an account list, a scroll container and four text views. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called on a root inflated elsewhere.
 * bind resolves every child id before the private constructor runs, so an instance exists only
 * when all eight views were found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetAccountAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which can return it as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnClose;

  @NonNull
  public final FillTextButton btnLogin;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvMainAccountTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private BottomSheetAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnClose, @NonNull FillTextButton btnLogin,
      @NonNull RecyclerView rvAccount, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvContentInfo,
      @NonNull TextView tvMainAccountTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.rvAccount = rvAccount;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentInfo = tvContentInfo;
    this.tvMainAccountTitle = tvMainAccountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params come from the XML, but always with attach
    // false. Attaching happens explicitly below, so bind gets the layout's own root either way.
    View root = inflater.inflate(R.layout.bottom_sheet_account_add, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_close;
      GhostTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      FillTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_info;
      TextView tvContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_account_title;
      TextView tvMainAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new BottomSheetAccountAddBinding((ConstraintLayout) rootView, btnClose, btnLogin,
          rvAccount, scrollView, tvContent, tvContentInfo, tvMainAccountTitle, tvTitle);
    }
    // id still holds the value set before the failed lookup. If btn_close is found but btn_login
    // is not, the message names btn_login and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bottom_sheet_account_login_info layout: close and login buttons, an
 * image and two text views. inflate builds the view tree and passes its root to bind. bind
 * resolves all five ids before constructing, so no field is ever null. The first id that is not
 * found aborts the bind with a NullPointerException carrying its resource name.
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

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetAccountLoginInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnClose;

  @NonNull
  public final FillTextButton btnLogin;

  @NonNull
  public final ImageView ivAccountInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, and it calls only after every child was found.
   */
  private BottomSheetAccountLoginInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnClose, @NonNull FillTextButton btnLogin,
      @NonNull ImageView ivAccountInfo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.ivAccountInfo = ivAccountInfo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params for the root are not generated from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_account_login_info, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountLoginInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_account_info;
      ImageView ivAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new BottomSheetAccountLoginInfoBinding((ConstraintLayout) rootView, btnClose, btnLogin,
          ivAccountInfo, tvContent, tvTitle);
    }
    // Only a failed lookup gets here, and id holds the id that failed. If iv_account_info is
    // absent, the message names it and tv_content and tv_title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

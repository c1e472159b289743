/*
 * Gives typed access to the bottom_sheet_account_integration_info layout: a login button, an image
 * and three text views. inflate creates the view tree and hands its root to bind. bind resolves
 * all five ids and then builds the binding, so every field is set. A missing id raises a
 * NullPointerException naming it.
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
import com.syledex.mkseo.passorder.R;

public final class BottomSheetAccountIntegrationInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnLogin;

  @NonNull
  public final ImageView ivAccountConnect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private BottomSheetAccountIntegrationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnLogin, @NonNull ImageView ivAccountConnect,
      @NonNull TextView tvContent, @NonNull TextView tvContentInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivAccountConnect = ivAccountConnect;
    this.tvContent = tvContent;
    this.tvContentInfo = tvContentInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountIntegrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountIntegrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's root, which bind needs.
    // Attaching is done by the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_account_integration_info, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountIntegrationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_login;
      FillTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_account_connect;
      ImageView ivAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountConnect == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new BottomSheetAccountIntegrationInfoBinding((ConstraintLayout) rootView, btnLogin,
          ivAccountConnect, tvContent, tvContentInfo, tvTitle);
    }
    // id keeps the last value assigned. If btn_login and iv_account_connect resolve but tv_content
    // does not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

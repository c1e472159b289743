/*
 * View binding for the QR invite dialog, whose MaterialCardView root holds a close button, a QR
 * ImageView and four TextViews. inflate inflates the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind finds the six required children in the order btnClose,
 * imgQR, postFixTitle, suffixTitle, txtDesc, txtUserNickname. It either builds the binding from
 * all of them or throws an error naming the first one that is missing.
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.togetherorder.R;

public final class DialogInviteByQrBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the card.
   */
  private final MaterialCardView rootView;

  public final FillTextButton btnClose;

  public final ImageView imgQR;

  public final TextView postFixTitle;

  public final TextView suffixTitle;

  public final TextView txtDesc;

  public final TextView txtUserNickname;

  private DialogInviteByQrBinding(MaterialCardView rootView,
      FillTextButton btnClose, ImageView imgQR, TextView postFixTitle,
      TextView suffixTitle, TextView txtDesc,
      TextView txtUserNickname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgQR = imgQR;
    this.postFixTitle = postFixTitle;
    this.suffixTitle = suffixTitle;
    this.txtDesc = txtDesc;
    this.txtUserNickname = txtUserNickname;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogInviteByQrBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogInviteByQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.dialog_invite_by_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInviteByQrBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null from any lookup breaks out of the block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.btnClose;
      FillTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.postFixTitle;
      TextView postFixTitle = ViewBindings.findChildViewById(rootView, id);
      if (postFixTitle == null) {
        break missingId;
      }

      id = R.id.suffixTitle;
      TextView suffixTitle = ViewBindings.findChildViewById(rootView, id);
      if (suffixTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtUserNickname;
      TextView txtUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickname == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout's root element must be one.
      return new DialogInviteByQrBinding((MaterialCardView) rootView, btnClose, imgQR, postFixTitle,
          suffixTitle, txtDesc, txtUserNickname);
    }
    // For example, if imgQR is missing, id is R.id.imgQR at the break, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

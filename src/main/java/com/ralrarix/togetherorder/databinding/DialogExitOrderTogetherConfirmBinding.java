/*
 * View binding for the exit-confirmation dialog, whose root is a MaterialCardView holding close
 * and confirm buttons, a ComposeView and a title TextView. Both inflate overloads inflate the
 * layout without attaching and then pass the root to bind. bind looks up the four required
 * children in a fixed order and builds the binding only if all are found; otherwise it throws an
 * error naming the first missing id.
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.togetherorder.R;

public final class DialogExitOrderTogetherConfirmBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final GhostTextButton btnClose;

  public final FillTextButton btnConfirm;

  public final ComposeView lottieImage;

  public final TextView txtTitle;

  private DialogExitOrderTogetherConfirmBinding(MaterialCardView rootView,
      GhostTextButton btnClose, FillTextButton btnConfirm,
      ComposeView lottieImage, TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.lottieImage = lottieImage;
    this.txtTitle = txtTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogExitOrderTogetherConfirmBinding inflate(LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogExitOrderTogetherConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_order_together_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogExitOrderTogetherConfirmBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup breaks out of this block on null, so later views are not searched once one is
    // missing; reaching the end means all four were found.
    missingId: {
      id = R.id.btnClose;
      GhostTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      ComposeView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new DialogExitOrderTogetherConfirmBinding((MaterialCardView) rootView, btnClose,
          btnConfirm, lottieImage, txtTitle);
    }
    // Reached only after a break. For example, if btnConfirm is absent, id still holds
    // R.id.btnConfirm, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

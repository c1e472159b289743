/*
 * Binds the dialog_empty_passmoney_card layout: a ConstraintLayout root holding two buttons, a
 * card view and a text view, each exposed as a typed final field. inflate builds the hierarchy and
 * passes its root to bind. bind checks the four ids in order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class DialogEmptyPassmoneyCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the bound root to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnDismiss;

  @NonNull
  public final FillTextButton btnRegister;

  @NonNull
  public final CardView cardViewContents;

  @NonNull
  public final TextView txtDismissForTime;

  /**
   * The constructor is private, so bind's null checks always run before an instance exists.
   */
  private DialogEmptyPassmoneyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnDismiss, @NonNull FillTextButton btnRegister,
      @NonNull CardView cardViewContents, @NonNull TextView txtDismissForTime) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnRegister = btnRegister;
    this.cardViewContents = cardViewContents;
    this.txtDismissForTime = txtDismissForTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root stays detached and has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static DialogEmptyPassmoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptyPassmoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attachment is done
    // separately, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_empty_passmoney_card, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the four children in order, storing each id before its lookup. A null result breaks out
   * of the labeled block and leaves id pointing at the view that was not found. For example, if
   * btn_dismiss and btn_register exist but card_view_contents does not, id ends as
   * R.id.card_view_contents and the exception message names it.
   */
  @NonNull
  public static DialogEmptyPassmoneyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      GhostTextButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_register;
      FillTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.card_view_contents;
      CardView cardViewContents = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContents == null) {
        break missingId;
      }

      id = R.id.txt_dismiss_for_time;
      TextView txtDismissForTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDismissForTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogEmptyPassmoneyCardBinding((ConstraintLayout) rootView, btnDismiss,
          btnRegister, cardViewContents, txtDismissForTime);
    }
    // Converts the failing id to its package:type/entry resource name for the message, only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the invite-by-contact sheet, whose ConstraintLayout root holds a confirm
 * button, a contact input field, and title and description TextViews. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, then call bind. bind looks up
 * the four required children in order and builds the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package com.ralrarix.togetherorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.ralrarix.togetherorder.R;

public final class SheetInputContactToInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FillTextButton btnConfirm;

  public final PassorderTextField editContact;

  public final TextView txtDesc;

  public final TextView txtTitle;

  private SheetInputContactToInviteBinding(ConstraintLayout rootView,
      FillTextButton btnConfirm, PassorderTextField editContact,
      TextView txtDesc, TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editContact = editContact;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SheetInputContactToInviteBinding inflate(LayoutInflater inflater) {
    // Uses a null parent with no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  public static SheetInputContactToInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_input_contact_to_invite, parent, false);
    // addView is the only attach step, so a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetInputContactToInviteBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run btnConfirm, editContact, txtDesc, txtTitle; the first null breaks out and stops
    // the search.
    missingId: {
      id = R.id.btnConfirm;
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editContact;
      PassorderTextField editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new SheetInputContactToInviteBinding((ConstraintLayout) rootView, btnConfirm,
          editContact, txtDesc, txtTitle);
    }
    // For example, with editContact absent, the error names R.id.editContact's resource, even
    // though txtDesc and txtTitle were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

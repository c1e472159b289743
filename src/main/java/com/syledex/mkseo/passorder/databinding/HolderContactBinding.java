/*
 * Binds one contact row layout to typed fields: the root, a send button and three text views.
 * inflate always inflates holder_contact and passes the root to bind. bind looks up each child by
 * id and builds the holder only when every one is present; otherwise it throws.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Typed holder for holder_contact: one contact row with name, number, the member mark and the send button.
 */
public final class HolderContactBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.TextView txtExist;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtNumber;

  private HolderContactBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnSend, @NonNull android.widget.TextView txtExist, @NonNull android.widget.TextView txtName, @NonNull android.widget.TextView txtNumber) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.txtExist = txtExist;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.holder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so when one fails and breaks out of the block, id
    // still names the missing view for the error below. The order is btn_send, txt_exist,
    // txt_name, txt_number, and only the first missing view is reported.
    missingId: {
      id = R.id.btn_send;
      android.widget.Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.txt_exist;
      android.widget.TextView txtExist = ViewBindings.findChildViewById(rootView, id);
      if (txtExist == null) {
        break missingId;
      }

      id = R.id.txt_name;
      android.widget.TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      android.widget.TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast still fails if the view is not
      // a ConstraintLayout.
      return new HolderContactBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSend, txtExist, txtName, txtNumber);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing txt_name is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

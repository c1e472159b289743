/*
 * Holds typed references to the three text views of the item_sharing_member_menu layout, whose
 * root must be a ConstraintLayout. Callers either go through inflate, which creates the root and
 * then calls bind, or pass an already inflated root straight to bind. bind looks each child up by
 * id and stops at the first one it cannot find, throwing with that id's resource name instead of
 * returning a partly filled binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemSharingMemberMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final TextView txtOption;

  private ItemSharingMemberMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMenuCount, @NonNull TextView txtMenuTitle, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.txtMenuCount = txtMenuCount;
    this.txtMenuTitle = txtMenuTitle;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharingMemberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharingMemberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches the
    // root afterwards, and parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.item_sharing_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharingMemberMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so when the block is left it holds exactly the id whose
      // lookup came back null.
      id = R.id.txt_menu_count;
      TextView txtMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCount == null) {
        break missingId;
      }

      id = R.id.txt_menu_title;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSharingMemberMenuBinding((ConstraintLayout) rootView, txtMenuCount,
          txtMenuTitle, txtOption);
    }
    // Example: if txt_menu_count and txt_menu_title are found but txt_option is not, id still
    // holds R.id.txt_option, and its full resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the holder_fixed_infowindow layout, a ConstraintLayout root with one required TextView
 * named txtName. inflate creates the tree and passes it to bind. bind finds the child by id and
 * builds the binding, or throws a NullPointerException naming the id it could not find.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

public final class HolderFixedInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  private HolderFixedInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFixedInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFixedInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later keeps the parent's layout params on the root. With
    // attachToParent true, a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.holder_fixed_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFixedInfowindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_name;
      // The result is cast to TextView at this assignment, so a view of another type carrying
      // txt_name throws ClassCastException instead of returning null.
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new HolderFixedInfowindowBinding((ConstraintLayout) rootView, txtName);
    }
    // id was set just before the failed lookup, so the message names txt_name in its full resource
    // form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

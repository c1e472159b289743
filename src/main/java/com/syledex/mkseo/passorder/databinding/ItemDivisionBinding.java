/*
 * Gives typed access to the item_division layout: its ConstraintLayout root and one child View
 * with the id View_division. The inflate overloads produce the tree and hand it to bind. bind
 * looks up the child, throws if it is absent, and otherwise returns a holder whose two fields are
 * fixed for its lifetime.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemDivisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ViewDivision;

  private ItemDivisionBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewDivision) {
    this.rootView = rootView;
    this.ViewDivision = ViewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params, so its layout_
    // attributes take effect only once a container applies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.View_division;
      // The lookup covers every descendant of rootView but not rootView itself, and it yields null
      // when nothing carries the id.
      View ViewDivision = ViewBindings.findChildViewById(rootView, id);
      if (ViewDivision == null) {
        break missingId;
      }

      return new ItemDivisionBinding((ConstraintLayout) rootView, ViewDivision);
    }
    // This line is reached only through the break. getResourceName turns the numeric id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

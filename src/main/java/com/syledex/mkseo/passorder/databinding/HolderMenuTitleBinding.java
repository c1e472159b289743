/*
 * Gives typed access to the holder_menu_title layout: an option container, a title TextView and an
 * updown ImageView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderMenuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView updown;

  /**
   * Private, so a binding can only be built by bind after all three views were found.
   */
  private HolderMenuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout optionContainer, @NonNull TextView title, @NonNull ImageView updown) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.title = title;
    this.updown = updown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the explicit
    // addView below does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.holder_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMenuTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below,
    // without building a partial binding.
    missingId: {
      id = R.id.option_container;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updown;
      ImageView updown = ViewBindings.findChildViewById(rootView, id);
      if (updown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has a different type fails
      // here with ClassCastException.
      return new HolderMenuTitleBinding((ConstraintLayout) rootView, optionContainer, title, updown);
    }
    // The resource name of the missing id is used in the message so the failure can be traced to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds and holds the single caution text view inside a LinearLayout root. It does this either by
 * inflating layout_caution_text detached and attaching it by hand, or by binding an existing view.
 * bind throws NullPointerException naming the missing id when the text view is absent.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class LayoutCautionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCautionContents;

  private LayoutCautionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCautionContents) {
    this.rootView = rootView;
    this.txtCautionContents = txtCautionContents;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCautionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCautionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View view = inflater.inflate(R.layout.layout_caution_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutCautionTextBinding bind(@NonNull View rootView) {
    int id;
    // Sets id before the lookup, so the failure message names the right view.
    missingId: {
      id = R.id.txt_caution_contents;
      TextView txtCautionContents = ViewBindings.findChildViewById(rootView, id);
      if (txtCautionContents == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCautionTextBinding((LinearLayout) rootView, txtCautionContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the one-button bottom sheet layout. inflate builds the view
 * tree and passes its root to bind, which looks up the cancel ImageView, the OK Button and the
 * title and contents TextViews, then stores them in a new instance. bind is the only caller of the
 * private constructor, so every instance holds all four child views, each non-null, plus the root
 * ConstraintLayout returned by getRoot.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ComponentBottomSheetOneButtonBinding implements ViewBinding {
  /**
   * This is the view that bind was given, cast to ConstraintLayout. A layout whose root is another
   * type fails with a ClassCastException, which happens only after all four child lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private ComponentBottomSheetOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull Button btnOk, @NonNull TextView txtContents,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomSheetOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container, so use
    // the three-argument form when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomSheetOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build layout params.
    // Attaching by hand below keeps the return value the inflated root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.component_bottom_sheet_one_button, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomSheetOneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ComponentBottomSheetOneButtonBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          txtContents, txtTitle);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry, for
    // example the entry for btn_ok when only the OK button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

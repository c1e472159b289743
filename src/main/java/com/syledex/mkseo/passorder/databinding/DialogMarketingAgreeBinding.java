/*
 * Wraps the dialog_marketing_agree layout in a view binding rooted at a ConstraintLayout. It
 * exposes five required children: two LinearLayouts used as buttons, an ImageView and two
 * TextViews. inflate inflates the layout detached, attaches it only when asked, and passes the
 * root to bind. bind finds each child by ID and returns a binding only when all five are present;
 * otherwise it throws with the first missing ID's name.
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

public final class DialogMarketingAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm and btnPostpone are LinearLayouts, so click handling is set on the containers
   * themselves rather than on a Button.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnPostpone;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way an instance is built, and bind only calls this after all five
   * lookups succeed.
   */
  private DialogMarketingAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull LinearLayout btnPostpone,
      @NonNull ImageView imgMain, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPostpone = btnPostpone;
    this.imgMain = imgMain;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_marketing_agree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it directly whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingAgreeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup exits this block with id holding the ID just tried, so the throw below names
    // exactly that view.
    missingId: {
      id = R.id.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_postpone;
      LinearLayout btnPostpone = ViewBindings.findChildViewById(rootView, id);
      if (btnPostpone == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMarketingAgreeBinding((ConstraintLayout) rootView, btnConfirm, btnPostpone,
          imgMain, txtSubtitle, txtTitle);
    }
    // getResourceName gives the full package:type/name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

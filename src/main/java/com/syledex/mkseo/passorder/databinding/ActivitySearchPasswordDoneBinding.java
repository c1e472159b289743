/*
 * Binds the five views of activity_search_password_done under a ConstraintLayout root. inflate
 * creates the layout and passes it to bind, which finds the button, the image and three text views
 * by id and fails on the first one that is absent.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySearchPasswordDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRo;

  @NonNull
  public final TextView txtSubject;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySearchPasswordDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView imgMain,
      @NonNull TextView txtDescription, @NonNull TextView txtRo, @NonNull TextView txtSubject) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgMain = imgMain;
    this.txtDescription = txtDescription;
    this.txtRo = txtRo;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPasswordDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPasswordDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below so that the layout root,
    // not parent, goes to bind, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_search_password_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPasswordDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the exception names
      // btn_login first.
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_ro;
      TextView txtRo = ViewBindings.findChildViewById(rootView, id);
      if (txtRo == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivitySearchPasswordDoneBinding((ConstraintLayout) rootView, btnLogin, imgMain,
          txtDescription, txtRo, txtSubject);
    }
    // Runs only after a break, when id holds the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

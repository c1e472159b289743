/*
 * Holds typed references to the views of the activity_search_password layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which looks up each required id under the root
 * and then either builds the binding or throws, naming the first id that was absent. Every field
 * is final and is set once by the private constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySearchPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText extPhone;

  /**
   * Not looked up by id, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPasswordTitle;

  @NonNull
  public final TextView txtSendTempPasswordDescription;

  @NonNull
  public final TextView txtSms;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivitySearchPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText extPhone, @NonNull ConstraintLayout layoutContainer,
      @NonNull ScrollView scrMain, @NonNull Toolbar toolbar, @NonNull TextView txtBar,
      @NonNull TextView txtEmail, @NonNull TextView txtMainTitle, @NonNull TextView txtPasswordTitle,
      @NonNull TextView txtSendTempPasswordDescription, @NonNull TextView txtSms,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.extPhone = extPhone;
    this.layoutContainer = layoutContainer;
    this.scrMain = scrMain;
    this.toolbar = toolbar;
    this.txtBar = txtBar;
    this.txtEmail = txtEmail;
    this.txtMainTitle = txtMainTitle;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtSendTempPasswordDescription = txtSendTempPasswordDescription;
    this.txtSms = txtSms;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = R.id.ext_phone;
      EditText extPhone = ViewBindings.findChildViewById(rootView, id);
      if (extPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_bar;
      TextView txtBar = ViewBindings.findChildViewById(rootView, id);
      if (txtBar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_password_title;
      TextView txtPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordTitle == null) {
        break missingId;
      }

      id = R.id.txt_send_temp_password_description;
      TextView txtSendTempPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTempPasswordDescription == null) {
        break missingId;
      }

      id = R.id.txt_sms;
      TextView txtSms = ViewBindings.findChildViewById(rootView, id);
      if (txtSms == null) {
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

      // Reached only when all eleven looked-up views were found.
      return new ActivitySearchPasswordBinding((ConstraintLayout) rootView, extPhone,
          layoutContainer, scrMain, toolbar, txtBar, txtEmail, txtMainTitle, txtPasswordTitle,
          txtSendTempPasswordDescription, txtSms, txtSubtitle, txtTitle);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

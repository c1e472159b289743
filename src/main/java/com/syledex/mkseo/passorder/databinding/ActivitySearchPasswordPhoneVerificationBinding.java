/*
 * Gives typed access to the code entry field, the toolbar and seven text views of
 * activity_search_password_phone_verification. Both inflate overloads end in bind, which searches
 * the root for each id in turn. The first id not found is turned into a resource name and reported
 * in a NullPointerException; otherwise the private constructor stores every view in a final field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySearchPasswordPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText extCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPasswordTitle;

  @NonNull
  public final TextView txtPhoneSubtitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the views already resolved by bind and checks none of them again, so the non-null
   * guarantee rests on bind.
   */
  private ActivitySearchPasswordPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText extCode, @NonNull Toolbar toolbar, @NonNull TextView txtBar,
      @NonNull TextView txtConfirm, @NonNull TextView txtMainTitle,
      @NonNull TextView txtPasswordTitle, @NonNull TextView txtPhoneSubtitle,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.extCode = extCode;
    this.toolbar = toolbar;
    this.txtBar = txtBar;
    this.txtConfirm = txtConfirm;
    this.txtMainTitle = txtMainTitle;
    this.txtPasswordTitle = txtPasswordTitle;
    this.txtPhoneSubtitle = txtPhoneSubtitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPasswordPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPasswordPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout's own root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_search_password_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPasswordPhoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if ext_code and txt_title are both absent, the
      // message names ext_code.
      id = R.id.ext_code;
      EditText extCode = ViewBindings.findChildViewById(rootView, id);
      if (extCode == null) {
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

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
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

      id = R.id.txt_phone_subtitle;
      TextView txtPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneSubtitle == null) {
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

      // The root is cast without a prior check, so a root of another type throws
      // ClassCastException here, after all nine lookups succeed.
      return new ActivitySearchPasswordPhoneVerificationBinding((ConstraintLayout) rootView,
          extCode, toolbar, txtBar, txtConfirm, txtMainTitle, txtPasswordTitle, txtPhoneSubtitle,
          txtSubtitle, txtTitle);
    }
    // id still holds the failed lookup's id, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

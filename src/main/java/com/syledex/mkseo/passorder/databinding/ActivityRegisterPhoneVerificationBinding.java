/*
 * Holds direct references to the views of the phone verification layout, found by id, with no
 * bound values or observers. inflate creates the layout and passes its root to bind. bind checks
 * each required child in turn and builds an instance of final fields. The search stops at the
 * first child that is missing and throws a NullPointerException naming that view's resource name,
 * so a successful bind means every field is non-null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Instances come only from bind, which is reached directly or through either inflate overload.
 */
public final class ActivityRegisterPhoneVerificationBinding implements ViewBinding {
  /**
   * This is the same object as layoutContainer, because bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnConfirm;

  @NonNull
  public final EditText extCode;

  @NonNull
  public final EditText extPhone;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView imgHelp;

  /**
   * This is the root view itself, cast rather than looked up. A root that is not a
   * ConstraintLayout fails with a ClassCastException in bind.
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
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPhoneTitle;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so no instance can exist without every view having been checked as present.
   */
  private ActivityRegisterPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnConfirm, @NonNull EditText extCode, @NonNull EditText extPhone,
      @NonNull ImageView imgConfirm, @NonNull ImageView imgHelp,
      @NonNull ConstraintLayout layoutContainer, @NonNull ScrollView scrMain,
      @NonNull Toolbar toolbar, @NonNull TextView txtBar, @NonNull TextView txtCodeTitle,
      @NonNull TextView txtConfirm, @NonNull TextView txtCount, @NonNull TextView txtHelp,
      @NonNull TextView txtMainTitle, @NonNull TextView txtPhoneTitle, @NonNull TextView txtSend,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTimer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ctnConfirm = ctnConfirm;
    this.extCode = extCode;
    this.extPhone = extPhone;
    this.imgConfirm = imgConfirm;
    this.imgHelp = imgHelp;
    this.layoutContainer = layoutContainer;
    this.scrMain = scrMain;
    this.toolbar = toolbar;
    this.txtBar = txtBar;
    this.txtCodeTitle = txtCodeTitle;
    this.txtConfirm = txtConfirm;
    this.txtCount = txtCount;
    this.txtHelp = txtHelp;
    this.txtMainTitle = txtMainTitle;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtSend = txtSend;
    this.txtSubtitle = txtSubtitle;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, which equals layoutContainer.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off and added manually afterwards. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_register_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPhoneVerificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a failed lookup the error message can
    // name that exact view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Leaving the block
    // normally happens only through the return.
    missingId: {
      id = R.id.ctn_confirm;
      ConstraintLayout ctnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ctnConfirm == null) {
        break missingId;
      }

      id = R.id.ext_code;
      EditText extCode = ViewBindings.findChildViewById(rootView, id);
      if (extCode == null) {
        break missingId;
      }

      id = R.id.ext_phone;
      EditText extPhone = ViewBindings.findChildViewById(rootView, id);
      if (extPhone == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // No lookup is needed here, so this step can never trigger the missing-view path.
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

      id = R.id.txt_code_title;
      TextView txtCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_title;
      TextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneTitle == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. All of them are passed in the order
      // the private constructor expects.
      return new ActivityRegisterPhoneVerificationBinding((ConstraintLayout) rootView, ctnConfirm,
          extCode, extPhone, imgConfirm, imgHelp, layoutContainer, scrMain, toolbar, txtBar,
          txtCodeTitle, txtConfirm, txtCount, txtHelp, txtMainTitle, txtPhoneTitle, txtSend,
          txtSubtitle, txtTimer, txtTitle);
    }
    // Converts the last id tried into its resource name. For example, a layout without txt_timer
    // fails with that id's resource name after all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

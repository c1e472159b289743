/*
 * Exposes the views of the activity_card_add layout as typed final fields. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * every required child by id in a fixed order and builds the object only if all lookups succeed.
 * The first missing view stops binding with a NullPointerException that names its resource id. The
 * root is always treated as a ConstraintLayout and serves as both rootView and layoutContainer.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.view.CustomEditText;

public final class ActivityCardAddBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once from a lookup that bind has already
   * null-checked, so none is null on a constructed instance.
   */
  @NonNull
  public final FillTextButton btnCamera;

  @NonNull
  public final TextView btnCorporation;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnPrivate;

  @NonNull
  public final FillTextButton btnRegister;

  @NonNull
  public final Button btnSubCorporation;

  @NonNull
  public final Button btnSubPrivate;

  @NonNull
  public final ImageButton btnTerm;

  @NonNull
  public final LinearLayout ctnBody;

  @NonNull
  public final ConstraintLayout ctnBtns;

  @NonNull
  public final LinearLayout ctnFooter;

  @NonNull
  public final LinearLayout ctnHeader;

  @NonNull
  public final LinearLayout ctnIdentify;

  @NonNull
  public final LinearLayout ctnInnerBody;

  /**
   * Not a looked-up child: bind sets this to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ScrollView scrBody;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final LinearLayout test2;

  @NonNull
  public final LinearLayout test3;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final CustomEditText txtBirth;

  @NonNull
  public final CustomEditText txtMonth;

  @NonNull
  public final CustomEditText txtN0;

  @NonNull
  public final CustomEditText txtN1;

  @NonNull
  public final CustomEditText txtN2;

  @NonNull
  public final CustomEditText txtN3;

  @NonNull
  public final CustomEditText txtPw;

  @NonNull
  public final TextView txtRegNumber;

  @NonNull
  public final CustomEditText txtYear;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private ActivityCardAddBinding(@NonNull ConstraintLayout rootView, @NonNull FillTextButton btnCamera,
      @NonNull TextView btnCorporation, @NonNull TextView btnMore, @NonNull TextView btnPrivate,
      @NonNull FillTextButton btnRegister, @NonNull Button btnSubCorporation,
      @NonNull Button btnSubPrivate, @NonNull ImageButton btnTerm, @NonNull LinearLayout ctnBody,
      @NonNull ConstraintLayout ctnBtns, @NonNull LinearLayout ctnFooter,
      @NonNull LinearLayout ctnHeader, @NonNull LinearLayout ctnIdentify,
      @NonNull LinearLayout ctnInnerBody, @NonNull ConstraintLayout layoutContainer,
      @NonNull ScrollView scrBody, @NonNull LinearLayout test, @NonNull LinearLayout test2,
      @NonNull LinearLayout test3, @NonNull PassorderToolbar toolbar, @NonNull TextView txtAgree,
      @NonNull CustomEditText txtBirth, @NonNull CustomEditText txtMonth,
      @NonNull CustomEditText txtN0, @NonNull CustomEditText txtN1, @NonNull CustomEditText txtN2,
      @NonNull CustomEditText txtN3, @NonNull CustomEditText txtPw, @NonNull TextView txtRegNumber,
      @NonNull CustomEditText txtYear) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCorporation = btnCorporation;
    this.btnMore = btnMore;
    this.btnPrivate = btnPrivate;
    this.btnRegister = btnRegister;
    this.btnSubCorporation = btnSubCorporation;
    this.btnSubPrivate = btnSubPrivate;
    this.btnTerm = btnTerm;
    this.ctnBody = ctnBody;
    this.ctnBtns = ctnBtns;
    this.ctnFooter = ctnFooter;
    this.ctnHeader = ctnHeader;
    this.ctnIdentify = ctnIdentify;
    this.ctnInnerBody = ctnInnerBody;
    this.layoutContainer = layoutContainer;
    this.scrBody = scrBody;
    this.test = test;
    this.test2 = test2;
    this.test3 = test3;
    this.toolbar = toolbar;
    this.txtAgree = txtAgree;
    this.txtBirth = txtBirth;
    this.txtMonth = txtMonth;
    this.txtN0 = txtN0;
    this.txtN1 = txtN1;
    this.txtN2 = txtN2;
    this.txtN3 = txtN3;
    this.txtPw = txtPw;
    this.txtRegNumber = txtRegNumber;
    this.txtYear = txtYear;
  }

  /**
   * Returns the same object as layoutContainer; inflate(inflater) leaves it detached, so the
   * caller must attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
   */
  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflated root comes back rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_card_add, parent, false);
    // Attaching is done here by hand, so parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root; the root must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityCardAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A labeled block: every failed lookup breaks to the throw after it, and the only way to fall
    // through is the successful return.
    missingId: {
      // Lookup order decides which id is reported when several views are missing: if btn_camera
      // and txt_year are both absent, only btn_camera is named.
      id = R.id.btn_camera;
      // The result is assigned to the field's declared type, so a view with this id but another
      // class fails with ClassCastException rather than a null break.
      FillTextButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_corporation;
      TextView btnCorporation = ViewBindings.findChildViewById(rootView, id);
      if (btnCorporation == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_private;
      TextView btnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivate == null) {
        break missingId;
      }

      id = R.id.btn_register;
      FillTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sub_corporation;
      Button btnSubCorporation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCorporation == null) {
        break missingId;
      }

      id = R.id.btn_sub_private;
      Button btnSubPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubPrivate == null) {
        break missingId;
      }

      id = R.id.btn_term;
      ImageButton btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.ctn_body;
      LinearLayout ctnBody = ViewBindings.findChildViewById(rootView, id);
      if (ctnBody == null) {
        break missingId;
      }

      id = R.id.ctn_btns;
      ConstraintLayout ctnBtns = ViewBindings.findChildViewById(rootView, id);
      if (ctnBtns == null) {
        break missingId;
      }

      id = R.id.ctn_footer;
      LinearLayout ctnFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctnFooter == null) {
        break missingId;
      }

      id = R.id.ctn_header;
      LinearLayout ctnHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctnHeader == null) {
        break missingId;
      }

      id = R.id.ctn_identify;
      LinearLayout ctnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ctnIdentify == null) {
        break missingId;
      }

      id = R.id.ctn_inner_body;
      LinearLayout ctnInnerBody = ViewBindings.findChildViewById(rootView, id);
      if (ctnInnerBody == null) {
        break missingId;
      }

      // No id lookup here, so this step can never break out; it reuses the root itself.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.scr_body;
      ScrollView scrBody = ViewBindings.findChildViewById(rootView, id);
      if (scrBody == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test2;
      LinearLayout test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.test3;
      LinearLayout test3 = ViewBindings.findChildViewById(rootView, id);
      if (test3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PassorderToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_agree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_birth;
      CustomEditText txtBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
        break missingId;
      }

      id = R.id.txt_month;
      CustomEditText txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_n0;
      CustomEditText txtN0 = ViewBindings.findChildViewById(rootView, id);
      if (txtN0 == null) {
        break missingId;
      }

      id = R.id.txt_n1;
      CustomEditText txtN1 = ViewBindings.findChildViewById(rootView, id);
      if (txtN1 == null) {
        break missingId;
      }

      id = R.id.txt_n2;
      CustomEditText txtN2 = ViewBindings.findChildViewById(rootView, id);
      if (txtN2 == null) {
        break missingId;
      }

      id = R.id.txt_n3;
      CustomEditText txtN3 = ViewBindings.findChildViewById(rootView, id);
      if (txtN3 == null) {
        break missingId;
      }

      id = R.id.txt_pw;
      CustomEditText txtPw = ViewBindings.findChildViewById(rootView, id);
      if (txtPw == null) {
        break missingId;
      }

      id = R.id.txt_reg_number;
      TextView txtRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRegNumber == null) {
        break missingId;
      }

      id = R.id.txt_year;
      CustomEditText txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // rootView and layoutContainer are passed the same object.
      return new ActivityCardAddBinding((ConstraintLayout) rootView, btnCamera, btnCorporation,
          btnMore, btnPrivate, btnRegister, btnSubCorporation, btnSubPrivate, btnTerm, ctnBody,
          ctnBtns, ctnFooter, ctnHeader, ctnIdentify, ctnInnerBody, layoutContainer, scrBody, test,
          test2, test3, toolbar, txtAgree, txtBirth, txtMonth, txtN0, txtN1, txtN2, txtN3, txtPw,
          txtRegNumber, txtYear);
    }
    // Reached only via break, with id holding the first lookup that failed. The name comes as
    // "package:id/entry", e.g. "com.syledex.mkseo.passorder:id/btn_camera".
    String missingId = rootView.getResources().getResourceName(id);
    // The id reported is the first failed lookup, since the block stops there and no later lookup
    // changes id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

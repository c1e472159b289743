/*
 * Binds the activity_check_pay_password layout, whose root must be a ConstraintLayout, to typed
 * fields: a find-password text view, six checkboxes, two linear layouts, ten text views, a
 * relative layout, a toolbar and two message text views. The inflate methods always inflate
 * without attaching, add the root to the parent only when asked, and then hand it to bind. bind
 * looks up each child id in a fixed order, stops at the first id it cannot find, and throws with
 * that id's resource name. It calls the private constructor only when every lookup succeeds, so
 * each public field of a returned instance is non-null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivityCheckPayPasswordBinding implements ViewBinding {
  /**
   * This is the same object as checkPayPasswordContainer. getRoot returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFindPassword;

  /**
   * This is not a separate child. bind fills it by casting the root view itself, so it refers to
   * the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout checkPayPasswordContainer;

  /**
   * checkboxD0 through checkboxD5 come from the ids checkbox_d0 to checkbox_d5. bind looks them up
   * in that order, so the first missing one is the one named in the error.
   */
  @NonNull
  public final CheckBox checkboxD0;

  @NonNull
  public final CheckBox checkboxD1;

  @NonNull
  public final CheckBox checkboxD2;

  @NonNull
  public final CheckBox checkboxD3;

  @NonNull
  public final CheckBox checkboxD4;

  @NonNull
  public final CheckBox checkboxD5;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final RelativeLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMsgCenter;

  @NonNull
  public final TextView txtSubTitle;

  private ActivityCheckPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFindPassword, @NonNull ConstraintLayout checkPayPasswordContainer,
      @NonNull CheckBox checkboxD0, @NonNull CheckBox checkboxD1, @NonNull CheckBox checkboxD2,
      @NonNull CheckBox checkboxD3, @NonNull CheckBox checkboxD4, @NonNull CheckBox checkboxD5,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull TextView t0,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8,
      @NonNull TextView t9, @NonNull RelativeLayout tb, @NonNull Toolbar toolbar,
      @NonNull TextView txtMsgCenter, @NonNull TextView txtSubTitle) {
    // The constructor is private, so bind is the only way to build an instance, and it passes only
    // non-null views.
    this.rootView = rootView;
    this.btnFindPassword = btnFindPassword;
    this.checkPayPasswordContainer = checkPayPasswordContainer;
    this.checkboxD0 = checkboxD0;
    this.checkboxD1 = checkboxD1;
    this.checkboxD2 = checkboxD2;
    this.checkboxD3 = checkboxD3;
    this.checkboxD4 = checkboxD4;
    this.checkboxD5 = checkboxD5;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.t0 = t0;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.tb = tb;
    this.toolbar = toolbar;
    this.txtMsgCenter = txtMsgCenter;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any parent, and the
    // new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the root of the layout itself is
    // what reaches bind. If true were passed here, LayoutInflater would return the parent instead.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_check_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPayPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control
    // reaches the throw below only on a missing view.
    missingId: {
      id = R.id.btn_find_password;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when nothing matches.
      TextView btnFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPassword == null) {
        break missingId;
      }

      // Taken from the root by a cast with no lookup, so it can never cause the missing-view path.
      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout checkPayPasswordContainer = (ConstraintLayout) rootView;

      id = R.id.checkbox_d0;
      CheckBox checkboxD0 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD0 == null) {
        break missingId;
      }

      id = R.id.checkbox_d1;
      CheckBox checkboxD1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD1 == null) {
        break missingId;
      }

      id = R.id.checkbox_d2;
      CheckBox checkboxD2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD2 == null) {
        break missingId;
      }

      id = R.id.checkbox_d3;
      CheckBox checkboxD3 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD3 == null) {
        break missingId;
      }

      id = R.id.checkbox_d4;
      CheckBox checkboxD4 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD4 == null) {
        break missingId;
      }

      id = R.id.checkbox_d5;
      CheckBox checkboxD5 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxD5 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.tb;
      RelativeLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_msg_center;
      TextView txtMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCenter == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as checkPayPasswordContainer,
      // so both fields refer to the same view.
      return new ActivityCheckPayPasswordBinding((ConstraintLayout) rootView, btnFindPassword,
          checkPayPasswordContainer, checkboxD0, checkboxD1, checkboxD2, checkboxD3, checkboxD4,
          checkboxD5, layoutBottom, layoutTop, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, tb, toolbar,
          txtMsgCenter, txtSubTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, if checkbox_d3 is
    // absent, lookups stop there, id still holds R.id.checkbox_d3, and the message names that
    // entry even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * repeated id lookups. Both inflate overloads inflate the layout, attach it to the parent when
 * asked, and hand the root to bind. bind looks up each required child by id and stops at the first
 * absent one; if all are found, it builds the instance through the private constructor. The root
 * must be a ConstraintLayout, because bind casts it. A missing child makes bind throw a
 * NullPointerException that names the resource, so the layout and this class must change together.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Every field is final and set once in the private constructor, so the static factories are the
 * only way to get an instance, and its references never change afterwards.
 */
public final class ActivityPasstimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same cast root here and to
   * layoutContainer, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ConstraintLayout ctnBody;

  @NonNull
  public final LinearLayout ctnDescription;

  @NonNull
  public final LinearLayout ctnHour;

  @NonNull
  public final LinearLayout ctnMin;

  @NonNull
  public final LinearLayout ctnSec;

  @NonNull
  public final View hb;

  @NonNull
  public final View ht;

  @NonNull
  public final View htb;

  @NonNull
  public final View htt;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View mb;

  @NonNull
  public final View mt;

  @NonNull
  public final View mtb;

  @NonNull
  public final View mtt;

  @NonNull
  public final View sb;

  @NonNull
  public final View st;

  @NonNull
  public final View stb;

  @NonNull
  public final View stt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtHourTail;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtMinTail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSec;

  @NonNull
  public final TextView txtSecTail;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null as
   * annotated; it stores the references and does no checking of its own.
   */
  private ActivityPasstimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull ConstraintLayout ctnBody, @NonNull LinearLayout ctnDescription,
      @NonNull LinearLayout ctnHour, @NonNull LinearLayout ctnMin, @NonNull LinearLayout ctnSec,
      @NonNull View hb, @NonNull View ht, @NonNull View htb, @NonNull View htt,
      @NonNull ImageView imgBottom, @NonNull ImageView imgTop,
      @NonNull ConstraintLayout layoutContainer, @NonNull View mb, @NonNull View mt,
      @NonNull View mtb, @NonNull View mtt, @NonNull View sb, @NonNull View st, @NonNull View stb,
      @NonNull View stt, @NonNull Toolbar toolbar, @NonNull TextView txtHour,
      @NonNull TextView txtHourTail, @NonNull TextView txtMin, @NonNull TextView txtMinTail,
      @NonNull TextView txtName, @NonNull TextView txtSec, @NonNull TextView txtSecTail) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.ctnBody = ctnBody;
    this.ctnDescription = ctnDescription;
    this.ctnHour = ctnHour;
    this.ctnMin = ctnMin;
    this.ctnSec = ctnSec;
    this.hb = hb;
    this.ht = ht;
    this.htb = htb;
    this.htt = htt;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.layoutContainer = layoutContainer;
    this.mb = mb;
    this.mt = mt;
    this.mtb = mtb;
    this.mtt = mtt;
    this.sb = sb;
    this.st = st;
    this.stb = stb;
    this.stt = stt;
    this.toolbar = toolbar;
    this.txtHour = txtHour;
    this.txtHourTail = txtHourTail;
    this.txtMin = txtMin;
    this.txtMinTail = txtMinTail;
    this.txtName = txtName;
    this.txtSec = txtSec;
    this.txtSecTail = txtSecTail;
  }

  /**
   * Returns the view given to bind; when the instance came from inflate, that is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityPasstimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasstimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because
    // LayoutInflater would otherwise return the parent instead of the layout's own root; the
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_passtime, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, but lookups search only below the new root, so views elsewhere
    // in the parent are never matched.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, if that view is a ConstraintLayout holding every id
   * below. A root of another type, or a found child of another class, throws ClassCastException,
   * because the result of each lookup is cast to the declared variable type.
   */
  @NonNull
  public static ActivityPasstimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // The block can only be left by a break or by the return at its end, so the code after it runs
    // only when a lookup fails.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that failed.
      // For example, if btn_order is found but ctn_body is not, the exception names ctn_body and
      // no later view is searched.
      id = R.id.btn_order;
      // findChildViewById searches below rootView and returns null when nothing matches; that null
      // is what triggers the break.
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.ctn_body;
      ConstraintLayout ctnBody = ViewBindings.findChildViewById(rootView, id);
      if (ctnBody == null) {
        break missingId;
      }

      id = R.id.ctn_description;
      LinearLayout ctnDescription = ViewBindings.findChildViewById(rootView, id);
      if (ctnDescription == null) {
        break missingId;
      }

      id = R.id.ctn_hour;
      LinearLayout ctnHour = ViewBindings.findChildViewById(rootView, id);
      if (ctnHour == null) {
        break missingId;
      }

      id = R.id.ctn_min;
      LinearLayout ctnMin = ViewBindings.findChildViewById(rootView, id);
      if (ctnMin == null) {
        break missingId;
      }

      id = R.id.ctn_sec;
      LinearLayout ctnSec = ViewBindings.findChildViewById(rootView, id);
      if (ctnSec == null) {
        break missingId;
      }

      id = R.id.hb;
      View hb = ViewBindings.findChildViewById(rootView, id);
      if (hb == null) {
        break missingId;
      }

      id = R.id.ht;
      View ht = ViewBindings.findChildViewById(rootView, id);
      if (ht == null) {
        break missingId;
      }

      id = R.id.htb;
      View htb = ViewBindings.findChildViewById(rootView, id);
      if (htb == null) {
        break missingId;
      }

      id = R.id.htt;
      View htt = ViewBindings.findChildViewById(rootView, id);
      if (htt == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup and no null check.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.mb;
      View mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.mt;
      View mt = ViewBindings.findChildViewById(rootView, id);
      if (mt == null) {
        break missingId;
      }

      id = R.id.mtb;
      View mtb = ViewBindings.findChildViewById(rootView, id);
      if (mtb == null) {
        break missingId;
      }

      id = R.id.mtt;
      View mtt = ViewBindings.findChildViewById(rootView, id);
      if (mtt == null) {
        break missingId;
      }

      id = R.id.sb;
      View sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.st;
      View st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.stb;
      View stb = ViewBindings.findChildViewById(rootView, id);
      if (stb == null) {
        break missingId;
      }

      id = R.id.stt;
      View stt = ViewBindings.findChildViewById(rootView, id);
      if (stt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_hour_tail;
      TextView txtHourTail = ViewBindings.findChildViewById(rootView, id);
      if (txtHourTail == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_min_tail;
      TextView txtMinTail = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.txt_sec_tail;
      TextView txtSecTail = ViewBindings.findChildViewById(rootView, id);
      if (txtSecTail == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the private
      // field, giving it the same object as layoutContainer.
      return new ActivityPasstimeBinding((ConstraintLayout) rootView, btnOrder, ctnBody,
          ctnDescription, ctnHour, ctnMin, ctnSec, hb, ht, htb, htt, imgBottom, imgTop,
          layoutContainer, mb, mt, mtb, mtt, sb, st, stb, stt, toolbar, txtHour, txtHourTail, txtMin,
          txtMinTail, txtName, txtSec, txtSecTail);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of
    // leaving a null in a field marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

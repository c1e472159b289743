/*
 * Wraps an inflated activity_direct_pay layout in an object that holds typed references to
 * thirty-two named child views plus the ConstraintLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor, so an instance only exists when every listed view was
 * found. A missing view stops binding with a NullPointerException naming that view's resource id,
 * and a root that is not a ConstraintLayout fails at the final cast. Callers read the public
 * fields directly; nothing here changes the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivityDirectPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnBody;

  @NonNull
  public final ConstraintLayout ctnMethod;

  @NonNull
  public final ConstraintLayout ctnPay;

  @NonNull
  public final ConstraintLayout ctnPoint;

  @NonNull
  public final ConstraintLayout ctnReceiveTime;

  @NonNull
  public final ConstraintLayout ctnTotal;

  /**
   * The only EditText in this binding, so it is the one field here that accepts typed input.
   */
  @NonNull
  public final EditText extRequest;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgDropdown1;

  @NonNull
  public final ImageView imgDropdown2;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  /**
   * Held as a plain View, unlike line1, line2 and lineTop, because bind looks it up as View; only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final ImageView lineTop;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFinalTakeout;

  @NonNull
  public final TextView txtFinalTakeoutTitle;

  @NonNull
  public final TextView txtFingerDescription;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtMethodOption;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceiveTime;

  @NonNull
  public final TextView txtReceiveTimeOption;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtWon;

  private ActivityDirectPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnBody,
      @NonNull ConstraintLayout ctnMethod, @NonNull ConstraintLayout ctnPay,
      @NonNull ConstraintLayout ctnPoint, @NonNull ConstraintLayout ctnReceiveTime,
      @NonNull ConstraintLayout ctnTotal, @NonNull EditText extRequest,
      @NonNull ImageView imgClear, @NonNull ImageView imgDropdown1, @NonNull ImageView imgDropdown2,
      @NonNull ImageView imgFinger, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull View line3, @NonNull ImageView lineTop, @NonNull RecyclerView rcvMenu,
      @NonNull ScrollView scrMain, @NonNull Toolbar toolbar, @NonNull TextView txtDate,
      @NonNull TextView txtFinalTakeout, @NonNull TextView txtFinalTakeoutTitle,
      @NonNull TextView txtFingerDescription, @NonNull TextView txtMenu,
      @NonNull TextView txtMethod, @NonNull TextView txtMethodOption, @NonNull TextView txtName,
      @NonNull TextView txtReceiveTime, @NonNull TextView txtReceiveTimeOption,
      @NonNull TextView txtRequest, @NonNull TextView txtTotal, @NonNull TextView txtWon) {
    this.rootView = rootView;
    this.container = container;
    this.ctnBody = ctnBody;
    this.ctnMethod = ctnMethod;
    this.ctnPay = ctnPay;
    this.ctnPoint = ctnPoint;
    this.ctnReceiveTime = ctnReceiveTime;
    this.ctnTotal = ctnTotal;
    this.extRequest = extRequest;
    this.imgClear = imgClear;
    this.imgDropdown1 = imgDropdown1;
    this.imgDropdown2 = imgDropdown2;
    this.imgFinger = imgFinger;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineTop = lineTop;
    this.rcvMenu = rcvMenu;
    this.scrMain = scrMain;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtFinalTakeout = txtFinalTakeout;
    this.txtFinalTakeoutTitle = txtFinalTakeoutTitle;
    this.txtFingerDescription = txtFingerDescription;
    this.txtMenu = txtMenu;
    this.txtMethod = txtMethod;
    this.txtMethodOption = txtMethodOption;
    this.txtName = txtName;
    this.txtReceiveTime = txtReceiveTime;
    this.txtReceiveTimeOption = txtReceiveTimeOption;
    this.txtRequest = txtRequest;
    this.txtTotal = txtTotal;
    this.txtWon = txtWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached; with no parent,
   * LayoutInflater ignores the layout_* attributes on the root element of the XML.
   */
  @NonNull
  public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so inflate returns the layout's own
    // root rather than parent; passing parent still lets LayoutInflater build layout params from
    // it.
    View root = inflater.inflate(R.layout.activity_direct_pay, parent, false);
    // Adding the view after inflation has the same effect as attaching during inflation, while
    // root keeps pointing at the inflated layout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from activity_direct_pay; that view must be a
   * ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityDirectPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block knows which view was absent; only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctn_body;
      ConstraintLayout ctnBody = ViewBindings.findChildViewById(rootView, id);
      if (ctnBody == null) {
        break missingId;
      }

      id = R.id.ctn_method;
      ConstraintLayout ctnMethod = ViewBindings.findChildViewById(rootView, id);
      if (ctnMethod == null) {
        break missingId;
      }

      id = R.id.ctn_pay;
      ConstraintLayout ctnPay = ViewBindings.findChildViewById(rootView, id);
      if (ctnPay == null) {
        break missingId;
      }

      id = R.id.ctn_point;
      ConstraintLayout ctnPoint = ViewBindings.findChildViewById(rootView, id);
      if (ctnPoint == null) {
        break missingId;
      }

      id = R.id.ctn_receive_time;
      ConstraintLayout ctnReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (ctnReceiveTime == null) {
        break missingId;
      }

      id = R.id.ctn_total;
      ConstraintLayout ctnTotal = ViewBindings.findChildViewById(rootView, id);
      if (ctnTotal == null) {
        break missingId;
      }

      id = R.id.ext_request;
      EditText extRequest = ViewBindings.findChildViewById(rootView, id);
      if (extRequest == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_dropdown1;
      ImageView imgDropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown1 == null) {
        break missingId;
      }

      id = R.id.img_dropdown2;
      ImageView imgDropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown2 == null) {
        break missingId;
      }

      id = R.id.img_finger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rcv_menu;
      RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenu == null) {
        break missingId;
      }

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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_final_takeout;
      TextView txtFinalTakeout = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalTakeout == null) {
        break missingId;
      }

      id = R.id.txt_final_takeout_title;
      TextView txtFinalTakeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalTakeoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_finger_description;
      TextView txtFingerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerDescription == null) {
        break missingId;
      }

      id = R.id.txt_menu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txt_method;
      TextView txtMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtMethod == null) {
        break missingId;
      }

      id = R.id.txt_method_option;
      TextView txtMethodOption = ViewBindings.findChildViewById(rootView, id);
      if (txtMethodOption == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_receive_time;
      TextView txtReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveTime == null) {
        break missingId;
      }

      id = R.id.txt_receive_time_option;
      TextView txtReceiveTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveTimeOption == null) {
        break missingId;
      }

      id = R.id.txt_request;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_won;
      TextView txtWon = ViewBindings.findChildViewById(rootView, id);
      if (txtWon == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the root's type is not checked until
      // this cast, so a wrong root type surfaces only after every child view was found.
      return new ActivityDirectPayBinding((ConstraintLayout) rootView, container, ctnBody,
          ctnMethod, ctnPay, ctnPoint, ctnReceiveTime, ctnTotal, extRequest, imgClear, imgDropdown1,
          imgDropdown2, imgFinger, line1, line2, line3, lineTop, rcvMenu, scrMain, toolbar, txtDate,
          txtFinalTakeout, txtFinalTakeoutTitle, txtFingerDescription, txtMenu, txtMethod,
          txtMethodOption, txtName, txtReceiveTime, txtReceiveTimeOption, txtRequest, txtTotal,
          txtWon);
    }
    // For example, if ctn_body is absent, id still holds R.id.ctn_body, and getResourceName gives
    // its full package:type/entry name, which ends in id/ctn_body.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field;
    // the layout and this class must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

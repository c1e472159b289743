/*
 * Keeps final references to every required child view of the
 * item_store_hosted_discount_event_category layout, so callers read them as fields instead of
 * searching the view tree. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each child by id and is the only caller of the
 * private constructor. It either returns a binding with all seventeen children present or throws a
 * NullPointerException naming the first missing id, so a caller never receives a partly filled
 * binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

public final class ItemStoreHostedDiscountEventCategoryBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the given view to ConstraintLayout, so
   * a layout whose root is any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnReqEventStartAlarm;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final ConstraintLayout containerEventAlarm;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes every view the
   * layout lists as its members, so toggling this one field shows or hides all of them together.
   */
  @NonNull
  public final Group groupPolicy;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgEventAlarm;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final PassorderDivider topDivider;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtEventAlarmTitle;

  @NonNull
  public final TextView txtEventStartDate;

  @NonNull
  public final TextView txtEventStartDatePostFix;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtTime;

  private ItemStoreHostedDiscountEventCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnReqEventStartAlarm, @NonNull LinearLayout containerDate,
      @NonNull ConstraintLayout containerEventAlarm, @NonNull Group groupPolicy,
      @NonNull ImageView imgDate, @NonNull ImageView imgEventAlarm, @NonNull ImageView imgPolicy,
      @NonNull ImageView imgTime, @NonNull PassorderDivider topDivider, @NonNull TextView txtDate,
      @NonNull TextView txtDesc, @NonNull TextView txtEventAlarmTitle,
      @NonNull TextView txtEventStartDate, @NonNull TextView txtEventStartDatePostFix,
      @NonNull TextView txtName, @NonNull TextView txtPolicy, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnReqEventStartAlarm = btnReqEventStartAlarm;
    this.containerDate = containerDate;
    this.containerEventAlarm = containerEventAlarm;
    this.groupPolicy = groupPolicy;
    this.imgDate = imgDate;
    this.imgEventAlarm = imgEventAlarm;
    this.imgPolicy = imgPolicy;
    this.imgTime = imgTime;
    this.topDivider = topDivider;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtEventAlarmTitle = txtEventAlarmTitle;
    this.txtEventStartDate = txtEventStartDate;
    this.txtEventStartDatePostFix = txtEventStartDatePostFix;
    this.txtName = txtName;
    this.txtPolicy = txtPolicy;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater cannot build
   * layout parameters for the root, so they come from whichever container later adds getRoot().
   */
  @NonNull
  public static ItemStoreHostedDiscountEventCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemStoreHostedDiscountEventCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because with true the inflater would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    // The parent is still passed so the root gets layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.item_store_hosted_discount_event_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHostedDiscountEventCategoryBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the id of the first one missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // Lookups run in declaration order and stop at the first miss. For example, if both imgDate
    // and txtTime are absent, id is R.id.imgDate when control leaves, and the later lookups never
    // run.
    missingId: {
      id = R.id.btnReqEventStartAlarm;
      FillTextButton btnReqEventStartAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnReqEventStartAlarm == null) {
        break missingId;
      }

      id = R.id.containerDate;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.containerEventAlarm;
      ConstraintLayout containerEventAlarm = ViewBindings.findChildViewById(rootView, id);
      if (containerEventAlarm == null) {
        break missingId;
      }

      id = R.id.groupPolicy;
      Group groupPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupPolicy == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgEventAlarm;
      ImageView imgEventAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgEventAlarm == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      ImageView imgPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.topDivider;
      PassorderDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtEventAlarmTitle;
      TextView txtEventAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventAlarmTitle == null) {
        break missingId;
      }

      id = R.id.txtEventStartDate;
      TextView txtEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventStartDate == null) {
        break missingId;
      }

      id = R.id.txtEventStartDatePostFix;
      TextView txtEventStartDatePostFix = ViewBindings.findChildViewById(rootView, id);
      if (txtEventStartDatePostFix == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed, and the cast is where a root of another
      // type fails.
      return new ItemStoreHostedDiscountEventCategoryBinding((ConstraintLayout) rootView,
          btnReqEventStartAlarm, containerDate, containerEventAlarm, groupPolicy, imgDate,
          imgEventAlarm, imgPolicy, imgTime, topDivider, txtDate, txtDesc, txtEventAlarmTitle,
          txtEventStartDate, txtEventStartDatePostFix, txtName, txtPolicy, txtTime);
    }
    // Turns the numeric id into its package:type/entry name, for example a name ending in
    // id/imgDate, so the message names the view rather than a raw integer. Only a break from the
    // block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

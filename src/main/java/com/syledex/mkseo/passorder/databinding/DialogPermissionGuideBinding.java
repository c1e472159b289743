/*
 * Holds typed references to the dialog_permission_guide layout, which has an icon, a title and a
 * content text for each of three permission topics (alarm, contact, location) inside a card, plus
 * an overall title, contents, a restriction note and an OK button. inflate builds the view tree
 * and passes its root to bind. bind resolves all seventeen children by ID and passes them with the
 * root to the private constructor, so a binding exists only when every listed view was found. The
 * fields are public and final, so callers show, hide or fill each section directly through them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class DialogPermissionGuideBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout only after all children are found, so a wrong root
   * type shows as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final CardView cardViewPermissionGuide;

  /**
   * A ConstraintLayout Group is a helper that takes an ID like a view, so bind finds and checks it
   * like the others; only the alarm section has one.
   */
  @NonNull
  public final Group groupAlarmPermissionGuide;

  @NonNull
  public final ImageView imgAlarmPermissionGuide;

  @NonNull
  public final ImageView imgContactPermissionGuide;

  @NonNull
  public final ImageView imgLocationPermissionGuide;

  @NonNull
  public final ConstraintLayout layoutCardContainer;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtAlarmPermissionGuideContent;

  @NonNull
  public final TextView txtAlarmPermissionGuideTitle;

  @NonNull
  public final TextView txtContactPermissionGuideContent;

  @NonNull
  public final TextView txtContactPermissionGuideTitle;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtLocationPermissionGuideContent;

  @NonNull
  public final TextView txtLocationPermissionGuideTitle;

  @NonNull
  public final TextView txtPermissionGuideRestriction;

  @NonNull
  public final TextView txtTitle;

  /**
   * Being private, this is reached only through bind, which has already checked that none of the
   * arguments is null.
   */
  private DialogPermissionGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FillTextButton btnOk, @NonNull CardView cardViewPermissionGuide,
      @NonNull Group groupAlarmPermissionGuide, @NonNull ImageView imgAlarmPermissionGuide,
      @NonNull ImageView imgContactPermissionGuide, @NonNull ImageView imgLocationPermissionGuide,
      @NonNull ConstraintLayout layoutCardContainer, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtAlarmPermissionGuideContent,
      @NonNull TextView txtAlarmPermissionGuideTitle,
      @NonNull TextView txtContactPermissionGuideContent,
      @NonNull TextView txtContactPermissionGuideTitle, @NonNull TextView txtContents,
      @NonNull TextView txtLocationPermissionGuideContent,
      @NonNull TextView txtLocationPermissionGuideTitle,
      @NonNull TextView txtPermissionGuideRestriction, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardViewPermissionGuide = cardViewPermissionGuide;
    this.groupAlarmPermissionGuide = groupAlarmPermissionGuide;
    this.imgAlarmPermissionGuide = imgAlarmPermissionGuide;
    this.imgContactPermissionGuide = imgContactPermissionGuide;
    this.imgLocationPermissionGuide = imgLocationPermissionGuide;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutContainer = layoutContainer;
    this.txtAlarmPermissionGuideContent = txtAlarmPermissionGuideContent;
    this.txtAlarmPermissionGuideTitle = txtAlarmPermissionGuideTitle;
    this.txtContactPermissionGuideContent = txtContactPermissionGuideContent;
    this.txtContactPermissionGuideTitle = txtContactPermissionGuideTitle;
    this.txtContents = txtContents;
    this.txtLocationPermissionGuideContent = txtLocationPermissionGuideContent;
    this.txtLocationPermissionGuideTitle = txtLocationPermissionGuideTitle;
    this.txtPermissionGuideRestriction = txtPermissionGuideRestriction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // a non-null parent still sets the layout params.
    View root = inflater.inflate(R.layout.dialog_permission_guide, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the root; with attachToParent true, a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are checked in alphabetical order of their names, and id holds the last one tried, so
    // only the first absent view in that order is reported; e.g. if both btn_ok and txt_title are
    // missing, the message names btn_ok and txt_title is never searched.
    missingId: {
      id = R.id.btn_ok;
      FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_view_permission_guide;
      CardView cardViewPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPermissionGuide == null) {
        break missingId;
      }

      id = R.id.group_alarm_permission_guide;
      Group groupAlarmPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupAlarmPermissionGuide == null) {
        break missingId;
      }

      id = R.id.img_alarm_permission_guide;
      ImageView imgAlarmPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmPermissionGuide == null) {
        break missingId;
      }

      id = R.id.img_contact_permission_guide;
      ImageView imgContactPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgContactPermissionGuide == null) {
        break missingId;
      }

      id = R.id.img_location_permission_guide;
      ImageView imgLocationPermissionGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPermissionGuide == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      ConstraintLayout layoutCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txt_alarm_permission_guide_content;
      TextView txtAlarmPermissionGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmPermissionGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_alarm_permission_guide_title;
      TextView txtAlarmPermissionGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmPermissionGuideTitle == null) {
        break missingId;
      }

      id = R.id.txt_contact_permission_guide_content;
      TextView txtContactPermissionGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPermissionGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_contact_permission_guide_title;
      TextView txtContactPermissionGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPermissionGuideTitle == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_location_permission_guide_content;
      TextView txtLocationPermissionGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPermissionGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_location_permission_guide_title;
      TextView txtLocationPermissionGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationPermissionGuideTitle == null) {
        break missingId;
      }

      id = R.id.txt_permission_guide_restriction;
      TextView txtPermissionGuideRestriction = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionGuideRestriction == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many neighbours share the
      // TextView type, so swapping two of them would still compile but would bind the wrong views.
      return new DialogPermissionGuideBinding((FrameLayout) rootView, btnOk, cardViewPermissionGuide,
          groupAlarmPermissionGuide, imgAlarmPermissionGuide, imgContactPermissionGuide,
          imgLocationPermissionGuide, layoutCardContainer, layoutContainer,
          txtAlarmPermissionGuideContent, txtAlarmPermissionGuideTitle,
          txtContactPermissionGuideContent, txtContactPermissionGuideTitle, txtContents,
          txtLocationPermissionGuideContent, txtLocationPermissionGuideTitle,
          txtPermissionGuideRestriction, txtTitle);
    }
    // Reached only through a break; getResourceName expands the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

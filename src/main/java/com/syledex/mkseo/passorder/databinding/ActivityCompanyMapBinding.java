/*
 * Binds the activity_company_map layout, whose root is a ConstraintLayout, to two MaterialCardView
 * cards, a top-bar layout, a name text view and three image buttons. Both inflate overloads end in
 * bind after a detached inflation, and the root is added to the parent only when attachToParent is
 * true. bind fills the fields in declaration order. It takes layoutContainer from the root by a
 * cast and every other view by an id lookup among the root's descendants. The first lookup that
 * returns null ends the search and raises a NullPointerException carrying that view's resource
 * name, so a returned binding never holds a null view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public final class ActivityCompanyMapBinding implements ViewBinding {
  /**
   * Shared with layoutContainer. Both fields receive the same root view from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCompanyMapCompanyLocation;

  @NonNull
  public final MaterialCardView cardViewCompanyMapCurLocation;

  @NonNull
  public final ConstraintLayout layoutCompanyMapTopBar;

  /**
   * Not looked up by id. bind casts the root view into this field, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtCompanyMapName;

  @NonNull
  public final ImageButton userCompanyMapActivityCloseButton;

  @NonNull
  public final ImageButton userCompanyMapActivityCompanyLocationButton;

  @NonNull
  public final ImageButton userCompanyMapActivityCurrentLocationButton;

  /**
   * Private, so instances only come from bind, after all seven id lookups have returned non-null
   * views.
   */
  private ActivityCompanyMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewCompanyMapCompanyLocation,
      @NonNull MaterialCardView cardViewCompanyMapCurLocation,
      @NonNull ConstraintLayout layoutCompanyMapTopBar, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtCompanyMapName,
      @NonNull ImageButton userCompanyMapActivityCloseButton,
      @NonNull ImageButton userCompanyMapActivityCompanyLocationButton,
      @NonNull ImageButton userCompanyMapActivityCurrentLocationButton) {
    this.rootView = rootView;
    this.cardViewCompanyMapCompanyLocation = cardViewCompanyMapCompanyLocation;
    this.cardViewCompanyMapCurLocation = cardViewCompanyMapCurLocation;
    this.layoutCompanyMapTopBar = layoutCompanyMapTopBar;
    this.layoutContainer = layoutContainer;
    this.txtCompanyMapName = txtCompanyMapName;
    this.userCompanyMapActivityCloseButton = userCompanyMapActivityCloseButton;
    this.userCompanyMapActivityCompanyLocationButton = userCompanyMapActivityCompanyLocationButton;
    this.userCompanyMapActivityCurrentLocationButton = userCompanyMapActivityCurrentLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the inflated root unattached, with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is always this layout's
    // root even when a parent is given. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMapBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the error path it holds the id that failed.
    int id;
    // A null from any lookup breaks out of this block past the return, so the exception is thrown
    // only when a required view is absent.
    missingId: {
      id = R.id.card_view_company_map_company_location;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches. A view with this id that is not a MaterialCardView fails at this
      // assignment's cast instead.
      MaterialCardView cardViewCompanyMapCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompanyMapCompanyLocation == null) {
        break missingId;
      }

      id = R.id.card_view_company_map_cur_location;
      MaterialCardView cardViewCompanyMapCurLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompanyMapCurLocation == null) {
        break missingId;
      }

      id = R.id.layout_company_map_top_bar;
      ConstraintLayout layoutCompanyMapTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyMapTopBar == null) {
        break missingId;
      }

      // Cast from the root with no id, so this field can never be the one reported as missing.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.txt_company_map_name;
      TextView txtCompanyMapName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyMapName == null) {
        break missingId;
      }

      id = R.id.user_company_map_activity_close_button;
      ImageButton userCompanyMapActivityCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyMapActivityCloseButton == null) {
        break missingId;
      }

      id = R.id.user_company_map_activity_company_location_button;
      ImageButton userCompanyMapActivityCompanyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyMapActivityCompanyLocationButton == null) {
        break missingId;
      }

      id = R.id.user_company_map_activity_current_location_button;
      ImageButton userCompanyMapActivityCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyMapActivityCurrentLocationButton == null) {
        break missingId;
      }

      // rootView appears both as the root argument and, through layoutContainer, as a field, so
      // the two refer to one view.
      return new ActivityCompanyMapBinding((ConstraintLayout) rootView,
          cardViewCompanyMapCompanyLocation, cardViewCompanyMapCurLocation,
          layoutCompanyMapTopBar, layoutContainer, txtCompanyMapName,
          userCompanyMapActivityCloseButton, userCompanyMapActivityCompanyLocationButton,
          userCompanyMapActivityCurrentLocationButton);
    }
    // Lookups stop at the first miss. For example, if both the close button and the
    // current-location button are missing, id holds R.id.user_company_map_activity_close_button,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides a plain view binding for one saved-location row (item_local_location), without data
 * binding. It holds the ConstraintLayout root, the current-location label card and icon, and three
 * text views for the nickname, the address title and the address. inflate creates the view and
 * hands it to bind. bind looks up each child by id and throws as soon as one is absent, and the
 * private constructor is reached only from bind.
 */
package com.ralrarix.feature.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.feature.location.R;

public final class ItemLocalLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLabelCurrentLocation;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationAddressTitle;

  @NonNull
  public final TextView txtLocationNickname;

  private ItemLocalLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLabelCurrentLocation, @NonNull ImageView imgCurrentLocation,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationAddressTitle,
      @NonNull TextView txtLocationNickname) {
    this.rootView = rootView;
    this.cardViewLabelCurrentLocation = cardViewLabelCurrentLocation;
    this.imgCurrentLocation = imgCurrentLocation;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationAddressTitle = txtLocationAddressTitle;
    this.txtLocationNickname = txtLocationNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only supplies layout params, and then adds the
    // view itself. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_local_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalLocationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, so the
    // checks run in order and stop at the first missing view.
    missingId: {
      id = R.id.card_view_label_current_location;
      CardView cardViewLabelCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLabelCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_address;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R.id.txt_location_address_title;
      TextView txtLocationAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_location_nickname;
      TextView txtLocationNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationNickname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemLocalLocationBinding((ConstraintLayout) rootView, cardViewLabelCurrentLocation,
          imgCurrentLocation, txtLocationAddress, txtLocationAddressTitle, txtLocationNickname);
    }
    // getResourceName returns the full package:type/entry form, ending for example in
    // id/txt_location_nickname, which makes the thrown message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filled yellow button layout, whose LinearLayout root holds an icon and a label, to
 * typed fields. inflate creates the view detached, optionally adds it to the parent, and hands it
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

/**
 * Exposes the icon and the text view so callers can set the image and label without looking them
 * up again.
 */
public final class BtnFillYellowRadius14dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtButtonText;

  private BtnFillYellowRadius14dpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtButtonText) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtButtonText = txtButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnFillYellowRadius14dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnFillYellowRadius14dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes bind receive the button's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.btn_fill_yellow_radius_14dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnFillYellowRadius14dpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The icon is checked before the text, so if both are missing the message names img_icon.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_button_text;
      TextView txtButtonText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new BtnFillYellowRadius14dpBinding((LinearLayout) rootView, imgIcon, txtButtonText);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

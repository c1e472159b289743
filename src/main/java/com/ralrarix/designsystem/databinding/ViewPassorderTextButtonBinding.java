/*
 * Gives typed access to view_passorder_text_button, whose MaterialCardView root is exposed both by
 * getRoot() and as cardViewPassorderTextButton. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind casts the root, then finds two icons, a ConstraintLayout and a
 * TextView by id. It returns a full binding, or throws at the first missing view.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.R;

public final class ViewPassorderTextButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate view: bind stores the root itself here.
   */
  @NonNull
  public final MaterialCardView cardViewPassorderTextButton;

  @NonNull
  public final ImageView imgPassorderButtonEndIcon;

  @NonNull
  public final ImageView imgPassorderButtonStartIcon;

  @NonNull
  public final ConstraintLayout layoutPassorderButton;

  @NonNull
  public final TextView txtPassorderButton;

  private ViewPassorderTextButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewPassorderTextButton,
      @NonNull ImageView imgPassorderButtonEndIcon,
      @NonNull ImageView imgPassorderButtonStartIcon,
      @NonNull ConstraintLayout layoutPassorderButton, @NonNull TextView txtPassorderButton) {
    this.rootView = rootView;
    this.cardViewPassorderTextButton = cardViewPassorderTextButton;
    this.imgPassorderButtonEndIcon = imgPassorderButtonEndIcon;
    this.imgPassorderButtonStartIcon = imgPassorderButtonStartIcon;
    this.layoutPassorderButton = layoutPassorderButton;
    this.txtPassorderButton = txtPassorderButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassorderTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassorderTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root take the parent's layout params, and
    // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_passorder_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassorderTextButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws ClassCastException
      // before any child is searched.
      MaterialCardView cardViewPassorderTextButton = (MaterialCardView) rootView;

      // Lookups go end icon, start icon, layout, then text, and the first null leaves the block
      // with id still naming that view.
      id = R.id.img_passorder_button_end_icon;
      ImageView imgPassorderButtonEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPassorderButtonEndIcon == null) {
        break missingId;
      }

      id = R.id.img_passorder_button_start_icon;
      ImageView imgPassorderButtonStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPassorderButtonStartIcon == null) {
        break missingId;
      }

      id = R.id.layout_passorder_button;
      // The generic lookup casts on assignment, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout layoutPassorderButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassorderButton == null) {
        break missingId;
      }

      id = R.id.txt_passorder_button;
      TextView txtPassorderButton = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorderButton == null) {
        break missingId;
      }

      return new ViewPassorderTextButtonBinding((MaterialCardView) rootView,
          cardViewPassorderTextButton, imgPassorderButtonEndIcon, imgPassorderButtonStartIcon,
          layoutPassorderButton, txtPassorderButton);
    }
    // For example, if both icons exist but layout_passorder_button is missing, id holds that
    // layout's id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

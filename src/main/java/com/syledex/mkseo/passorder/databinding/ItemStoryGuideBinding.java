/*
 * Binds the item_story_guide layout by looking up its image and text views by id, with no data
 * binding and no refresh step. inflate creates the layout and then calls bind. bind checks that
 * each required child exists and throws a NullPointerException naming the first id it could not
 * find.
 */
package com.syledex.mkseo.passorder.databinding;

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

import com.syledex.mkseo.passorder.R;

public final class ItemStoryGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView txtGuide;

  private ItemStoryGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGuide,
      @NonNull TextView txtGuide) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.txtGuide = txtGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the method returns the item
    // root rather than the parent while parent still supplies layout params. parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_story_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it holds the id that was not found
    // for the error message. The root is cast to ConstraintLayout, so a root of another type
    // throws ClassCastException.
    missingId: {
      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.txt_guide;
      TextView txtGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide == null) {
        break missingId;
      }

      return new ItemStoryGuideBinding((ConstraintLayout) rootView, imgGuide, txtGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

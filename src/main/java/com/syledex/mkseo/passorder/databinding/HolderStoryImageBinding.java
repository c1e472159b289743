/*
 * Turns the holder_story_image layout into an object with typed view fields. inflate builds the
 * view tree, attaches it to the parent only if asked, and passes the root to bind. bind looks up
 * each required child by ID and fails on the first one that is absent. The root ConstraintLayout
 * is kept twice: as the private rootView returned by getRoot and as the public container field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderStoryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgPlaceholder;

  private HolderStoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgDelete,
      @NonNull ImageView imgMain, @NonNull ImageView imgPlaceholder) {
    this.rootView = rootView;
    this.container = container;
    this.imgDelete = imgDelete;
    this.imgMain = imgMain;
    this.imgPlaceholder = imgPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params here.
    // Attaching is done by the addView call below, which lets inflate return the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.holder_story_image, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoryImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. The error below therefore names the first missing view, checked in the order
    // img_delete, img_main, img_placeholder.
    missingId: {
      // The root itself serves as the container, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      return new HolderStoryImageBinding((ConstraintLayout) rootView, container, imgDelete,
          imgMain, imgPlaceholder);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
